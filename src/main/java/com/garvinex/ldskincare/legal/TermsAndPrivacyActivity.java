/*
 * Shows a terms or privacy page in a WebView. onCreate reads the "NAME" and "URL" extras from the
 * launching intent, uses the name to pick the toolbar title, and stores the URL in PAGE_URL. It
 * then calls loadWebViewPAGE_URL once. That method loads the URL only when NetworkState reports a
 * connection; otherwise it shows a retry error dialog through DialogUtils.
 */
package com.garvinex.ldskincare.legal;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.databinding.ActivityTermsAndPrivacyBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.NetworkState;

public class TermsAndPrivacyActivity extends AppCompatActivity {
    public static final String TAG = "TermsAndPrivacy";
    ActivityTermsAndPrivacyBinding binding;
    /**
     * Starts empty, so loadWebViewPAGE_URL loads nothing when the activity is started without
     * extras.
     */
    public String PAGE_URL = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTermsAndPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent().getExtras() != null) {
            String Name = getIntent().getStringExtra("NAME");
            String URL = getIntent().getStringExtra("URL");
            // Whenever any extras are present, a "NAME" extra is expected. A name other than
            // "privacy" or "terms" leaves the toolbar title unset, but the URL is still stored.
            if (Name.equals("privacy")) {
                BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "legal_information_privacy_policy", TermsAndPrivacyActivity.this);
            } else if (Name.equals("terms")) {
                BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "legal_information_terms_conditions", TermsAndPrivacyActivity.this);
            }
            this.PAGE_URL = URL;
        }

        binding.toolbar.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // Runs after PAGE_URL is assigned, so it sees the URL from the intent.
        loadWebViewPAGE_URL();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void loadWebViewPAGE_URL() {
        if (NetworkState.connectionAvailable(TermsAndPrivacyActivity.this)) {
            // An empty PAGE_URL means no page and no dialog: the WebView stays blank.
            if (!this.PAGE_URL.equals("")) {
                MyLog.d(TAG, "if else::::::::::Loading page " + this.PAGE_URL);
                binding.webViewTerms.loadUrl(this.PAGE_URL);
            }
        } else {
            String errorTitle = getString(R.string.no_internet_message);
            DialogUtils.getInstance().sayErrorNeedRetry(TermsAndPrivacyActivity.this, errorTitle);
        }
    }

    @Override
    protected void onPause() {
        MyLog.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        MyLog.i(TAG, "onDestroy");
        super.onDestroy();
    }
}
