/*
 * Collects an email address and asks Firebase Auth to send a passwordless sign-in link to it,
 * built from ActionCodeSettings that are rebuilt just before each send. A TextWatcher on the email
 * field calls enableButton once the text is longer than five characters and disableButton
 * otherwise. A click on the button checks the address with isEmailValid. The watcher is detached
 * while a send is in flight and re-attached only if the send fails. On success a non-cancelable
 * EmailSentDialog is shown. Labels come from BaseUtils.setViewText keys when CurrentUser.user is
 * set, otherwise from resources localized to the saved language. onPause stores the typed address
 * and the button alpha in SharedPrefManager.
 */
package com.garvinex.ldskincare.auth;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityAuthEmailBinding;
import com.garvinex.ldskincare.dialog.EmailSentDialog;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthEmailActivity extends BaseActivity {

    /**
     * Localized context returned by LocaleHelper.setLocale; only its resources are used, for the
     * fallback labels in initViews.
     */
    Context context;
    public Resources resources;
    ActivityAuthEmailBinding binding;
    /**
     * Null until the first valid click, because setActionCodeSettings runs only right before
     * sendSignInLinkToEmail.
     */
    private ActionCodeSettings actionCodeSettings;
    /**
     * Created in initViews; detached on back and on send, and re-attached after a failed send.
     */
    private TextWatcher textWatcher;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Applied before super.onCreate so the layout draws behind the status bar, and the status
        // bar icons are drawn dark for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        binding = ActivityAuthEmailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // INVISIBLE rather than GONE keeps the alert's space in the layout, so showing it later
        // does not shift the other views.
        binding.textAlertAuthEmail.setVisibility(View.INVISIBLE);
        // Must run before initViews, which reads the resources field when no CurrentUser.user is
        // set.
        context = LocaleHelper.setLocale(this, SharedPrefManager.getInstance().getLanguage());
        resources = context.getResources();
        initViews();
    }


    /**
     * Firebase email-link sign-in needs handleCodeInApp set to true so the link is completed
     * inside the app. The Android package is marked for install if it is missing, with no minimum
     * version.
     */
    private void setActionCodeSettings() {actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl(Constants.getWhiteDomainUrl())
            // This must be true
            .setHandleCodeInApp(true)
            .setIOSBundleId("com.garvinex.ldskincare")
            .setAndroidPackageName("com.garvinex.ldskincare", true, null
            ).build();}

    /**
     * Asynchronous; the listener runs later and decides between the success popup and the retry
     * dialog.
     */
    private void sendSignInLinkToEmail(String email) {
        FirebaseAuth.getInstance().sendSignInLinkToEmail(email, actionCodeSettings)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Log.d("FIREBASE:LinkToEmail", "Email sent.");
                            // Only logs whoever is already signed in, if anyone; sending a sign-in
                            // link does not sign a user in, so null is expected here.
                            FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();


                            if (user != null) {
                                Log.d("FirebaseUser", user.getEmail() + "  " + user.getDisplayName() + user.getTenantId());
                            } else {
                                Log.d("FirebaseUser", "No User");
                            }

                            // Show the popup alert of "Check your Email"
                            showPopup();

                        } else {
                            Log.d("TAG", task.getException().toString());
                            Objects.requireNonNull(task.getException()).printStackTrace();
                            // The user can edit the address and send again.
                            binding.edtEmailAuthEmail.addTextChangedListener(textWatcher);
                            DialogUtils.getInstance().sayErrorNeedRetry(AuthEmailActivity.this, getString(R.string.data_receive_error));
                        }
                    }
                });
    }


    @Override
    public void onBackPressed() {
        // Detaches the watcher so no further button toggling happens while the activity is
        // finishing.
        binding.edtEmailAuthEmail.removeTextChangedListener(textWatcher);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // save email Activity data
        SharedPrefManager.getInstance().saveAuthEmail(binding.edtEmailAuthEmail.getText().toString().trim());
        SharedPrefManager.getInstance().saveAuthEmailBtnAlpha(binding.btnSignInAuthEmail.getAlpha());
    }


    public void initViews() {

        binding.btnBackSignUpEmail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Routed through onBackPressed so the watcher removal there also runs for the
                // on-screen back button.
                onBackPressed();
            }
        });

        binding.btnSignInAuthEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enabling the button only needs more than five characters, so an enabled button
                // can still lead to the alert, e.g. "abcdefg" has seven characters but no @ and
                // fails the regex.
                if (isEmailValid(binding.edtEmailAuthEmail.getText().toString().trim())) {
                    // The watcher stays off until the send fails, so editing the field during the
                    // request does not toggle the button.
                    binding.edtEmailAuthEmail.removeTextChangedListener(textWatcher);
                    setActionCodeSettings();
                    sendSignInLinkToEmail(binding.edtEmailAuthEmail.getText().toString().trim());
                } else {
                    showAlertMessage();
                }
            }
        });

        binding.constraintAuthEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.getInstance().hideKeyboard(AuthEmailActivity.this, binding.edtEmailAuthEmail);
                // check the text length to set the color and deactivate the button
                if (binding.edtEmailAuthEmail.getText().length() > 5) {
                    enableButton(binding.btnSignInAuthEmail);
                } else {
                    disableButton(binding.btnSignInAuthEmail);
                }
            }
        });


        // A loaded user gets texts looked up by string key through BaseUtils; otherwise the
        // localized resources from onCreate are used.
        if (CurrentUser.user != null) {
            BaseUtils.getInstance().setViewText(binding.txtAuthEmailTitle, "auth_email_title", this);
            BaseUtils.getInstance().setViewText(binding.txtAuthEmailDetail, "auth_email_detail_signin", this);
            BaseUtils.getInstance().setViewText(binding.btnSignInAuthEmail, "auth_email_button_signin", this);
            BaseUtils.getInstance().setViewText(binding.edtEmailAuthEmail, "auth_email_textfield_placeholder", this);
        } else {
            binding.txtAuthEmailTitle.setText(resources.getString(R.string.auth_email_title));
            binding.txtAuthEmailDetail.setText(resources.getString(R.string.auth_email_detail_signin));
            binding.btnSignInAuthEmail.setText(resources.getString(R.string.auth_email_button_signin));
            binding.edtEmailAuthEmail.setHint(resources.getString(R.string.auth_email_textfield_placeholder));
        }


        // onTextChanged and afterTextChanged apply the same length rule, so the button state is
        // set twice for each edit.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 5) {
                    enableButton(binding.btnSignInAuthEmail);
                } else {
                    disableButton(binding.btnSignInAuthEmail);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 5) {
                    enableButton(binding.btnSignInAuthEmail);
                } else {
                    disableButton(binding.btnSignInAuthEmail);
                }

            }
        };
        // Attached after creation; the click listeners read the textWatcher field only when
        // clicked, so they see this instance.
        binding.edtEmailAuthEmail.addTextChangedListener(textWatcher);

    }

    public static boolean isEmailValid(String email) {
        String expression = "^[\\\\+\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    private void showAlertMessage() {
        // Shows the alert when the regex rejects the address.
        binding.textAlertAuthEmail.setVisibility(View.VISIBLE);
    }


    private void showPopup() {
        EmailSentDialog emailSentDialog = EmailSentDialog.newInstance(R.layout.dialog_email_sent, this);
        // Not cancelable, so back presses and taps outside do not dismiss it; only the dialog's
        // own controls can close it.
        emailSentDialog.setCancelable(false);
        emailSentDialog.show(getSupportFragmentManager(), "dialogEmailSent");
    }


}
