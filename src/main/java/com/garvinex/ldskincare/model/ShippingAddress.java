/*
 * A shipping address: full name, phone, country, city, two address lines and a postal code. Both
 * value constructors trim every argument, so any null argument throws NullPointerException. The
 * six-argument form leaves phone null. Among the setters, only setCountry trims. The map
 * constructor copies present keys as text without trimming, and any exception is printed and stops
 * the copying.
 */
package com.garvinex.ldskincare.model;

import java.util.Map;

public class ShippingAddress {

    private String fullname;
    private String country;
    private String city;
    private String line1;
    private String line2;
    private String postal_code;
    private String phone;

    public ShippingAddress() {
    }

    /**
     * Parameter order puts phone second, before country, unlike the field order. Swapped arguments
     * compile without error because all are Strings.
     */
    public ShippingAddress(String fullname, String phone, String country, String city, String line1, String line2, String postal_code) {
        this.fullname = fullname.trim();
        this.phone = phone.trim();
        this.country = country.trim();
        this.city = city.trim();
        this.line1 = line1.trim();
        this.line2 = line2.trim();
        this.postal_code = postal_code.trim();
    }

    /**
     * Has no phone parameter, so phone stays null.
     */
    public ShippingAddress(String fullname, String country, String city, String line1, String line2, String postal_code) {
        this.fullname = fullname.trim();
        this.country = country.trim();
        this.city = city.trim();
        this.line1 = line1.trim();
        this.line2 = line2.trim();
        this.postal_code = postal_code.trim();
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        // The only setter that trims; a null country throws NullPointerException.
        this.country = country.trim();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    /**
     * A null map leaves every field null. String.valueOf turns a present null value into the text
     * "null", so a stored null phone reads back as "null" rather than null.
     */
    public ShippingAddress(Map<String, Object> map) {
        if (map != null) {
            try {
                if (map.containsKey("fullname")) {
                    fullname = String.valueOf(map.get("fullname"));
                }
                if (map.containsKey("phone")) {
                    phone = String.valueOf(map.get("phone"));
                }
                if (map.containsKey("country")) {
                    country = String.valueOf(map.get("country"));
                }
                if (map.containsKey("city")) {
                    city = String.valueOf(map.get("city"));
                }
                if (map.containsKey("line1")) {
                    line1 = String.valueOf(map.get("line1"));
                }
                if (map.containsKey("line2")) {
                    line2 = String.valueOf(map.get("line2"));
                }
                if (map.containsKey("postal_code")) {
                    postal_code = String.valueOf(map.get("postal_code"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
