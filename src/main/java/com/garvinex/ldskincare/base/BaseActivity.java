/*
 * Base activity that checks for a newer store release and gives the screens built on it shared UI
 * helpers. Every onCreate runs checkUpdate, which starts GetVersionCode only when NetworkState
 * reports a connection. Its background step downloads the app's Google Play details page with
 * Jsoup and reads the text beside "Current Version". Its main-thread step shows a non-cancelable
 * UpdateDialog when that text is non-empty and differs from "0.16", unless SessionUtils reports
 * the popup as already shown. The remaining helpers set immersive mode, toggle error banners and
 * buttons, subscribe to FCM topics, and open the terms, privacy and chat screens.
 */
package com.garvinex.ldskincare.base;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.dialog.UpdateDialog;
import com.garvinex.ldskincare.legal.TermsAndPrivacyActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.NetworkState;
import com.garvinex.ldskincare.utils.SessionUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Project Name : LND Skin Care
 * Class Name : {BaseActivity.java}
 * Description : This is super class of all Activities, which is responsible to update the app !
 */

public class BaseActivity extends AppCompatActivity {

    public String TAG = BaseActivity.class.getCanonicalName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change, so each new
        // instance may start its own update check.
        checkUpdate();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Writes a fixed entry before super, so the saved bundle always holds at least one key.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

    /**
     * Replaces the decor view's whole system UI flag set with stable layout plus immersive mode,
     * so any flags set earlier are dropped.
     */
    public void hideSystemUI() {
        // Set the IMMERSIVE flag.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);

    }

    /**
     * Shows the banner by letting its height wrap its content rather than by changing visibility.
     * The view must already have layout params, which a view inflated inside a parent has.
     */
    public void showErrorAlert(LinearLayout alert) {
        ViewGroup.LayoutParams params = alert.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        alert.setLayoutParams(params);
    }

    /**
     * Collapses the banner to zero height while it stays VISIBLE, so showErrorAlert brings it back
     * just by resetting the height.
     */
    public void hideErrorAlert(LinearLayout alert) {
        ViewGroup.LayoutParams params = alert.getLayoutParams();
        params.height = 0;
        alert.setLayoutParams(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, not only on creation, so the flags are set again each time the
        // activity becomes visible.
        hideSystemUI();
    }

    /**
     * Disable the given button
     *
     * @param button button which is choosen to disable
     */
    public void disableButton(Button button) {
        button.setAlpha(.3f);
        button.setEnabled(false);
    }

    public void enableButton(Button button) {
        button.setAlpha(1f);
        button.setEnabled(true);
    }

    /**
     * Method to call updateDialog if update is available
     */
    public void checkUpdate() {
        try {
            // With no connection nothing is started, and any exception here, including one from
            // NetworkState, is only logged.
            if (NetworkState.connectionAvailable(BaseActivity.this))
                new GetVersionCode().execute();

        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }//checkUpdate

    /**
     * Subscribe to FCM topics
     */
    public void subscribeToTopics() {
        // Subscribes to seven topics: "news" plus six built from the user ID with a one-letter
        // suffix, so user ID abc gives abcn, abcd, abcc, abcr, abcq and abcs. Each topic name is
        // also stored as true in SharedPrefManager. CurrentUser.user must be set, since it is
        // dereferenced for every per-user topic.
        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "n");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "n", true);

        FirebaseMessaging.getInstance().subscribeToTopic("news");
        SharedPrefManager.getInstance().putBoolean("news", true);

        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "d");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "d", true);

        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "c");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "c", true);

        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "r");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "r", true);

        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "q");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "q", true);

        FirebaseMessaging.getInstance().subscribeToTopic(CurrentUser.user.getUserID() + "s");
        SharedPrefManager.getInstance().putBoolean(CurrentUser.user.getUserID() + "s", true);
    }

    /**
     * Start the terms or privacy page with the given name and url
     */
    public void startTermOrPrivacyAcivity(String name, String url) {
        Intent intent = new Intent(this, TermsAndPrivacyActivity.class);
        intent.putExtra("NAME", name);
        intent.putExtra("URL", url);
        startActivity(intent);
    }//startTermOrPrivacyAcivity

    /**
     * Start chat with support
     */
    public void startChatActivity() {
        // Starting the activity is asynchronous, so the Firestore update below is sent before the
        // chat screen is created. The update only succeeds on an existing ChatRoom document for
        // the user, and its result is not checked.
        Intent intent = new Intent(this, ChatTabActivity.class);
        startActivity(intent);

        // Set the client message status
        FirebaseFirestore.getInstance().collection("ChatRoom").document(CurrentUser.user.getUserID()).update("messageStatusClient",true);

    }//startChatActivity

    /**
     * Get PlayStore version and check if its same as current version
     */
    private class GetVersionCode extends AsyncTask<Void, String, String> {

        /**
         * Runs off the main thread and waits up to 15 seconds for the page. An IOException is
         * printed and leaves the result empty. For each element whose own text contains "Current
         * Version", every sibling's text is written in turn, so the last sibling of the last match
         * wins; with no match the result stays empty.
         */
        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = "";


            try {
                Document document = Jsoup.connect("https://play.google.com/store/apps/details?id=" + BaseActivity.this.getPackageName() + "&hl=en")
                        .timeout(15000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                if (document != null) {
                    for (Element element : document.getElementsContainingOwnText("Current Version")) {
                        if (element.siblingElements() != null) {
                            for (Element ele : element.siblingElements()) {

                                try {
                                    newVersion = ele.text();
                                    Log.d("Double parse error ", "e.toString()");
                                } catch (Exception e) {
                                    Log.d("Double parse error ", e.toString());
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return newVersion;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A null or empty result shows nothing, and only the log below runs.
            if (null == result || result.isEmpty()) {

            } else if (!result.equals("0.16")) {
                // Any other text, whether "0.17" or "0.15", counts as different and may show the
                // dialog.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Skips when the activity is finishing or the session flag reports the
                            // popup as shown. Exceptions while showing are swallowed, so a failed
                            // show leaves no trace.
                            if (!isFinishing() && !SessionUtils.getInstance().isUpdatePopupShowed()) {
                                UpdateDialog updateDialog = UpdateDialog.newInstance(BaseActivity.this);
                                updateDialog.setCancelable(false);
                                updateDialog.show(getSupportFragmentManager(), "dialogEmailSent");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }
            Log.d("update", "Current version 0.16playstore version " + result);
        }//onPostExecute
    }
}
