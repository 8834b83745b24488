/*
 * Decides where the app starts. onStart loads the app texts and then branches on the stored
 * current user ID. With no ID, it reads any Firebase dynamic link from the launch intent and, if
 * it is an email sign-in link, signs in with the email saved in SharedPrefManager; with an ID, it
 * reads Users/<id> directly. A user with an existing Firestore document is loaded into
 * CurrentUser, watched by FirebaseData's listener and routed by status through BaseUtils, while a
 * user with no document gets a ref and invite code from the backend before a new document is
 * written. Failures in the sign-in and read steps go to login, while the backend and write steps
 * show a retry dialog or only log.
 */
package com.garvinex.ldskincare.auth;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallback;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.User;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {

    /**
     * The last JSON response from the new_refncode request. Its "ref" and "code" fields feed
     * firebaseCreateUser.
     */
    public JSONObject refAndCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
    }

    @Override
    protected void onStart() {
        super.onStart();
        
        // Requested on every onStart before either branch, with no callback, so nothing here waits
        // for it to finish.
        FirebaseData.getInstance().getAppTexts(SplashActivity.this, null,true);
        // An empty stored ID means no user has been restored on this device, so only an incoming
        // sign-in link can authenticate.
        if (SharedPrefManager.getInstance().getCurrentUserId().equals("")) {
            // Retrieve the dynamic link from the intent.
            FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(getIntent())
                    .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                        @Override
                        public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                            // Get deep link from result (may be null if no link is found).
                            Uri deepLink = null;
                            // A null result means the app was opened without a dynamic link, which
                            // sends the user to login.
                            if (pendingDynamicLinkData != null) {
                                deepLink = pendingDynamicLinkData.getLink();
                                MyLog.i("FIREBASE", "Got deepLink successfully\n" + deepLink.toString());
                                // Validate contents of deep link and process
                                firebaseVerifyLinkAndSignIn(deepLink.toString());
                            } else {
                                MyLog.i("FIREBASE", "pendingDynamicLinkData = null");
                                BaseUtils.getInstance().goLogin();
                            }
                        }
                    })
                    .addOnFailureListener(this, new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            BaseUtils.getInstance().goLogin();
                            MyLog.w("DynamicLink:", "getDynamicLink:onFailure", e);
                        }
                    });
        } else {
            // Restores a returning user from Users/<id>. A missing document or a failed read
            // sends the user to login.
            FirebaseFirestore.getInstance().collection("Users")
                    .document(SharedPrefManager.getInstance().getCurrentUserId())
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                if (document != null && document.exists()) {
                                    // User document exists
                                    MyLog.i("CHECK", "Document exists!");
                                    // The User is rebuilt from the document fields, and the ID is
                                    // stored again before checkUserStatus picks the next screen
                                    // from the status.
                                    CurrentUser.user = new User(document.getData());
                                    FirebaseData.getInstance().currentUserListener(CurrentUser.user.getUserID(),
                                            null);
                                    SharedPrefManager.getInstance().setCurrentUserId(CurrentUser.user.getUserID());

                                    BaseUtils.getInstance().checkUserStatus(CurrentUser.user.getStatus());
                                } else {
                                    // User document does not exist
                                    BaseUtils.getInstance().goLogin();
                                }
                            } else {
                                // Handle task failure
                                DialogUtils.getInstance().hideProgressBarDialog();
                                MyLog.i("CHECK", "Failed with: ", task.getException());
                                BaseUtils.getInstance().goLogin();
                            }
                        }
                    });
        }
    }

    // Register as first
    public void firebaseVerifyLinkAndSignIn(String emailLink) {
        // Signing in needs the same email address that requested the link, read from
        // SharedPrefManager; the link itself carries the sign-in code. On success the method looks
        // up Users/<uid>. An existing document restores the user, while a missing one, or one that
        // fails to build into a User, starts new-user creation through getRefAndCode.
        FirebaseAuth auth = FirebaseAuth.getInstance();

        // Confirm the link is a sign-in with email link.
        if (auth.isSignInWithEmailLink(emailLink)) {
            String email = SharedPrefManager.getInstance().getAuthEmail();

            // The client SDK will parse the code from the link for you.
            auth.signInWithEmailLink(email, emailLink)
                    .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                        @Override
                        public void onComplete(@NonNull Task<AuthResult> task) {
                            // The progress dialog appears once the sign-in call completes and
                            // stays up through the user lookup; each failure branch hides it
                            // before going to login.
                            DialogUtils.getInstance().showProgressBarDialog(SplashActivity.this);
                            if (task.isSuccessful()) {
                                MyLog.d("FIREBASE", "Successfully signed in with email link!");

                                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();

                                DocumentReference userRef = FirebaseFirestore.getInstance().collection("Users").document(user.getUid());
                                userRef.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                                        if (task.isSuccessful()) {
                                            DocumentSnapshot document = task.getResult();
                                            if (document != null && document.exists()) {
                                                // User document exists
                                                MyLog.i("CHECK", "Document exists!");

                                                // A RuntimeException from building the User or
                                                // attaching the listener is treated like a missing
                                                // document, so a malformed user record leads to
                                                // new-user creation.
                                                try {
                                                    CurrentUser.user = new User(document.getData());
                                                    FirebaseData.getInstance().currentUserListener(CurrentUser.user.getUserID(),
                                                            null);
                                                    // The user ID is saved and the status route taken
                                                    // only after the app texts have loaded.
                                                    FirebaseData.getInstance().getAppTexts(SplashActivity.this, new FirebaseCallback() {
                                                        @Override
                                                        public void onCallback(boolean data) {
                                                            SharedPrefManager.getInstance().setCurrentUserId(CurrentUser.user.getUserID());
                                                            BaseUtils.getInstance().checkUserStatus(CurrentUser.user.getStatus());
                                                        }
                                                    },false);
                                                } catch (RuntimeException runtimeException) {
                                                    MyLog.e("CHECK","Document RuntimeException \n "+runtimeException);
                                                    getRefAndCode();
                                                }
                                            } else {
                                                // User document does not exist
                                                MyLog.i("CHECK", "Document does not exist!");
                                                getRefAndCode();
                                            }
                                        } else {
                                            // Handle task failure
                                            DialogUtils.getInstance().hideProgressBarDialog();
                                            MyLog.i("CHECK", "Failed with: ", task.getException());
                                            BaseUtils.getInstance().goLogin();
                                        }
                                    }
                                });
                            } else {
                                // Error signing in, for example with a used or expired link
                                DialogUtils.getInstance().hideProgressBarDialog();
                                MyLog.e("FIREBASE", "Error signing in with email link", task.getException());
                                BaseUtils.getInstance().goLogin();
                            }
                        }
                    });
        } else {
            // Any other link cannot sign in, so the user goes to login.
            BaseUtils.getInstance().goLogin();
        }
    }

    // Set user data to firestore and start the application
    public void firebaseCreateUser(String userInviteCode, int ref) {
        // Writes a new document at Users/<uid> for the signed-in Firebase user, with status
        // "registered", role "User", the auth email, the language, the invite code and the ref,
        // and keeps a matching local User. In Firestore, "created" is a server timestamp, while
        // the local copy uses the device time from Timestamp.now(), so the two can differ
        // slightly.
        final FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Create a Map to represent the user data
        Map<String, Object> userData = new HashMap<>();
        userData.put("status", "registered");
        userData.put("role", "User");
        userData.put("userID", user.getUid());
        userData.put("email", SharedPrefManager.getInstance().getAuthEmail());
        userData.put("created", FieldValue.serverTimestamp());
        userData.put("invite_code", userInviteCode);
        userData.put("ref", ref);
        User currrentUser = new User("User", "registered", user.getUid(),
                SharedPrefManager.getInstance().getAuthEmail(), Timestamp.now(), userInviteCode, ref,
                SharedPrefManager.getInstance().getLanguage());
        userData.put("language", SharedPrefManager.getInstance().getLanguage());
        // An auth email containing "company.example" marks the account as a test user in both the
        // stored map and the local User.
        if (SharedPrefManager.getInstance().getAuthEmail().contains("company.example")) {
            userData.put("test", true);
            currrentUser.test = true;
        }

        FirebaseFirestore.getInstance().collection("Users").document(user.getUid())
                .set(userData)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // CurrentUser is replaced only after the write succeeds, so a failed write
                        // leaves it unchanged.
                        CurrentUser.user = currrentUser;
                        FirebaseData.getInstance().currentUserListener(CurrentUser.user.getUserID(),
                                null);
                        // Same order as the existing-user path: the texts load first, then the
                        // dialog is hidden, the ID stored, the status route taken, and the splash
                        // closed with finish.
                        FirebaseData.getInstance().getAppTexts(SplashActivity.this, new FirebaseCallback() {
                            @Override
                            public void onCallback(boolean data) {
                                DialogUtils.getInstance().hideProgressBarDialog();
                                SharedPrefManager.getInstance().setCurrentUserId(CurrentUser.user.getUserID());
                                BaseUtils.getInstance().checkUserStatus(CurrentUser.user.getStatus());
                                finish();
                            }
                        }, false);
                        MyLog.i("FIREBASE_USER", "set user successfully!!!");
                        // User data has been added to the document, so we can proceed
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // A failed write only hides the dialog and logs; the user stays on this
                        // screen with no navigation.
                        DialogUtils.getInstance().hideProgressBarDialog();
                        MyLog.e("FIREBASE_USER", "error occured: " + e.getMessage());
                        // There was an error creating the user document, so handle the error here
                    }
                });
    }

    /**
     * Requests a fresh ref and invite code from the API base URL plus "s/new_refncode" and passes
     * them to firebaseCreateUser. The response must hold an int "ref" and a string "code": {"ref":
     * 12, "code": "ABC"} calls firebaseCreateUser("ABC", 12). A missing or mistyped field only
     * prints a stack trace, so no user document is written. The progress dialog shown here stays
     * up until the create step or the error listener hides it.
     */
    public void getRefAndCode() {
        DialogUtils.getInstance().showProgressBarDialog(this);
        RequestQueue queue = SingletonRequestQueue.getInstance(this).getRequestQueue();

        final JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, Constants.getApiBaseUrl() + "s/new_refncode",
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MyLog.i("REF_CODE", "Response: " + response.toString());
                refAndCode = response;
                try {
                    int ref = refAndCode.getInt("ref");
                    String invite_code = refAndCode.getString("code");
                    // Create the new user with the received invite code and ref
                    firebaseCreateUser(invite_code, ref);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error hides the dialog and shows a retry dialog with the
                // data_receive_error message.
                MyLog.e("DEPOSIT_VIP", "onErrorResponse: " + error.getMessage());
                DialogUtils.getInstance().hideProgressBarDialog();
                DialogUtils.getInstance().sayErrorNeedRetry(SplashActivity.this,
                        getString(R.string.data_receive_error));
            }
        });
        // Each attempt may take up to 50000 ms before timing out, since Volley reads the timeout
        // in milliseconds.
        final RetryPolicy policy = new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // Not retried: the error goes to the error listener.
                throw error;
            }
        };
        request.setRetryPolicy(policy);
        queue.add(request);
    }
}
