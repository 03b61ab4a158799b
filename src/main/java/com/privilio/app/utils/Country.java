/*
 * Holds a country's name, code and iso value. Only the name and code have getters.
 */
package com.privilio.app.utils;

/**
 * One country of assets/countries.xml.
 */
public class Country {

    private String name;
    private String code;
    private String iso;

    public Country(String name, String code, String iso) {
        this.name = name;
        this.code = code;
        this.iso = iso;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
