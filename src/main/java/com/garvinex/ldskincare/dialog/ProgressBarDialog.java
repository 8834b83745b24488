/*
 * Shows a full-screen loading screen with a title, a message, a version label and a sign-out
 * control. onCreateDialog builds it on the fragment's current activity, hides the system bars
 * through the BaseActivity host and fills the texts by key. Pressing sign-out closes the screen
 * and logs out through BaseUtils. show and hide act on the dialog field that onCreateDialog sets,
 * and show posts to the UI thread of the activity given to newInstance.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import com.garvinex.ldskincare.databinding.DialogProgressBarBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class ProgressBarDialog extends DialogFragment {
    String TAG = ProgressBarDialog.class.getCanonicalName();
    Dialog dialog;
    DialogProgressBarBinding binding;
    /**
     * Set only by newInstance. show reads it to pick the UI thread and to check whether the
     * activity is finishing.
     */
    Activity activity;

    /**
     * The activity must be a BaseActivity. It is kept for show(); the dialog itself is built on
     * the fragment's current activity, also when the system restores it.
     */
    public static ProgressBarDialog newInstance(Activity activity) {
        ProgressBarDialog progressBarDialog = new ProgressBarDialog();

        Bundle args = new Bundle();
        progressBarDialog.activity = activity;
        progressBarDialog.setArguments(args);
        return progressBarDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        if(getArguments() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back press may close the loading screen without signing out.
            dialog.setCancelable(true);

            binding = DialogProgressBarBinding.inflate(getLayoutInflater());
            ConstraintLayout view = binding.getRoot();
            dialog.setContentView(view);
            ((BaseActivity) requireActivity()).hideSystemUI();

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
                // The later setLayout wins, so the window fills the screen in both directions.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            BaseUtils.getInstance().setViewText(binding.progressBarMsg, "launch_load_detail", requireActivity());
            BaseUtils.getInstance().setViewText(binding.progressBarTitle, "launch_load_title", requireActivity());
            // The sign-out label sits inside an included layout and is reached through the nested
            // binding.
            BaseUtils.getInstance().setViewText(binding.progressBarSignout.txtSignoutButton, "launch_load_signout_button", requireActivity());

            // The label is the "app_version" text plus a fixed suffix. For example, "Version"
            // becomes "Version: 0.16".
            binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");

            // The listener is on linearLayoutSignOut, not on the label view that holds the
            // sign-out text.
            binding.progressBarSignout.linearLayoutSignOut.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed first. Logout then runs with the current host
                    // activity.
                    dialog.dismiss();
                    BaseUtils.getInstance().logout(requireActivity());
                }
            });
        }
        return dialog;
    }

    public void show() {
        if(this.dialog != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    // When the stored activity is finishing, nothing is shown and DialogUtils is
                    // asked to hide its progress bar dialog.
                    if(!activity.isFinishing()) {
                        try {
                            dialog.show();
                        } catch (WindowManager.BadTokenException e) {
                            // Thrown when the window token is no longer valid. It is logged and
                            // the screen stays hidden.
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
