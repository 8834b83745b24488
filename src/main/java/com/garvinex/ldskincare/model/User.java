/*
 * Holds one user record, built either from explicit values or from a Firestore field map whose
 * dates are com.google.firebase.Timestamp values. The map constructor copies each known key it
 * finds and leaves the rest at Java defaults. It stops at the first value of the wrong type, so
 * fields read after that keep their defaults. Apart from setPackageType, the object is read
 * through getters and the public payment and test fields.
 */
package com.garvinex.ldskincare.model;

import android.text.format.DateFormat;

import com.google.firebase.Timestamp;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class User {
    private String role,status,userID,email;
    private String currentTreatmentID;
    private Timestamp created;
    private String name;
    public boolean test;
    private boolean vip;
    private String invite_code;
    private int ref;
    private ShippingAddress shippingAddress;
    private ShippingAddress billingAddress;
    private String waitingPackage;
    private String language;
    private String phone;
    private String packageType;

    /**
     * Boxed so it can be null: the other constructors leave it null, while the map constructor
     * sets true when the key is absent.
     */
    private Boolean weeklyQuestionnaireDone;

    /**
     * The map constructor fills code, end, interval, period and active, but not paymentPlanStart,
     * which keeps 0 unless assigned directly.
     */
    public String paymentPlanCode;
    public Long paymentPlanPeriod;
    public long paymentPlanStart;
    public long paymentPlanEnd;
    public long paymentPlanActive;
    public long paymentPlanInterval;

    private Timestamp initialPaymentDate;
    private long dateOfStartUsingApp;

    /**
     * Sets only these eight fields; name, addresses, payment plan and flags keep their defaults,
     * and weeklyQuestionnaireDone stays null.
     */
    public User(String role, String status, String userID, String email, Timestamp created, String invite_code,int ref,String language){
        this.role = role;
        this.status = status;
        this.userID = userID;
        this.email = email;
        this.created = created;
        this.invite_code = invite_code;
        this.ref = ref;
        this.language = language;
    }

    /**
     * A null map gives an object with all defaults. Assignments run in the order written, and any
     * exception ends the whole block with only a stack trace. For example, a ref of "abc" throws
     * NumberFormatException, so vip, test, the addresses and every field after them keep their
     * defaults, and weeklyQuestionnaireDone stays null rather than true.
     */
    public User(Map<String, Object> fbMap) {
        if (fbMap != null)
            try {
                if(fbMap.containsKey("paymentPlanCode"))
                    this.paymentPlanCode = String.valueOf(fbMap.get("paymentPlanCode"));

                // The instanceof Long check skips other number types silently; a Double 1.7E9
                // leaves paymentPlanEnd at 0.
                if(fbMap.containsKey("paymentPlanEnd") && fbMap.get("paymentPlanEnd") instanceof Long)
                    this.paymentPlanEnd = Long.parseLong(fbMap.get("paymentPlanEnd").toString());

                if(fbMap.containsKey("paymentPlanInterval") && fbMap.get("paymentPlanInterval") instanceof Long)
                    this.paymentPlanInterval = Long.parseLong(fbMap.get("paymentPlanInterval").toString());

                if(fbMap.containsKey("paymentPlanPeriod") && fbMap.get("paymentPlanPeriod") instanceof Long)
                    this.paymentPlanPeriod = Long.parseLong(fbMap.get("paymentPlanPeriod").toString());

                // String.valueOf turns a key present with a null value into the text "null", not a
                // null field; the same holds for every String field read this way.
                if(fbMap.containsKey("role"))
                    this.role = String.valueOf(fbMap.get("role"));
                if(fbMap.containsKey("status"))
                    this.status = String.valueOf(fbMap.get("status"));
                if(fbMap.containsKey("userID"))
                    this.userID  = String.valueOf(fbMap.get("userID"));
                if(fbMap.containsKey("email"))
                    this.email  = String.valueOf(fbMap.get("email"));
                if(fbMap.containsKey("name"))
                    this.name  = String.valueOf(fbMap.get("name"));
                if(fbMap.containsKey("language"))
                    this.language  = String.valueOf(fbMap.get("language"));
                if(fbMap.containsKey("invite_code"))
                    this.invite_code  = String.valueOf(fbMap.get("invite_code"));
                // Parsed from the text form, so a Long 3 gives 3, but a Double 3.0 gives "3.0",
                // which throws and ends parsing.
                if(fbMap.containsKey("ref"))
                    this.ref =  Integer.parseInt(fbMap.get("ref").toString());
                // A null value here, and for test, weeklyQuestionnaireDone and
                // dateOfStartUsingApp, fails when unboxed and ends parsing; a value of another
                // type fails the cast.
                if(fbMap.containsKey("vip"))
                    this.vip =  (Boolean) fbMap.get("vip");
                if(fbMap.containsKey("test"))
                    this.test =  (Boolean) fbMap.get("test");
                if(fbMap.containsKey("weeklyQuestionnaireDone"))
                    this.weeklyQuestionnaireDone =  ((Boolean) fbMap.get("weeklyQuestionnaireDone")).booleanValue();
                else
                    this.weeklyQuestionnaireDone = true;
                if(fbMap.containsKey("shippingAddress"))
                    this.shippingAddress = new ShippingAddress((Map<String,Object>) fbMap.get("shippingAddress"));
                if(fbMap.containsKey("billingAddress"))
                    this.billingAddress = new ShippingAddress((Map<String,Object>) fbMap.get("billingAddress"));
                if(fbMap.containsKey("waitingPackage"))
                    this.waitingPackage = String.valueOf(fbMap.get("waitingPackage"));
                if(fbMap.containsKey("currentTreatmentID"))
                    this.currentTreatmentID = String.valueOf(fbMap.get("currentTreatmentID"));
                if(fbMap.containsKey("paymentPlanActive") && fbMap.get("paymentPlanActive") instanceof Long)
                    this.paymentPlanActive = Long.parseLong(fbMap.get("paymentPlanActive").toString());
                if(fbMap.containsKey("dateOfStartUsingApp"))
                    this.dateOfStartUsingApp = (Long) fbMap.get("dateOfStartUsingApp");
                if(fbMap.containsKey("created"))
                    this.created = (Timestamp) fbMap.get("created");
                if(fbMap.containsKey("packageType"))
                    this.packageType = String.valueOf(fbMap.get("packageType"));
                // Unlike the casts above, a null value is accepted here and stored as null.
                if(fbMap.containsKey("initialPaymentDate")){
                    if(fbMap.get("initialPaymentDate") != null)
                        this.initialPaymentDate = (Timestamp) fbMap.get("initialPaymentDate");
                    else
                        this.initialPaymentDate = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public User(){}

    public String getRole() {return role;}

    public String getStatus() {return status;}

    public String getUserID() {return userID;}

    public String getEmail() {return email;}

    public String getCurrentTreatmentID(){ return currentTreatmentID;}

    public Timestamp getCreated() {return created;}

    /**
     * Null and empty names both give "", so callers never get null.
     */
    public String getName() {
        if (this.name != null && this.name.length() != 0)
            return this.name;
        else
            return "";
    }

    public Long getPaymentPlanPeriod() {return paymentPlanPeriod;}

    public String getPaymentPlanCode() {
        return paymentPlanCode;
    }

    public Long getPaymentActive() { return paymentPlanActive; }

    /**
     * Treats paymentPlanActive as seconds since the epoch and multiplies by 1000 to get
     * milliseconds, in the device time zone; for example, 86400 becomes 86,400,000 ms, 2 January
     * 1970 at UTC.
     */
    public String getPaymentActiveDate() {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTime(new Date(paymentPlanActive * 1000L));
        String date = DateFormat.format("dd MMM yyyy", cal).toString();
        return date;
    }

    public int getRef() { return ref; }

    public boolean isTest() { return test; }

    public boolean isVip() { return vip; }

    public String getLanguage() {return language;}

    public ShippingAddress getShippingAddress() {return shippingAddress;}

    public ShippingAddress getBillingAddress() {return billingAddress;}

    public String getWaitingPackage() {return waitingPackage;}

    /**
     * Boxes a primitive, so this getter and the other Long getters on primitive fields give 0 when
     * unset; only getPaymentPlanPeriod can return null.
     */
    public Long getDateOfStartUsingApp() {return dateOfStartUsingApp;}

    public Long getPaymentPlanActive() {return paymentPlanActive;}

    public Long getPaymentPlanEnd() {return paymentPlanEnd;}

    public Long getPaymentPlanInterval() {return paymentPlanInterval;}

    public Long getPaymentPlanStart() {return paymentPlanStart;}

    public String getPhone() {return phone;}

    public String getInvite_code() {return invite_code;}

    /**
     * Can return null for objects built by the other two constructors, or when map parsing stopped
     * before this key.
     */
    public Boolean isWeeklyQuestionnaireDone() {return weeklyQuestionnaireDone;}

    public Timestamp getInitialPaymentDate() {return initialPaymentDate;}

    public String getPackageType() {return packageType;}
    public void setPackageType(String packageType) { this.packageType = packageType;}
}
