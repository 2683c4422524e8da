/*
 * Mutable holder for one country entry: a display name, a language code, a country code, a numeric
 * id and a selection flag that callers can toggle. The constructor and the setters hand each
 * String, with its name, to k_2.r before storing it. The int and the boolean are stored directly.
 */
package com.torvavel.journal.domain.models;

import androidx.annotation.Keep;

import na.k_2;

@Keep
public final class CountryName {
    private int country_id;
    private String countryName;
    private String languageCode;
    private String countryCode;
    private boolean isSelected;

    /**
     * The argument order differs from the field order: the id comes fourth and the flag last, as
     * in new CountryName("France", "fr", "FR", 3, false).
     */
    public CountryName(String countryName, String languageCode, String countryCode,int country_id, boolean isSelected) {
        k_2.r(countryName, "countryName");
        k_2.r(languageCode, "languageCode");
        k_2.r(countryCode, "countryCode");
        this.countryName = countryName;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        this.country_id = country_id;
        this.isSelected = isSelected;
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final int getCountry_id() {
        return this.country_id;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setCountryCode(String countryCode) {
        k_2.r(countryCode, "<set-?>");
        this.countryCode = countryCode;
    }

    public final void setCountryName(String countryName) {
        k_2.r(countryName, "<set-?>");
        this.countryName = countryName;
    }

    public final void setCountry_id(int country_id) {
        this.country_id = country_id;
    }

    public final void setLanguageCode(String languageCode) {
        k_2.r(languageCode, "<set-?>");
        this.languageCode = languageCode;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
