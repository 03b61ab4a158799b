/*
 * Holds a token and its expiry as strings, with Gson mapping the JSON keys Token and TokenExpiry
 * onto them, and copies both into ContentValues under lower-case keys.
 */
package com.privilio.app.utils;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

public class TokenObject {
    @SerializedName("Token")
    public String token;
    @SerializedName("TokenExpiry")
    public String tokenExpiry;

    public String getToken() {
        return token;
    }

    public String getTokenExpiry() {
        return tokenExpiry;
    }

    public ContentValues toContentValues() {
        final ContentValues values = new ContentValues();
        values.put("token", token);
        values.put("token_expiry", tokenExpiry);
        return values;
    }
}
