/*
 * Provides a lazily created singleton of app-wide helpers. It routes a user-status string to its
 * screen in a new, cleared task, signs in and out, and fills view text from stored translations,
 * falling back to string resources of the same name. It also formats countries and dates in the
 * user's language, starts the in-app review flow, checks running processes, moves messaging topic
 * subscriptions when a status changes, and opens links in a custom tab. Most helpers read
 * CurrentUser.user, so it must be set before they are called. Where its language is null, "EN" is
 * used.
 */
package com.garvinex.ldskincare.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garvinex.ldskincare.App;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.auth.AuthInvitationActivity;
import com.garvinex.ldskincare.auth.AuthRulesActivity;
import com.garvinex.ldskincare.auth.StandByActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.dialog.ErrorDialog;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.onboarding.OnboardingActivity;
import com.garvinex.ldskincare.payments.DepositVipActivity;
import com.garvinex.ldskincare.questionnaire.QuestionnaireActivity;
import com.garvinex.ldskincare.results.ResultsActivity;
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.rimoto.intlphoneinput.IntlPhoneInput;

public class BaseUtils {
    private static BaseUtils instance;
    public ErrorDialog errorDialog;

    private BaseUtils() {
    }

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static BaseUtils getInstance() {
        if (instance == null) {
            instance = new BaseUtils();
        }
        return instance;
    }

    /**
     * Uses the field's window token, so the field must be attached to a window for the hide to
     * take effect.
     */
    public void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) context.
                        getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    /**
     * The view is made focusable and focused before the input method is asked to show, so typed
     * input goes to it.
     */
    public void showKeyboard(View editText, Context context) {
        //Show the keyboard
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // up can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Each known status starts its screen from the application context. FLAG_ACTIVITY_NEW_TASK is
     * required for a non-activity context, and CLEAR_TASK drops every screen beneath it. An
     * unknown non-null status goes to onboarding. A null status starts no screen and only writes
     * "registered" through FirebaseData.
     */
    public void checkUserStatus(String status) {
        if(status != null) {
            switch (status) {
                case "registered": {
                    Intent intent = new Intent(App.getInstance(), AuthRulesActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " AuthRulesActivity");
                    break;
                }
                // "waiting_payment" opens the results screen.
                case "waiting_payment": {
                    Intent intent = new Intent(App.getInstance(), ResultsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " StandByActivity");
                    break;
                }
                case "questionnaire1": {
                    Intent intent = new Intent(App.getInstance(), QuestionnaireActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " StandByActivity");
                    break;
                }
                case "deposit_vip": {
                    Intent intent = new Intent(App.getInstance(), DepositVipActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " DepositVipActivity");
                    break;
                }
                case "active": {
                    Intent intent = new Intent(App.getInstance(), HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " StandByActivity");
                    break;
                }
                // This is the status that also hides the back arrow in WaitingDeliveryActivity.
                case "waiting_delivery": {
                    Intent intent = new Intent(App.getInstance(), WaitingDeliveryActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " StandByActivity");
                    break;
                }
                case "waiting_diagnose": {
                    Intent intent = new Intent(App.getInstance(), StandByActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " StandByActivity");
                    break;
                }
                case "waiting_list": {
                    Intent intent = new Intent(App.getInstance(), AuthInvitationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    App.getInstance().startActivity(intent);
                    Log.d("TAG", " AuthInvitationActivity");
                    break;
                }
                // Any status not matched above, such as an empty string, falls back to onboarding.
                default:
                    goLogin();
            }
        } else {
            FirebaseData.getInstance().firebaseUpdateUserStatus("registered");
        }
    }

    /**
     * Clears the task like the status routes do, so back cannot return to an earlier screen.
     */
    public void goLogin() {
        Intent intent = new Intent(App.getInstance(), OnboardingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        App.getInstance().startActivity(intent);
    }

    /**
     * Signs out and clears stored preferences before opening onboarding in a new task, so back
     * cannot return to any signed-in screen.
     */
    public void logout(Activity activity) {
        // Runs before signOut, while the user is still signed in.
        FirebaseData.getInstance().deleteLoginGap();
        FirebaseAuth.getInstance().signOut();
        SharedPrefManager.getInstance().cleanSharedPreferences();
        activity.startActivity(new Intent(activity, OnboardingActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * Looks up the translation by key first. With a translation, an EditText gets it as a hint, a
     * Button or TextView as text, and an IntlPhoneInput is left untouched. Without one, the same
     * key is used as a string resource name. The Button and EditText checks must come before
     * TextView because both are TextView subclasses.
     */
    public void setViewText(View view, String placeholderString, Context context) {

        String translatedText = SharedPrefManager.getInstance().getAppTextById(placeholderString);

        if(translatedText != null) {
            // translated text available --> we can set it
            if(! (view instanceof IntlPhoneInput) ) {

                if (view instanceof EditText) {
                    ((EditText) view).setHint(translatedText);
                } else if (view instanceof Button) {
                    ((Button) view).setText(translatedText);
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(translatedText);
                }
            }
        } else {
            // no translation, fall back to the string resource with the same name
            int resId = context.getResources().getIdentifier(placeholderString, "string",context.getPackageName());

            // Only this fallback branch sets the phone input, as its empty default; a translated
            // text never reaches it.
            if(view instanceof IntlPhoneInput) {
                ((IntlPhoneInput) view).setEmptyDefault(context.getString(resId));
            } else if (view instanceof EditText) {
                ((EditText) view).setHint(context.getString(resId));
            } else if (view instanceof Button) {
                ((Button) view).setText(context.getString(resId));
            } else if (view instanceof TextView) {
                ((TextView) view).setText(context.getString(resId));
            }
        }
    }

    public String getTextForKey(String key) {
        return SharedPrefManager.getInstance().getAppTextById(key);
    }

    /**
     * Builds a map from every ISO country's display name, in the user's language, to its code,
     * then looks the name up. Example: language "EN" and "France" gives "FR". A name that does not
     * match exactly returns null. If two codes share a display name, the later one wins.
     */
    public String getCountryCode(String countryName) {
        String[] isoCountryCodes = Locale.getISOCountries();
        Map<String, String> countryMap = new HashMap<>();
        Locale loc;
        String language;
        for (String countryCode : isoCountryCodes) {
            loc = new Locale("", countryCode);
            // Read on each pass; the result does not change during the loop.
            if(CurrentUser.user.getLanguage() != null) {
                language = CurrentUser.user.getLanguage();
            } else {
                language = "EN";
            }
            countryMap.put(loc.getDisplayCountry(new Locale(language)), countryCode);
        }

        String result = countryMap.get(countryName);
        return result;
    }

    /**
     * Example: code "DE" with language "EN" gives "Germany".
     */
    public String getCountryNameByCode(String countryCode) {
        Locale loc;
        String language;
        if(CurrentUser.user.getLanguage() != null) {
            language = CurrentUser.user.getLanguage();
        } else {
            language = "EN";
        }
        loc = new Locale("", countryCode);
        String result = loc.getDisplayCountry(new Locale(language));
        return result;
    }

    /**
     * The pattern gives the day without a leading zero, an abbreviated month and a four-digit
     * year, with names in the user's language.
     */
    public String getStringDate(Calendar calendar) {
        String language;
        if(CurrentUser.user.getLanguage() != null) {
            language = CurrentUser.user.getLanguage();
        } else {
            language = "EN";
        }
        SimpleDateFormat format1 = new SimpleDateFormat("d MMM yyyy", new Locale(language));
        return (format1.format(calendar.getTime()));
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 for milliseconds, so 1 becomes 1000. A
     * null argument throws on unboxing.
     */
    public String getNormalDateFullMonth(Long seconds) {
        String language;
        if(CurrentUser.user.getLanguage() != null) {
            language = CurrentUser.user.getLanguage();
        } else {
            language = "EN";
        }
        SimpleDateFormat format1 = new SimpleDateFormat("dd MMMM",new Locale(language));
        Calendar calendar = Calendar.getInstance(new Locale(language));
        calendar.setTimeInMillis(seconds * 1000);
        return format1.format(calendar.getTime());
    }

    public String getCurrenLang() {
        if(CurrentUser.user.getLanguage() != null) {
            return CurrentUser.user.getLanguage();
        } else {
            return "EN";
        }
    }

    /**
     * Requests review info asynchronously and launches the flow only if that request succeeded. A
     * failed request and the flow's end both do nothing.
     */
    public void askRatings(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener(task2 -> {
                    // nothing to do once the flow has finished
                });
            }
        });
    }

    /**
     * Uses a fixed English pattern and the device's default time zone, whatever the user's
     * language.
     */
    public String getDateOfStartUsingApp(Timestamp timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTime(timestamp.toDate());
        return DateFormat.format("dd MMM yyyy", calendar).toString();
    }

    /**
     * Formats local time as year-month-day 'T' hours:minutes:seconds, with no time-zone suffix.
     */
    public String getDateForChat(Timestamp timestamp) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTime(timestamp.toDate());
        return DateFormat.format("yyyy-MM-dd'T'HH:mm:ss", calendar).toString();
    }

    /**
     * Returns true only when a running process name equals packageName exactly. A null process
     * list gives false.
     */
    public boolean isAppRunning(final Context context, final String packageName) {
        final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        if (procInfos != null) {
            for (final ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
                if (processInfo.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Example: old "waiting_delivery", new "active", package type null. This unsubscribes
     * "waiting_delivery", then subscribes "active" and "active_full". The package type is read at
     * call time for both the unsubscribe and the subscribe. oldStatus must be non-null because
     * equals is called on it.
     */
    public void subscribeToStatusTopic(String newStatus, String oldStatus) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(oldStatus);
        if (oldStatus.equals("active")) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(oldStatus + "_" + (CurrentUser.user.getPackageType() != null ? CurrentUser.user.getPackageType() : "full"));
        }
        FirebaseMessaging.getInstance().subscribeToTopic(newStatus);
        if(newStatus.equals("active")) {
            String packageType = CurrentUser.user.getPackageType() != null ? CurrentUser.user.getPackageType() : "full";
            FirebaseMessaging.getInstance().subscribeToTopic(newStatus + "_" + packageType);
        }
    }

    /**
     * Tries a custom tab with the primary-color toolbar, pinned to the named browser package. Any
     * exception falls back to a plain ACTION_VIEW intent. If that also throws, an error toast is
     * shown, and each failure is logged.
     */
    public void openLink(Context context, String url) {
        try {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(url));

        } catch (Exception e) {
            Log.d("TAG",e.toString());
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (Exception ex) {
                Toast.makeText(context, context.getString(R.string.error), Toast.LENGTH_LONG).show();
                Log.d("TAG",ex.toString());
            }
        }
    }
}
