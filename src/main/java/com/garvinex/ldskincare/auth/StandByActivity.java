/*
 * Shows the holding screen for a user awaiting assessment, with content that depends on whether
 * FirebaseData reports a subscription. Each onStart shows a progress dialog and asks
 * checkSubscription. The answer is stored in subscription, and setTexts redraws the texts and
 * images before the dialog is hidden. From here the user can sign out, start the subscription flow
 * at the shipping details screen, or open chat.
 */
package com.garvinex.ldskincare.auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.database.FirebaseCallback;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityStandByBinding;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class StandByActivity extends BaseActivity {

    ActivityStandByBinding binding;
    /**
     * Starts false and is set only from the checkSubscription callback.
     */
    private boolean subscription = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStandByBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        DialogUtils.getInstance().showRoundedProgressDialog(StandByActivity.this);

        // Set the click listener to the sign out linear layout
        binding.signout.linearLayoutSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BaseUtils.getInstance().logout(StandByActivity.this);
            }
        });

        // set the click listener to the red button
        binding.button.redButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shipping details screen with subscriptionProcedure set to true.
                Intent intent = new Intent(StandByActivity.this, DefaultShippingDetailsActivity.class);
                intent.putExtra("subscriptionProcedure", true);
                startActivity(intent);
            }
        });

        binding.imgQuestion.setOnClickListener(v -> {
            // Go to chat
            startActivity(new Intent(this, ChatTabActivity.class));
            // Opening chat also sets messageStatusClient to true on ChatRoom/<current user ID>; a
            // Firestore update fails if that document does not exist.
            FirebaseFirestore.getInstance().collection(
                            "ChatRoom")
                    .document(SharedPrefManager.getInstance().getCurrentUserId()).update(
                            "messageStatusClient", true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void setTexts() {
        // Paid users get the paid image and lose the subscribe button and the wait-assessment
        // line; unpaid users see the subscribe button and the unpaid texts.
        if (subscription) {
            binding.imgStandby.setImageResource(R.drawable.standby_paid);
            binding.button.redButton.setVisibility(View.INVISIBLE);
            binding.txtStandbyDetailWaitAssessment.setVisibility(View.INVISIBLE);
            BaseUtils.getInstance().setViewText(binding.txtStandbyTitle, "standby_title", this);
            BaseUtils.getInstance().setViewText(binding.txtStandbyDetail, "standby_detail", this);
        } else {
            binding.imgStandby.setImageResource(R.drawable.standby);
            binding.button.redButton.setVisibility(View.VISIBLE);
            BaseUtils.getInstance().setViewText(binding.txtStandbyTitle, "standby_unpaid_title", this);
            BaseUtils.getInstance().setViewText(binding.txtStandbyDetail, "standby_unpaid_detail", this);
            BaseUtils.getInstance().setViewText(binding.txtStandbyDetailWaitAssessment, "standby_detail_wait_assessment", this);
            BaseUtils.getInstance().setViewText(binding.button.redButton, "standby_unpaid_subscribe_button", this);
        }
        BaseUtils.getInstance().setViewText(binding.signout.txtSignoutButton, "standby_signout_button", this);
        // The version is the localized "app_version" label followed by ": 0.16" from the code, so
        // a label of Version reads "Version: 0.16".
        binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");
    }

    // check subscription
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the screen, so a subscription made in the shipping flow shows
        // once the user comes back.
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        FirebaseData.getInstance().checkSubscription(new FirebaseCallback() {
            @Override
            public void onCallback(boolean data) {
                subscription = data;
                setTexts();
                DialogUtils.getInstance().hideRoundedProgressDialog();
            }
        });
    }
}
