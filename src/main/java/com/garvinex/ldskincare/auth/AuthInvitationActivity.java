/*
 * Six single-character fields collect an invitation code. The activity is both their TextWatcher
 * and their OnKeyListener: focus moves forward after a character is typed and backward on
 * backspace. The enter button joins the six characters into typedInviteCode and queries the
 * Firestore "Secret" collection for that code. A matching document with a non-empty uid loads that
 * Users document into CurrentUser and passes its status to BaseUtils.checkUserStatus. In every
 * other case checkInviteCode asks LDFirebaseFunctions.isValidInviteCode. A "true" reply requests
 * the status "questionnaire1"; any other reply shows the error alert. typedInviteCode is the state
 * shared by these steps and must be set before either lookup starts.
 */
package com.garvinex.ldskincare.auth;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.database.LDFirebaseFunctions;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.User;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class AuthInvitationActivity extends BaseActivity implements TextWatcher, View.OnKeyListener {

    private static final String TAG = AuthInvitationActivity.class.getCanonicalName();

    public TextView txtDetail;
    public TextView txtTitle;
    public TextView txtContinue;
    private Button btnEnterTheApp;
    public ConstraintLayout constraintLayoutInvitation;

    public EditText edtCode0;
    public EditText edtCode1;
    public EditText edtCode2;
    public EditText edtCode3;
    public EditText edtCode4;
    public EditText edtCode5;

    private LinearLayout linearLayoutAlert;
    private LinearLayout linearLayoutNoInviteNoProblem;

    /**
     * Set by the enter branch before checkForFakeUser runs, and read later by checkInviteCode,
     * which may run from a Firestore callback.
     */
    public String typedInviteCode;

    Context context;

    /**
     * Used only to build a reference to the signed-in user's Users document in the enter branch.
     */
    FirebaseFirestore db;

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auth_invitation);

        db = FirebaseFirestore.getInstance();

        constraintLayoutInvitation = findViewById(R.id.constraint_auth_invitation);

        // first initial the fields for the typing the auth invitation code
        edtCode0 = findViewById(R.id.txt_auth_invite_code0);
        edtCode1 = findViewById(R.id.txt_auth_invite_code1);
        edtCode2 = findViewById(R.id.txt_auth_invite_code2);
        edtCode3 = findViewById(R.id.txt_auth_invite_code3);
        edtCode4 = findViewById(R.id.txt_auth_invite_code4);
        edtCode5 = findViewById(R.id.txt_auth_invite_code5);

        linearLayoutAlert = findViewById(R.id.linearLayoutAlertError);
        linearLayoutNoInviteNoProblem = findViewById(R.id.linearLayout_noInviteNoProblem);

        btnEnterTheApp = findViewById(R.id.btnEnter_auth_invitation);

        txtTitle = findViewById(R.id.txt_auth_invitation_title);
        txtDetail = findViewById(R.id.txt_auth_invitation_detail);
        txtContinue = findViewById(R.id.txt_auth_invitation_continue_button);

        // Kept for the listeners in onResume, which pass it to the BaseUtils keyboard helpers.
        context = this;

        // hide the alert textbox
        hideErrorAlert(linearLayoutAlert);


        // dismiss the progressbar dialog
        DialogUtils.getInstance().hideProgressBarDialog();

        // focus and pop up the keyboard
        edtCode0.requestFocus();
        BaseUtils.getInstance().showKeyboard(edtCode0, this);


    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-applied each time the window regains focus, for example after a dialog closes.
        if (hasFocus) {
            hideSystemUI();
        }
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();

        // set the text according to the settings of the user
        BaseUtils.getInstance().setViewText(txtTitle, "auth_invitation_title", this);
        BaseUtils.getInstance().setViewText(txtDetail, "auth_invitation_detail", this);
        BaseUtils.getInstance().setViewText(txtContinue, "auth_invitation_continue_button", this);
        BaseUtils.getInstance().setViewText(btnEnterTheApp, "auth_invitation_bottom_button", this);


        // hide the keyboard when touching the black constraint layout
        constraintLayoutInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.getInstance().hideKeyboard(context, edtCode0);
            }
        });


        // Gaining focus hides the keyboard. Otherwise the switch picks a field by the id of the
        // view that lost focus, and that view is the layout itself.
        constraintLayoutInvitation.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // hide keyboard
                    BaseUtils.getInstance().hideKeyboard(context, edtCode0);

                } else {
                    switch (v.getId()) {
                        case R.id.txt_auth_invite_code0:
                            BaseUtils.getInstance().showKeyboard(edtCode0, context);
                            break;
                        case R.id.txt_auth_invite_code1:
                            BaseUtils.getInstance().showKeyboard(edtCode1, context);
                            break;
                        case R.id.txt_auth_invite_code2:
                            BaseUtils.getInstance().showKeyboard(edtCode2, context);
                            break;
                        case R.id.txt_auth_invite_code3:
                            BaseUtils.getInstance().showKeyboard(edtCode3, context);
                            break;
                        case R.id.txt_auth_invite_code4:
                            BaseUtils.getInstance().showKeyboard(edtCode4, context);
                            break;
                        case R.id.txt_auth_invite_code5:
                            BaseUtils.getInstance().showKeyboard(edtCode5, context);
                            break;
                    }
                }

            }
        });



        // One shared watcher serves all six fields; its callback is not told which field changed,
        // so it decides by which field has focus.
        edtCode0.addTextChangedListener(this);
        edtCode1.addTextChangedListener(this);
        edtCode2.addTextChangedListener(this);
        edtCode3.addTextChangedListener(this);
        edtCode4.addTextChangedListener(this);
        edtCode5.addTextChangedListener(this);

        // One shared key listener serves all six fields and uses focus the same way to find the
        // active field.
        edtCode0.setOnKeyListener(this);
        edtCode1.setOnKeyListener(this);
        edtCode2.setOnKeyListener(this);
        edtCode3.setOnKeyListener(this);
        edtCode4.setOnKeyListener(this);
        edtCode5.setOnKeyListener(this);

    }


    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Only the first focused field holding one character acts. For example, typing "7" into the
     * third field gives it length 1, so focus moves to the fourth field. The sixth field has no
     * next field, so it only hides the keyboard.
     */
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any edit clears a visible error alert.
        if (linearLayoutAlert.getHeight() != 0) {
            hideErrorAlert(linearLayoutAlert);
        }

        // cursor jump to the next field when data typed in edittext
        if (edtCode0.hasFocus() && 1 == edtCode0.length()) {
            edtCode0.clearFocus();
            edtCode1.requestFocus();
        } else if (edtCode1.hasFocus() && 1 == edtCode1.length()) {
            edtCode1.clearFocus();
            edtCode2.requestFocus();
        } else if (edtCode2.hasFocus() && 1 == edtCode2.length()) {
            edtCode2.clearFocus();
            edtCode3.requestFocus();
        } else if (edtCode3.hasFocus() && 1 == edtCode3.length()) {
            edtCode3.clearFocus();
            edtCode4.requestFocus();

        } else if (edtCode4.hasFocus() && 1 == edtCode4.length()) {
            edtCode4.clearFocus();
            edtCode5.requestFocus();

        } else if (edtCode5.hasFocus() && 1 == edtCode5.length()) {
            edtCode5.clearFocus();

            // hide keyboard after completing typing 6 digits
            BaseUtils.getInstance().hideKeyboard(context, edtCode5);
        }

    }

    @Override public void afterTextChanged(Editable s) {

    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of a backspace is handled, so one press acts once. In the sixth
        // field a held character is cleared here. From an empty field after the first, focus moves
        // back and the previous field is also cleared, so one backspace erases the previous
        // character. For fields two to five holding a character, no branch matches and the
        // EditText deletes it itself. In an empty first field nothing happens.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {

            // remove alert box when a backspace is touched on the keyboard
            if (linearLayoutAlert.getHeight() != 0) {
                hideErrorAlert(linearLayoutAlert);
            }

            // if info was typed in edittext and deleted (by backspace) focus shifted to previous edit text
            if (edtCode5.hasFocus() && 1 == edtCode5.length()) {
                edtCode5.getText().clear();
            } else if (edtCode5.hasFocus() && 0 == edtCode5.length()){
                edtCode5.clearFocus();
                edtCode4.requestFocus();
                edtCode4.getText().clear();
            } else if (edtCode4.hasFocus() && 0 == edtCode4.length()) {
                edtCode4.clearFocus();
                edtCode3.requestFocus();
                edtCode3.getText().clear();
            } else if (edtCode3.hasFocus() && 0 == edtCode3.length()) {
                edtCode3.clearFocus();
                edtCode2.requestFocus();
                edtCode2.getText().clear();
            } else if (edtCode2.hasFocus() && 0 == edtCode2.length()) {
                edtCode2.clearFocus();
                edtCode1.requestFocus();
                edtCode1.getText().clear();
            } else if (edtCode1.hasFocus() && 0 == edtCode1.length()) {
                edtCode1.clearFocus();
                edtCode0.requestFocus();
                edtCode0.getText().clear();
            }
        }
        // Returning false lets the EditText run its own handling of the key after this code.
        return false;
    }


    /**
     * Outlines all six fields in red after an attempt with empty fields; one Drawable instance is
     * set on all six.
     */
    private void setFieldsBgsToAlerted() {
        Drawable drawable = getResources().getDrawable(R.drawable.rounded_red_rect_outline);
        edtCode0.setBackground(drawable);
        edtCode1.setBackground(drawable);
        edtCode2.setBackground(drawable);
        edtCode3.setBackground(drawable);
        edtCode4.setBackground(drawable);
        edtCode5.setBackground(drawable);
    }

    /**
     * Restores the selector background that the fields use for their normal look.
     */
    private void setFiledsBgsToNormal() {
        Drawable drawable = getResources().getDrawable(R.drawable.code_field_bg_selector);
        edtCode0.setBackground(drawable);
        edtCode1.setBackground(drawable);
        edtCode2.setBackground(drawable);
        edtCode3.setBackground(drawable);
        edtCode4.setBackground(drawable);
        edtCode5.setBackground(drawable);
    }

    /**
     * True only when all six fields hold text. Once a field is empty, false carries through the
     * rest of the chain: fields "1","2","","4","5","6" give false at the third field, and it stays
     * false.
     */
    private boolean fieldsAreFull() {
        boolean hasFullFields;
        hasFullFields = edtCode0.length() != 0 ? true : false;
        hasFullFields = edtCode1.length() != 0 ? hasFullFields : false;
        hasFullFields = edtCode2.length() != 0 ? hasFullFields : false;
        hasFullFields = edtCode3.length() != 0 ? hasFullFields : false;
        hasFullFields = edtCode4.length() != 0 ? hasFullFields : false;
        hasFullFields = edtCode5.length() != 0 ? hasFullFields : false;
        return hasFullFields;
    }


    /**
     * A successful non-empty result is handled document by document, so two matching documents
     * start two follow-up lookups. A failed or empty query goes straight to checkInviteCode.
     */
    private void checkForFakeUser(String code) {
        FirebaseFirestore.getInstance().collection("Secret")
            .whereEqualTo("code", code)
            .get()
            .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                @Override public void onComplete(Task<QuerySnapshot> task) {
                    if (task.isSuccessful() && !task.getResult().isEmpty()) {
                        for (QueryDocumentSnapshot document : task.getResult()) {
                            if (document != null && document.exists()) {
                                String uid = "";
                                // A document with no uid field makes toString throw; the exception
                                // is caught and uid stays "", which leads to checkInviteCode.
                                try {
                                    uid = document.getData().get("uid").toString();
                                } catch (Exception e) {
                                    Log.d(TAG, e.toString());
                                }
                                if (!uid.equals("")) {
                                    getFakeUser(uid);
                                } else {
                                    checkInviteCode();
                                }
                            } else {
                                checkInviteCode();
                            }
                        }
                    } else {
                        checkInviteCode();
                        Log.d(TAG, "Error getting documents: ", task.getException());
                    }
                }
            });
    }

    /**
     * Loads Users/uid. If the document exists, it replaces CurrentUser.user, stores the user id
     * and records the login, then hands the status to checkUserStatus. If it does not exist,
     * goLogin runs. If the read fails, only the progress dialog is hidden and the error is logged.
     */
    public void getFakeUser(String uid) {
        FirebaseFirestore ref = FirebaseFirestore.getInstance();
        ref.collection("Users")
            .document(uid)
            .get()
            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        DocumentSnapshot document = task.getResult();
                        if (document != null && document.exists()) {
                            MyLog.i("CHECK", "Document exists!");

                            // CurrentUser.user is replaced before its id and status are read by
                            // the next calls.
                            CurrentUser.user = new User(document.getData());

                            SharedPrefManager.getInstance().setCurrentUserId(CurrentUser.user.getUserID());

                            // add to the User Logins
                            FirebaseData.getInstance().createLoginGap(FirebaseAuth.getInstance().getUid(), CurrentUser.user.getUserID());

                            BaseUtils.getInstance().checkUserStatus(CurrentUser.user.getStatus());

                        } else {

                            // this is a new user
                            BaseUtils.getInstance().goLogin();
                        }
                    } else {
                        DialogUtils.getInstance().hideRoundedProgressDialog();
                        MyLog.i("CHECK", "Failed with: ", task.getException());
                    }
                }
            });
    }


    /**
     * Handles clicks by view id: back, the no-invite link that opens WaitingListActivity, and the
     * enter button.
     */
    public void authInviteonClick(View view) {
        switch (view.getId()) {

            case R.id.btnBack_AuthInvitation:
                onBackPressed();
                break;
            case R.id.linearLayout_noInviteNoProblem:
                Intent intent = new Intent(this, WaitingListActivity.class);
                startActivity(intent);
                break;
            case R.id.btnEnter_auth_invitation:

                FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
                db.collection("Users").document(user.getUid());

                // Incomplete codes are rejected locally, with the alert and red outlines, and no
                // network call is made.
                if (!fieldsAreFull()) {
                    showErrorAlert(linearLayoutAlert);
                    setFieldsBgsToAlerted();
                } else {

                    // Show the progress bar
                    DialogUtils.getInstance().showRoundedProgressDialog(this);

                    // the cloud functions will check for valid or invalid code
                    typedInviteCode = edtCode0.getText().toString()
                        + edtCode1.getText().toString()
                        + edtCode2.getText().toString()
                        + edtCode3.getText().toString()
                        + edtCode4.getText().toString()
                        + edtCode5.getText().toString();

                    checkForFakeUser(typedInviteCode);
                }
                break;
        }
    }


    public void checkInviteCode() {
        LDFirebaseFunctions.getInstance().isValidInviteCode(typedInviteCode)
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {

                    // Hidden first, so every outcome below runs with the progress dialog closed.
                    DialogUtils.getInstance().hideRoundedProgressDialog();

                    if (!task.isSuccessful()) {

                        Exception e = task.getException();
                        if (e instanceof FirebaseFunctionsException) {
                            FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                            FirebaseFunctionsException.Code code = ffe.getCode();
                            Object details = ffe.getDetails();
                            task.getException().printStackTrace();
                        }
                        // Every failure, whether a Cloud Functions error or another exception,
                        // ends in the same retry dialog.
                        DialogUtils.getInstance().sayErrorNeedRetry(AuthInvitationActivity.this, getString(R.string.data_receive_error));
                    } else {
                        MyLog.i("isValidInviteCode::",
                            "onComplete::String.valueOf(task.getResult())==" + String.valueOf(task.getResult()));
                        // The reply is compared as text. A Boolean true or the string "true" both
                        // give "true". A null result becomes "null", which goes to the alert
                        // branch with every other non-"true" value.
                        if (String.valueOf(task.getResult()).equals("true")) {
                            MyLog.i("isValidInviteCode::onComplete::", "if true");
                            MyLog.i("INVITE_CODE_SUM", "is:  " + typedInviteCode);
                            // No navigation happens in this activity; this branch only requests
                            // the status change.
                            FirebaseData.getInstance().firebaseUpdateUserStatus("questionnaire1");

                        } else if (String.valueOf(task.getResult()).equals("false")) {
                            showErrorAlert(linearLayoutAlert);
                        } else {
                            showErrorAlert(linearLayoutAlert);
                        }
                    }
                }
            });
    }
}
