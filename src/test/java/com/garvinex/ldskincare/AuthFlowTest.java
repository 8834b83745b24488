/*
 * Drives the sign-up path end to end through AppTest's helpers. Each test stores user documents,
 * signs in through email links or a stored user id, and opens SplashActivity or a single screen.
 * It then uses follow() to wait for the next started activity and checks the screen reached, the
 * status in CurrentUser and the documents written to the store. AppTest clears the process
 * singletons after each test, so no test depends on another's state or order.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.garvinex.ldskincare.auth.AuthRulesActivity;
import com.garvinex.ldskincare.auth.StandByActivity;
import com.garvinex.ldskincare.auth.WaitingListActivity;
import com.garvinex.ldskincare.questionnaire.QuestionnaireActivity;
import com.garvinex.ldskincare.auth.AuthEmailActivity;
import com.garvinex.ldskincare.auth.AuthInvitationActivity;
import com.garvinex.ldskincare.auth.SplashActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.onboarding.OnboardingActivity;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.google.android.material.tabs.TabLayout;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Jobs 1 to 9: from the start through sign-in, rules, invitation, questionnaire, stand-by and results.
 */
public class AuthFlowTest extends AppTest {

    /**
     * No sign-in is done here: the user id saved in preferences is enough for the launcher to load
     * document u1 and route by its status, and waiting_list leads to the invitation screen.
     */
    @Test
    public void storedUserIsRestoredAndRoutedByStatus() {
        store().collection("Users").document("u1").set(user("u1", "waiting_list"));
        SharedPrefManager.getInstance().setCurrentUserId("u1");
        launch(SplashActivity.class);
        assertEquals(AuthInvitationActivity.class, follow().getClass());
        assertEquals("u1@mail.com", CurrentUser.user.getEmail());
    }

    @Test
    public void onboardingSwitchesLanguageAndPagesLeadToSignIn() {
        OnboardingActivity onboarding = launch(OnboardingActivity.class);
        TextView title = view(onboarding, R.id.txt_onboarding_title);
        // The title changes at once on a language tap, and the choice is kept in preferences as
        // the code "RU".
        view(onboarding, R.id.lang_ru).performClick();
        assertEquals("Персональный уход за кожей, спланированный для вас", title.getText().toString());
        assertEquals("RU", SharedPrefManager.getInstance().getLanguage());
        view(onboarding, R.id.lang_en).performClick();
        assertEquals("Your personal skincare, planned for you", title.getText().toString());

        ViewPager pages = view(onboarding, R.id.view_pager);
        pages.setCurrentItem(2);
        // The condition always holds, so this runs the main looper exactly once, letting the page
        // change settle before its texts are read.
        waitUntil(() -> true);
        assertTrue(texts(pages).contains("Products chosen for you"));
        // Index 4 is the page that holds the bottom button leading to the email sign-in screen.
        pages.setCurrentItem(4);
        waitUntil(() -> true);
        view(onboarding, R.id.btn_onboarding4_bottom_button).performClick();
        assertEquals(AuthEmailActivity.class, follow().getClass());
    }

    @Test
    public void validEmailGetsTheSignInLink() {
        // Built through a controller rather than launch() so that the test can pause the screen
        // later.
        ActivityController<AuthEmailActivity> controller = Robolectric.buildActivity(AuthEmailActivity.class).setup();
        AuthEmailActivity signIn = controller.get();
        ((EditText) view(signIn, R.id.edtEmail_auth_email)).setText("anna@mail.com ");
        view(signIn, R.id.btnSignIn_auth_email).performClick();
        waitUntil(() -> signIn.getSupportFragmentManager().findFragmentByTag("dialogEmailSent") != null);
        controller.pause();
        assertEquals("anna@mail.com", SharedPrefManager.getInstance().getAuthEmail());
        assertTrue(FirebaseAuth.getInstance().getSentLink("anna@mail.com").startsWith(Constants.getWhiteDomainUrl()));
        // A domain made of two words with a dot between them is also accepted.
        assertTrue(AuthEmailActivity.isEmailValid("anna@skin.studio"));
    }

    @Test
    public void invalidEmailShowsTheAlertAndSendsNothing() {
        // An address whose domain has no dot must show the alert and must neither record a link
        // nor add the email-sent dialog.
        AuthEmailActivity signIn = launch(AuthEmailActivity.class);
        ((EditText) view(signIn, R.id.edtEmail_auth_email)).setText("anna@mail");
        view(signIn, R.id.btnSignIn_auth_email).performClick();
        waitUntil(() -> true);
        assertEquals(View.VISIBLE, view(signIn, R.id.textAlert_auth_email).getVisibility());
        assertNull(FirebaseAuth.getInstance().getSentLink("anna@mail"));
        assertNull(((FragmentActivity) signIn).getSupportFragmentManager().findFragmentByTag("dialogEmailSent"));
    }

    /** The sign-in link as the email delivers it: it opens the launcher screen. */
    private static Activity openSignInLink(String email) {
        FirebaseAuth.getInstance().sendSignInLinkToEmail(email, ActionCodeSettings.newBuilder().setUrl(Constants.getWhiteDomainUrl()).build());
        // Completing an email-link sign-in needs the address as well as the link, so it is saved
        // the way the sign-in screen would save it.
        SharedPrefManager.getInstance().saveAuthEmail(email);
        // An explicit component with ACTION_VIEW and the link as data, which launch() resolves by
        // class name.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseAuth.getInstance().getSentLink(email)),
                RuntimeEnvironment.getApplication(), SplashActivity.class));
        return follow();
    }

    @Test
    public void signInLinkCreatesTheNewUserAndOpensTheRules() {
        // With one existing user at ref 7, the new user is expected to get ref 8 and a
        // six-character invite code.
        store().collection("Users").document("u1").set(user("u1", "active"));
        assertEquals(AuthRulesActivity.class, openSignInLink("anna@mail.com").getClass());
        String uid = FirebaseAuth.getInstance().getUid();
        DocumentSnapshot created = store().collection("Users").document(uid).get().getResult();
        assertEquals("registered", created.getString("status"));
        assertEquals("anna@mail.com", created.getString("email"));
        assertEquals(8L, (long) created.getLong("ref"));
        assertEquals(6, created.getString("invite_code").length());
        assertEquals(uid, SharedPrefManager.getInstance().getCurrentUserId());
    }

    @Test
    public void refusedReferralRequestShowsTheErrorOnce() throws Exception {
        // Every request now gets 401. The error must appear, and /s/new_refncode must reach the
        // server exactly once, so any retry Volley makes is expected not to hit it again.
        List<String> asked = refusingBackend();
        FirebaseAuth.getInstance().sendSignInLinkToEmail("anna@mail.com", ActionCodeSettings.newBuilder().setUrl(Constants.getWhiteDomainUrl()).build());
        SharedPrefManager.getInstance().saveAuthEmail("anna@mail.com");
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(FirebaseAuth.getInstance().getSentLink("anna@mail.com")),
                RuntimeEnvironment.getApplication(), SplashActivity.class));
        waitUntil(AppTest::errorShown);
        assertEquals(1, asked.stream().filter(path -> path.equals("/s/new_refncode")).count());
    }

    @Test
    public void linkThatCannotSignInLeadsToLogin() {
        // The first case is a link that is not a sign-in link at all.
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("https://ldskincare.example/offers"), RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(OnboardingActivity.class, follow().getClass());

        // A sign-in link that has been used already.
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.sendSignInLinkToEmail("anna@mail.com", ActionCodeSettings.newBuilder().setUrl(Constants.getWhiteDomainUrl()).build());
        String link = auth.getSentLink("anna@mail.com");
        // Signing in with the link here uses it up, so the later launch with the same link cannot
        // sign in and falls back to onboarding.
        auth.signInWithEmailLink("anna@mail.com", link);
        auth.signOut();
        SharedPrefManager.getInstance().saveAuthEmail("anna@mail.com");
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), SplashActivity.class));
        assertEquals(OnboardingActivity.class, follow().getClass());
    }

    @Test
    public void signInLinkRoutesAnExistingUserByStatus() {
        // The account already exists and is signed out again, so opening the link must reach this
        // account's stored status (waiting_diagnose leads to stand-by) rather than create a new
        // registered user.
        String uid = signIn("anna@mail.com");
        FirebaseAuth.getInstance().signOut();
        store().collection("Users").document(uid).set(user(uid, "waiting_diagnose"));
        assertEquals(StandByActivity.class, openSignInLink("anna@mail.com").getClass());
    }

    @Test
    public void acceptingTheRulesOpensTheInvitation() {
        Activity rules = startAs("registered");
        Button next = view(rules, R.id.btnContinue_auth_rules);
        // The button starts INVISIBLE, not GONE, and must become shown and enabled only after both
        // boxes are ticked.
        assertEquals(View.INVISIBLE, next.getVisibility());
        view(rules, R.id.checkBox_billing_address).performClick();
        view(rules, R.id.checkBox_auth_rules_second_check).performClick();
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        assertEquals(AuthInvitationActivity.class, follow().getClass());
        assertEquals("waiting_list", CurrentUser.user.getStatus());
    }

    /**
     * Puts one character in each of the six fields, so the code must have at least six characters
     * or substring throws.
     */
    private static void typeCode(Activity invitation, String code) {
        int[] fields = {R.id.txt_auth_invite_code0, R.id.txt_auth_invite_code1, R.id.txt_auth_invite_code2,
                R.id.txt_auth_invite_code3, R.id.txt_auth_invite_code4, R.id.txt_auth_invite_code5};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) view(invitation, fields[i])).setText(code.substring(i, i + 1));
        }
        view(invitation, R.id.btnEnter_auth_invitation).performClick();
    }

    @Test
    public void validInvitationCodeOpensTheQuestionnaire() {
        // user("friend") gives the invite code FRIEND: the id upper-cased is already six long,
        // while an id like u1 would be padded to U1XXXX.
        store().collection("Users").document("friend").set(user("friend", "active"));
        Activity invitation = startAs("waiting_list");
        typeCode(invitation, "FRIEND");
        assertEquals(QuestionnaireActivity.class, follow().getClass());
        assertEquals("questionnaire1", CurrentUser.user.getStatus());
        // The use of a valid code is recorded as one document under the inviter's referrals.
        assertEquals(1, store().collection("Users").document("friend").collection("referrals").get().getResult().size());
    }

    @Test
    public void invitationCodeBranches() {
        store().collection("Users").document("demo").set(user("demo", "waiting_diagnose"));
        Map<String, Object> secret = new HashMap<>();
        secret.put("code", "DEMO42");
        secret.put("uid", "demo");
        // A code stored in Secret signs the device in as the listed uid instead of applying a
        // referral.
        store().collection("Secret").document("s1").set(secret);
        Activity invitation = startAs("waiting_list");
        LinearLayout alert = view(invitation, R.id.linearLayoutAlertError);

        typeCode(invitation, "WRONG1");
        // The error strip is shown by widening its height to WRAP_CONTENT rather than by changing
        // its visibility, so the wait watches the height.
        waitUntil(() -> alert.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT);
        assertEquals("waiting_list", store().collection("Users").document(FirebaseAuth.getInstance().getUid()).get().getResult().getString("status"));

        view(invitation, R.id.linearLayout_noInviteNoProblem).performClick();
        assertEquals(WaitingListActivity.class, follow().getClass());

        // The invitation screen is still usable after the waiting-list screen opened, because the
        // test never finished it.
        typeCode(invitation, "DEMO42");
        assertEquals(StandByActivity.class, follow().getClass());
        // The stored user id becomes the secret's uid, its waiting_diagnose status picks stand-by,
        // and a LoginGaps document keyed by the signed-in uid points to that user.
        assertEquals("demo", SharedPrefManager.getInstance().getCurrentUserId());
        assertEquals("demo", store().collection("LoginGaps").document(FirebaseAuth.getInstance().getUid()).get().getResult().getString("userId"));
    }

    @Test
    public void answeredQuestionnaireMovesTheUserOn() throws Exception {
        QuestionnaireActivity questionnaire = (QuestionnaireActivity) startAs("questionnaire1");
        WebView page = view(questionnaire, R.id.webview_questionnaire);
        String url = shadowOf(page).getLastLoadedUrl();
        // No weekly query is appended, because the intent carries no weeklyQuestionnaire extra.
        assertTrue(url.endsWith("s/questionnaire/" + CurrentUser.user.getUserID()));
        // The person answers the form; the page posts it and shows the end page.
        HttpURLConnection answer = (HttpURLConnection) new URL(url).openConnection();
        answer.setDoOutput(true);
        // Writing output makes this a POST of the form, as the page would submit it.
        answer.getOutputStream().write("skin_type=normal&concern=lines".getBytes());
        assertEquals(200, answer.getResponseCode());
        // getURL gives the address after any redirect that HttpURLConnection followed. The
        // activity reacts only to a URL ending in /done, and for a first questionnaire it sets
        // waiting_diagnose, whose screen is stand-by.
        shadowOf(page).getWebViewClient().onPageFinished(page, answer.getURL().toString());
        assertEquals(StandByActivity.class, follow().getClass());
        // The dotted path reads skin_type inside the answers map that the backend stored.
        assertEquals("normal", store().collection("Questionnaires").document(CurrentUser.user.getUserID()).get().getResult().get("answers.skin_type"));
    }

    @Test
    public void standByOffersTheSubscriptionToAnUnpaidUser() {
        Activity standBy = startAs("waiting_diagnose");
        View subscribe = view(standBy, R.id.redButton);
        waitUntil(() -> texts(standBy.getWindow().getDecorView()).contains("Thank you for your answers"));
        assertEquals(View.VISIBLE, subscribe.getVisibility());
        subscribe.performClick();
        // Read directly instead of through follow(), so the stand-by screen stays current for the
        // sign-out step.
        Intent shipping = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultShippingDetailsActivity.class.getName(), shipping.getComponent().getClassName());
        assertTrue(shipping.getBooleanExtra("subscriptionProcedure", false));

        view(standBy, R.id.linearLayout_signOut).performClick();
        assertEquals(OnboardingActivity.class, follow().getClass());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Signing out leaves no Firebase user and an empty stored user id, and routes to
        // onboarding.
        assertEquals("", SharedPrefManager.getInstance().getCurrentUserId());
    }

    @Test
    public void standByShowsThePaidVariantWhileThePlanIsActive() {
        // paymentPlanActive is in seconds, so now/1000 + 86400 is one day ahead and the plan
        // counts as active.
        Activity standBy = startAs("waiting_diagnose", user -> user.put("paymentPlanActive", System.currentTimeMillis() / 1000 + 86400));
        waitUntil(() -> texts(standBy.getWindow().getDecorView()).contains("Your assessment is on its way"));
        assertEquals(View.INVISIBLE, view(standBy, R.id.redButton).getVisibility());
    }

    @Test
    public void resultsShowTheAssessmentAndLeadToShipping() throws Exception {
        Map<String, Object> answers = new HashMap<>();
        answers.put("skin_type", "dry");
        Map<String, Object> questionnaire = new HashMap<>();
        questionnaire.put("answers", answers);
        // startAs later signs in with the same address, so this questionnaire belongs to the user
        // it starts.
        store().collection("Questionnaires").document(signIn("anna@mail.com")).set(questionnaire);
        Activity results = startAs("waiting_payment");
        WebView page = results.findViewById(R.id.results_wv);
        // The assessment is given to the WebView as data with a base URL, not as a loaded address,
        // so its HTML is read from there.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Your skin type is dry"));
        assertEquals("Skin", ((TabLayout) view(results, R.id.tabs)).getTabAt(0).getText().toString());
        Button next = view(results, R.id.btn_deposit_vip_purchase3);
        // The button's label arrives after the texts load, so the click waits for it.
        waitUntil(() -> next.getText().toString().equals("Get my products"));
        next.performClick();
        assertEquals(DefaultShippingDetailsActivity.class, follow().getClass());

        // A page that cannot be fetched shows the error after one try.
        for (String key : new String[]{"descr_web", "skincare_web", "products_web"}) {
            // The three stored pages are overwritten so that nothing cached is shown and the
            // relaunched screen must ask the backend.
            SharedPrefManager.getInstance().putString(key, "");
        }
        List<String> asked = refusingBackend();
        launch(results.getClass());
        waitUntil(AppTest::errorShown);
        // After a 401, the screen is expected to show the error without asking /s/diaghtml2/ a
        // second time.
        assertEquals(1, asked.stream().filter(path -> path.startsWith("/s/diaghtml2/")).count());
    }

    @Test
    public void eachStatusOpensItsScreen() {
        String[][] routes = {{"registered", "AuthRulesActivity"}, {"waiting_list", "AuthInvitationActivity"},
                {"questionnaire1", "QuestionnaireActivity"}, {"waiting_diagnose", "StandByActivity"},
                {"waiting_payment", "ResultsActivity"}, {"deposit_vip", "DepositVipActivity"},
                {"waiting_delivery", "WaitingDeliveryActivity"}, {"active", "HomeActivity"}, {"unknown", "OnboardingActivity"}};
        for (String[] route : routes) {
            // Called directly with no launch, so each status must start exactly one screen, which
            // is taken off the started list before the next status; an unknown status is expected
            // to fall back to onboarding.
            BaseUtils.getInstance().checkUserStatus(route[0]);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The leading dot makes the match on the whole simple class name, not just on its
            // ending.
            assertTrue(route[0], next.getComponent().getClassName().endsWith("." + route[1]));
        }
    }
}
