/*
 * Collects card details in a Stripe card form and turns them into a Stripe payment method,
 * returning its id to the caller. The submit button is enabled only while the form reports valid
 * input. A tap shows progress, disables the button and calls the static stripe factory held by
 * ConfirmDetailsActivity. Success returns RESULT_OK with the id under "paymentMethod" and closes
 * the screen, while an error shows a retry dialog and enables the button again.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.databinding.ActivityCreateCardPaymentMethodBinding;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardValidCallback;

import java.util.Set;

public class CreateCardPaymentMethodActivity extends BaseActivity {

    ActivityCreateCardPaymentMethodBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateCardPaymentMethodBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initViews();

    }

    public void initViews() {
        BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "create_payment_method_title", this);
        BaseUtils.getInstance().setViewText(binding.createPaymentMethodBottomButton, "create_payment_method_bottom_button", this);

        // Fires on every input change, so the button follows the form's current validity.
        binding.cardFormView.setCardValidCallback(new CardValidCallback() {
            @Override
            public void onInputChanged(boolean isValid, @NonNull Set<? extends CardValidCallback.Fields> invalidFields) {
                binding.createPaymentMethodBottomButton.setEnabled(isValid);
            }
        });
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());

        binding.createPaymentMethodBottomButton.setOnClickListener(b -> createPaymentMethod());

        // Tapping the background hides the keyboard, using a hidden edit text as the anchor.
        binding.mainView.setOnClickListener(m -> {
            BaseUtils.getInstance().hideKeyboard(this, binding.hiddenEditText);
        });
    }

    public void createPaymentMethod() {
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        // Disabled while the request is in flight so that a second tap cannot create a second
        // payment method.
        binding.createPaymentMethodBottomButton.setEnabled(false);

        PaymentMethodCreateParams paymentMethodCreateParams =
                PaymentMethodCreateParams.createCard(binding.cardFormView.getCardParams());

        ConfirmDetailsActivity.stripe.create().createPaymentMethod(paymentMethodCreateParams,
                new ApiResultCallback<PaymentMethod>() {
                    @Override
                    public void onSuccess(@NonNull PaymentMethod result) {
                        Log.d("PaymentMethod: ", result.id);

                        Intent intent = new Intent();
                        // The key must match the one ConfirmDetailsActivity reads in
                        // onActivityResult.
                        intent.putExtra("paymentMethod", result.id);
                        setResult(RESULT_OK, intent);
                        finish();

                    }

                    @Override
                    public void onError(@NonNull Exception e) {
                        Log.d("PaymentMethodError: ", e.toString());
                        DialogUtils.getInstance().hideRoundedProgressDialog();
                        DialogUtils.getInstance().sayErrorNeedRetry(CreateCardPaymentMethodActivity.this, e.toString());
                        binding.createPaymentMethodBottomButton.setEnabled(true);
                    }
                });
    }
}
