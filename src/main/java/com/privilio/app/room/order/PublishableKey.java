/*
 * Gson model for a reply carrying the publishable_key and accountant_country_code strings.
 * @SerializedName maps them to camel-case fields, so renaming the Java fields does not change the
 * JSON keys that are read.
 */
package com.privilio.app.room.order;

import com.google.gson.annotations.SerializedName;

public class PublishableKey {
    @SerializedName("publishable_key")
    private String publishableKey;
    @SerializedName("accountant_country_code")
    private String accountantCountryCode;

    public String getPublishableKey() {
        return publishableKey;
    }

    public void setPublishableKey(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public String getAccountantCountryCode() {
        return accountantCountryCode;
    }

    public void setAccountantCountryCode(String accountantCountryCode) {
        this.accountantCountryCode = accountantCountryCode;
    }
}
