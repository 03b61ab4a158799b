/*
 * Room entity for one row of cities_table, holding a city's display, currency, ordering,
 * map-default and language data with plain getters and setters. CityDao's queries filter on
 * cityDisabled and comboCity and sort on listingOrder, so those three columns decide whether a
 * city shows in a list and where. getDetails builds a one-line text summary from some of the
 * fields.
 */
package com.privilio.app.room.city;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.privilio.app.room.siteLanguage.SiteLanguage;

import java.util.List;

@Entity(tableName = "cities_table")
public class City {
    /**
     * Primary key; CityDao inserts with REPLACE, so saving a City whose id already exists
     * overwrites that row instead of adding a second one.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")

    private Integer id;

    @NonNull
    @ColumnInfo(name = "cityTitle")
    private String cityTitle;

    @NonNull
    @ColumnInfo(name = "cityTag")
    private String cityTag;

    @NonNull
    @ColumnInfo(name = "cityCurrency")
    private String cityCurrency;

    @NonNull
    @ColumnInfo(name = "cityCountry")
    private String cityCountry;

    @NonNull
    @ColumnInfo(name = "cityTimeZone")
    private String cityTimeZone;

    @NonNull
    @ColumnInfo(name = "cityProductTitle")
    private String cityProductTitle;

    @NonNull
    @ColumnInfo(name = "cityOrderPrefix")
    private String cityOrderPrefix;

    @NonNull
    @ColumnInfo(name = "cityPassPrefix")
    private String cityPassPrefix;

    /**
     * CityDao reads this as a flag. Only rows where it is 0 are returned by the list queries, and
     * updateCities starts fetches only for new cities with 0 here.
     */
    @NonNull
    @ColumnInfo(name = "cityDisabled")
    private Integer cityDisabled;

    @NonNull
    @ColumnInfo(name = "websiteUrl")
    private String websiteUrl;

    @NonNull
    @ColumnInfo(name = "cityStockCode")
    private String cityStockCode;

    /**
     * Sort key for every list query in CityDao, ascending, so smaller values appear first.
     */
    @NonNull
    @ColumnInfo(name = "listingOrder")
    private Integer listingOrder;

    /**
     * The map defaults are stored as text rather than numbers, so any numeric use has to parse
     * them first.
     */
    @NonNull
    @ColumnInfo(name = "defaultLatitude")
    private String defaultLatitude;

    @NonNull
    @ColumnInfo(name = "defaultLongitude")
    private String defaultLongitude;

    @NonNull
    @ColumnInfo(name = "defaultZoom")
    private Integer defaultZoom;

    @NonNull
    @ColumnInfo(name = "userPermitted")
    private Integer userPermitted;

    @NonNull
    @ColumnInfo(name = "cityCurrencySymbol")
    private String cityCurrencySymbol;

    @NonNull
    @ColumnInfo(name = "currencies")
    private List<Currency> currencies;

    /**
     * Drives CityDao.updateCities: a new city gets one attractions fetch for each language code in
     * this list, or a single fetch for "en" when the list is empty.
     */
    @NonNull
    @ColumnInfo(name = "languages")
    private List<SiteLanguage> languages;

    /**
     * getCitiesNonCombo compares this against 0 and returns only the rows where it is 0.
     */
    @NonNull
    @ColumnInfo(name = "comboCity")
    private Integer comboCity;

    @NonNull
    @ColumnInfo(name = "comboCities")
    private List<Integer> comboCities;

    @NonNull
    @ColumnInfo(name = "paymentPublicKey")
    private String paymentPublicKey;


    /**
     * Fills only id, title, tag and currency code; every other field stays null until its setter
     * is called.
     */
    public City(Integer id, String cityTitle, String cityTag, String cityCurrency) {
        this.id = id;
        this.cityTitle = cityTitle;
        this.cityTag = cityTag;
        this.cityCurrency = cityCurrency;
    }

    public Integer getId() { return this.id; }

    public void setId(Integer id) { this.id = id; }

    public String getCityTitle(){
        return this.cityTitle;
    }

    public void setCityTitle(String cityTitle) { this.cityTitle = cityTitle; }

    public String getCityTag(){
        return this.cityTag;
    }

    public void setCityTag(String cityTag) { this.cityTag = cityTag; }

    public String getCityCurrency() { return this.cityCurrency; }

    public void setCityCurrency(String cityCurrency) { this.cityCurrency = cityCurrency; }

    public String getCityCountry() { return this.cityCountry; }

    public void setCityCountry(String cityCountry) { this.cityCountry = cityCountry; }

    public String getCityTimeZone() { return this.cityTimeZone; }

    public void setCityTimeZone(String cityTimeZone) { this.cityTimeZone = cityTimeZone; }

    public String getCityProductTitle() { return this.cityProductTitle; }

    public void setCityProductTitle(String cityProductTitle) { this.cityProductTitle = cityProductTitle; }

    public String getCityOrderPrefix() { return this.cityOrderPrefix; }

    public void setCityOrderPrefix(String cityOrderPrefix) { this.cityOrderPrefix = cityOrderPrefix; }

    public String getCityPassPrefix() { return this.cityPassPrefix; }

    public void setCityPassPrefix(String cityPassPrefix) { this.cityPassPrefix = cityPassPrefix; }

    public Integer getCityDisabled() { return this.cityDisabled; }

    public void setCityDisabled(Integer cityDisabled) { this.cityDisabled = cityDisabled; }

    public String getWebsiteUrl() { return this.websiteUrl; }

    public void setWebsiteUrl(String websiteUrl) { this.websiteUrl = websiteUrl; }

    public String getCityStockCode() { return this.cityStockCode; }

    public void setCityStockCode(String cityStockCode) { this.cityStockCode = cityStockCode; }

    public Integer getListingOrder() { return this.listingOrder; }

    public void setListingOrder(Integer listingOrder) { this.listingOrder = listingOrder; }

    public String getDefaultLatitude() { return this.defaultLatitude; }

    public void setDefaultLatitude(String defaultLatitude) { this.defaultLatitude = defaultLatitude; }

    public String getDefaultLongitude() { return this.defaultLongitude; }

    public void setDefaultLongitude(String defaultLongitude) { this.defaultLongitude = defaultLongitude; }

    public Integer getDefaultZoom() { return this.defaultZoom; }

    public void setDefaultZoom(Integer defaultZoom) { this.defaultZoom = defaultZoom; }

    public Integer getUserPermitted() { return this.userPermitted; }

    public void setUserPermitted(Integer userPermitted) { this.userPermitted = userPermitted; }

    @NonNull
    public String getCityCurrencySymbol() { return this.cityCurrencySymbol; }

    public void setCityCurrencySymbol(String cityCurrencySymbol) { this.cityCurrencySymbol = cityCurrencySymbol; }

    @NonNull
    public List<Currency> getCurrencies() { return this.currencies; }

    public void setCurrencies(List<Currency> currencies) { this.currencies = currencies; }

    @NonNull
    public List<SiteLanguage> getLanguages() { return this.languages; }

    public void setLanguages(@NonNull List<SiteLanguage> languages) { this.languages = languages; }

    @NonNull
    public Integer getComboCity() { return this.comboCity; }

    public void setComboCity(Integer comboCity) { this.comboCity = comboCity; }

    public List<Integer> getComboCities() { return this.comboCities; }

    public void setComboCities(List<Integer> comboCities) { this.comboCities = comboCities; }

    public String getPaymentPublicKey() { return this.paymentPublicKey; }

    public void setPaymentPublicKey(String paymentPublicKey) { this.paymentPublicKey = paymentPublicKey; }

    /**
     * Joins fourteen fields with single spaces in a fixed order. It leaves out the tag, pass
     * prefix, currency symbol, combo fields, lists and payment key. A field that is still null
     * appears as the text "null", as Java string concatenation does. For example, a City made by
     * the constructor alone with title "A" and currency "B" yields "A B" followed by twelve
     * space-separated "null" entries.
     */
    public String getDetails() {
        return this.getCityTitle()
                + " " + this.getCityCurrency()
                + " " + this.getCityCountry()
                + " " + this.getCityTimeZone()
                + " " + this.getCityProductTitle()
                + " " + this.getCityOrderPrefix()
                + " " + this.getCityDisabled()
                + " " + this.getWebsiteUrl()
                + " " + this.getCityStockCode()
                + " " + this.getListingOrder()
                + " " + this.getDefaultLatitude()
                + " " + this.getDefaultLongitude()
                + " " + this.getDefaultZoom()
                + " " + this.getUserPermitted();
    }

}
