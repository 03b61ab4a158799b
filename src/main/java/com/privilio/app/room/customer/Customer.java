/*
 * Room entity for one row of customers_table, filled by Gson from replies whose keys match the
 * column names. Every column is annotated @NonNull, so Room makes each one NOT NULL, and inserting
 * a customer with any null field fails. Apart from the plain getters and setters, the class
 * derives a display name, a one-line summary, and the billing details handed to Stripe when a card
 * payment method is built.
 */
package com.privilio.app.room.customer;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.stripe.android.model.PaymentMethod;

/**
 * One customer account, keyed by id. Gson fills it from the login and customer replies, whose keys
 * are the column names.
 */
@Entity(tableName = "customers_table")
public class Customer {
    /**
     * The only key column, so the table holds one row per customer id.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private Integer id;

    /**
     * Stored as a number, separate from the text column custTitleDesc.
     */
    @NonNull
    @ColumnInfo(name = "title")
    private Integer title;

    @NonNull
    @ColumnInfo(name = "custTitleDesc")
    private String custTitleDesc;

    @NonNull
    @ColumnInfo(name = "firstName")
    private String firstName;

    @NonNull
    @ColumnInfo(name = "lastName")
    private String lastName;

    @NonNull
    @ColumnInfo(name = "emailAddress")
    private String emailAddress;

    @NonNull
    @ColumnInfo(name = "custPassword")
    private String custPassword;

    @NonNull
    @ColumnInfo(name = "company")
    private String company;

    @NonNull
    @ColumnInfo(name = "addressLine1")
    private String addressLine1;

    @NonNull
    @ColumnInfo(name = "addressLine2")
    private String addressLine2;

    @NonNull
    @ColumnInfo(name = "addressLine3")
    private String addressLine3;

    @NonNull
    @ColumnInfo(name = "region")
    private String region;

    @NonNull
    @ColumnInfo(name = "postcode")
    private String postcode;

    @NonNull
    @ColumnInfo(name = "country")
    private String country;

    @NonNull
    @ColumnInfo(name = "countryName")
    private String countryName;

    @NonNull
    @ColumnInfo(name = "telNum")
    private String telNum;

    /**
     * Kept as an Integer rather than a boolean, as the reply gives it.
     */
    @NonNull
    @ColumnInfo(name = "noMarketing")
    private Integer noMarketing;

    /**
     * These three dates are plain strings as received; nothing here parses or compares them.
     */
    @NonNull
    @ColumnInfo(name = "dateRegistered")
    private String dateRegistered;

    @NonNull
    @ColumnInfo(name = "dateLastUpdated")
    private String dateLastUpdated;

    @NonNull
    @ColumnInfo(name = "dateLastLoggedIn")
    private String dateLastLoggedIn;

    /**
     * A numeric code paired with the readable statusTitle below.
     */
    @NonNull
    @ColumnInfo(name = "statusCode")
    private Integer statusCode;

    @NonNull
    @ColumnInfo(name = "statusTitle")
    private String statusTitle;

    /**
     * Stored next to cityTitle, so the default city's name can be shown without a lookup.
     */
    @NonNull
    @ColumnInfo(name = "defaultCityId")
    private Integer defaultCityId;

    @NonNull
    @ColumnInfo(name = "cityTitle")
    private String cityTitle;

    /**
     * These two strings are only stored and returned here; toBillingDetails does not use them.
     */
    @NonNull
    @ColumnInfo(name = "paymentProfileId")
    private String paymentProfileId;

    @NonNull
    @ColumnInfo(name = "gatewayTag")
    private String gatewayTag;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTitle() {
        return title;
    }

    public void setTitle(Integer title) {
        this.title = title;
    }

    public String getCustTitleDesc() {
        return custTitleDesc;
    }

    public void setCustTitleDesc(String custTitleDesc) {
        this.custTitleDesc = custTitleDesc;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCustPassword() {
        return custPassword;
    }

    public void setCustPassword(String custPassword) {
        this.custPassword = custPassword;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getTelNum() {
        return telNum;
    }

    public void setTelNum(String telNum) {
        this.telNum = telNum;
    }

    public Integer getNoMarketing() {
        return noMarketing;
    }

    public void setNoMarketing(Integer noMarketing) {
        this.noMarketing = noMarketing;
    }

    public String getDateRegistered() {
        return dateRegistered;
    }

    public void setDateRegistered(String dateRegistered) {
        this.dateRegistered = dateRegistered;
    }

    public String getDateLastUpdated() {
        return dateLastUpdated;
    }

    public void setDateLastUpdated(String dateLastUpdated) {
        this.dateLastUpdated = dateLastUpdated;
    }

    public String getDateLastLoggedIn() {
        return dateLastLoggedIn;
    }

    public void setDateLastLoggedIn(String dateLastLoggedIn) {
        this.dateLastLoggedIn = dateLastLoggedIn;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public Integer getDefaultCityId() {
        return defaultCityId;
    }

    public void setDefaultCityId(Integer defaultCityId) {
        this.defaultCityId = defaultCityId;
    }

    public String getCityTitle() {
        return cityTitle;
    }

    public void setCityTitle(String cityTitle) {
        this.cityTitle = cityTitle;
    }

    public String getPaymentProfileId() {
        return paymentProfileId;
    }

    public void setPaymentProfileId(String paymentProfileId) {
        this.paymentProfileId = paymentProfileId;
    }

    public String getGatewayTag() {
        return gatewayTag;
    }

    public void setGatewayTag(String gatewayTag) {
        this.gatewayTag = gatewayTag;
    }

    /**
     * Joins the names with one space: "Ann" and "Lee" give "Ann Lee". A null part is written out
     * as "null".
     */
    public String getFullName() {
        return this.getFirstName() + " " + this.getLastName();
    }

    /**
     * The id, full name and email address joined by single spaces, e.g. id 12 gives "12 Ann Lee "
     * followed by the address.
     */
    public String getDetails() {
        return this.getId()
                + " " + this.getFullName()
                + " " + this.getEmailAddress();
    }

    /**
     * The billing details Stripe attaches to a card payment method. addressLine3 is the town or
     * city and region the state.
     */
    public PaymentMethod.BillingDetails toBillingDetails() {
        // The two-letter-style country field goes to Stripe, not countryName; company is not part
        // of the address.
        PaymentMethod.Address address = new PaymentMethod.Address.Builder()
                .setLine1(this.getAddressLine1())
                .setLine2(this.getAddressLine2())
                .setCity(this.getAddressLine3())
                .setState(this.getRegion())
                .setPostalCode(this.getPostcode())
                .setCountry(this.getCountry())
                .build();
        // Name, email and phone come straight from this customer, so billing details reflect
        // whatever the row held when this is called.
        return new PaymentMethod.BillingDetails.Builder()
                .setName(this.getFullName())
                .setEmail(this.getEmailAddress())
                .setPhone(this.getTelNum())
                .setAddress(address)
                .build();
    }
}
