package com.garvinex.ldskincare;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.auth.SplashActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.dialog.ErrorDialog;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.threeten.bp.LocalDate;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;

/**
 * Runs the app as its host does: the real App under Robolectric, the Firebase stand-ins in this
 * process and the backend stand-in on this machine, which the app reaches through its setting.
 * Screens that the app starts are launched in turn by follow().
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Singletons that the app and the stand-ins keep for the life of the process. */
    private static final String[][] SINGLETONS = {
            {"com.google.firebase.firestore.FirebaseFirestore", "instance"},
            {"com.google.firebase.auth.FirebaseAuth", "instance"},
            {"com.google.firebase.messaging.FirebaseMessaging", "instance"},
            {"com.google.firebase.remoteconfig.FirebaseRemoteConfig", "instance"},
            {"com.garvinex.ldskincare.database.FirebaseData", "instance"},
            {"com.garvinex.ldskincare.database.ldtext.LDDatabase", "instance"},
            {"com.garvinex.ldskincare.volley.SingletonRequestQueue", "instance"},
            {"com.garvinex.ldskincare.utils.SharedPrefManager", "mInstance"},
            {"com.garvinex.ldskincare.utils.SharedPrefManager", "sharedPreferences"},
            {"com.garvinex.ldskincare.utils.DialogUtils", "instance"},
            {"com.garvinex.ldskincare.utils.SessionUtils", "instance"},
            {"com.garvinex.ldskincare.notification.MyNotificationManager", "mInstance"},
            {"com.garvinex.ldskincare.payments.StripePayments", "instance"},
            {"com.garvinex.ldskincare.model.CurrentUser", "user"},
            {"androidx.localbroadcastmanager.content.LocalBroadcastManager", "mInstance"},
    };

    protected BackendServer backend;
    private HttpServer frontServer;

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start();
        System.setProperty("ldskincare.api.url", backend.getBaseUrl());
    }

    @After
    public void resetProcess() throws Exception {
        backend.stop();
        if (frontServer != null) {
            frontServer.stop(0);
        }
        for (String[] singleton : SINGLETONS) {
            Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * Points the app at a server on this machine that refuses every request (401, which Volley
     * may retry), and returns the paths it is asked for.
     */
    protected List<String> refusingBackend() throws IOException {
        return front(null);
    }

    /** Points the app at the backend stand-in through a network that takes half a second. */
    protected void slowBackend() throws IOException {
        front(backend.getBaseUrl());
    }

    private List<String> front(String passOnTo) throws IOException {
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        frontServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        frontServer.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            int status = 401;
            byte[] body = "Unauthorized".getBytes(StandardCharsets.UTF_8);
            if (passOnTo != null) {
                try (InputStream in = new URL(passOnTo + exchange.getRequestURI().toString().substring(1)).openStream()) {
                    Thread.sleep(500);
                    status = 200;
                    body = in.readAllBytes();
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
            }
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        frontServer.start();
        System.setProperty("ldskincare.api.url", "http://127.0.0.1:" + frontServer.getAddress().getPort() + "/");
        return asked;
    }

    /** The error dialog that a failed request shows is up. */
    protected static boolean errorShown() {
        return ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    protected static FirebaseFirestore store() {
        return FirebaseFirestore.getInstance();
    }

    /** Runs the main looper until the condition holds, while network and database threads work. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Launches a screen, as the system does for an intent. */
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Waits for the app to start a screen and launches it. */
    protected static Activity follow() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return launch(next[0]);
    }

    /** A user document in the store, as the backend keeps it, and the device signed in as that user. */
    protected static Map<String, Object> user(String uid, String status) {
        Map<String, Object> user = new HashMap<>();
        user.put("userID", uid);
        user.put("status", status);
        user.put("role", "User");
        user.put("email", uid + "@mail.com");
        user.put("invite_code", String.format("%-6s", uid.toUpperCase()).replace(' ', 'X'));
        user.put("ref", 7);
        user.put("language", "EN");
        return user;
    }

    /** Signs the device in through an email link, as the user does; returns the account's uid. */
    protected static String signIn(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.sendSignInLinkToEmail(email, ActionCodeSettings.newBuilder().setUrl(Constants.getWhiteDomainUrl()).build());
        return auth.signInWithEmailLink(email, auth.getSentLink(email)).getResult().getUser().getUid();
    }

    /** The app texts, as an earlier run of the app left them. */
    protected static void loadTexts() {
        boolean[] loaded = {false};
        FirebaseData.getInstance().getAppTexts(RuntimeEnvironment.getApplication(), data -> loaded[0] = data, false);
        waitUntil(() -> loaded[0]);
    }

    /**
     * A signed-in user with this status, as the launcher screen restores them: returns the screen
     * the app opens for the status. The user document can be changed before the start.
     */
    protected static Activity startAs(String status, Consumer<Map<String, Object>> change) {
        String uid = signIn("anna@mail.com");
        Map<String, Object> user = user(uid, status);
        change.accept(user);
        store().collection("Users").document(uid).set(user);
        SharedPrefManager.getInstance().setCurrentUserId(uid);
        loadTexts();
        launch(SplashActivity.class);
        return follow();
    }

    protected static Activity startAs(String status) {
        return startAs(status, user -> { });
    }

    /**
     * An active user who started the routine {@code days} days ago; the backend has written the
     * first 30 days of it. Returns Home, reached from the launcher.
     */
    protected HomeActivity home(int days, Consumer<Map<String, Object>> change) throws Exception {
        String uid = signIn("anna@mail.com");
        store().collection("Users").document(uid).set(user(uid, "active"));
        try (InputStream in = new URL(backend.getBaseUrl() + "s/create_daily_schedule/" + uid + "/0/30").openStream()) {
            in.readAllBytes();
        }
        return (HomeActivity) startAs("active", user -> {
            user.put("name", "Anna");
            user.put("dateOfStartUsingApp", LocalDate.now().minusDays(days).toEpochDay() * 86400 + 12 * 3600);
            user.put("shippingAddress", Map.of("country", "GB", "fullname", "Anna Smith"));
            change.accept(user);
        });
    }

    protected HomeActivity home() throws Exception {
        return home(10, user -> { });
    }

    /** Taps the item of a list that shows this text. */
    protected static void tap(ViewGroup list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    protected static Activity startedFrom(Runnable action) {
        action.run();
        return follow();
    }

    /** All the texts a screen shows, in order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    protected static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }
}
