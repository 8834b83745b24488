/*
 * Shows a screen where the user picks a shipping delay from a three-option picker and can apply a
 * promo code before going on to ConfirmDetailsActivity. The picker writes the chosen delay of 0, 7
 * or 14 days to FirebaseData as soon as an option is selected, so nothing is saved by the continue
 * button. checkCoupon checks the code through LDFirebaseFunctions asynchronously and, on success,
 * stores the result in the discount field. The continue button reads that field to decide whether
 * to attach a "discount" extra.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.MyOptionsPickerView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.database.LDFirebaseFunctions;
import com.garvinex.ldskincare.databinding.ActivityAdditionalDetailsBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;

public class AdditionalDetailsActivity extends BaseActivity {
    private ActivityAdditionalDetailsBinding mBinding;
    /**
     * Days of delivery delay; starts at 0 to match the picker's initial selection at index 0.
     */
    int delay = 0;
    /**
     * Stays empty until a promo call succeeds; a later failed attempt does not clear it, so a
     * once-applied discount is kept for the activity's lifetime.
     */
    String discount = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityAdditionalDetailsBinding) DataBindingUtil.setContentView(this, R.layout.activity_additional_details);
        // ORing in the underline flag keeps the paint flags the view already had.
        mBinding.ifHavePromo.setPaintFlags(mBinding.ifHavePromo.getPaintFlags() |   Paint.UNDERLINE_TEXT_FLAG);

        BaseUtils.getInstance().setViewText(mBinding.toolbar.toolbarTitle, "deferred_payment_screen_title", this);
        BaseUtils.getInstance().setViewText(mBinding.additionalTitle, "deferred_payment_title", this);
        BaseUtils.getInstance().setViewText(mBinding.additionalDetail, "deferred_payment_detail", this);
        BaseUtils.getInstance().setViewText(mBinding.btnContinueAdditional, "deferred_payment_continue_button", this);
        BaseUtils.getInstance().setViewText(mBinding.shipmentSelector, "deferred_payment_type_right_away", this);
        BaseUtils.getInstance().setViewText(mBinding.ifHavePromo, "deferred_payment_ifyouhavepromocode_button", this);
        BaseUtils.getInstance().setViewText(mBinding.apply, "deferred_payment_promocode_apply", this);
        mBinding.promoInput.setHint(SharedPrefManager.getInstance().getAppTextById("deferred_payment_promocode_placeholder"));


        mBinding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());
        // The swap from link to input frame is one-way; nothing on this screen hides the frame
        // again.
        mBinding.ifHavePromo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.ifHavePromo.setVisibility(View.GONE);
                mBinding.promoFrame.setVisibility(View.VISIBLE);
            }
        });

        MyOptionsPickerView singlePicker = new MyOptionsPickerView(AdditionalDetailsActivity.this);
        //add pickerview data source
        ArrayList<String> item3 = new ArrayList<>();
        // The order of these three entries defines the picker index that the switch below maps to
        // days, so reordering them changes which delay is saved.
        item3.add(BaseUtils.getInstance().getTextForKey("deferred_payment_type_right_away"));
        item3.add(BaseUtils.getInstance().getTextForKey("deferred_payment_type_one_week"));
        item3.add(BaseUtils.getInstance().getTextForKey("deferred_payment_type_two_week"));
        singlePicker.setPicker(item3);
        singlePicker.setCyclic(false);
        //set selected items
        singlePicker.setSelectOptions(0);
        singlePicker.setOnoptionsSelectListener(new MyOptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int option2, int option3) {
                mBinding.shipmentSelector.setText(item3.get(option1));
                // The index is mapped to days, e.g. option1 == 2 gives delay 14; an index outside
                // 0..2 leaves delay at its previous value.
                switch (option1) {
                    case 0:
                        delay = 0;
                        break;
                    case 1:
                        delay = 7;
                        break;
                    case 2:
                        delay = 14;
                        break;
                }
                singlePicker.dismiss();
                // The delay is written on every selection, even when the same option is picked
                // again.
                FirebaseData.getInstance().updateUserDeliveryDelay(delay);
            }
        });

        mBinding.shipmentSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                singlePicker.show();
            }
        });

        mBinding.apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is sent, empty string included; any validation happens in the
                // remote promo call.
                checkCoupon(mBinding.promoInput.getText().toString());
            }
        });

        mBinding.btnContinueAdditional.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra is attached only after a successful coupon has made discount
                // non-empty.
                if (discount.length() != 0) {
                    startActivity(new Intent(AdditionalDetailsActivity.this, ConfirmDetailsActivity.class).
                            putExtra("discount", discount));
                } else {
                    startActivity(new Intent(AdditionalDetailsActivity.this, ConfirmDetailsActivity.class));
                }
            }
        });
        mBinding.promoInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Next action only hides the keyboard and consumes the event; it does not
                // apply the code.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    BaseUtils.getInstance().hideKeyboard(AdditionalDetailsActivity.this, mBinding.promoInput);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Blocks the screen with a progress dialog while the remote promo call runs, and hides the
     * dialog in both outcomes. On failure the exception text is shown with a retry prompt and
     * discount is left unchanged. On success the result is turned into text, kept as the discount,
     * and the input is marked green with the apply button swapped for the applied icon.
     */
    public void checkCoupon(String promoCode) {
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        BaseUtils.getInstance().hideKeyboard(this,mBinding.promoInput);
        LDFirebaseFunctions.getInstance().applyPromo(promoCode).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    DialogUtils.getInstance().sayErrorNeedRetry(AdditionalDetailsActivity.this, e.toString());
                } else {
                    discount = String.valueOf(task.getResult());
                    mBinding.promoInput.setTextColor(AdditionalDetailsActivity.this.getColor(R.color.green));
                    // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                    // shift when the icon appears.
                    mBinding.apply.setVisibility(View.INVISIBLE);
                    mBinding.appliedImg.setVisibility(View.VISIBLE);
                }

            }
        });
    }
}
