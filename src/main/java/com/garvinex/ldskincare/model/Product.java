/*
 * A purchasable product: its key, a title, a price id and an integer price. It is built either
 * from plain values or from a JSON object plus a key supplied separately. There are only getters,
 * so fields are fixed once constructed.
 */
package com.garvinex.ldskincare.model;

import com.garvinex.ldskincare.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

public class Product {

    private String key;
    private String title;
    private String priceId;
    private int price;

    public Product(String key, String title, String priceId, int price) {
        this.key = key;
        this.title = title;
        this.priceId = priceId;
        this.price = price;
    }

    /**
     * key is always stored, even when productJson is null. Each JSON field is read only if
     * present.
     */
    public Product(String key, JSONObject productJson) {
        this.key = key;

        if (productJson != null) {
            try {
                if (productJson.has("title")) {
                    title = productJson.getString("title");
                }

                if (productJson.has("priceId")) {
                    priceId = productJson.getString("priceId");
                }

                if (productJson.has("price")) {
                    // A value that getInt cannot read as an int throws JSONException. The
                    // exception is logged and price stays 0, while title and priceId keep what was
                    // already read.
                    price = productJson.getInt("price");
                }
            } catch (JSONException e) {
                MyLog.e("PRODUCTS", "JSON ERROR: " + e.getMessage());
            }
        }
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getPriceId() {
        return priceId;
    }

    public int getPrice() {
        return price;
    }
}
