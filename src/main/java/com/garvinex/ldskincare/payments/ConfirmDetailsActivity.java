/*
 * Builds an order summary for the product held in StripePayments, covering title, payment
 * frequency, next payment date, total, an optional coupon discount, the shipping address and an
 * estimated delivery date, and then runs the payment when the confirm button is tapped. On
 * confirm, checkStripeCustomer asks a backend function whether a Stripe customer exists and
 * creates one if needed. It then starts CreateCardPaymentMethodActivity for a result, and the
 * returned payment method id goes to createSubscription. That call answers "true", "false" or a
 * client secret, and a client secret is confirmed with Stripe, whose outcome comes back through
 * onActivityResult. Both paths that end in payment reach updateUserPaymentPlan and then
 * changeUserStatus; the fields paymentMethod and couponeCode carry values between these callbacks.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.auth.StandByActivity;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseCallbackValue;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.database.LDFirebaseFunctions;
import com.garvinex.ldskincare.databinding.ActivityConfirmDetailsBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.StripeIntent;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDetailsActivity extends BaseActivity {

    ActivityConfirmDetailsBinding binding;
    /**
     * Built in onCreate and read directly by CreateCardPaymentMethodActivity through the class, so
     * that screen depends on this activity having been created first.
     */
    public static StripeFactory stripe;
    /**
     * Set only from the card screen's result, then passed both to the subscription call and to any
     * later 3D Secure confirmation.
     */
    String paymentMethod;
    /**
     * Marks the card entry result in onActivityResult; every other request code is handed to
     * Stripe as a payment confirmation result.
     */
    final int CREATE_CARD_REQUEST = 222;
    /**
     * Coupon id taken from the discount JSON; it stays null when no "discount" extra is given and
     * is passed to createStripeSubscription as it is.
     */
    String couponeCode;
    String couponeAmount;
    /**
     * Raw JSON text from the launching intent, or null when no coupon applies.
     */
    String discount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityConfirmDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // The Stripe account is picked by the user's test flag; the third argument is true in both
        // cases.
        if (CurrentUser.user.isTest()){
            stripe = new StripeFactory(this, "acct_TEST_ACCOUNT_PLACEHOLDER", true);
        }else{
            stripe = new StripeFactory(this, "acct_LIVE_ACCOUNT_PLACEHOLDER", true);
        }

        // Read before initViews, because initViews uses it to decide whether the discount row is
        // shown and how the pay-now amount is worked out.
        discount = getIntent().getStringExtra("discount");

        initViews();

    }

    public void initViews() {
        String BUTTON = "confirm_details_button";

        BaseUtils.getInstance().setViewText(binding.confirmDetailsButton, BUTTON, this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsEditButton, "confirm_details_edit_button", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsEditButton2, "confirm_details_edit_button", this);
        BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "confirm_details_title", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsHeaderTitle, "confirm_details_header_title", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsPlanTitle, "confirm_details_plan_title", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsPaymentFrequency, "confirm_details_payment_frequency", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsNextPayment, "confirm_details_next_payment", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsTotal, "confirm_details_total", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsDiscount, "confirm_details_discount", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsPayNow, "confirm_details_pay_now", this);
        BaseUtils.getInstance().setViewText(binding.confirmDetailsShippingTitle, "confirm_details_shipping_title", this);

        // The delivery estimate arrives through a callback, so the footer text may be set after
        // the rest of the screen is filled.
        getShipmentDate();

        binding.txtConfirmDetailsFullName.setText(CurrentUser.user.getShippingAddress().getFullname());
        binding.txtConfirmDetailsEmail.setText(CurrentUser.user.getEmail());
        binding.txtConfirmDetailsPhone.setText(CurrentUser.user.getShippingAddress().getPhone());
        // Both address lines, and then city and country, are each joined with a comma and a space.
        binding.txtConfirmDetailsAddress.setText(CurrentUser.user.getShippingAddress().getLine1() + ", " + CurrentUser.user.getShippingAddress().getLine2());
        binding.txtConfirmDetailsCountry.setText(CurrentUser.user.getShippingAddress().getCity() + ", " + CurrentUser.user.getShippingAddress().getCountry());
        binding.txtConfirmDetailsPostcode.setText(CurrentUser.user.getShippingAddress().getPostal_code());

        binding.toolbar.btnBack.setOnClickListener(view -> onBackPressed());

        try {
            // The Russian title is used only when the language is exactly "RU"; a null or any
            // other language falls back to "title". On a JSON error the title view keeps its
            // layout text.
            if (CurrentUser.user.getLanguage() != null && CurrentUser.user.getLanguage().equals("RU")) {
                binding.txtConfirmDetailsPlanTitle.setText(StripePayments.getInstance().getStripeSelectedProduct().getString("title_ru"));
            } else {
                binding.txtConfirmDetailsPlanTitle.setText(StripePayments.getInstance().getStripeSelectedProduct().getString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A plan value of 1 is shown as monthly, and any other value as one-time, with the
        // discount label added in parentheses when there is one. A null app text leaves the view
        // unchanged.
        if (StripePayments.getInstance().getStripeSelectedPlan() == 1) {
            String monthly = SharedPrefManager.getInstance().getAppTextById("confirm_details_payment_frequency_monthly");
            if (monthly != null) {
                binding.txtConfDetPaymentFrequencyValue.setText(monthly);
            }
        } else {
            String one_time = SharedPrefManager.getInstance().getAppTextById("confirm_details_payment_frequency_onetime");
            if (one_time != null) {
                if (StripePayments.getInstance().getStripeSelectedDiscount() != null) {
                    binding.txtConfDetPaymentFrequencyValue.setText(one_time + "(" + StripePayments.getInstance().getStripeSelectedDiscount() + ")");
                } else {
                    binding.txtConfDetPaymentFrequencyValue.setText(one_time);
                }
            }
        }

        Calendar newDate = Calendar.getInstance();
        // The next payment date is today plus the plan value in months; for example, plan 1 on 31
        // January gives the last day of February, because Calendar clamps the day.
        newDate.add(Calendar.MONTH, StripePayments.getInstance().getStripeSelectedPlan());
        binding.txtConfDetNextPaymentValue.setText(BaseUtils.getInstance().getStringDate(newDate));

        binding.txtConfDetTotalValue.setText(StripePayments.getInstance().getStripeSelectedPrice());

        // With a coupon, the discount row is shown and pay now is the price minus the whole-unit
        // coupon amount; without one, pay now equals the total.
        if (discount != null) {

            try {
                JSONObject jsonObject = new JSONObject(String.valueOf(discount));

                // amount_off is in minor units and integer division drops the remainder. For
                // example, 1550 becomes "15". A coupon without it, such as a percentage one, takes
                // nothing off here.
                couponeAmount =  String.valueOf(jsonObject.optInt("amount_off")/100);
                couponeCode = String.valueOf(jsonObject.getString("id"));

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The price text must be a one-character currency symbol followed by whole-number
            // digits. For example, "£45" splits into "£" and "45", and with a coupon amount of
            // "15" the screen shows "-£15" and a pay-now value of "£30".
            String finalPrice = StripePayments.getInstance().getStripeSelectedPrice().substring(1);
            String currencySymbol = StripePayments.getInstance().getStripeSelectedPrice().substring(0, 1);

            binding.discountFrame.setVisibility(View.VISIBLE);
            binding.txtConfDetDiscountValue.setText("-"+ currencySymbol +couponeAmount);
            int finalPayableAmount = Integer.parseInt(finalPrice) - Integer.parseInt(couponeAmount);
            binding.txtConfDetailsPayNowValue.setText(currencySymbol + finalPayableAmount);
        }else{
            binding.txtConfDetailsPayNowValue.setText(StripePayments.getInstance().getStripeSelectedPrice());
        }

    }

    /**
     * Routes clicks by view id. Both edit buttons open another screen and finish this one, so
     * returning from them does not land back on this summary.
     */
    public void confirmDetailsOnClick(View v) {

        switch (v.getId()) {
            case R.id.btnBack:
                onBackPressed();
                break;
            case R.id.confirm_details_button:
                checkStripeCustomer();
                break;
            case R.id.confirm_details_edit_button:
                startActivity(new Intent(ConfirmDetailsActivity.this, DefaultShippingDetailsActivity.class));
                finish();
                break;
            case R.id.confirm_details_edit_button_2:
                startActivity(new Intent(ConfirmDetailsActivity.this, OverpaymentActivity.class));
                finish();
                break;
        }
    }

    /**
     * The progress dialog shown here stays up through createStripeCustomer, which hides it; the
     * other branches hide it themselves.
     */
    public void checkStripeCustomer() {
        DialogUtils.getInstance().showRoundedProgressDialog(this);
        LDFirebaseFunctions.getInstance().checkStripeCustomer(StripePayments.getInstance().getSelectedCountry()).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (task.isSuccessful()) {
                    // The backend answers the string "false" when no customer exists; any other
                    // successful answer is taken to mean one already exists.
                    if (task.getResult().equals("false")) {
                        createStripeCustomer();
                    } else {
                        DialogUtils.getInstance().hideRoundedProgressDialog();
                        Intent intent = new Intent(ConfirmDetailsActivity.this, CreateCardPaymentMethodActivity.class);
                        startActivityForResult(intent, CREATE_CARD_REQUEST);

                    }

                } else {
                    // A failed check has no result; it is shown like a failed customer creation.
                    DialogUtils.getInstance().hideRoundedProgressDialog();
                    DialogUtils.getInstance().sayErrorNeedRetry(ConfirmDetailsActivity.this, task.getException().toString());
                }
                task.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                    }
                });
            }
        });
    }

    /**
     * Runs only from checkStripeCustomer while its progress dialog is showing, and hides that
     * dialog first whatever the outcome.
     */
    public void createStripeCustomer() {

        LDFirebaseFunctions.getInstance().createStripeCustomer(StripePayments.getInstance().getSelectedCountry()).addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                DialogUtils.getInstance().hideRoundedProgressDialog();

                if (!task.isSuccessful()) {
                    DialogUtils.getInstance().sayErrorNeedRetry(ConfirmDetailsActivity.this, task.getException().toString());
                } else {
                    Intent intent = new Intent(ConfirmDetailsActivity.this, CreateCardPaymentMethodActivity.class);
                    startActivityForResult(intent, CREATE_CARD_REQUEST);
                }
            }
        });
    }

    /**
     * The backend value is a number of days from today, delivered as a Long; a null value leaves
     * the footer with its plain text and no date.
     */
    public void getShipmentDate() {

        FirebaseData.getInstance().getShipmentArriveDay(new FirebaseCallbackValue() {
            @Override
            public void onCallback(Object value) {
                if (value != null) {
                    int days = 0;
                    // Below API 24 the day count stays 0, so the date shown is today.
                    // Math.toIntExact throws ArithmeticException if the value does not fit in an
                    // int.
                    if (Build.VERSION.SDK_INT >= 24){
                        days = Math.toIntExact((Long) value);
                    }
                    Calendar newDate = Calendar.getInstance();
                    newDate.add(Calendar.DAY_OF_MONTH, days);
                    String dueDate = BaseUtils.getInstance().getStringDate(newDate);

                    binding.confirmDetailsFooterTitle.setText(SharedPrefManager.getInstance().getAppTextById("confirm_details_footer_title") + " " + dueDate);
                } else {
                    BaseUtils.getInstance().setViewText(binding.confirmDetailsFooterTitle, "confirm_details_footer_title", ConfirmDetailsActivity.this);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled card screen does nothing, so the user stays on this summary without a
        // subscription.
        if (requestCode == CREATE_CARD_REQUEST) {
            if (resultCode == RESULT_OK){
                paymentMethod = data.getStringExtra("paymentMethod");
                createSubscription();
            }
        } else {
            // This branch receives the result of confirmPayment, started from confirmPaymentIntent
            // with Stripe's own request code.
            stripe.create().onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
                @Override
                public void onSuccess(@NonNull PaymentIntentResult result) {
                    // The process dialog is hidden before checking the status, so it is closed for
                    // every outcome.
                    onCreatePaymentMethodCompleted();
                    if (result.getIntent().getStatus() == StripeIntent.Status.Canceled) {
                        Log.d("Stripe: ","Canceled");
                    } else if (result.getIntent().getStatus() == StripeIntent.Status.Succeeded) {
                        Log.d("Stripe: ","Succeeded");
                        // A fresh progress dialog covers the plan update, and
                        // updateUserPaymentPlan hides it when it completes.
                        DialogUtils.getInstance().showRoundedProgressDialog(ConfirmDetailsActivity.this);
                        updateUserPaymentPlan();
                    } else {
                        Log.d("Stripe: ","Exeption");
                        FirebaseData.getInstance().setLog(result.getFailureMessage(), getString(R.string.log_subscription_payment_failed));
                        DialogUtils.getInstance().sayErrorNeedRetry(ConfirmDetailsActivity.this, result.getFailureMessage());
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    // An error here is only logged; no dialog is shown to the user.
                    FirebaseData.getInstance().setLog(e.toString(),getString(R.string.log_subscription_payment_failed));
                }
            });
        }
    }

    /**
     * Shows the process dialog, then reads the backend's string answer: "true" means paid, "false"
     * means declined, and anything else is a client secret. If the product has no "priceId", the
     * JSONException is caught and no request is sent.
     */
    public void createSubscription() {
        try {
            onCreatePaymentMethodStart();
            LDFirebaseFunctions.getInstance().createStripeSubscription(StripePayments.getInstance().getSelectedCountry(), paymentMethod, StripePayments.getInstance().getStripeSelectedProduct().getString("priceId"), couponeCode).addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Exception e = task.getException();
                        DialogUtils.getInstance().showPaymentFaildDialog(ConfirmDetailsActivity.this);
                        FirebaseData.getInstance().setLog(e == null ? "Error" : e.toString(),getString(R.string.log_subscription_payment_failed));
                    } else if (String.valueOf(task.getResult()).equals("true")) {
                        updateUserPaymentPlan();
                        MyLog.i("Subscription::onComplete::", "if true");
                    } else if (String.valueOf(task.getResult()).equals("false")) {
                        DialogUtils.getInstance().showPaymentFaildDialog(ConfirmDetailsActivity.this);
                        MyLog.i("Subscription::onComplete::", "if false");
                    } else {
                        // Any other answer is treated as a PaymentIntent client secret that needs
                        // 3D Secure. The dialog is hidden before Stripe shows its own
                        // authentication screen.
                        MyLog.i("Subscription::onComplete::", "3D secure");
                        onCreatePaymentMethodCompleted();
                        String clientSecret = String.valueOf(task.getResult());
                        confirmPaymentIntent(clientSecret, paymentMethod);
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Stripe to confirm the intent with the chosen payment method; the outcome arrives later
     * in onActivityResult.
     */
    private void confirmPaymentIntent(String clientSecret, String paymentMethodId) {
        final ConfirmPaymentIntentParams params = ConfirmPaymentIntentParams.createWithPaymentMethodId(
                paymentMethodId,
                clientSecret
        );
        stripe.create().confirmPayment(ConfirmDetailsActivity.this, params);
    }

    private void onCreatePaymentMethodStart() {
        DialogUtils.getInstance().showPaymentProcessDialog(this);
    }

    private void onCreatePaymentMethodCompleted() {
        DialogUtils.getInstance().hidePaymentProcessDialog();
    }

    /**
     * The completion listener does not check task success. It logs the payment, records the
     * initial payment date and updates the status in every case, then hides both dialogs.
     */
    public void updateUserPaymentPlan() {

        LDFirebaseFunctions.getInstance()
                .updateUserPaymentPlan(StripePayments.getInstance().getStripeSelectedProductKey(), StripePayments.getInstance().getStripeSelectedPlan(), StripePayments.getInstance().getStripeSelectedMonths())
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {

                        FirebaseData.getInstance().setLog(getString(R.string.log_paid_description),getString(R.string.log_subscription_payment_paid));
                        FirebaseData.getInstance().setInitialPaymentDate();
                        changeUserStatus();
                        onCreatePaymentMethodCompleted();
                        DialogUtils.getInstance().hideRoundedProgressDialog();
                    }
                });

    }

    /**
     * The two starter package keys set the status to waiting_delivery and the type to starter.
     * Other products are marked full, and a user waiting for a diagnosis is sent to
     * StandByActivity instead of having the status changed.
     */
    public void changeUserStatus(){
        if (StripePayments.getInstance().getStripeSelectedProductKey().equals("uk_starter_package")||StripePayments.getInstance().getStripeSelectedProductKey().equals("hu_starter_package")){
            FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_delivery");
            FirebaseData.getInstance().setFullOrStartPackageType("starter");
        }else {
            FirebaseData.getInstance().setFullOrStartPackageType("full");
            if (CurrentUser.user.getStatus().equals("waiting_diagnose")) {
                Intent intent2 = new Intent(this, StandByActivity.class);
                // CLEAR_TOP removes activities above StandByActivity if it is already in the task,
                // and NO_HISTORY keeps it off the back stack once the user leaves it.
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent2);
                finish();
            } else {
                FirebaseData.getInstance().firebaseUpdateUserStatus("waiting_delivery");
            }
        }
    }

}
