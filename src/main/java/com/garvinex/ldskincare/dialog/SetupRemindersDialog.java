/*
 * Prompts the user to set up reminders in a full-screen dialog that back press cannot cancel. It
 * offers a start button, a back button and a chat entry. Building the dialog records that the
 * weekly popup was shown and hides the system bars through the BaseActivity host. The start button
 * saves that reminder setup was chosen, opens AddRemindersActivity with a setup extra and closes
 * the prompt. Back only closes it. show and hide act on the dialog that onCreateDialog stores, and
 * show posts to the UI thread of the activity given to newInstance.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.DialogSetupRemindersBinding;
import com.garvinex.ldskincare.reminders.AddRemindersActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SessionUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class SetupRemindersDialog extends DialogFragment {
    String TAG = SetupRemindersDialog.class.getCanonicalName();
    Dialog dialog;
    DialogSetupRemindersBinding binding;
    Activity activity;

    /**
     * The activity must be a BaseActivity. It is kept for show(); the dialog itself is built on
     * the fragment's current activity, also when the system restores it.
     */
    public static SetupRemindersDialog newInstance(Activity activity) {
        SetupRemindersDialog setupRemindersDialog = new SetupRemindersDialog();

        Bundle args = new Bundle();
        setupRemindersDialog.activity = activity;
        setupRemindersDialog.setArguments(args);
        return setupRemindersDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        if(getArguments() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back press cannot close the prompt, so backBtn and the start button are the ways out
            // that this class wires.
            dialog.setCancelable(false);

            binding = DialogSetupRemindersBinding.inflate(getLayoutInflater());
            ConstraintLayout view = binding.getRoot();
            dialog.setContentView(view);
            ((BaseActivity) requireActivity()).hideSystemUI();
            // The flag is set when the dialog is built, whether or not a later show succeeds.
            SessionUtils.getInstance().setWeeklyPopupShowed(true);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
                // The later setLayout wins, so the window fills the screen in both directions.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            BaseUtils.getInstance().setViewText(binding.setupYourReminderTitle, "setup_your_reminder_title", requireActivity());
            BaseUtils.getInstance().setViewText(binding.setupYourReminderStartButton, "setup_your_reminder_start_button", requireActivity());
            BaseUtils.getInstance().setViewText(binding.setupYourReminderDetail, "setup_your_reminder_detail", requireActivity());

            // The label is the "app_version" text plus a fixed suffix. For example, "Version"
            // becomes "Version: 0.16".
            binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");

            binding.setupYourReminderStartButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The preference is written first, so it is already saved by the time
                    // AddRemindersActivity starts.
                    SharedPrefManager.getInstance().putBoolean(SharedPrefManager.SETUP_REMINDERS, true);
                    // The Intent is built on the current host activity, not on the stored activity
                    // field.
                    Intent intent = new Intent(requireActivity(), AddRemindersActivity.class);
                    intent.putExtra("setup_reminders", true);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            binding.backBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // Uses the current host from requireActivity. Chat opens with the prompt still up.
            binding.chat.setOnClickListener(v -> {
                ((BaseActivity) requireActivity()).startChatActivity();
            });
        }
        return dialog;
    }

    public void show() {
        if(this.dialog != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // When the stored activity is finishing, the prompt is not shown and
                    // DialogUtils is asked to hide its progress bar dialog.
                    if(!activity.isFinishing()) {
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            Log.e("WindowManagerBad ", e.toString());
                        }
                    } else {
                        DialogUtils.getInstance().hideProgressBarDialog();
                    }
                }
            });
        }
    }

    /**
     * Before onCreateDialog has run, the null check makes this do nothing.
     */
    public void hide(){
        if(this.dialog != null) {
            this.dialog.dismiss();
        }
    }
}
