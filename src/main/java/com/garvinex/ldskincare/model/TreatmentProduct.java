/*
 * Holds a product ID and a rule string, set only by the constructor.
 */
package com.garvinex.ldskincare.model;

public class TreatmentProduct {

    private String productID;
    private String rule;

    public TreatmentProduct(String productID, String rule) {
        this.productID = productID;
        this.rule = rule;
    }
}
