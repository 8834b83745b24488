/*
 * Holds the checkout choices that payment screens share: the chosen countries, the selected
 * product as JSON with its key, its price and discount as strings, and the plan and month count as
 * ints. getInstance creates one instance on first use and keeps it in a static field, so values
 * set on one screen can be read on another until they are overwritten. setInstance replaces that
 * instance; passing null makes the next getInstance start from an empty one.
 */
package com.garvinex.ldskincare.payments;

import org.json.JSONObject;

public class StripePayments {
    private String selectedCountry;
    private String stripeSelectedPrice;
    private String stripeSelectedDiscount;
    /**
     * The two ints read 0 until set; the strings and the JSON object read null.
     */
    private int stripeSelectedPlan;
    private int stripeSelectedMonths;
    private JSONObject stripeSelectedProduct;
    private String stripeSelectedProductKey;
    /**
     * Kept apart from selectedCountry; this class never copies one into the other.
     */
    private String selectedDropdownCountry;
    private static StripePayments instance = null;

    private StripePayments() {
    }


    /**
     * Creates the instance on the first call; later calls return that same object until
     * setInstance replaces it.
     */
    public static StripePayments getInstance() {
        if (instance == null) {
            instance = new StripePayments();
        }
        return instance;
    }

    public static void setInstance(StripePayments instance) {
        StripePayments.instance = instance;
    }

    public String getSelectedCountry() {
        return selectedCountry;
    }

    public void setSelectedCountry(String selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public String getStripeSelectedPrice() {
        return stripeSelectedPrice;
    }

    public void setStripeSelectedPrice(String stripeSelectedPrice) {
        this.stripeSelectedPrice = stripeSelectedPrice;
    }

    public String getStripeSelectedDiscount() {
        return this.stripeSelectedDiscount;
    }

    public void setStripeSelectedDiscount(String discount) {
        this.stripeSelectedDiscount = discount;
    }

    public int getStripeSelectedPlan() {
        return stripeSelectedPlan;
    }

    public void setStripeSelectedPlan(int stripeSelectedPlan) {
        this.stripeSelectedPlan = stripeSelectedPlan;
    }

    public int getStripeSelectedMonths() {
        return stripeSelectedMonths;
    }

    public void setStripeSelectedMonths(int stripeSelectedMonths) {
        this.stripeSelectedMonths = stripeSelectedMonths;
    }

    public JSONObject getStripeSelectedProduct() {
        return stripeSelectedProduct;
    }

    public void setStripeSelectedProduct(JSONObject stripeSelectedProduct) {
        this.stripeSelectedProduct = stripeSelectedProduct;
    }

    public String getStripeSelectedProductKey() {
        return stripeSelectedProductKey;
    }

    public void setStripeSelectedProductKey(String stripeSelectedProductKey) {
        this.stripeSelectedProductKey = stripeSelectedProductKey;
    }

    public String getSelectedDropdownCountry() {
        return selectedDropdownCountry;
    }

    public void setSelectedDropdownCountry(String selectedDropdownCountry) {
        this.selectedDropdownCountry = selectedDropdownCountry;
    }
}
