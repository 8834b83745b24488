/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), a sign-in service that
 * no registry here serves. Email-link sign-in as the app uses it: sendSignInLinkToEmail makes the
 * link that the user would get by email and keeps it in an outbox that the start and the tests
 * read (getSentLink); the link signs in only the address it was made for, once. Each email has a
 * stable uid, and the signed-in user is kept across restarts, as the SDK keeps it.
 */
package com.google.firebase.auth;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> outbox = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    private static SharedPreferences store() {
        return ActivityThread.currentApplication().getSharedPreferences("firebase_auth", Context.MODE_PRIVATE);
    }

    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        String code = UUID.randomUUID().toString();
        pendingCodes.put(code, email.toLowerCase(Locale.ROOT));
        outbox.put(email.toLowerCase(Locale.ROOT), Uri.parse(settings.getUrl()).buildUpon()
                .appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code).build().toString());
        return Tasks.forResult(null);
    }

    /** The stand-in's outbox: the last sign-in link sent to this address, or null. */
    public String getSentLink(String email) {
        return outbox.get(email.toLowerCase(Locale.ROOT));
    }

    public boolean isSignInWithEmailLink(String link) {
        Uri uri = Uri.parse(link);
        return "signIn".equals(uri.getQueryParameter("mode")) && uri.getQueryParameter("oobCode") != null;
    }

    public Task<AuthResult> signInWithEmailLink(String email, String link) {
        String code = Uri.parse(link).getQueryParameter("oobCode");
        String sentTo = code == null ? null : pendingCodes.get(code);
        if (sentTo == null || !sentTo.equals(email.toLowerCase(Locale.ROOT))) {
            return Tasks.forException(new FirebaseException("The email link is invalid or was sent to another address."));
        }
        pendingCodes.remove(code);
        String uid = UUID.nameUUIDFromBytes(sentTo.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").substring(0, 28);
        store().edit().putString("uid", uid).putString("email", sentTo).apply();
        FirebaseUser user = getCurrentUser();
        return Tasks.forResult(() -> user);
    }

    public FirebaseUser getCurrentUser() {
        String uid = store().getString("uid", null);
        return uid == null ? null : new FirebaseUser(uid, store().getString("email", null));
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public void signOut() {
        store().edit().clear().apply();
    }
}
