package com.privilio.app.room.siteLanguage;

/**
 * One language a city's site is offered in, as listed in the city reply's "languages".
 */
public class SiteLanguage {
    private String languageCode;

    public String getLanguageCode() {
        return languageCode;
    }
}
