/*
 * Builds a full-screen prompt that the user cannot cancel and that leads to the weekly
 * questionnaire, to the chat screen, or back. newInstance stores the caller's activity.
 * onCreateDialog creates the Dialog and wires its buttons, and show() and hide() act on that same
 * dialog field. show() does nothing until onCreateDialog has run, because the field stays null
 * until then. Building the dialog also flags the weekly popup as shown in the session, before the
 * dialog is ever displayed.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.chat.ChatTabActivity;
import com.garvinex.ldskincare.databinding.DialogWeeklyQuestionnaireBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.questionnaire.QuestionnaireActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SessionUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

/**
 * Non-cancelable dialog fragment that offers the weekly questionnaire.
 */
public class WeeklyQuestionnaireDialog extends DialogFragment {

    String TAG = WeeklyQuestionnaireDialog.class.getCanonicalName();
    /**
     * Assigned only in onCreateDialog; show(), hide() and the button handlers all act on this
     * instance.
     */
    Dialog dialog;
    /**
     * Set by newInstance; show() posts to this activity's UI thread and checks whether it is
     * finishing.
     */
    Activity activity;
    DialogWeeklyQuestionnaireBinding binding;

    public static WeeklyQuestionnaireDialog newInstance(Activity mActivity) {
        WeeklyQuestionnaireDialog fragment = new WeeklyQuestionnaireDialog();
        Bundle args = new Bundle();
        // Kept for show(); the dialog itself is built on the fragment's current activity.
        fragment.activity = mActivity;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // newInstance always sets a Bundle, even an empty one, so this branch runs for instances
        // built there; otherwise null is returned.
        if (getArguments() != null) {

            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The back key and outside taps do nothing; only the back button, the questionnaire
            // button or hide() close it.
            dialog.setCancelable(false);
            LayoutInflater inflater = this.getLayoutInflater();
            binding = DialogWeeklyQuestionnaireBinding.inflate(inflater);
            ConstraintLayout alertDialog = binding.getRoot();
            dialog.setContentView(alertDialog);

            ((BaseActivity) requireActivity()).hideSystemUI();
            // The line before casts the host to BaseActivity, so any other host activity throws
            // ClassCastException.
            SessionUtils.getInstance().setWeeklyPopupShowed(true);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
                // This second setLayout call replaces the WRAP_CONTENT height above, so the window
                // fills the screen in both directions.
                dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            String welcomeTitle = SharedPrefManager.getInstance().getAppTextById("weekly_questionnaire_title");
            // Every "@" in the stored title becomes the user's name, so "Hi @!" turns into "Hi "
            // plus the name plus "!".
            welcomeTitle = welcomeTitle.replace("@", CurrentUser.user.getName());
            binding.weeklyQuestionnaireTitle.setText(welcomeTitle);
            BaseUtils.getInstance().setViewText(binding.weeklyQuestionnaireDetail, "weekly_questionnaire_detail", requireActivity());
            BaseUtils.getInstance().setViewText(binding.weeklyQuestionnaireButton, "weekly_questionnaire_button", requireActivity());
            // Shows the app_version text, then a colon and the fixed number 0.16.
            binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");

            binding.weeklyQuestionnaireButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the questionnaire with the weeklyQuestionnaire extra set to true, then
                    // closes the dialog.
                    Intent questionIntent = new Intent(requireActivity(), QuestionnaireActivity.class);
                    questionIntent.putExtra("weeklyQuestionnaire", true);
                    requireActivity().startActivity(questionIntent);
                    dialog.dismiss();
                }
            });

            binding.backBtn.setOnClickListener(view1 -> {
                dialog.dismiss();
            });

            // Opens chat without closing the dialog and, without waiting, sets messageStatusClient
            // to true on the user's ChatRoom document.
            binding.chat.setOnClickListener(view -> {
                Intent chatIntent = new Intent(getContext(), ChatTabActivity.class);
                startActivity(chatIntent);
                FirebaseFirestore.getInstance().collection("ChatRoom")
                        .document(SharedPrefManager.getInstance().getCurrentUserId())
                        .update("messageStatusClient", true);
            });
        }

        return dialog;
    }

    /**
     * Shows the dialog on the UI thread unless the stored activity is finishing, in which case the
     * progress dialog is hidden instead; a BadTokenException is logged and not rethrown.
     */
    public void show() {
        if (dialog != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(!activity.isFinishing()){
                        try {
                            dialog.show();
                        }catch (WindowManager.BadTokenException e){
                            Log.e("WindowManagerBad ",e.toString());
                        }
                    }
                    else{
                        DialogUtils.getInstance().hideProgressBarDialog();
                    }
                }
            });
        }
    }

    /**
     * Does nothing if onCreateDialog never built the dialog.
     */
    public void hide() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
