/*
 * Drives the chat screen, push-message handling, the notifications list and its topic settings,
 * and the reminder screens under Robolectric. It checks their effects in Firestore, the Room
 * database, the shadowed notification and alarm managers and shared preferences. Static helpers
 * seed or read chat messages, deliver pushes on a background thread, read Room off the main thread
 * and turn scheduled alarms into weekday-and-time strings. Writes and listeners finish
 * asynchronously, so tests often poll with waitUntil. Reminder tests share addReminderAt, which
 * saves one reminder and waits for its row and one alarm per enabled day, and fire, which consumes
 * one alarm as the system would.
 */
package com.garvinex.ldskincare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.chat.FullscreenImageActivity;
import com.garvinex.ldskincare.database.ldtext.LDDatabase;
import com.garvinex.ldskincare.database.notifications.NotificationPojo;
import com.garvinex.ldskincare.database.reminders.ReminderPojo;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.notification.ManageNotificationActivity;
import com.garvinex.ldskincare.notification.MyFirebaseMessagingService;
import com.garvinex.ldskincare.reminders.AddRemindersActivity;
import com.garvinex.ldskincare.reminders.RemindersActivity;
import com.garvinex.ldskincare.utils.NotifyPub;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.hvyas.easydaypicker.EasyDayPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Jobs 20, 21, 23, 24 and 27: the chat, the notifications page and its settings, push messages
 * and reminders.
 */
public class MessagesAndRemindersTest extends AppTest {

    /**
     * The Robolectric application is the context every helper here uses for system services and
     * for the Room database.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * getResult() is called straight after get(), with no wait on the task. Ascending createdOn
     * order makes index 0 the oldest message, so tests can index by send order: get(2) is the
     * third message.
     */
    private static List<DocumentSnapshot> messages() {
        return store().collection("Chats").document(CurrentUser.user.getUserID()).collection("messages")
                .orderBy("createdOn", Query.Direction.ASCENDING).get().getResult().getDocuments();
    }

    /**
     * The document id is the content, so two calls with the same text overwrite one document.
     * createdOn comes from the seconds argument, which alone fixes the order. Type 1 is the same
     * type a typed message is saved with, and seen starts false so the screen can mark it.
     */
    private static void message(String from, String content, long seconds) {
        Map<String, Object> message = new HashMap<>();
        message.put("id", content);
        message.put("content", content);
        message.put("createdOn", new Timestamp(seconds, 0));
        message.put("seen", false);
        message.put("type", 1);
        message.put("userId", from);
        store().collection("Chats").document(CurrentUser.user.getUserID()).collection("messages").document(content).set(message);
    }

    /**
     * Opens the chat from the home screen's chat tab, then completes its page load, so callers get
     * a chat whose WebView is ready for scripts.
     */
    private ChatTabActivity chat() throws Exception {
        HomeActivity home = home();
        return loaded((ChatTabActivity) startedFrom(() -> view(home, R.id.chatTab).performClick()));
    }

    /**
     * Drawn messages are observed through the last script run in the chat WebView; null means
     * nothing has been drawn yet.
     */
    private static String page(ChatTabActivity chat) {
        return shadowOf((WebView) view(chat, R.id.chat_webview)).getLastEvaluatedJavascript();
    }

    /** chat.html finishes loading in the chat's WebView. */
    private static ChatTabActivity loaded(ChatTabActivity chat) {
        WebView page = view(chat, R.id.chat_webview);
        // Robolectric's WebView loads no page by itself, so the client's onPageFinished is called
        // by hand with the last loaded URL.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // Idling the main looper runs whatever that callback posted before the chat is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void chatShowsTheMessagesInOrderAndSendsWhatIsTyped() throws Exception {
        // Called first because the message helper reads CurrentUser.user's id to find the chat.
        home();
        // The question is 100 seconds older than the reply, so ascending order puts it first.
        message(CurrentUser.user.getUserID(), "Hello, is my plan ready?", 1_700_000_000L);
        message("assistant", "Yes, it is in your calendar.", 1_700_000_100L);
        // Built directly instead of through the home tab so the controller can later pause, stop
        // and destroy the screen.
        ActivityController<ChatTabActivity> screen = Robolectric.buildActivity(ChatTabActivity.class).setup();
        ChatTabActivity chat = screen.get();
        // The messages arrive before chat.html has loaded: they are drawn once it has.
        assertNull(page(chat));
        loaded(chat);
        waitUntil(() -> page(chat) != null);
        String page = page(chat);
        // Each text is followed by a backtick in the script, so searching for the text plus
        // backtick finds the message itself; the user's message must come before the reply.
        assertTrue(page.indexOf("Hello, is my plan ready?`") < page.indexOf("Yes, it is in your calendar.`"));
        // Both alignments must appear, one for each sender.
        assertTrue(page.contains("'right'") && page.contains("'left'"));
        // The reply at index 1, from the other sender, is marked seen once shown.
        waitUntil(() -> Boolean.TRUE.equals(messages().get(1).getBoolean("seen")));

        ((EditText) view(chat, R.id.chat_input)).setText("Thank you");
        view(chat, R.id.send_message).performClick();
        // The send writes a third document asynchronously, so the test polls until it lands.
        waitUntil(() -> messages().size() == 3);
        assertEquals("Thank you", messages().get(2).getString("content"));
        assertEquals(1L, (long) messages().get(2).getLong("type"));
        waitUntil(() -> page(chat).contains("Thank you`"));
        // The input is emptied after a send.
        assertEquals("", ((EditText) view(chat, R.id.chat_input)).getText().toString());

        WebView page1 = view(chat, R.id.chat_webview);
        // A file URL the page tries to open is taken over by the client and opens the fullscreen
        // viewer, with the URL passed as its link extra.
        shadowOf(page1).getWebViewClient().shouldOverrideUrlLoading(page1, "file:///cache/photo.jpg");
        Activity image = follow();
        assertEquals(FullscreenImageActivity.class, image.getClass());
        assertEquals("file:///cache/photo.jpg", image.getIntent().getStringExtra("link"));

        // A closed chat no longer follows the messages.
        screen.pause().stop().destroy();
        message("assistant", "Anything else?", 1_700_000_200L);
        // Lets any listener callback the new message triggered run before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page(chat).contains("Anything else?"));
    }

    @Test
    public void emptyChatCreatesTheRoomAndShowsNoMessages() throws Exception {
        ChatTabActivity chat = chat();
        // With no messages the chat still creates a ChatRoom document keyed by the user id; the
        // test polls for it, then checks its peerName and that no script ran.
        waitUntil(() -> store().collection("ChatRoom").document(CurrentUser.user.getUserID()).get().getResult().exists());
        assertEquals("Anna", store().collection("ChatRoom").document(CurrentUser.user.getUserID()).get().getResult().getString("peerName"));
        assertEquals(null, page(chat));
    }

    private static void grantAll() {
        // Grants network, storage, camera, media-location and notification-policy permissions up
        // front so no runtime prompt interrupts the attach flows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_NOTIFICATION_POLICY, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    /** Opens the attach menu and picks one of its sources. */
    private static Intent attach(ChatTabActivity chat, int source) {
        view(chat, R.id.attach_file).performClick();
        // The attach menu is an AlertDialog list; position 2 is the gallery pick and position 1
        // the video capture, as the tests below use them.
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, source, source);
        // Returns the request the chat started for a result, so the test can answer it with
        // receiveResult.
        return shadowOf(chat).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pickedPhotoIsUploadedAndSentAsAnImage() throws Exception {
        ChatTabActivity chat = chat();
        grantAll();
        // A link broadcast from outside the app is not sent.
        app().sendBroadcast(new Intent("com.garvinex.ldskincare.action.UPLOADED").putExtra("fileLink", "https://example.com/a.jpg").putExtra("type", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(messages().isEmpty());
        Intent pick = attach(chat, 2);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A real three-byte file is written so the upload has bytes to copy, and its file URI is
        // returned as the pick result.
        File photo = new File(chat.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> messages().size() == 1);
        assertEquals(2L, (long) messages().get(0).getLong("type"));
        // The content holds the uploaded file's URI; its name ends with _photo.jpg after some
        // prefix and keeps all 3 bytes.
        File uploaded = new File(Uri.parse(messages().get(0).getString("content")).getPath());
        assertTrue(uploaded.getName().endsWith("_photo.jpg"));
        assertEquals(3, Files.readAllBytes(uploaded.toPath()).length);
    }

    @Test
    public void recordedVideoIsUploadedAndSentAsAVideo() throws Exception {
        ChatTabActivity chat = chat();
        grantAll();
        // An activity answering ACTION_VIDEO_CAPTURE in the default category is registered, so the
        // chat's capture intent resolves in the shadow package manager.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Record");
        shadowOf(chat.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter video = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        video.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(chat.getPackageManager()).addIntentFilterForActivity(camera, video);
        Intent record = attach(chat, 1);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, record.getAction());
        // The result intent carries no data, yet a message is still sent, with content ending in
        // .mp4.
        shadowOf(chat).receiveResult(record, Activity.RESULT_OK, new Intent());
        waitUntil(() -> messages().size() == 1);
        // Type 3 marks video messages, against 2 for images and 1 for text.
        assertEquals(3L, (long) messages().get(0).getLong("type"));
        assertTrue(messages().get(0).getString("content").endsWith(".mp4"));
    }

    /** A push message, delivered as the messaging service does, on its own thread. */
    private static void push(Bundle message) throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // onMessageReceived runs on its own thread, and join makes the test continue only after
        // handling has finished.
        Thread delivery = new Thread(() -> service.onMessageReceived(new RemoteMessage(message)));
        delivery.start();
        delivery.join();
    }

    /**
     * Builds the bundle a RemoteMessage is made from: 'message' carries the topic, and the
     * gcm.notification keys carry the title and body. A null title or body leaves its key out,
     * which is the case the empty-field test needs; the sent time is fixed.
     */
    private static Bundle notification(String topic, String title, String body) {
        Bundle message = new Bundle();
        message.putString("message", topic);
        if (title != null) {
            message.putString("gcm.notification.title", title);
        }
        if (body != null) {
            message.putString("gcm.notification.body", body);
        }
        message.putLong("google.sent_time", 1_700_000_000_000L);
        return message;
    }

    /** Reads the database off the main thread, as Room requires. */
    private static <T> T read(Supplier<T> query) {
        // A one-element array carries the result out of the lambda, which can only capture
        // effectively final locals.
        Object[] rows = new Object[1];
        Thread read = new Thread(() -> rows[0] = query.get());
        read.start();
        // The main thread polls with waitUntil until the worker has ended, then returns the stored
        // value through an unchecked cast.
        waitUntil(() -> !read.isAlive());
        return (T) rows[0];
    }

    private static List<NotificationPojo> stored() {
        return read(() -> LDDatabase.getInstance(app()).notificationsDao().getAllNotifications());
    }

    @Test
    public void pushMessageIsStoredShownAndListed() throws Exception {
        HomeActivity home = home();
        // The body ends with a URL: the shown notification opens that URL, while the stored body
        // keeps only the text before it.
        push(notification("shipping", "Your parcel is on its way", "Track it here https://tracking.example/RM1"));
        List<Notification> shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // The newest notification is the last entry in the shadow's list.
        assertEquals("Your parcel is on its way", shadowOf(shown.get(shown.size() - 1)).getContentTitle().toString());
        Intent tap = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://tracking.example/RM1", tap.getDataString());
        NotificationPojo row = stored().get(0);
        assertEquals("shipping", row.getTopic());
        // The stored body keeps the trailing space that came before the URL.
        assertEquals("Track it here ", row.getBody());

        view(home, R.id.notificationTab).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Opening the notifications tab lists the stored row; the list fills asynchronously.
        waitUntil(() -> texts(list).contains("Your parcel is on its way"));
    }

    @Test
    public void messageWithoutATitleOrABodyIsStoredWithAnEmptyOne() throws Exception {
        home();
        // A missing topic and title are stored as empty strings rather than null.
        push(notification(null, null, "Time for your evening routine"));
        NotificationPojo row = stored().get(0);
        assertEquals("", row.getTitle());
        assertEquals("", row.getTopic());
        assertEquals("Time for your evening routine", row.getBody());
        push(notification("news", "New serum", null));
        // A missing body is stored as an empty string too; this is the second row, index 1.
        assertEquals("", stored().get(1).getBody());
    }

    @Test
    public void notificationsPageMarksReadDeletesAndSwitchesTheTopic() throws Exception {
        HomeActivity home = home();
        push(notification("news", "New serum", "Now in your plan"));
        push(notification("chat", "New message", "Your assistant wrote"));
        view(home, R.id.notificationTab).performClick();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getChildCount() == 2);
        // The order of the two rows is not fixed, so the news row's index is found by its text.
        int news = texts(list.getChildAt(0)).contains("New serum") ? 0 : 1;

        list.getChildAt(news).performClick();
        // Tapping a row marks its stored notification read.
        waitUntil(() -> stored().stream().anyMatch(n -> n.getTitle().equals("New serum") && n.isRead()));

        // The news row's topic is the shared news topic.
        list.getChildAt(news).findViewById(R.id.switch_notif).performClick();
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.myRecyclerview);
        // The sheet's disable entry sets the news preference false and unsubscribes from the news
        // topic.
        tap(sheet, "Disable notifications");
        assertFalse(SharedPrefManager.getInstance().getBoolean("news"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("news"));

        list.getChildAt(news).findViewById(R.id.switch_notif).performClick();
        // Delete removes only the tapped row, leaving the chat notification both in the list and
        // in Room.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.myRecyclerview), "Delete");
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals(List.of("New message"), stored().stream().map(NotificationPojo::getTitle).collect(Collectors.toList()));
    }

    @Test
    public void manageNotificationsSwitchesFollowTheTopicsAndAreRemembered() throws Exception {
        home();
        String uid = CurrentUser.user.getUserID();
        // The chat topic is the user id followed by 'c'.
        ManageNotificationActivity settings = launch(ManageNotificationActivity.class);
        CompoundButton chat = view(settings, R.id.switch_chat);
        assertTrue(chat.isChecked());
        chat.performClick();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(uid + "c"));
        // A fresh launch of the settings shows the switch off, so the choice was saved.
        assertFalse(((CompoundButton) view(launch(ManageNotificationActivity.class), R.id.switch_chat)).isChecked());
        chat.performClick();
        // Switching back on resubscribes and saves true under the same key.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(uid + "c"));
        assertTrue(SharedPrefManager.getInstance().getBoolean(uid + "c"));
        // The news switch unsubscribes from the shared news topic and saves false under 'news'.
        view(settings, R.id.switch_news).performClick();
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("news"));
        assertFalse(SharedPrefManager.getInstance().getBoolean("news"));
    }

    private static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    /** Each alarm's weekday and time, as "day hh:mm" with Calendar's day numbers. */
    private static List<String> ringing() {
        // One Calendar in the default time zone is reused for every alarm. The strings are sorted
        // so tests compare without caring about order; Calendar numbers Sunday 1 to Saturday 7, so
        // '1 08:30' sorts before '2 08:30'.
        Calendar time = Calendar.getInstance();
        return alarms().stream().map(alarm -> {
            time.setTimeInMillis(alarm.getTriggerAtMs());
            return String.format("%d %02d:%02d", time.get(Calendar.DAY_OF_WEEK), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE));
        }).sorted().collect(Collectors.toList());
    }

    private static List<ReminderPojo> reminders() {
        return read(() -> LDDatabase.getInstance(app()).reminderDao().getAllReminders());
    }

    /**
     * Adds a reminder from the reminders list: the picker's days are tapped by their place in
     * the picker, Sunday first; a new reminder comes with Sunday on.
     */
    private RemindersActivity addReminder(int hour, int... days) throws Exception {
        // Uses minute 30, which is why the tests expect times ending in :30.
        return addReminderAt(hour, 30, days);
    }

    private RemindersActivity addReminderAt(int hour, int minute, int... days) throws Exception {
        home();
        RemindersActivity list = launch(RemindersActivity.class);
        // The add screen is opened from the list's button.
        AddRemindersActivity add = (AddRemindersActivity) startedFrom(() -> view(list, R.id.btn).performClick());
        TimePicker time = view(add, R.id.timePicker);
        time.setHour(hour);
        time.setMinute(minute);
        EasyDayPicker picker = view(add, R.id.dayPicker);
        // Each click toggles the day at that picker position; Sunday starts on, so tapping index 0
        // turns it off.
        for (int day : days) {
            picker.getChildAt(day).performClick();
        }
        view(add, R.id.btn).performClick();
        // Saving finishes the add screen.
        assertTrue(add.isFinishing());
        waitUntil(() -> reminders().size() == 1);
        // Delivers the add screen's result code to the list before the test waits for its single
        // row.
        shadowOf(list).receiveResult(new Intent(list, AddRemindersActivity.class), AddRemindersActivity.RESULT_REMINDER_ADDED, null);
        waitUntil(() -> ((RecyclerView) view(list, R.id.recyclerView)).getChildCount() == 1);
        // Waits for exactly one alarm per true entry in weekDays: Sunday and Monday on gives 2.
        waitUntil(() -> alarms().size() == reminders().get(0).getWeekDays().stream().filter(on -> on).count());
        return list;
    }

    @Test
    public void addedReminderIsListedAndRingsOnItsDays() throws Exception {
        // Picker index 1 adds Monday to the default Sunday.
        RemindersActivity list = addReminder(8, 1);
        ReminderPojo saved = reminders().get(0);
        // The two enabled days, Sunday and Monday, land at the two ends of weekDays, indices 0 and
        // 6.
        assertEquals(Arrays.asList(true, false, false, false, false, false, true), saved.getWeekDays());
        // weekdayIds holds seven entries, one for each day, including the days that are off.
        assertEquals(7, saved.getWeekdayIds().size());
        assertEquals(List.of(Calendar.SUNDAY + " 08:30", Calendar.MONDAY + " 08:30"), ringing());
        // The first row shows the time with AM or PM, the routine label, then the enabled day
        // names.
        assertEquals(List.of("08:30 AM", "Time for your morning routine", "Mon", "Sun"), texts(view(list, R.id.recyclerView)).subList(0, 4));

        fire(Calendar.MONDAY);
        // The notification is looked up by the id the receiver posts it under.
        Notification shown = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1893114);
        assertEquals("Time for your morning routine", shadowOf(shown).getContentText().toString());
        // Each fired alarm sets the reminder's following day, week after week.
        assertEquals(List.of(Calendar.SUNDAY + " 08:30"), ringing());
        fire(Calendar.SUNDAY);
        assertEquals(List.of(Calendar.MONDAY + " 08:30"), ringing());
        fire(Calendar.MONDAY);
        assertEquals(List.of(Calendar.SUNDAY + " 08:30"), ringing());
    }

    /** The reminder's alarm on this weekday goes off: it leaves the alarm manager and is received. */
    private static long fire(int weekday) {
        // Finds the first alarm on that weekday; get() throws NoSuchElementException if there is
        // none.
        Calendar time = Calendar.getInstance();
        ShadowAlarmManager.ScheduledAlarm alarm = alarms().stream().filter(a -> {
            time.setTimeInMillis(a.getTriggerAtMs());
            return time.get(Calendar.DAY_OF_WEEK) == weekday;
        }).findFirst().get();
        ((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        // The receiver gets the intent saved in the alarm's PendingIntent, and idling a second
        // lets its posted work run.
        new NotifyPub().onReceive(app(), shadowOf(alarm.operation).getSavedIntent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The trigger time is returned so a caller can measure how far off the next alarm is.
        return alarm.getTriggerAtMs();
    }

    @Test
    public void oneDayReminderRingsAgainAWeekLater() throws Exception {
        // The reminder is set for this minute, so it starts well before the minute ends.
        while (Calendar.getInstance().get(Calendar.SECOND) > 45) {
            Thread.sleep(500);
        }
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.DAY_OF_WEEK);
        // A new reminder comes with Sunday on: it is tapped off unless today is Sunday.
        addReminderAt(now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), today == Calendar.SUNDAY ? new int[0] : new int[]{0, today - 1});
        long rang = fire(today);
        assertEquals(1, alarms().size());
        // The one alarm left is today's again, more than six days after the one that rang.
        assertTrue(alarms().get(0).getTriggerAtMs() - rang > Duration.ofDays(6).toMillis());
    }

    @Test
    public void switchingOffCancelsTheAlarmsAndOnSetsThemAgain() throws Exception {
        RemindersActivity list = addReminder(20, 1);
        CompoundButton toggle = ((RecyclerView) view(list, R.id.recyclerView)).getChildAt(0).findViewById(R.id.reminderToggle);
        // Turning the switch off cancels both alarms and saves enabled as false.
        toggle.performClick();
        waitUntil(() -> alarms().isEmpty());
        assertFalse(reminders().get(0).getEnabled());
        toggle.performClick();
        // Turning it on sets both alarms again.
        waitUntil(() -> alarms().size() == 2);
        assertTrue(reminders().get(0).getEnabled());
    }

    @Test
    public void reboundRowKeepsEachRemindersSwitch() throws Exception {
        RemindersActivity list = addReminder(8, 1);
        // The second reminder, at hour 20, is inserted straight into Room; read is used only to
        // run the insert off the main thread, and it returns null.
        ReminderPojo off = new ReminderPojo();
        off.setHours(20);
        read(() -> {
            LDDatabase.getInstance(app()).reminderDao().insert(off);
            return null;
        });
        // Delivering the result again makes the list show both rows.
        shadowOf(list).receiveResult(new Intent(list, AddRemindersActivity.class), AddRemindersActivity.RESULT_REMINDER_ADDED, null);
        RecyclerView rows = view(list, R.id.recyclerView);
        waitUntil(() -> rows.getChildCount() == 2);
        // The row of the enabled reminder is recycled for the other one and back again.
        RecyclerView.ViewHolder row = rows.getChildViewHolder(rows.getChildAt(0));
        // Binding the holder to position 1 and back to 0 must leave position 0's switch checked.
        rows.getAdapter().bindViewHolder(row, 1);
        rows.getAdapter().bindViewHolder(row, 0);
        assertTrue(((CompoundButton) row.itemView.findViewById(R.id.reminderToggle)).isChecked());
    }

    @Test
    public void deletingAnEnabledReminderCancelsItsAlarms() throws Exception {
        RemindersActivity list = addReminder(8, 1);
        ((RecyclerView) view(list, R.id.recyclerView)).getChildAt(0).findViewById(R.id.trash).performClick();
        // Deleting removes both the reminder and its alarms, and the empty view then shows.
        waitUntil(() -> alarms().isEmpty() && reminders().isEmpty());
        waitUntil(() -> view(list, R.id.emptyView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void editedReminderShowsItsDaysAndMovesToTheEvening() throws Exception {
        // Picker index 3 adds Wednesday to the default Sunday.
        RemindersActivity list = addReminder(8, 3);
        List<Integer> ids = reminders().get(0).getWeekdayIds();
        AddRemindersActivity edit = (AddRemindersActivity) startedFrom(() -> ((RecyclerView) view(list, R.id.recyclerView)).getChildAt(0).findViewById(R.id.cardView).performClick());
        EasyDayPicker picker = view(edit, R.id.dayPicker);
        // The edit screen fills its picker asynchronously, so the test waits for Wednesday to show
        // as selected.
        waitUntil(() -> picker.getChildAt(3).isSelected());
        // The picker's selected days run Sunday first.
        assertEquals(Arrays.asList(true, false, false, true, false, false, false), picker.getSelectedDays());
        view(edit, R.id.reminderDayTime).performClick();
        // Choosing the evening routine in the sheet moves the reminder to hour 20.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.myRecyclerview), "Evening routine");
        assertEquals("Evening routine", text(edit, R.id.reminderDayTime));
        view(edit, R.id.btn).performClick();
        waitUntil(() -> reminders().get(0).getHours() == 20);
        // Editing keeps the same weekdayIds.
        assertEquals(ids, reminders().get(0).getWeekdayIds());
        // The alarms move to 20:30 on the same two days.
        waitUntil(() -> ringing().equals(List.of(Calendar.SUNDAY + " 20:30", Calendar.WEDNESDAY + " 20:30")));
    }

    @Test
    public void reminderWithNoDaySetsNoAlarm() throws Exception {
        // Picker index 0 turns off the default Sunday, leaving no day.
        RemindersActivity list = addReminder(12, 0);
        assertFalse(reminders().get(0).getWeekDays().contains(true));
        assertTrue(alarms().isEmpty());
        // With no day on, the row shows only the time and the label.
        assertEquals(List.of("12:30 PM", "Time for your morning routine"), texts(view(list, R.id.recyclerView)));
    }
}
