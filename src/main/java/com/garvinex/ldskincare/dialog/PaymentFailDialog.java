/*
 * Shows a full-screen payment-failed notice whose button asks the host to create the subscription
 * again and then closes the notice. onCreateDialog builds the dialog on the fragment's current
 * activity and hides the system bars through the BaseActivity host. It then fills the title,
 * detail, button and version label from text looked up by key. show and hide act on the dialog
 * field that onCreateDialog sets, and show posts to the UI thread of the activity given to
 * newInstance.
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
import com.garvinex.ldskincare.databinding.DialogPaymentFaildBinding;
import com.garvinex.ldskincare.payments.ConfirmDetailsActivity;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class PaymentFailDialog extends DialogFragment {
    String TAG = PaymentFailDialog.class.getCanonicalName();
    Dialog dialog;
    DialogPaymentFaildBinding binding;
    /**
     * Set only by newInstance and read only by show.
     */
    Activity activity;

    /**
     * The activity must be a BaseActivity, and it must be a ConfirmDetailsActivity for the button
     * to work. It is kept for show(); the dialog itself is built on the fragment's current
     * activity, also when the system restores it.
     */
    public static PaymentFailDialog newInstance(Activity activity) {
        PaymentFailDialog paymentFailDialog = new PaymentFailDialog();

        // The bundle stays empty. It exists so the getArguments check in onCreateDialog passes.
        Bundle args = new Bundle();
        paymentFailDialog.activity = activity;
        paymentFailDialog.setArguments(args);

        return paymentFailDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        if(getArguments() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back press may close the notice without running createSubscription.
            dialog.setCancelable(true);

            binding = DialogPaymentFaildBinding.inflate(getLayoutInflater());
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

            BaseUtils.getInstance().setViewText(binding.paymentFailedAlertTitle, "payment_failed_alert_title", requireActivity());
            BaseUtils.getInstance().setViewText(binding.paymentFailedAlertDetail, "payment_failed_alert_detail", requireActivity());
            BaseUtils.getInstance().setViewText(binding.paymentFailedAlertBottomButton, "payment_failed_alert_bottom_button", requireActivity());

            // The label is the text looked up for "app_version" followed by a fixed suffix. For
            // example, a lookup of "Version" shows "Version: 0.16".
            binding.version.txtAppVersion.setText(SharedPrefManager.getInstance().getAppTextById("app_version") + ": 0.16");

            // createSubscription runs before dismiss, on the current host activity.
            binding.paymentFailedAlertBottomButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ConfirmDetailsActivity) requireActivity()).createSubscription();
                    dialog.dismiss();
                }
            });
        }
        return dialog;
    }

    /**
     * This is not DialogFragment's show(FragmentManager, String). It only re-shows an already
     * built dialog, and does nothing while the dialog field is null.
     */
    public void show() {
        if(this.dialog != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {

                    // When the stored activity is finishing, the notice is not shown and
                    // DialogUtils is asked to hide its progress bar dialog instead.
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

    public void hide(){
        if(this.dialog != null) {
            this.dialog.dismiss();
        }
    }

}
