/*
 * Shows a full-screen payment-in-progress notice with a title and a version label, and sets no
 * click handlers. onCreateDialog builds it on the fragment's current activity, which must be a
 * BaseActivity for hideSystemUI. Back handling is left at Dialog's default. show and hide then act
 * on the stored dialog, and show posts to the UI thread of the activity given to newInstance.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.DialogPaymentProcessBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class PaymentProcessDialog extends DialogFragment {
    String TAG = PaymentProcessDialog.class.getCanonicalName();
    Dialog dialog;
    DialogPaymentProcessBinding binding;
    Activity activity;

    /**
     * The activity must be a BaseActivity. It is kept for show(); the dialog itself is built on
     * the fragment's current activity, also when the system restores it.
     */
    public static PaymentProcessDialog newInstance(int layoutResId, Activity activity) {
        PaymentProcessDialog paymentProcessDialog = new PaymentProcessDialog();

        // A non-null bundle is what lets onCreateDialog build the dialog.
        Bundle args = new Bundle();
        args.putInt("layout", layoutResId);
        paymentProcessDialog.activity = activity;
        paymentProcessDialog.setArguments(args);
        return paymentProcessDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        if(getArguments() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            binding = DialogPaymentProcessBinding.inflate(getLayoutInflater());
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

            // The title is looked up by key through BaseUtils with the current host activity.
            BaseUtils.getInstance().setViewText(binding.paymentProcessAlertTitle, "payment_process_alert_title", requireActivity());
            // The label is the "app_version" text plus a fixed suffix. For example, "Version"
            // becomes "Version: 0.16".
            binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");
        }
        return dialog;
    }

    /**
     * Does nothing until onCreateDialog has set the dialog field. The null check runs on the
     * calling thread, and the show itself runs on the activity's UI thread.
     */
    public void show() {
        if(this.dialog != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    // A finishing activity gets no notice. DialogUtils hides its progress bar
                    // dialog instead.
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
