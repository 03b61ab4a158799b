package com.privilio.app.utils;

/**
 * A country spinner entry: the text shown and the country code it stands for.
 */
public class SpinnerCountry {

    private String spinnerText;
    private String value;

    public SpinnerCountry(String spinnerText, String value) {
        this.spinnerText = spinnerText;
        this.value = value;
    }

    public String getSpinnerText() {
        return spinnerText;
    }

    public String getValue() {
        return value;
    }

    // ArrayAdapter shows toString() in the spinner.
    @Override
    public String toString() {
        return spinnerText;
    }
}
