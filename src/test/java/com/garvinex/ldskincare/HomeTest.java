/*
 * Drives Home and the screens it opens through the AppTest harness and reads the results both from
 * the views and from the user's Firestore documents. Tasks are checked through the morning and
 * evening lists, where each row gives its number and its title, and saves through day(), which
 * returns the stored product list of one day; done() counts the ticked products of one half of
 * that list. Dialogs are found by fragment tag, started screens through the activity shadows, and
 * network behaviour through the stopped, refusing and slow backends.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.garvinex.ldskincare.onboarding.OnboardingActivity;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.dialog.ErrorDialog;
import com.garvinex.ldskincare.dialog.UpdateDialog;
import com.garvinex.ldskincare.home.CalendarFragment;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.home.calendar.formater.CustomDateFormatTitleFormatter;
import com.garvinex.ldskincare.questionnaire.QuestionnaireActivity;
import com.garvinex.ldskincare.home.TaskActivity;
import com.garvinex.ldskincare.invitation.HowWorksActivity;
import com.garvinex.ldskincare.invitation.InvitationActivity;
import com.garvinex.ldskincare.invitation.ReferredActivity;
import com.garvinex.ldskincare.legal.LegalInformationActivity;
import com.garvinex.ldskincare.legal.TermsAndPrivacyActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.notification.ManageNotificationActivity;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.reminders.AddRemindersActivity;
import com.garvinex.ldskincare.reminders.RemindersActivity;
import com.garvinex.ldskincare.results.ResultsActivity;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.IntSupplier;

/**
 * Jobs 18, 19, 22, 25, 26 and 28: the calendar and its tasks, personal info, invitations, legal
 * pages and the dialogs of Home, with the pages of its bottom navigation.
 */
public class HomeTest extends AppTest {

    /**
     * Each row yields two texts, its number and its title, so a list of four tasks gives eight
     * entries.
     */
    private static List<String> tasks(Activity home, int list) {
        return texts(view(home, list));
    }

    /** The routine's products of a day, as stored. */
    private static List<Map<String, Object>> day(long shift) {
        // Reads the day's document by its shift id and returns its pr array; morning products come
        // first, then evening ones, so with four morning products index 6 is the third evening
        // one.
        return (List<Map<String, Object>>) store().collection("Users").document(CurrentUser.user.getUserID())
                .collection("dailyRoutine").document(String.valueOf(shift)).get().getResult().get("pr");
    }

    private static long done(long shift, String half) {
        // Counts products whose code matches the half, M or E, and whose done is exactly TRUE; a
        // product with no done value counts as not done.
        return day(shift).stream().filter(p -> half.equals(p.get("code")) && Boolean.TRUE.equals(p.get("done"))).count();
    }

    @Test
    public void calendarShowsTheDaysTasksAndSavesWhatIsDone() throws Exception {
        HomeActivity home = home();
        RecyclerView morning = view(home, R.id.daylyRutineRecyclerMorning);
        // All four morning rows must be bound before their texts can be read.
        waitUntil(() -> morning.getChildCount() == 4);
        assertEquals(List.of("1.", "Gentle cleanser", "2.", "Vitamin C serum", "3.", "Daily moisturiser", "4.", "SPF 50 sunscreen"), tasks(home, R.id.daylyRutineRecyclerMorning));
        assertEquals(List.of("5.", "Gentle cleanser", "6.", "Daily moisturiser", "7.", "Retinol night cream"), tasks(home, R.id.daylyRutineRecyclerEvening));
        // The count text keeps its double space, as the screen formats it.
        assertEquals("0  of 7 tasks done", text(home, R.id.calendar_completed_count_task));

        // Row 1 is the second morning product; ticks on the rows of the day Home opens on land in
        // day(10).
        morning.getChildAt(1).findViewById(R.id.dailyCheckbox).performClick();
        waitUntil(() -> text(home, R.id.calendar_completed_count_task).equals("1  of 7 tasks done"));
        assertEquals(Boolean.TRUE, day(10).get(1).get("done"));
        // One of seven tasks: 1 / 7 = 0.142..., shown as 14%.
        assertEquals("14%", text(home, R.id.progress_bar_percent));

        view(home, R.id.tasks_select_all_button).performClick();
        // Select all ticks only the morning half: the count goes to 4 of 7 and the button turns
        // into Deselect all.
        waitUntil(() -> text(home, R.id.calendar_completed_count_task).equals("4  of 7 tasks done"));
        assertEquals(4, done(10, "M"));
        assertEquals("Deselect all", text(home, R.id.tasks_select_all_button));
        view(home, R.id.tasks_select_all_button).performClick();
        // Waits on the store before the text, since the second tap must clear all four saved ticks
        // and not only the view.
        waitUntil(() -> done(10, "M") == 0);
        waitUntil(() -> text(home, R.id.calendar_completed_count_task).equals("0  of 7 tasks done"));
    }

    /**
     * A row recycled for another task shows that task and saves nothing, and a tap taken back
     * before the save returns counts nothing.
     */
    private static void rowsFollowOnlyTaps(HomeActivity home, int list, int first, IntSupplier done) {
        RecyclerView rows = view(home, list);
        rows.getChildAt(0).findViewById(R.id.dailyCheckbox).performClick();
        waitUntil(() -> Boolean.TRUE.equals(day(10).get(first).get("done")));
        // Rebinds the first row's holder to position 1, as scrolling would, without any tap.
        RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(0));
        rows.getAdapter().bindViewHolder(row, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is not done, so the recycled title must lose the strike-through left from the
        // tapped task.
        assertEquals(0, ((TextView) row.itemView.findViewById(R.id.dailyTitle)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertEquals(Boolean.TRUE, day(10).get(first).get("done"));
        // The rebinding writes nothing: the first product stays done and the next one stays
        // undone.
        assertFalse(Boolean.TRUE.equals(day(10).get(first + 1).get("done")));
        View next = rows.getChildAt(2).findViewById(R.id.dailyCheckbox);
        // The static counter is read straight after a tap and its undo, before any save can report
        // back, so it must end where it began.
        int before = done.getAsInt();
        next.performClick();
        next.performClick();
        assertEquals(before, done.getAsInt());
        waitUntil(() -> true);
    }

    @Test
    public void rowsSaveAndCountOnlyWhatTheUserTaps() throws Exception {
        HomeActivity home = home();
        // Both lists must be bound; the evening call passes 4 because the evening products follow
        // the four morning ones in the stored list.
        waitUntil(() -> ((RecyclerView) view(home, R.id.daylyRutineRecyclerEvening)).getChildCount() == 3);
        rowsFollowOnlyTaps(home, R.id.daylyRutineRecyclerMorning, 0, () -> CalendarFragment.morningTasksDone);
        rowsFollowOnlyTaps(home, R.id.daylyRutineRecyclerEvening, 4, () -> CalendarFragment.eveningTasksDone);
    }

    @Test
    public void routineWrittenAgainAfterAGapShowsItsDays() throws Exception {
        // With 45 as home()'s first argument the day shown has no routine, so the empty-day text
        // is visible.
        HomeActivity home = home(45, user -> { });
        assertEquals(View.VISIBLE, view(home, R.id.tasks_no_item).getVisibility());
        // Asks the backend's schedule endpoint to write this user's routine again; reading the
        // whole response waits for the request to finish.
        try (InputStream in = new URL(backend.getBaseUrl() + "s/create_daily_schedule/" + CurrentUser.user.getUserID() + "/40/10").openStream()) {
            in.readAllBytes();
        }
        // The open screen must pick up the new days without being restarted.
        waitUntil(() -> ((RecyclerView) view(home, R.id.daylyRutineRecyclerMorning)).getChildCount() > 0);
    }

    @Test
    public void westOfUtcTheStartDayAndMonthTitlesStayOnTheirDays() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone behind UTC, where midnight UTC of a day is still the evening before in local
        // time.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            // The start date as the start-date screen stores it: the chosen day at midnight UTC.
            HomeActivity home = home(10, user -> user.put("dateOfStartUsingApp", LocalDate.now().minusDays(10).toEpochDay() * 86400));
            // The month before the current one lies before the start, so the start day is
            // selected.
            tap(view(home, R.id.recylerView_monthes), DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH).format(LocalDate.now().minusMonths(1)));
            // Read in local time, the stored midnight would fall on the previous day; the plan
            // date must still read ten days back.
            assertEquals(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(LocalDate.now().minusDays(10)), text(home, R.id.txt_dateYourPlanFor));
            assertEquals("7 tasks", text(home, R.id.tasks_notation_count));
            // In this zone the month title must name the month of its first day, not the month
            // before.
            assertEquals("March 2024", new CustomDateFormatTitleFormatter().format(CalendarDay.from(LocalDate.of(2024, 3, 1))).toString());
        } finally {
            // Restores the JVM-wide default so later tests run in their usual zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void otherDaysAndMonthsShowTheirOwnTasks() throws Exception {
        HomeActivity home = home();
        // Today's evening has three rows, so six texts.
        waitUntil(() -> tasks(home, R.id.daylyRutineRecyclerEvening).size() == 6);
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        tap(view(home, R.id.recylerView_weekDays), String.valueOf(tomorrow.getDayOfMonth()));
        // Tomorrow's evening has two products, four texts; the retinol cream is not among them.
        waitUntil(() -> tasks(home, R.id.daylyRutineRecyclerEvening).size() == 4);
        assertEquals(List.of("5.", "Gentle cleanser", "6.", "Daily moisturiser"), tasks(home, R.id.daylyRutineRecyclerEvening));
        assertEquals(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(tomorrow), text(home, R.id.txt_dateYourPlanFor));

        // A month before the start shows the start day.
        DateTimeFormatter month = DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH);
        tap(view(home, R.id.recylerView_monthes), month.format(LocalDate.now().minusMonths(1)));
        assertEquals(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH).format(LocalDate.now().minusDays(10)), text(home, R.id.txt_dateYourPlanFor));
        // The start day holds seven tasks.
        assertEquals("7 tasks", text(home, R.id.tasks_notation_count));
        ((RecyclerView) view(home, R.id.daylyRutineRecyclerMorning)).getChildAt(0).findViewById(R.id.dailyCheckbox).performClick();
        // A tick on the start day is counted for that day: 1 of 7.
        waitUntil(() -> text(home, R.id.calendar_completed_count_task).equals("1  of 7 tasks done"));

        // Past the written routine, the day has no tasks.
        tap(view(home, R.id.recylerView_monthes), month.format(LocalDate.now().plusMonths(2)));
        // Two months ahead there are no rows, and 0 of 0 tasks shows as 0%.
        assertEquals(View.VISIBLE, view(home, R.id.tasks_no_item).getVisibility());
        assertEquals("No tasks for this day", text(home, R.id.tasks_no_item));
        assertEquals("0%", text(home, R.id.progress_bar_percent));
        assertEquals("0  of 0 tasks done", text(home, R.id.calendar_completed_count_task));
    }

    @Test
    public void dayWithoutTasksWhileThePlanRunsPointsToTheNextDelivery() throws Exception {
        // paymentPlanActive is epoch seconds a year ahead, so the plan still runs on the empty day
        // and the text points to the next delivery instead.
        HomeActivity home = home(10, user -> user.put("paymentPlanActive", LocalDate.now().plusYears(1).toEpochDay() * 86400));
        tap(view(home, R.id.recylerView_monthes), DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH).format(LocalDate.now().plusMonths(2)));
        assertEquals("Your routine continues with your next delivery", text(home, R.id.tasks_no_item));
    }

    /** A tap on a link in a page, as the WebView reports it. */
    private static WebResourceRequest link(String url) {
        // Only the URL matters to the client; the rest reports a main-frame GET made by a tap.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void taskPageShowsTheProductAndSavesItDone() throws Exception {
        HomeActivity home = home();
        RecyclerView evening = view(home, R.id.daylyRutineRecyclerEvening);
        waitUntil(() -> evening.getChildCount() == 3);
        // The third evening row is the retinol cream.
        TaskActivity task = (TaskActivity) startedFrom(() -> evening.getChildAt(2).performClick());
        assertEquals("Retinol night cream", text(task, R.id.dailyTitle));
        WebView page = view(task, R.id.webViewTask);
        // The product page is loaded as data with a base URL once its content arrives, so the test
        // waits for it.
        waitUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Retinol night cream"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link("https://shop.example/retinol"));
        // A tapped link is loaded in the same WebView.
        assertEquals("https://shop.example/retinol", shadowOf(page).getLastLoadedUrl());
        view(task, R.id.dailyCheckbox).performClick();
        // Only the task page's tick is saved, so exactly one evening product is done, the one at
        // index 6.
        waitUntil(() -> done(10, "E") == 1);
        assertEquals(Boolean.TRUE, day(10).get(6).get("done"));
    }

    @Test
    public void personalInfoShowsTheProfileAndThePlan() throws Exception {
        HomeActivity home = home(10, user -> {
            // initialPaymentDate is a Timestamp in seconds and paymentPlanActive plain epoch
            // seconds; the profile shows each as day, short month and year after a leading space.
            user.put("initialPaymentDate", new Timestamp(1_780_000_000L, 0));
            user.put("paymentPlanCode", "uk_6_month_prepaid_subscription");
            user.put("paymentPlanPeriod", 6L);
            user.put("paymentPlanActive", 1_790_000_000L);
        });
        view(home, R.id.profileTab).performClick();
        // The profile tab turns the pager to page 3.
        assertEquals(3, ((ViewPager2) view(home, R.id.viewPager)).getCurrentItem());
        waitUntil(() -> view(home, R.id.profile_subscription_frame).isShown());
        assertEquals("Anna", text(home, R.id.profile_name));
        assertEquals(CurrentUser.user.getEmail(), text(home, R.id.profile_email));
        assertEquals(" 28 May 2026", text(home, R.id.profile_user_since));
        assertEquals("6-month membership", text(home, R.id.payment_plan));
        assertEquals("My 6-month plan", text(home, R.id.subscription_period_title));
        assertEquals(" 21 Sep 2026", text(home, R.id.renews_info));

        // A finger on "RU": the window hands the touch to the view under it.
        View ru = view(home, R.id.lang_ru);
        // Scrolls the RU button into view so its spot on the screen is real before the touch.
        ru.requestRectangleOnScreen(new Rect(0, 0, ru.getWidth(), ru.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        ru.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Down then up at the button's centre in window coordinates; the decor view picks the
            // target, so a covered button would fail where performClick would not.
            home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + ru.getWidth() / 2f, at[1] + ru.getHeight() / 2f, 0));
        }
        // The language change shows on the logout label, then in the stored user document and on
        // the plan text.
        waitUntil(() -> "Выйти".equals(text(home, R.id.logout)));
        assertEquals("RU", store().collection("Users").document(CurrentUser.user.getUserID()).get().getResult().getString("language"));
        waitUntil(() -> "Подписка на 6 месяцев".equals(text(home, R.id.payment_plan)));
    }

    @Test
    public void languageThatCannotBeSavedFallsBackOnce() throws Exception {
        HomeActivity home = home();
        view(home, R.id.profileTab).performClick();
        // Without the user's document no language can be saved.
        store().collection("Users").document(CurrentUser.user.getUserID()).delete();
        view(home, R.id.lang_ru).performClick();
        // Runs at most 200 main-looper tasks: a fallback that kept posting new work would leave
        // the looper busy and fail the next assertion.
        for (int i = 0; i < 200 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        // The failed save leaves the stored language at EN.
        assertEquals("EN", SharedPrefManager.getInstance().getLanguage());
    }

    @Test
    public void personalInfoAsksARefusingServerOnceForEachAnswer() throws Exception {
        home(10, user -> user.put("waitingPackage", "p1"));
        // Home is opened once normally, then again against a server that refuses and records each
        // path asked.
        List<String> asked = refusingBackend();
        launch(HomeActivity.class);
        String uid = CurrentUser.user.getUserID();
        // Home asks for the parcel; personal info for the products and then for the parcel.
        waitUntil(() -> asked.size() >= 3);
        // Gives any repeated request time to arrive before the paths are counted.
        Thread.sleep(300);
        assertEquals(1, Collections.frequency(asked, "/s/products/" + uid));
        // Two parcel requests, one from Home and one from personal info; a request repeated after
        // a refusal would raise either count.
        assertEquals(2, Collections.frequency(asked, "/s/package/last/" + uid));
    }

    @Test
    public void personalInfoLinksOpenTheirScreensAndLogOutReturnsToOnboarding() throws Exception {
        HomeActivity home = home(10, user -> user.put("weeklyQuestionnaireDone", true));
        // Each button maps to the screen it must start; the map's order is not fixed, and each
        // entry is checked on its own.
        Map<Integer, Class<?>> links = new HashMap<>();
        links.put(R.id.set_reminders_button, RemindersActivity.class);
        links.put(R.id.manage_notification_button, ManageNotificationActivity.class);
        links.put(R.id.legal_info, LegalInformationActivity.class);
        links.put(R.id.result_skincare_plan_button, ResultsActivity.class);
        links.put(R.id.shipment_details_button, DefaultShippingDetailsActivity.class);
        links.put(R.id.btnStartWeekly, QuestionnaireActivity.class);
        links.put(R.id.invitation_code_button, InvitationActivity.class);
        for (Map.Entry<Integer, Class<?>> link : links.entrySet()) {
            view(home, link.getKey()).performClick();
            // Taking the intent removes it, so each click is matched against its own start.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(link.getValue().getName(), next.getComponent().getClassName());
        }
        view(home, R.id.logout).performClick();
        // Peeked rather than taken, so follow() can still open the onboarding screen.
        Intent onboarding = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Clear-task drops the old stack, so going back from onboarding cannot return to Home.
        assertTrue((onboarding.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals(OnboardingActivity.class, follow().getClass());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(home.isFinishing());
    }

    /**
     * The document id is the name, so the same name twice replaces one referral; refName is what
     * the referred list shows and the credits add up into the discount.
     */
    private static void referral(String name, int credits) {
        Map<String, Object> referral = new HashMap<>();
        referral.put("amount", 0);
        referral.put("credits", credits);
        referral.put("refId", name);
        referral.put("refName", name + "@mail.com");
        referral.put("time", Timestamp.now());
        referral.put("type", "invite");
        store().collection("Users").document(CurrentUser.user.getUserID()).collection("referrals").document(name).set(referral);
    }

    @Test
    public void invitationShowsTheCodeTheCreditsAndTheReferredUsers() throws Exception {
        HomeActivity home = home();
        referral("bob", 10);
        referral("eve", 5);
        view(home, R.id.profileTab).performClick();
        InvitationActivity invitation = (InvitationActivity) startedFrom(() -> view(home, R.id.invitation_code_button).performClick());
        assertEquals(CurrentUser.user.getInvite_code(), text(invitation, R.id.btnCopyCode));
        // 10 + 5 credits show as £15 for a British user.
        waitUntil(() -> "£15".equals(text(invitation, R.id.discountsSum)));
        // Two referrals, bob and eve.
        assertTrue(text(invitation, R.id.referredView).endsWith(" 2"));

        // Shared through a messaging app of the device.
        ComponentName messenger = new ComponentName("org.telegram.messenger", "org.telegram.messenger.Share");
        // Registers a messaging app's share activity for text/plain so the chooser has a target.
        shadowOf(invitation.getPackageManager()).addActivityIfNotPresent(messenger);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        shadowOf(invitation.getPackageManager()).addIntentFilterForActivity(messenger, send);
        view(invitation, R.id.redButton).performClick();
        Intent chooser = shadowOf(invitation).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(CurrentUser.user.getInvite_code(), share.getStringExtra(Intent.EXTRA_TEXT));
        // The shared text is the invite code, and the inner intent goes to the registered
        // activity.
        assertEquals(messenger, share.getComponent());

        HowWorksActivity howItWorks = (HowWorksActivity) startedFrom(() -> view(invitation, R.id.discountsInfoHowWork).performClick());
        assertFalse(text(howItWorks, R.id.howDoesFirstDescription).isEmpty());
        ReferredActivity referred = (ReferredActivity) startedFrom(() -> view(invitation, R.id.referredView).performClick());
        // Two referred users give four texts: the mail and the credits of each.
        waitUntil(() -> texts(view(referred, R.id.referred_users_list)).size() == 4);
        assertEquals(List.of("bob@mail.com", "10", "eve@mail.com", "5"), texts(view(referred, R.id.referred_users_list)));
    }

    @Test
    public void userWithoutReferralsOutsideBritainHasNoCreditInEuros() throws Exception {
        home(10, user -> user.put("shippingAddress", Map.of("country", "HU", "fullname", "Anna Smith")));
        // Opened with the code and the country as extras, for a user shipping to HU.
        InvitationActivity invitation = launch(new Intent(RuntimeEnvironment.getApplication(), InvitationActivity.class)
                .putExtra("code", CurrentUser.user.getInvite_code()).putExtra("country", "HU"));
        // No referrals and a country outside Britain: the credit reads €0.
        waitUntil(() -> "€0".equals(text(invitation, R.id.discountsSum)));
        assertTrue(text(invitation, R.id.referredView).endsWith(" 0"));
    }

    @Test
    public void legalPagesOpenTheTermsAndThePrivacyPolicy() throws Exception {
        HomeActivity home = home();
        LegalInformationActivity legal = (LegalInformationActivity) startedFrom(() -> view(home, R.id.legal_info).performClick());
        TermsAndPrivacyActivity terms = (TermsAndPrivacyActivity) startedFrom(() -> view(legal, R.id.btn_legal_terms).performClick());
        // Both pages come from the app's assets and use the same screen with its webViewTerms
        // view.
        assertEquals("file:///android_asset/terms.html", shadowOf((WebView) view(terms, R.id.webViewTerms)).getLastLoadedUrl());
        assertEquals("Terms and conditions", text(terms, R.id.toolbar_title));
        TermsAndPrivacyActivity privacy = (TermsAndPrivacyActivity) startedFrom(() -> view(legal, R.id.btn_legal_privacy).performClick());
        assertEquals("file:///android_asset/privacy.html", shadowOf((WebView) view(privacy, R.id.webViewTerms)).getLastLoadedUrl());
    }

    private static Dialog dialog(HomeActivity home, String tag) {
        DialogFragment fragment = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when no fragment has the tag, so an absent dialog can be checked with assertNull.
        return fragment == null ? null : fragment.getDialog();
    }

    @Test
    public void setupRemindersDialogShowsOnceAndLeadsToTheReminders() throws Exception {
        HomeActivity home = home();
        Dialog setup = dialog(home, "setupRemindersDialog");
        assertTrue(setup.isShowing());
        setup.findViewById(R.id.setup_your_reminder_start_button).performClick();
        Activity reminders = follow();
        assertEquals(AddRemindersActivity.class, reminders.getClass());
        // The reminders screen is told it was opened from the setup dialog.
        assertTrue(reminders.getIntent().getBooleanExtra("setup_reminders", false));
        assertFalse(setup.isShowing());
        HomeActivity again = launch(HomeActivity.class);
        // After that dialog is used, a new Home shows it no more.
        assertNull(dialog(again, "setupRemindersDialog"));
    }

    @Test
    public void weeklyQuestionnaireDialogOpensTheWeeklyQuestionnaire() throws Exception {
        // With setup_reminders stored as true and the weekly questionnaire not done, Home shows
        // the weekly dialog.
        SharedPrefManager.getInstance().putBoolean("setup_reminders", true);
        HomeActivity home = home(10, user -> user.put("weeklyQuestionnaireDone", false));
        Dialog weekly = dialog(home, "weeklyQuestionnaireDialog");
        // The title addresses the user by name.
        assertEquals("Anna, how is your skin this week?", ((android.widget.TextView) weekly.findViewById(R.id.weekly_questionnaire_title)).getText().toString());
        weekly.findViewById(R.id.weekly_questionnaire_button).performClick();
        Activity questionnaire = follow();
        assertEquals(QuestionnaireActivity.class, questionnaire.getClass());
        assertTrue(questionnaire.getIntent().getBooleanExtra("weeklyQuestionnaire", false));
    }

    @Test
    public void storeVersionCannotBeReadSoNoUpdateIsOfferedAndTheOfferOpensTheStore() throws Exception {
        HomeActivity home = home();
        // Waits, then drains the main looper, so any result of the version check has been handled.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog sits under that tag after the check.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("dialogEmailSent"));

        // The update dialog is shown directly so its button can be tested.
        UpdateDialog.newInstance(home).show(home.getSupportFragmentManager(), "update");
        shadowOf(Looper.getMainLooper()).idle();
        dialog(home, "update").findViewById(R.id.app_update_alert_update_btn).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        // The button opens the store page of the app's own package through a market URI.
        assertEquals("market://details?id=com.garvinex.ldskincare", store.getDataString());
    }

    @Test
    public void failedProductPageShowsTheErrorDialog() throws Exception {
        HomeActivity home = home();
        RecyclerView morning = view(home, R.id.daylyRutineRecyclerMorning);
        waitUntil(() -> morning.getChildCount() == 4);
        // The backend goes down before the task page loads its product.
        backend.stop();
        TaskActivity task = (TaskActivity) startedFrom(() -> morning.getChildAt(0).performClick());
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing());
        ErrorDialog error = (ErrorDialog) ShadowDialog.getLatestDialog();
        assertEquals("Error", error.txtTitle.getText().toString());
        // OK closes the dialog.
        error.getBtnOk().performClick();
        assertFalse(error.isShowing());
    }

    @Test
    public void closedHomeNoLongerFollowsItsData() throws Exception {
        home();
        // Left before the personal info's answers come.
        slowBackend();
        // A second Home is opened and torn down at once while the slow server still owes answers.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().destroy();
        // Long enough for the slow answers to arrive after destroy; the idle then runs their
        // callbacks.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        // Points the API url property at the normal backend before the next screen opens.
        System.setProperty("ldskincare.api.url", backend.getBaseUrl());

        // The chat flag is set to true before the screen opens.
        store().collection("ChatRoom").document(CurrentUser.user.getUserID()).set(Collections.singletonMap("messageStatusClient", true));
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        waitUntil(() -> ((RecyclerView) view(home, R.id.daylyRutineRecyclerEvening)).getChildCount() == 3);
        view(home, R.id.tasks_select_all_button_evening).performClick();
        // All three evening tasks are saved.
        waitUntil(() -> done(10, "E") == 3);
        // The last tasks: confetti, and the rating prompt is due 4 s later. The user leaves first.
        view(home, R.id.tasks_select_all_button).performClick();
        ImageView chat = view(home, R.id.chatIcon);
        // Destroyed before the rating prompt's 4 s delay and before the chat flag changes.
        screen.pause().stop().destroy();
        store().collection("ChatRoom").document(CurrentUser.user.getUserID()).update("messageStatusClient", false);
        // The save of the last ticks still reaches the store after destroy.
        waitUntil(() -> done(10, "M") == 4);
        // Runs five seconds of main-looper time, past the prompt's delay, so any delayed work the
        // closed screen posted runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The icon must show the message drawable even though the flag turned false after destroy.
        assertEquals(R.drawable.message, shadowOf(chat.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bottomNavigationSwitchesPagesAndOpensTheChat() throws Exception {
        HomeActivity home = home();
        ViewPager2 pages = view(home, R.id.viewPager);
        // The pager opens on a page holding the assistant text.
        assertTrue(texts(pages).contains("Your personal assistant"));
        view(home, R.id.notificationTab).performClick();
        assertEquals(2, pages.getCurrentItem());
        view(home, R.id.profileTab).performClick();
        assertEquals(3, pages.getCurrentItem());
        view(home, R.id.calendarTab).performClick();
        assertEquals(0, pages.getCurrentItem());
        // The chat tab starts its own screen instead of turning the pager.
        assertEquals(ChatTabActivity.class, startedFrom(() -> view(home, R.id.chatTab).performClick()).getClass());
    }

    @Test
    public void disclaimerOpensFromHomeUntilAccepted() throws Exception {
        // With disclaimer_show_screen defaulting to false, Home still opens the disclaimer while
        // it has not been accepted.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("disclaimer_show_screen", false));
        home();
        assertEquals(DisclaimerActivity.class, follow().getClass());
        // Once it is marked accepted, the next Home starts no screen.
        SharedPrefManager.getInstance().putBoolean(SharedPrefManager.SHOWED_DESCLAIMER, true);
        HomeActivity again = launch(HomeActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
