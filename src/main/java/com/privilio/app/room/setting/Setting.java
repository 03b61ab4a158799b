/*
 * Room entity and Gson model for one stored site setting, keyed by a numeric id. The constructor
 * sets all three fields, and getDetails joins key and value for display.
 */
package com.privilio.app.room.setting;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One site setting, a key and its value as text. Gson fills it from the settings reply, whose keys
 * are the column names.
 */
@Entity(tableName = "settings_table")
public class Setting {

    /**
     * Room's primary key. It has no SerializedName, so Gson reads it under the field's own name
     * unless a naming policy is set.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    @NonNull
    @SerializedName("setting_key")
    @ColumnInfo(name = "setting_key")
    private String settingKey;

    @NonNull
    @SerializedName("setting_value")
    @ColumnInfo(name = "setting_value")
    private String settingValue;

    public Setting(@NonNull Integer id, @NonNull String settingKey, @NonNull String settingValue) {
        this.id = id;
        this.settingKey = settingKey;
        this.settingValue = settingValue;
    }

    @NonNull
    public Integer getId() {
        return id;
    }

    @NonNull
    public String getSettingKey() {
        return settingKey;
    }

    @NonNull
    public String getSettingValue() {
        return settingValue;
    }

    /**
     * Key and value joined by a single space, for example key "currency" and value "EUR" give
     * "currency EUR".
     */
    public String getDetails() {
        return this.getSettingKey() + " " + this.getSettingValue();
    }
}
