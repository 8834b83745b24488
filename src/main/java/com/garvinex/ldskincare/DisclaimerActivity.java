/*
 * Shows the stored disclaimer text with a checkbox and lets the user continue only while the box
 * is checked. Continuing sets the SHOWED_DESCLAIMER preference, opens OverpaymentActivity or
 * HomeActivity as RemoteConfig.showDisclaimerOnPayment decides, and finishes this screen.
 */
package com.garvinex.ldskincare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityDisclaimerBinding;
import com.garvinex.ldskincare.home.HomeActivity;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.payments.OverpaymentActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.RemoteConfig;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class DisclaimerActivity extends BaseActivity {
    ActivityDisclaimerBinding binding;

    public DisclaimerActivity() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityDisclaimerBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        // Hidden at start so the continue button shows only after the checkbox listener sees a
        // check.
        this.binding.button.redButton.setVisibility(View.INVISIBLE);
        this.initViews();
    }

    public void initViews() {
        String disclaimerText = SharedPrefManager.getInstance().getAppTextById("disclaimer_text");
        String nameText = CurrentUser.user.getShippingAddress().getFullname();
        // Replaces every literal [[Name]] with the user's shipping full name. A null stored text,
        // user or name ends in NullPointerException.
        disclaimerText = disclaimerText.replace("[[Name]]", nameText);
        // Turns each literal backslash-n pair in the stored text into a blank line between
        // paragraphs.
        disclaimerText = disclaimerText.replace("\\n", "\n\n");
        this.binding.disclaimerText.setText(disclaimerText);
        BaseUtils.getInstance().setViewText(this.binding.button.redButton, "disclaimer_continue_button", this);
        BaseUtils.getInstance().setViewText(this.binding.disclaimerCheckboxTitle, "disclaimer_checkbox_title", this);
        this.binding.button.redButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                SharedPrefManager.getInstance().putBoolean(SharedPrefManager.SHOWED_DESCLAIMER, true);
                if (RemoteConfig.showDisclaimerOnPayment()) {
                    DisclaimerActivity.this.startActivity(new Intent(DisclaimerActivity.this, OverpaymentActivity.class));
                } else {
                    DisclaimerActivity.this.startActivity(new Intent(DisclaimerActivity.this, HomeActivity.class));
                }

                // Finishing drops this screen from the back stack, so pressing back on the next
                // screen does not return here.
                DisclaimerActivity.this.finish();
            }
        });
        this.binding.btnBack.setOnClickListener((v) -> {
            this.onBackPressed();
        });
        this.binding.disclaimerCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // INVISIBLE rather than GONE keeps the button's space in the layout, so toggling
                // the checkbox does not shift other views.
                if (isChecked) {
                    DisclaimerActivity.this.binding.button.redButton.setVisibility(View.VISIBLE);
                } else {
                    DisclaimerActivity.this.binding.button.redButton.setVisibility(View.INVISIBLE);
                }

            }
        });
    }
}
