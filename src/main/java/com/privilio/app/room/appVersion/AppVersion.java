package com.privilio.app.room.appVersion;

/**
 * One rule from the app-version check. actionType is "denyAccess" or "alert", category e.g.
 * "general", and stringValue the text shown to the user.
 */
public class AppVersion {
    private String actionType;
    private String category;
    private String stringValue;

    public String getActionType() {
        return actionType;
    }

    public String getCategory() {
        return category;
    }

    public String getStringValue() {
        return stringValue;
    }
}
