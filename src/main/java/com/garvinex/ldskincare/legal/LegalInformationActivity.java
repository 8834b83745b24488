/*
 * Shows the legal-information screen: a toolbar with a back button and two buttons, each opening
 * one bundled HTML page. The toolbar title and button labels are set through BaseUtils.setViewText
 * by string key. Each button passes a name ("terms" or "privacy") and an asset file URL to the
 * inherited startTermOrPrivacyAcivity.
 */
package com.garvinex.ldskincare.legal;

import android.os.Bundle;

import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityLegalInformationBinding;
import com.garvinex.ldskincare.utils.BaseUtils;

public class LegalInformationActivity extends BaseActivity {
    ActivityLegalInformationBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLegalInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because it reads views from the inflated binding.
        initViews();
    }

    public void initViews() {
        BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "legal_information_title", LegalInformationActivity.this);
        BaseUtils.getInstance().setViewText(binding.btnLegalPrivacy, "legal_information_privacy_policy", LegalInformationActivity.this);
        BaseUtils.getInstance().setViewText(binding.btnLegalTerms, "legal_information_terms_conditions", LegalInformationActivity.this);

        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        binding.btnLegalTerms.setOnClickListener(view ->
                startTermOrPrivacyAcivity("terms","file:///android_asset/terms.html"));
        binding.btnLegalPrivacy.setOnClickListener(view ->
                startTermOrPrivacyAcivity("privacy","file:///android_asset/privacy.html"));

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
