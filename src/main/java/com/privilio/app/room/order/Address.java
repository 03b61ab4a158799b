/*
 * Holds one contact address and turns it into indexed key=value text through serialise. The index
 * lets several addresses share one output under addresses[i]. The fields are package-private, so
 * they are filled by the full constructor or directly by classes in this package.
 */
package com.privilio.app.room.order;

public class Address {
    /**
     * Marks whether this entry is the billing address; serialise writes it as true or false.
     */
    boolean is_billing_address;
    String country;
    /**
     * Kept as a number and written by serialise as digits, not as text.
     */
    int title;
    String first_name;
    String last_name;
    String email;
    String company;
    String address_line_1;
    String address_line_2;
    String address_line_3;
    String region;
    String post_code;
    String tel_num;

    public Address() {}

    public Address(boolean is_billing_address, String country, int title, String first_name, String last_name, String email, String company, String address_line_1, String address_line_2, String address_line_3, String region, String post_code, String tel_num) {
        this.is_billing_address = is_billing_address;
        this.country = country;
        this.title = title;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.company = company;
        this.address_line_1 = address_line_1;
        this.address_line_2 = address_line_2;
        this.address_line_3 = address_line_3;
        this.region = region;
        this.post_code = post_code;
        this.tel_num = tel_num;
    }

    /**
     * Appends one parent[field]=value fragment per field to a single string, in declaration order.
     * For i = 0 on a default-built object the text starts addresses[0][is_billing_address]=false.
     * A null field is written as the word null by string concatenation.
     */
    public String serialise(int i) {
        String ret = "";
        String parent = "addresses[" + i + "]";
        ret += parent + "[" + "is_billing_address" + "]=" + is_billing_address;
        ret += parent + "[" + "country" + "]=" + country;
        ret += parent + "[" + "title" + "]=" + title;
        ret += parent + "[" + "first_name" + "]=" + first_name;
        ret += parent + "[" + "last_name" + "]=" + last_name;
        ret += parent + "[" + "email" + "]=" + email;
        ret += parent + "[" + "company" + "]=" + company;
        ret += parent + "[" + "address_line_1" + "]=" + address_line_1;
        ret += parent + "[" + "address_line_2" + "]=" + address_line_2;
        ret += parent + "[" + "address_line_3" + "]=" + address_line_3;
        ret += parent + "[" + "region" + "]=" + region;
        ret += parent + "[" + "post_code" + "]=" + post_code;
        ret += parent + "[" + "tel_num" + "]=" + tel_num;

        return ret;
    }
}
