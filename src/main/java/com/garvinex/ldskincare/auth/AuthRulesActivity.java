/*
 * Shows the consent screen a user must accept before joining the waiting list. initViews fills
 * every label from localized app texts and hides the continue button until the second checkbox is
 * ticked. changeCheckbox2Text then turns two phrases in that checkbox's label into taps that open
 * the privacy page or the terms page from the app assets. Pressing continue while that checkbox is
 * checked asks FirebaseData to set the user's status to "waiting_list". Both link phrases are read
 * into fields in initViews before changeCheckbox2Text uses them, so that order must stay.
 */
package com.garvinex.ldskincare.auth;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityAuthRulesBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class AuthRulesActivity extends BaseActivity implements
        View.OnClickListener {

    /**
     * Localized strings read from SharedPrefManager. The two link fields hold the exact phrases to
     * find inside the second checkbox text, and checkbox1Text is read but only stored.
     */
    public String checkbox1Text, checkbox2Text, auth_rules_first_link, auth_rules_second_link;
    ActivityAuthRulesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lays the content out behind the status bar with dark status icons, and is set on the
        // window before the content view is attached.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Set the content view
        super.onCreate(savedInstanceState);
        binding = ActivityAuthRulesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }

    public void initViews() {
        binding.btnContinueAuthRules.setOnClickListener(this);

        // set texts according to language
        BaseUtils.getInstance().setViewText(binding.txtAuthRulesTitle, "auth_rules_title", this);
        BaseUtils.getInstance().setViewText(binding.txtAuthRulesDetail, "auth_rules_detail", this);
        BaseUtils.getInstance().setViewText(binding.txtAuthRulesFirstCheck, "auth_rules_first_check", this);
        BaseUtils.getInstance().setViewText(binding.txtAuthRulesSecondCheck, "auth_rules_second_check", this);
        BaseUtils.getInstance().setViewText(binding.btnContinueAuthRules, "auth_rules_button", this);
        auth_rules_first_link = SharedPrefManager.getInstance().getAppTextById("auth_rules_first_link");
        auth_rules_second_link = SharedPrefManager.getInstance().getAppTextById("auth_rules_second_link");

        // set a ChangeListener on the checkbox
        binding.checkBoxAuthRulesSecondCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // checkbox is checked, enable the button
                    enableBtnContinue();
                } else {
                    // checkbox is unchecked, disable the button
                    disableBtnContinue();
                }
            }
        });

        // Hides the shared progress dialog once the screen's views are filled.
        DialogUtils.getInstance().hideProgressBarDialog();
        // The button starts hidden and disabled, so the screen never shows a usable continue
        // button while the checkbox is unticked; INVISIBLE keeps its layout space.
        disableBtnContinue();
        changeCheckbox2Text();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void changeCheckbox2Text() {
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle click action
                startTermOrPrivacyAcivity("privacy", "file:///android_asset/privacy.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // Remove the underline
                ds.setFakeBoldText(true);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Handle click action
                startTermOrPrivacyAcivity("terms", "file:///android_asset/terms.html");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // Remove the underline
                ds.setFakeBoldText(true);
            }
        };

        checkbox1Text = SharedPrefManager.getInstance().getAppTextById("auth_rules_first_check");
        checkbox2Text = SharedPrefManager.getInstance().getAppTextById("auth_rules_second_check");

        // Create a SpannableString from the normal text
        SpannableString ss = new SpannableString(checkbox2Text);

        // Set the clickable span to the text
        ss.setSpan(clickableSpan1, checkbox2Text.indexOf(auth_rules_first_link),
                checkbox2Text.indexOf(auth_rules_first_link) + auth_rules_first_link.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtAuthRulesSecondCheck.setText(ss);
        MyLog.i("ss after span1:", ss.toString());

        // LinkMovementMethod is what lets the TextView pass taps to the ClickableSpans, and the
        // transparent highlight stops the tapped phrase from being tinted.
        binding.txtAuthRulesSecondCheck.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtAuthRulesSecondCheck.setHighlightColor(Color.TRANSPARENT);

        // Set the second clickable span to the text
        ss.setSpan(clickableSpan2, checkbox2Text.indexOf(auth_rules_second_link),
                checkbox2Text.indexOf(auth_rules_second_link) + auth_rules_second_link.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.txtAuthRulesSecondCheck.setText(ss);
        MyLog.i("ss after span2:", ss.toString());

        binding.txtAuthRulesSecondCheck.setMovementMethod(LinkMovementMethod.getInstance());
        binding.txtAuthRulesSecondCheck.setHighlightColor(Color.TRANSPARENT);
    }

    public void enableBtnContinue() {
        binding.btnContinueAuthRules.setVisibility(View.VISIBLE);
        binding.btnContinueAuthRules.setEnabled(true);
    }

    /**
     * Hiding and disabling happen together, so the button can neither be seen nor clicked.
     */
    public void disableBtnContinue() {
        binding.btnContinueAuthRules.setVisibility(View.INVISIBLE);
        binding.btnContinueAuthRules.setEnabled(false);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the continue button is registered with this listener; any other ID falls through
        // with no action.
        int id = v.getId();

        if (id == R.id.btnContinue_auth_rules) {
            // Rechecks the second checkbox at click time; the status write is the only action
            // taken here.
            if (binding.checkBoxAuthRulesSecondCheck.isChecked()) {
                FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_list");
            }
        }
    }
}
