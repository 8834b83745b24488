/*
 * Persists the app's small pieces of state, such as auth form inputs, checkbox states, the
 * logged-in user, localized texts, notification ids, language and arbitrary keyed values, in one
 * SharedPreferences store. Callers get the shared instance through getInstance, and every method
 * goes through getPrefs, which lazily loads the application's default preferences, so all keys
 * live in the same store. Most writers use apply, which returns before the disk write; only the
 * app-text methods use commit, so their boolean result reports whether the write was persisted.
 * Getters return fixed defaults when a key is absent, and both clearing methods wipe every key at
 * once.
 */
package com.garvinex.ldskincare.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.gson.Gson;
import com.garvinex.ldskincare.App;
import com.garvinex.ldskincare.model.User;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPrefManager {
    public static final String DESCRIPTION_WEB = "descr_web";
    private static final String SHARED_PREF_NAME = "ldskincaresharedpref";
    private static final String CURRENT_USER = "currentUser";
    private static final String LOGED_IN = "logedin";
    private static final String APP_TEXTS = "appTexts";
    private static final String CURRENT_USER_ID = "currentUserId";
    private static final String AUTH_EMAIL = "authemail";
    private static final String AUTH_EMAIL_ALERT = "authemailalert";
    private static final String AUTH_EMAIL_BTN_ALPHA = "authemailbtnalpha";
    private static final String PAGE_URL_QUESTIONNAIRE1 = "pageurlquestionnaire1";
    private static final String AUTH_RULES_FIRST_CHECK = "authrulesfirstcheck";
    private static final String AUTH_RULES_SECOND_CHECK = "authrulessecondcheck";
    private static final String RANDOM_NUMBER_IN_WAITLIST = "randomnumberinwaitlist";
    public static final String CONSTANT_CURRENT_DAY = "current_day";
    public static final String SHOWED_DESCLAIMER = "diaclaimer_screen";
    public static final String SETUP_REMINDERS = "setup_reminders";
    public static final String PRODUCTS_WEB = "products_web";
    public static final String SKINCARE_WEB = "skincare_web";
    public static final String SELECTED_LANG = "selected_lang";
    public static final String ASSESMENT_CLICKED = "assesment_clicked";


    /**
     * Holds the text map parsed by the latest getAppTextById call; it is shared statically and
     * replaced each time the stored texts are parsed, even when the requested id then turns out to
     * be missing.
     */
    public static JSONObject nameValuePairs;


    private final String LAST_NOTIFICATION_ID = "lastnotificationid";
    private final String NOTIFICATION = "notification";
    private final String BADGE = "badge";
    private static SharedPreferences sharedPreferences;
    private static Context mCtx;
    private static SharedPrefManager mInstance;

    /**
     * Lazily creates the single instance; synchronized so concurrent first calls cannot create
     * two. The instance keeps no data of its own, so everything it returns comes from the
     * preferences.
     */
    public static synchronized SharedPrefManager getInstance() {
        if (mInstance == null) {
            mInstance = new SharedPrefManager();
        }
        return mInstance;
    }

    /**
     * Caches the default preferences of the App instance on first use, so App.getInstance() must
     * already return the application object when any accessor first runs.
     */
    private static synchronized SharedPreferences getPrefs() {
        if (sharedPreferences == null) {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        }
        return sharedPreferences;
    }

    /**
     * Saves the auth email currently entered by the user.
     *
     * @param email which is currently entered by user
     */
    public void saveAuthEmail(String email) {
        // apply returns immediately and writes to disk in the background, while the new value is
        // readable from memory right away.
        getPrefs().edit().
                putString(AUTH_EMAIL, email).
                apply();
    }

    public String getAuthEmail() {
        return getPrefs().getString(AUTH_EMAIL, "");
    }

    /**
     * Saves the visibility state of the auth email alert.
     *
     * @param visibility {View.VISIBLE, View.GONE, View.INVISIBLE}
     */
    public void saveAuthEmailAlertVisibility(int visibility) {
        getPrefs().edit().
                putInt(AUTH_EMAIL_ALERT, visibility).
                apply();
    }

    public int getAuthEmailAlertVisibility() {
        // Defaults to View.INVISIBLE until a visibility has been saved.
        return getPrefs().getInt(AUTH_EMAIL_ALERT, View.INVISIBLE);
    }

    /**
     * Saves the alpha of the auth email button.
     *
     * @param alpha button alpha
     */
    public void saveAuthEmailBtnAlpha(float alpha) {
        getPrefs().edit().
                putFloat(AUTH_EMAIL_BTN_ALPHA, alpha).
                apply();
    }

    public float getAuthEmailBtnAlpha() {
        // Returns 0.7 when no alpha has been saved.
        return getPrefs().getFloat(AUTH_EMAIL_BTN_ALPHA, 0.7f);
    }

    /**
     * Saving state of AuthRulesFirstCheck checkbox
     *
     * @param b is state of checkbox
     */
    public void saveAuthRulesFirstCheckState(boolean b) {
        getPrefs().edit().
                putBoolean(AUTH_RULES_FIRST_CHECK, b).
                apply();
    }

    public boolean getAuthRulesFirstCheckState() {
        return getPrefs().getBoolean(AUTH_RULES_FIRST_CHECK, false);
    }

    /**
     * Saving state of AuthRulesSecondCheck checkbox
     *
     * @param b is state of checkbox
     */
    public void saveAuthRulesSecondCheckState(boolean b) {
        getPrefs().edit().
                putBoolean(AUTH_RULES_SECOND_CHECK, b).
                apply();
    }

    public boolean getAuthRulesSecondCheckState() {
        return getPrefs().getBoolean(AUTH_RULES_SECOND_CHECK, false);
    }

    public void saveLastNotificationID(int lastId) {
        getPrefs().edit().putInt(LAST_NOTIFICATION_ID,lastId).apply();
    }

    /**
     * Increments and persists a counter so each call yields the next id: with nothing stored, the
     * first call returns and stores 1, the next returns 2.
     */
    public int getIDForNewNotification() {
        int result = getPrefs().contains(LAST_NOTIFICATION_ID) ? getPrefs().getInt(LAST_NOTIFICATION_ID,0):0;
        result++;
        saveLastNotificationID(result);
        return result;
    }

    /**
     * Saves the random number shown in the waiting list.
     */
    public void saveWaitingListRandNUm(int randomNum) {
        getPrefs().edit().
                putInt(RANDOM_NUMBER_IN_WAITLIST, randomNum).
                apply();
    }

    public String getWaitingListRandNUm() {
        // Converts the stored int to text; when nothing was saved, the default 4 yields "4".
        return String.valueOf(getPrefs().getInt(RANDOM_NUMBER_IN_WAITLIST, 4));
    }

    public boolean isLoggedIn() {
        // Logged in means only that some string is stored under the login key; its value is never
        // inspected.
        return getPrefs().getString(LOGED_IN, null) != null;
    }

    /**
     * Removes every key, including the user, language and notification counter, not just session
     * data.
     */
    public void cleanSharedPreferences() {
        SharedPreferences.Editor editor;
        editor = getPrefs().edit();
        editor.clear();
        editor.apply();
    }

    public void setUser(User user) {
        Gson gson = new Gson();
        // Stores the user as a Gson JSON string that getUser reverses, so User fields must stay
        // serializable by Gson.
        String json = gson.toJson(user);
        getPrefs().edit().
                putString(CURRENT_USER, json).
                apply();
    }

    public User getUser() {
        Gson gson = new Gson();
        // The empty default is used when no user has been saved, and Gson returns null for empty
        // input, so callers may receive null.
        String json = getPrefs().getString(CURRENT_USER, "");
        User user = gson.fromJson(json, User.class);
        return user;
    }

    public boolean removeAppTexts() {
        // commit writes synchronously and returns whether the removal was persisted, which
        // saveAppTexts depends on.
        return getPrefs().edit().remove(APP_TEXTS).commit();
    }

    public boolean saveAppTexts(JSONObject appTetxts) {
        // Writes the new texts only when the old entry was removed successfully; otherwise it
        // returns false without saving.
        boolean b = removeAppTexts();
        if (b) {
            Gson gson = new Gson();
            // The stored JSON carries the entries under a nameValuePairs member, which
            // getAppTextById unwraps when reading.
            String json = gson.toJson(appTetxts);
            return getPrefs().edit().
                    putString(APP_TEXTS, json).
                    commit();
        }

        return false;
    }

    /**
     * @param id texts are stored by id application identifiers
     */
    public String getAppTextById(String id) {
        String json = getPrefs().getString(APP_TEXTS, "");
        JSONObject jsonObject = null;
        try {
            // Any parse failure throws JSONException, which is logged and turned into a null
            // result. This covers no saved texts, where the empty default cannot be parsed, a
            // missing nameValuePairs member, and an unknown id.
            jsonObject = new JSONObject(json);
            // getString returns the nested object as text, which is parsed again into the shared
            // map.
            nameValuePairs = new JSONObject(jsonObject.getString("nameValuePairs"));
            return nameValuePairs.getString(id);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setCurrentUserId(String id) {
        getPrefs().edit().
                putString(CURRENT_USER_ID, id).
                apply();

    }

    public String getCurrentUserId() {
        return getPrefs().getString(CURRENT_USER_ID, "");

    }

    /**
     * These generic accessors take either the public key constants or any other key; when a key is
     * missing, reads return "", false or 0.
     */
    public void putString(String key, String value) {
        getPrefs().edit().
                putString(key, value).
                apply();
    }

    public String getString(String key) {
        return getPrefs().getString(key, "");
    }

    public void saveLanguage(String lang){
        getPrefs().edit().
                putString(SELECTED_LANG, lang).
                apply();
    }

    public String getLanguage() {
        // Falls back to "EN" when no language has been chosen.
        return getPrefs().getString(SELECTED_LANG, "EN");
    }

    /**
     * Only ever stores true; the flag goes back to false only when all preferences are cleared.
     */
    public void setAssClicked() {
        getPrefs().edit().
                putBoolean(ASSESMENT_CLICKED, true).
                apply();
    }

    public boolean getAssClicked(){
        return getPrefs().getBoolean(ASSESMENT_CLICKED,false);
    }

    /**
     * The Integer is unboxed, so a null value throws NullPointerException; the same holds for the
     * Boolean in putBoolean.
     */
    public void putInt(String key, Integer value) {
        getPrefs().edit().
                putInt(key, value).
                apply();
    }
    public void putBoolean(String key, Boolean value) {
        getPrefs().edit().
                putBoolean(key, value).
                apply();
    }

    public Boolean getBoolean(String key) {
        return getPrefs().getBoolean(key,false);
    }



    public int getInt(String key) {
        return getPrefs().getInt(key, 0);
    }

    /**
     * Same effect as cleanSharedPreferences: every key is removed, applied asynchronously.
     */
    public void clearSharePrefs() {
        getPrefs().edit().clear().apply();
    }

    public void saveLastCameraFile(String path) {
        // The camera path uses a literal key, and getLastCameraFile must read the same string.
        getPrefs().edit().putString("lastCameraFile", path).apply();
    }
    public String getLastCameraFile() {
        return getPrefs().getString("lastCameraFile", "");
    }
}
