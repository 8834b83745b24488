/*
 * Builds a rating dialog from its own layout. The window is transparent, full width and slides in.
 * Any change of the rating bar closes the dialog and hands off to BaseUtils.askRatings, and the
 * "not now" button only closes it.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.databinding.DialogRateBinding;
import com.garvinex.ldskincare.utils.BaseUtils;

/**
 * The app's own rating prompt: a star rating hands over to the store's review flow; "not now"
 * only closes it.
 */
public class RateDialog extends DialogFragment {
    /**
     * Static, so newInstance's activity is one value shared by every instance.
     */
    static Activity activity;

    public static RateDialog newInstance(Activity activity) {
        RateDialog rateDialog = new RateDialog();
        RateDialog.activity = activity;
        // An empty arguments bundle; the dialog reads nothing from it.
        rateDialog.setArguments(new Bundle());
        return rateDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRateBinding binding = DialogRateBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        // getWindow can be null, so the window styling is skipped in that case.
        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own background be the visible
            // shape.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
        }
        // fromUser is not checked, so any rating change, whatever the value, dismisses the dialog
        // first and then asks for the store review.
        binding.dialogRatingRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            dialog.dismiss();
            BaseUtils.getInstance().askRatings(requireActivity());
        });
        binding.rateNotNow.setOnClickListener(view -> dialog.dismiss());
        return dialog;
    }
}
