/*
 * Holds an account edit's new values in fields that have getters only, so nothing can change them
 * after construction. id and title come in as int and are boxed, so they are never null; any of
 * the strings may be null.
 */
package com.privilio.app.room.customer;

/**
 * The columns an account edit changes, carried to CustomerDao.update on a background task.
 */
public class CustomerUpdate {
    private Integer id;
    private Integer title;
    private String firstName;
    private String lastName;
    private String emailAddress;
    private String telNum;
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String region;
    private String postcode;
    private String country;
    private String company;

    /**
     * Values are taken in this order, which differs from the field order (telNum comes before the
     * address lines, and company comes last). Callers must match it, because most of the arguments
     * are Strings and a mix-up still compiles.
     */
    public CustomerUpdate(int id, int title, String firstName, String lastName, String emailAddress, String telNum, String addressLine1, String addressLine2, String addressLine3, String region, String postcode, String country, String company) {
        this.id = id;
        this.title = title;
        this.firstName = firstName;
        this.lastName = lastName;
        this.emailAddress = emailAddress;
        this.telNum = telNum;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.addressLine3 = addressLine3;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.company = company;
    }

    public Integer getId() {
        return id;
    }

    public Integer getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getTelNum() {
        return telNum;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public String getRegion() {
        return region;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public String getCompany() {
        return company;
    }
}
