/*
 * A referral record with amount, credits, a referrer id and name, a time and a type. It is built
 * from values, setters, or a map. The full constructor trims the three text fields; among the
 * setters only setRefId trims. The map constructor copies present keys untrimmed, printing the
 * first exception and leaving the remaining fields at defaults.
 */
package com.garvinex.ldskincare.model;

import com.google.firebase.Timestamp;

import java.util.Map;

public class Referral {

    private int amount;
    private int credits;
    private String refId;
    private String refName;
    private Timestamp time;
    private String type;

    public Referral() { }

    /**
     * Calls trim on refId, refName and type, so a null in any of them throws NullPointerException.
     */
    public Referral(int amount, int credits, String refId, String refName,
                    Timestamp time, String type) {
        this.amount = amount;
        this.credits = credits;
        this.refId = refId.trim();
        this.refName = refName.trim();
        this.time = time;
        this.type = type.trim();
    }


    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getRefId() {
        return refId;
    }

    public void setRefId(String refId) {
        // Trims, unlike setRefName and setType. A null refId throws NullPointerException.
        this.refId = refId.trim();
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public Timestamp getTime() {
        return time;
    }

    public void setTime(Timestamp time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Referral(Map<String, Object> map) {
        if (map != null) {
            try {

                if (map.containsKey("amount")) {
                    // The value is parsed from its text: a Long 5 gives 5, while "5.0" throws
                    // NumberFormatException. A null value throws from toString. Both cases skip
                    // credits through type.
                    amount = Integer.parseInt(map.get("amount").toString());
                }
                if (map.containsKey("credits")) {
                    credits = Integer.parseInt(map.get("credits").toString());
                }
                if (map.containsKey("refId")) {
                    refId = String.valueOf(map.get("refId"));
                }
                if (map.containsKey("refName")) {
                    refName = String.valueOf(map.get("refName"));
                }
                if (map.containsKey("time")) {
                    // A non-Timestamp value throws ClassCastException and skips type.
                    time = (Timestamp) map.get("time");
                }
                if (map.containsKey("type")) {
                    type = String.valueOf(map.get("type"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
