/*
 * Hosts the three-tab results pager and a bottom button whose text and target depend on whether
 * the user has a subscription. Each start shows a progress dialog and asks FirebaseData for the
 * subscription state. The callback stores the state in a field, sets the button text and hides the
 * dialog, and the click handler later reads that same field to choose the next screen.
 */
package com.garvinex.ldskincare.results;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallback;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityResultsBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.payments.DefaultShippingDetailsActivity;
import com.garvinex.ldskincare.results.ui.main.SectionsPagerAdapter;
import com.garvinex.ldskincare.shipping.WaitingDeliveryActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;

public class ResultsActivity extends BaseActivity {

    ActivityResultsBinding binding;
    /**
     * Stays false until the first checkSubscription callback arrives, so a click before then opens
     * the shipping details screen.
     */
    private boolean subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityResultsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(sectionsPagerAdapter);
        binding.viewPager.setOffscreenPageLimit(0);

        TabLayout tabs = binding.tabs;
        tabs.setupWithViewPager(binding.viewPager);

        BaseUtils.getInstance().setViewText(binding.resultsSkincarePlanTitle, "results_skincare_plan_title", this);

        // Only users waiting for diagnosis or payment see the purchase button, and for them the
        // back button is hidden while still taking up its layout space.
        if(CurrentUser.user.getStatus().equals("waiting_diagnose") || CurrentUser.user.getStatus().equals("waiting_payment")) {

            binding.btnDepositVipPurchase3.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.INVISIBLE);
        }
    }

    protected void onStart() {

        super.onStart();

        hideSystemUI();
        // Runs on every start, so coming back to this screen checks the subscription again and
        // refreshes the button text.
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        FirebaseData.getInstance().checkSubscription(new FirebaseCallback() {
            @Override
            public void onCallback(boolean response) {
                subscription = response;
                setTexts();
                DialogUtils.getInstance().hideRoundedProgressDialog();
            }
        });

    }

    public void setTexts() {

        if(subscription) {

            BaseUtils.getInstance().setViewText(binding.btnDepositVipPurchase3, "results_skincare_plan_bottom_button_paid", this);
        } else
            BaseUtils.getInstance().setViewText(binding.btnDepositVipPurchase3, "results_skincare_plan_bottom_button", this);

    }

    public void resultsOnclick(View view) {

        if(view.getId() == R.id.btn_deposit_vip_purchase3) {
            if(this.subscription) {
                // The user status moves to waiting_delivery before the delivery screen is opened.
                FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_delivery");
                startActivity(new Intent(this, WaitingDeliveryActivity.class));
            } else
                startActivity(new Intent(this, DefaultShippingDetailsActivity.class));
        } else if(view.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }



}
