package com.privilio.app.utils;

/**
 * One state of a states xml file in assets, with the code of the country it belongs to.
 */
public class CountryState {

    private String name;
    private String code;
    private String country;

    public CountryState(String name, String code, String country) {
        this.name = name;
        this.code = code;
        this.country = country;
    }
}
