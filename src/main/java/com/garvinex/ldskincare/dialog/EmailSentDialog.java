/*
 * Builds a full-screen dialog with no title bar that tells the user an email was sent, with one
 * button that closes it. When a user is signed in, the texts come from key lookups through
 * BaseUtils. Otherwise they come from string resources read through a context built from the saved
 * language. The dialog is built and shown in the same onCreateDialog call, and it needs the
 * arguments bundle that newInstance attaches.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.databinding.DialogEmailSentBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.LocaleHelper;
import com.garvinex.ldskincare.utils.SharedPrefManager;

public class EmailSentDialog extends DialogFragment {
    String TAG = EmailSentDialog.class.getCanonicalName();
    Dialog dialog;
    DialogEmailSentBinding binding;
    private Context context;
    /**
     * This field is static, so each newInstance call overwrites the value that every instance of
     * this class sees.
     */
    static Activity activity;
    public static EmailSentDialog newInstance(int layoutResId, Activity activity) {
        EmailSentDialog emailSentDialog = new EmailSentDialog();

        Bundle args = new Bundle();
        args.putInt("layout", layoutResId);
        EmailSentDialog.activity = activity;
        emailSentDialog.setArguments(args);
        return emailSentDialog;
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        // newInstance always attaches a bundle, so instances it made pass this check. Otherwise
        // nothing is built here and the dialog field is returned as it stands.
        if(getArguments() != null) {
            // The context returned here is the one the resource lookups in the else branch read
            // from.
            context = LocaleHelper.setLocale(requireContext(), SharedPrefManager.getInstance().getLanguage());
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            binding = DialogEmailSentBinding.inflate(getLayoutInflater());
            ConstraintLayout view = binding.getRoot();
            dialog.setContentView(view);

            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Of the two setLayout calls the later one wins, so the window ends up filling the
                // screen both ways.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                setStyle(STYLE_NORMAL, R.style.FullscreenDialogTheme);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }

            // A signed-in user picks the key lookup. With no user and a null context, neither
            // branch runs and the texts stay as the layout inflated them.
            if (CurrentUser.user != null) {
                BaseUtils.getInstance().setViewText(binding.authPopupTitle, "auth_popup_title", requireActivity());
                BaseUtils.getInstance().setViewText(binding.authPopupDetail, "auth_popup_detail", requireActivity());
                BaseUtils.getInstance().setViewText(binding.authPopupButton, "auth_popup_button", requireActivity());
            } else if(context != null) {
                binding.authPopupTitle.setText(context.getResources().getString(R.string.auth_popup_title));
                binding.authPopupDetail.setText(context.getResources().getString(R.string.auth_popup_detail));
                binding.authPopupButton.setText(context.getResources().getString(R.string.auth_popup_button));
            }

            dialog.findViewById(R.id.auth_popup_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
        return dialog;
    }
}
