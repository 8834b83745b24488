/*
 * Offers an app update in a dialog with an update button, which opens the app's store listing, and
 * a not-now button that only closes it. Building the dialog records that the update popup was
 * shown and fills all four texts by key through BaseUtils. It does not call hideSystemUI, so the
 * host need not be a BaseActivity. The window is full width but only as tall as its content. show
 * and hide act on the dialog that onCreateDialog stores, and show posts to the UI thread of the
 * static activity.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.databinding.DialogUpdateBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SessionUtils;

public class UpdateDialog extends DialogFragment {
    String TAG = UpdateDialog.class.getCanonicalName();
    Dialog dialog;
    DialogUpdateBinding binding;
    /**
     * This field is static, so the latest newInstance call sets the activity that every instance's
     * show uses.
     */
    static Activity activity;

    public static UpdateDialog newInstance(Activity activity) {
        UpdateDialog updateDialog = new UpdateDialog();

        Bundle args = new Bundle();
        UpdateDialog.activity = activity;
        updateDialog.setArguments(args);

        return updateDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        if(getArguments() != null) {
            dialog = new Dialog(getActivity());
            // There is no setCancelable call, so the dialog stays cancelable as Dialog is by
            // default.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            binding = DialogUpdateBinding.inflate(getLayoutInflater());
            ConstraintLayout view = binding.getRoot();
            dialog.setContentView(view);
            // Recorded at build time, before any show call runs.
            SessionUtils.getInstance().setUpdatePopupShowed(true);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // With a single setLayout and no fullscreen style, the height wraps the content,
                // unlike the full-screen dialogs.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            BaseUtils.getInstance().setViewText(binding.appUpdateAlertTitle, "app_update_alert_title", requireActivity());
            BaseUtils.getInstance().setViewText(binding.appUpdateAlertDetail, "app_update_alert_detail", requireActivity());
            BaseUtils.getInstance().setViewText(binding.appUpdateAlertUpdateBtn, "app_update_alert_update_btn", requireActivity());
            BaseUtils.getInstance().setViewText(binding.appUpdateAlertNotNowBtn, "app_update_alert_not_now_btn", requireActivity());

            binding.appUpdateAlertNotNowBtn.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            binding.appUpdateAlertUpdateBtn.setOnClickListener(view1 -> {
                goToPlayMarket();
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

    /**
     * Open the app's Play Store page, falling back to the web page if no market app is installed.
     */
    public void goToPlayMarket(){
        // The dialog is closed before either intent is started.
        dialog.dismiss();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.garvinex.ldskincare")));
        } catch (ActivityNotFoundException e) {
            // Reached only when no app handles the first intent.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.garvinex.ldskincare")));
        }
    }
}
