/*
 * Part of the stand-in for the app's backend (see BackendServer): the callable Cloud Functions
 * behind database.LDFirebaseFunctions, run for the caller's account (or the user that account has
 * a login gap to), computing each answer from the Firestore stand-in and BackendData. Payments are
 * billing, so nothing is charged: a subscription is never paid ("false") and no paid plan can be
 * recorded.
 */
package backend;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.google.firebase.functions.FirebaseFunctionsException.Code;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class CloudFunctions {
    private CloudFunctions() {
    }

    public static Object call(String name, Object data, String authUid) throws FirebaseFunctionsException {
        if (authUid == null) {
            throw new FirebaseFunctionsException("The function must be called while signed in.", Code.UNAUTHENTICATED, null);
        }
        String caller = caller(authUid);
        Map<String, Object> args = data instanceof Map ? (Map<String, Object>) data : new HashMap<>();
        switch (name) {
            case "isValidInviteCode":
                return isValidInviteCode(caller, String.valueOf(args.get("code")));
            case "checkStripeCustomer":
                DocumentSnapshot customer = customer(caller, args.get("country")).get().getResult();
                return customer.exists() ? customer.getString("customerId") : "false";
            case "createStripeCustomer":
                Map<String, Object> record = new HashMap<>();
                record.put("customerId", "cus_" + UUID.randomUUID().toString().replace("-", "").substring(0, 14));
                record.put("userId", caller);
                record.put("country", args.get("country"));
                customer(caller, args.get("country")).set(record);
                return record.get("customerId");
            case "createStripeSubscription":
                return "false";
            case "updateUserPaymentPlan":
                throw new FirebaseFunctionsException("No payment was taken for this plan.", Code.FAILED_PRECONDITION, null);
            case "applyPromo":
                return applyPromo(String.valueOf(args.get("code")));
            case "isNormalSkin":
                return String.valueOf("normal".equals(BackendData.answers(caller).get("skin_type")));
            default:
                throw new FirebaseFunctionsException("No function " + name, Code.NOT_FOUND, null);
        }
    }

    private static String caller(String authUid) {
        DocumentSnapshot gap = FirebaseFirestore.getInstance().collection("LoginGaps").document(authUid).get().getResult();
        return gap.exists() ? gap.getString("userId") : authUid;
    }

    private static com.google.firebase.firestore.DocumentReference customer(String caller, Object country) {
        return FirebaseFirestore.getInstance().collection("StripeCustomers").document(caller + "_" + country);
    }

    /** A code is valid when it is another user's invite code; that user earns the referral. */
    private static String isValidInviteCode(String caller, String code) {
        FirebaseFirestore store = FirebaseFirestore.getInstance();
        for (QueryDocumentSnapshot inviter : store.collection("Users").whereEqualTo("invite_code", code).get().getResult()) {
            if (inviter.getId().equals(caller)) {
                continue;
            }
            DocumentSnapshot invited = BackendData.user(caller);
            Map<String, Object> referral = new HashMap<>();
            referral.put("amount", 0);
            referral.put("credits", BackendData.DATA.optInt("referral_credits"));
            referral.put("refId", caller);
            referral.put("refName", invited == null ? caller : String.valueOf(invited.get("email")));
            referral.put("time", Timestamp.now());
            referral.put("type", "invite");
            store.collection("Users").document(inviter.getId()).collection("referrals").document(caller).set(referral);
            return "true";
        }
        return "false";
    }

    private static String applyPromo(String code) throws FirebaseFunctionsException {
        DocumentSnapshot promo = code.isEmpty() ? null : FirebaseFirestore.getInstance().collection("Promos").document(code).get().getResult();
        if (promo == null || !promo.exists()) {
            throw new FirebaseFunctionsException("This promo code is not valid.", Code.NOT_FOUND, code);
        }
        try {
            return new JSONObject().put("id", promo.getString("id")).put("amount_off", promo.getLong("amount_off")).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
