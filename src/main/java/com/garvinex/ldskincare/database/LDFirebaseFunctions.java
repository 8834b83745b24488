package com.garvinex.ldskincare.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;

import java.util.HashMap;
import java.util.Map;

/**
 * The backend's callable functions. Each result is the function's answer as text; a failed call
 * fails the task with a FirebaseFunctionsException.
 */
public class LDFirebaseFunctions {
    private static LDFirebaseFunctions instance;

    public static synchronized LDFirebaseFunctions getInstance() {
        if (instance == null) {
            instance = new LDFirebaseFunctions();
        }
        return instance;
    }

    private static Task<String> call(String name, Map<String, Object> data) {
        return FirebaseFunctions.getInstance().getHttpsCallable(name).call(data)
                .continueWith(task -> String.valueOf(task.getResult().getData()));
    }

    /** "true" when the code invites this user. */
    public Task<String> isValidInviteCode(String code) {
        Map<String, Object> data = new HashMap<>();
        data.put("code", code);
        return call("isValidInviteCode", data);
    }

    /** The user's payment customer in that country ("UK" or "HU"), or "false" when there is none. */
    public Task<String> checkStripeCustomer(String country) {
        Map<String, Object> data = new HashMap<>();
        data.put("country", country);
        return call("checkStripeCustomer", data);
    }

    public Task<String> createStripeCustomer(String country) {
        Map<String, Object> data = new HashMap<>();
        data.put("country", country);
        return call("createStripeCustomer", data);
    }

    /**
     * "true" when the subscription is paid, "false" when the payment is declined, otherwise the
     * client secret of a payment that still needs confirming. The coupon may be null.
     */
    public Task<String> createStripeSubscription(String country, String paymentMethodId, String priceId, String couponId) {
        Map<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("paymentMethodId", paymentMethodId);
        data.put("priceId", priceId);
        data.put("couponId", couponId);
        return call("createStripeSubscription", data);
    }

    public Task<String> updateUserPaymentPlan(String productKey, int plan, int months) {
        Map<String, Object> data = new HashMap<>();
        data.put("productKey", productKey);
        data.put("plan", plan);
        data.put("months", months);
        return call("updateUserPaymentPlan", data);
    }

    /** The promo code's coupon as JSON ({"id", "amount_off"} in minor units). */
    public Task<String> applyPromo(String code) {
        Map<String, Object> data = new HashMap<>();
        data.put("code", code);
        return call("applyPromo", data);
    }

    /** "true" when the assessment found the user's skin normal, so the starter package suits them. */
    public Task<String> isNormalSkin() {
        return call("isNormalSkin", new HashMap<>());
    }
}
