package com.garvinex.ldskincare.questionnaire;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityQuestionnaireBinding;
import com.garvinex.ldskincare.model.CurrentUser;

/**
 * The questionnaire, a page of the backend for the current user; its last page ends in "/done".
 * The first questionnaire then moves the user on to waiting for the assessment (the user listener
 * opens that screen). The weekly one (extra "weeklyQuestionnaire") is recorded as done and closes.
 */
public class QuestionnaireActivity extends BaseActivity {
    private ActivityQuestionnaireBinding binding;
    private boolean weekly;
    private boolean answered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestionnaireBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        weekly = getIntent().getBooleanExtra("weeklyQuestionnaire", false);

        binding.webviewQuestionnaire.getSettings().setJavaScriptEnabled(true);
        binding.webviewQuestionnaire.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (url != null && url.endsWith("/done") && !answered) {
                    answered = true;
                    onAnswered();
                }
            }
        });
        binding.webviewQuestionnaire.loadUrl(Constants.getApiBaseUrl() + "s/questionnaire/" + CurrentUser.user.getUserID()
                + (weekly ? "?weekly=true" : ""));
    }

    private void onAnswered() {
        if (weekly) {
            FirebaseFirestore.getInstance().collection("Users").document(CurrentUser.user.getUserID())
                    .update("weeklyQuestionnaireDone", true);
            finish();
        } else {
            FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_diagnose");
        }
    }
}
