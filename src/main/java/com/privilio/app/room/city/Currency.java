package com.privilio.app.room.city;

/**
 * One currency a city sells in, as listed in the city reply's "currencies". Nothing reads it; the
 * fields are kept so that Converters stores and restores the list whole.
 */
public class Currency {
    private String currencyCode;
    private String currencySymbol;
}
