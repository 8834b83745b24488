package com.garvinex.ldskincare.database;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.database.ldtext.LDDatabase;
import com.garvinex.ldskincare.database.ldtext.LDText;
import com.garvinex.ldskincare.database.ldtext.LDTextDao;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.DailyRoutine;
import com.garvinex.ldskincare.model.DailyRoutineProducts;
import com.garvinex.ldskincare.model.Message;
import com.garvinex.ldskincare.model.Referral;
import com.garvinex.ldskincare.model.ShippingAddress;
import com.garvinex.ldskincare.model.TreatmentProduct;
import com.garvinex.ldskincare.model.User;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.FirebaseCallbackLink;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;

import org.json.JSONObject;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The app's access to its Firebase data and to the backend's texts and product pages. Documents
 * belong to the current user: Users/{id}, with the daily routine in Users/{id}/dailyRoutine/{shift}
 * and the referrals in Users/{id}/referrals; the chat in ChatRoom/{id} and Chats/{id}/messages.
 */
public class FirebaseData {
    private static final long ONLINE_INTERVAL_MS = 60 * 1000;
    private static FirebaseData instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ListenerRegistration userRegistration;
    private ListenerRegistration routineRegistration;
    private String lastStatus;
    private boolean onlineTimerStarted;
    private final ArrayList<TreatmentProduct> treatmentProducts = new ArrayList<>();

    public static synchronized FirebaseData getInstance() {
        if (instance == null) {
            instance = new FirebaseData();
        }
        return instance;
    }

    private static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    private static String userId() {
        return CurrentUser.user != null && CurrentUser.user.getUserID() != null
                ? CurrentUser.user.getUserID() : SharedPrefManager.getInstance().getCurrentUserId();
    }

    private static DocumentReference user() {
        return db().collection("Users").document(userId());
    }

    private static String language() {
        return SharedPrefManager.getInstance().getLanguage();
    }

    /**
     * Marks the signed-in user as online (Users.lastOnline) now and then every minute while the app
     * runs. Nothing is written while nobody is signed in.
     */
    public void startOnlineTimer() {
        if (onlineTimerStarted) {
            return;
        }
        onlineTimerStarted = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!userId().isEmpty()) {
                    user().update("lastOnline", FieldValue.serverTimestamp());
                }
                mainHandler.postDelayed(this, ONLINE_INTERVAL_MS);
            }
        });
    }

    /**
     * Keeps CurrentUser.user (and the stored copy) in step with Users/{userId}. The first snapshot
     * only records the status; each later change of status subscribes the status topics and opens
     * the screen for the new status, so a screen that writes a status needs to do nothing else.
     * Only one user is followed at a time.
     */
    public void currentUserListener(String userId, FirebaseCallback callback) {
        if (userRegistration != null) {
            userRegistration.remove();
        }
        lastStatus = null;
        userRegistration = db().collection("Users").document(userId).addSnapshotListener((snapshot, error) -> {
            if (snapshot == null || !snapshot.exists()) {
                if (callback != null) {
                    callback.onCallback(false);
                }
                return;
            }
            User user = new User(snapshot.getData());
            String oldStatus = lastStatus;
            lastStatus = user.getStatus();
            CurrentUser.user = user;
            SharedPrefManager.getInstance().setUser(user);
            if (oldStatus != null && user.getStatus() != null && !oldStatus.equals(user.getStatus())) {
                BaseUtils.getInstance().subscribeToStatusTopic(user.getStatus(), oldStatus);
                BaseUtils.getInstance().checkUserStatus(user.getStatus());
            }
            if (callback != null) {
                callback.onCallback(true);
            }
        });
    }

    public void firebaseUpdateUserStatus(String status) {
        user().update("status", status);
    }

    /**
     * Loads the app texts in the chosen language from the backend and stores them for
     * SharedPrefManager.getAppTextById. With updateLocalTexts the texts also replace the local
     * database copy that screens observe through LDTextViewModel. The callback, when given, hears
     * true on success and false on failure.
     */
    public void getAppTexts(Context context, FirebaseCallback callback, boolean updateLocalTexts) {
        Context appContext = context.getApplicationContext();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                Constants.getApiBaseUrl() + "s/texts/" + language(), null, response -> {
            SharedPrefManager.getInstance().saveAppTexts(response);
            if (updateLocalTexts) {
                saveLocalTexts(appContext, response);
            }
            if (callback != null) {
                callback.onCallback(true);
            }
        }, error -> {
            if (callback != null) {
                callback.onCallback(false);
            }
        });
        SingletonRequestQueue.getInstance(appContext).addToRequestQueue(request);
    }

    private static void saveLocalTexts(Context context, JSONObject texts) {
        LDDatabase database = LDDatabase.getInstance(context);
        database.getQueryExecutor().execute(() -> database.runInTransaction(() -> {
            LDTextDao dao = database.ldTextDao();
            dao.deleteAllLDTexts();
            for (Iterator<String> keys = texts.keys(); keys.hasNext(); ) {
                String key = keys.next();
                dao.insert(new LDText(key, texts.optString(key)));
            }
        }));
    }

    /**
     * Calls back true when the user's paid plan is active (Users.paymentPlanActive, in epoch
     * seconds, is still ahead), false otherwise or when the user cannot be read.
     */
    public void checkSubscription(FirebaseCallback callback) {
        user().get().addOnCompleteListener(task -> {
            Object activeUntil = task.isSuccessful() ? task.getResult().get("paymentPlanActive") : null;
            callback.onCallback(activeUntil instanceof Long
                    && (Long) activeUntil > System.currentTimeMillis() / 1000);
        });
    }

    public void updateUserLanguage(String language, FirebaseCallback callback) {
        user().update("language", language).addOnCompleteListener(task -> callback.onCallback(task.isSuccessful()));
    }

    /**
     * Records that this Firebase account is using the given user (LoginGaps/{authUid}), so the
     * backend acts for that user.
     */
    public void createLoginGap(String authUid, String userId) {
        if (authUid == null) {
            return;
        }
        Map<String, Object> gap = new HashMap<>();
        gap.put("userId", userId);
        gap.put("created", FieldValue.serverTimestamp());
        db().collection("LoginGaps").document(authUid).set(gap);
    }

    public void deleteLoginGap() {
        String authUid = FirebaseAuth.getInstance().getUid();
        if (authUid != null) {
            db().collection("LoginGaps").document(authUid).delete();
        }
    }

    public void createChatRoom() {
        Map<String, Object> room = new HashMap<>();
        room.put("roomId", userId());
        room.put("createdOn", FieldValue.serverTimestamp());
        room.put("lastMessage", "");
        room.put("lastName", "");
        room.put("lastUserId", "");
        room.put("lastUserPic", "");
        room.put("peerName", CurrentUser.user.getName().isEmpty() ? CurrentUser.user.getEmail() : CurrentUser.user.getName());
        room.put("type", 1);
        room.put("messageStatusAdmin", true);
        room.put("messageStatusClient", true);
        db().collection("ChatRoom").document(userId()).set(room);
    }

    /**
     * Adds the user's message (type 1 text, 2 image, 3 video; for a file the content is its link)
     * to Chats/{id}/messages and shows it in the room's preview, unread for the assistant. Empty
     * text is not sent.
     */
    public void sendMyMessage(String content, int type, Activity activity) throws UnsupportedEncodingException {
        if (content == null || content.trim().isEmpty()) {
            return;
        }
        String name = CurrentUser.user.getName().isEmpty() ? CurrentUser.user.getEmail() : CurrentUser.user.getName();
        DocumentReference document = db().collection("Chats").document(userId()).collection("messages").document();
        Map<String, Object> message = new HashMap<>();
        message.put("chatId", userId());
        message.put("content", content);
        message.put("createdOn", Timestamp.now());
        message.put("id", document.getId());
        message.put("peerName", name);
        message.put("picture", "");
        message.put("seen", false);
        message.put("sent_by", "client");
        message.put("type", type);
        message.put("userId", userId());
        message.put("userName", name);
        document.set(message);

        String file = Uri.parse(content).getLastPathSegment();
        Map<String, Object> preview = new HashMap<>();
        preview.put("lastMessage", type == 1 || file == null ? content : URLDecoder.decode(file, "UTF-8"));
        preview.put("lastName", name);
        preview.put("lastUserId", userId());
        preview.put("messageStatusAdmin", false);
        db().collection("ChatRoom").document(userId()).update(preview);
    }

    public void seenAdminMessages(ArrayList<Message> messages) {
        CollectionReference chat = db().collection("Chats").document(userId()).collection("messages");
        for (Message message : messages) {
            chat.document(message.id).update("seen", true);
        }
    }

    public void getReferralsSum(FirebaseCallbackReferral callback) {
        user().collection("referrals").get().addOnCompleteListener(task -> {
            int sum = 0;
            int count = 0;
            if (task.isSuccessful()) {
                for (QueryDocumentSnapshot document : task.getResult()) {
                    sum += new Referral(document.getData()).getCredits();
                    count++;
                }
            }
            callback.onCallback(sum, count);
        });
    }

    public void getReferrals(FirebaseCallbackReferralsList callback) {
        user().collection("referrals").orderBy("time").get().addOnCompleteListener(task -> {
            ArrayList<Referral> referrals = new ArrayList<>();
            if (task.isSuccessful()) {
                for (QueryDocumentSnapshot document : task.getResult()) {
                    referrals.add(new Referral(document.getData()));
                }
            }
            callback.onCallback(referrals);
        });
    }

    /**
     * Follows the user's daily routine: the callback gets a new list, ordered by day, now and on
     * every change. A new call replaces the previous one.
     */
    public void getDayliRoutine(FirebaseCallbackDailiesList callback) {
        if (routineRegistration != null) {
            routineRegistration.remove();
        }
        routineRegistration = user().collection("dailyRoutine").orderBy("shift").addSnapshotListener((snapshot, error) -> {
            ArrayList<DailyRoutine> dailies = new ArrayList<>();
            if (snapshot != null) {
                for (DocumentSnapshot document : snapshot.getDocuments()) {
                    dailies.add(new DailyRoutine(document.getData()));
                }
            }
            callback.onCallback(dailies);
        });
    }

    /**
     * Marks the given products of day {@code shift}: mode 0 turns each one over (done becomes not
     * done and the reverse), mode 1 marks them all done, mode 2 marks them all not done.
     */
    public void updateTaskToDone(ArrayList<DailyRoutineProducts> tasks, long shift, int mode) {
        DocumentReference day = user().collection("dailyRoutine").document(String.valueOf(shift));
        day.get().addOnSuccessListener(snapshot -> {
            List<Map<String, Object>> products = (List<Map<String, Object>>) snapshot.get("pr");
            if (products == null) {
                return;
            }
            for (Map<String, Object> product : products) {
                for (DailyRoutineProducts task : tasks) {
                    if (Objects.equals(product.get("p"), task.getP()) && Objects.equals(product.get("code"), task.getCode())
                            && Objects.equals(product.get("order"), task.getOrder())) {
                        product.put("done", mode == 0 ? !Boolean.TRUE.equals(product.get("done")) : mode == 1);
                    }
                }
            }
            day.update("pr", products);
        });
    }

    /**
     * Tells the backend that the user has just worked on the routine (Users.lastTaskActivity), so
     * its no-activity reminder leaves them alone.
     */
    public void addNoActivitiesToFunctionTasks() {
        user().update("lastTaskActivity", FieldValue.serverTimestamp());
    }

    /**
     * Loads the product's page (HTML) in the app language from the backend; the callback gets the
     * page as a String, or the VolleyError.
     */
    public void getProductHtml(Context context, FirebaseCallbackValue callback, String product) {
        StringRequest request = new StringRequest(Request.Method.GET,
                Constants.getApiBaseUrl() + "s/product/" + product + "?lang=" + language(),
                callback::onCallback, callback::onCallback);
        SingletonRequestQueue.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Calls back with the number of days a parcel takes to arrive (Meta/settings.shipment_days),
     * or null when it is not known.
     */
    public void getShipmentArriveDay(FirebaseCallbackValue callback) {
        db().collection("Meta").document("settings").get().addOnCompleteListener(task ->
                callback.onCallback(task.isSuccessful() ? task.getResult().getLong("shipment_days") : null));
    }

    /**
     * The routine starts on the given day: Users.dateOfStartUsingApp in epoch seconds.
     */
    public void updateDateOfStartUsingApp(long dateOfStartUsingApp) {
        user().update("dateOfStartUsingApp", dateOfStartUsingApp);
    }

    /**
     * Loads the products of the user's treatment (Treatments/{currentTreatmentID}).
     */
    public void getTreatmentProducts() {
        if (CurrentUser.user.getCurrentTreatmentID() == null) {
            return;
        }
        db().collection("Treatments").document(CurrentUser.user.getCurrentTreatmentID()).get().addOnSuccessListener(snapshot -> {
            treatmentProducts.clear();
            List<Map<String, Object>> products = (List<Map<String, Object>>) snapshot.get("products");
            if (products != null) {
                for (Map<String, Object> product : products) {
                    treatmentProducts.add(new TreatmentProduct(String.valueOf(product.get("productID")), String.valueOf(product.get("rule"))));
                }
            }
        });
    }

    /**
     * The parcel has arrived and its routine started (Packages/{id}.status "received").
     */
    public void updatePackageStatus(String packageId) {
        if (packageId != null && !packageId.equals("null") && !packageId.equals("nil")) {
            db().collection("Packages").document(packageId).update("status", "received");
        }
    }

    /**
     * The user no longer waits for a parcel.
     */
    public void updateUserPackageStatus() {
        user().update("waitingPackage", FieldValue.delete());
    }

    public void setInitialPaymentDate() {
        user().update("initialPaymentDate", FieldValue.serverTimestamp());
    }

    /**
     * "starter" or "full".
     */
    public void setFullOrStartPackageType(String packageType) {
        CurrentUser.user.setPackageType(packageType);
        user().update("packageType", packageType);
    }

    public void setLog(String message, String logType) {
        Map<String, Object> log = new HashMap<>();
        log.put("userId", userId());
        log.put("message", message);
        log.put("type", logType);
        log.put("created", FieldValue.serverTimestamp());
        db().collection("Logs").add(log);
    }

    /**
     * How many days (0, 7 or 14) the first delivery waits.
     */
    public void updateUserDeliveryDelay(int days) {
        user().update("deliveryDelay", days);
    }

    public void updateBillingDetails(ShippingAddress address) {
        user().update("billingAddress", addressMap(address));
    }

    public void updateShippingDetails(ShippingAddress address) {
        user().update("shippingAddress", addressMap(address));
    }

    private static Map<String, Object> addressMap(ShippingAddress address) {
        Map<String, Object> map = new HashMap<>();
        map.put("fullname", address.getFullname());
        map.put("country", address.getCountry());
        map.put("city", address.getCity());
        map.put("line1", address.getLine1());
        map.put("line2", address.getLine2());
        map.put("postal_code", address.getPostal_code());
        if (address.getPhone() != null) {
            map.put("phone", address.getPhone());
        }
        return map;
    }

    /**
     * Uploads a file picked or taken for the chat (chat/{id}/{file name}) and calls back with its
     * download link once it is stored.
     */
    public void uploadFile(String filePath, Uri uri, FirebaseCallbackLink callback) {
        StorageReference file = FirebaseStorage.getInstance().getReference()
                .child("chat/" + userId() + "/" + System.currentTimeMillis() + "_" + new File(filePath).getName());
        file.putFile(uri).addOnSuccessListener(snapshot -> file.getDownloadUrl().addOnSuccessListener(callback::onCallback));
    }
}
