/*
 * Shows the subscription plan screen. It fetches the user's product list over HTTP, asks a cloud
 * function whether the skin is normal, and reads starter-package flags from the Firestore
 * Meta/settings document before it builds any view. Control runs onCreate → getStripeProducts →
 * checkSkin → getMetaStarterPackage → initViews, and each step starts the next from its async
 * callback. Taps on the monthly and prepaid cards and on the two switches write the chosen
 * product, key, plan, months, price and discount into the StripePayments singleton.
 * AdditionalDetailsActivity is started without extras, so that singleton carries the choice to it.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctionsException;
import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.MyLog;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.database.ldtext.LDFirebaseFunctions;
import com.garvinex.ldskincare.databinding.ActivityOverpaymentBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.DialogUtils;
import com.garvinex.ldskincare.utils.SharedPrefManager;
import com.garvinex.ldskincare.volley.SingletonRequestQueue;
import com.romainpiel.shimmer.Shimmer;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the fetched product map and a local copy of the selection, while StripePayments holds the
 * same selection for other screens.
 */
public class OverpaymentActivity extends BaseActivity {

    /**
     * Assigned once in onCreate to the user document reference returned by LDFirebaseFunctions.
     */
    public DocumentReference userDocRef;

    /**
     * stripe_products is the whole products response, keyed by names such as
     * uk_monthly_subscription, and each value is parsed into its own JSONObject when read.
     * prices_starter holds the starter package for the selected country. It stays null until a
     * response arrives, or if that key is missing.
     */
    JSONObject stripe_products, prices_starter;
    ActivityOverpaymentBinding binding;
    /**
     * Mirrors the last product chosen here, and every choice also hands it to StripePayments.
     */
    public JSONObject stripe_selected_product;
    /**
     * Created in initViews. The package switch starts it on the full-membership label while the
     * starter offer is shown and cancels it otherwise.
     */
    Shimmer shimmer;
    /**
     * Filled from Meta/settings before initViews runs. starter_package applies to ordinary users
     * and starter_package_test to test users.
     */
    boolean starter_package = false;
    boolean starter_package_test = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOverpaymentBinding.inflate(getLayoutInflater());
        userDocRef = LDFirebaseFunctions.getInstance().getLDFirebaseUser();
        setContentView(binding.getRoot());
        // The country becomes "UK" only when the shipping country equals the GB entry of
        // COUNTRY_CODES, and a missing address or country gives "HU". With no current user, the
        // country already held by StripePayments is kept.
        if (CurrentUser.user != null) {
            if (CurrentUser.user.getShippingAddress() != null && CurrentUser.user.getShippingAddress().getCountry() != null) {
                if (CurrentUser.user.getShippingAddress().getCountry().equals(Constants.COUNTRY_CODES.get("GB"))) {
                    StripePayments.getInstance().setSelectedCountry("UK");
                } else {
                    StripePayments.getInstance().setSelectedCountry("HU");
                }
            } else {
                StripePayments.getInstance().setSelectedCountry("HU");
            }
        }
        // Applied after the address rule, so an explicit countryCode extra wins over it.
        if(getIntent().getStringExtra("countryCode") != null){
            StripePayments.getInstance().setSelectedCountry(getIntent().getStringExtra("countryCode"));
        }
        hideSystemUI();
        // Starts the async chain that ends in initViews. Texts and listeners are attached only
        // after the product request, the skin check and the settings read have all succeeded.
        getStripeProducts();

        FirebaseData.getInstance().setLog(getString(R.string.log_open_screen_description), getString(R.string.log_subscription_payment_remaining));
    }

    /**
     * Called from getMetaStarterPackage once the product data and flags exist. isNormal gates the
     * starter/full switch: it is shown only for a normal result and only when the matching Meta
     * flag is true. The method ends by hiding the progress dialog opened in getStripeProducts.
     */
    public void initViews(Boolean isNormal) throws JSONException {

        shimmer = new Shimmer();
        // Runs before any switch is shown and replaces both switches' on and off labels with app
        // texts.
        setSwitchTexts();
        BaseUtils.getInstance().setViewText(binding.starterPackage, "pay_package_type_starter", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.fullMembership, "pay_package_type_full", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.only, "pay_starter_price_container_only", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.perMonth, "pay_starter_price_container_permonth", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payPlansScreenTitle, "pay_plans_screen_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payTitle, "pay_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySegmentFirst, "pay_segment_first", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySegmentSecond, "pay_segment_second", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payLeftTitleForSegmentFirst, "pay_left_title_for_segment_first", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payRightTitleForSegmentFirst, "pay_right_title_for_segment_first", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payDiscount, "pay_discount6", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payTermsOfServiceButton, "pay_terms_of_service_button", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySubsRenewAuto, "pay_subs_renew_auto", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySubsNowButton, "pay_subs_now_button", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payFirstCheckTitle, "pay_first_check_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySecondCheckTitle, "pay_second_check_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payThirdCheckTitle, "pay_third_check_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payFourthCheckTitle, "pay_fourth_check_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.payFifthCheckTitle, "pay_fifth_check_title", OverpaymentActivity.this);
        BaseUtils.getInstance().setViewText(binding.paySixthCheckTitle, "pay_sixth_check_title", OverpaymentActivity.this);


        binding.btnBack.setOnClickListener(v -> OverpaymentActivity.this.onBackPressed());

        // Opens the terms page bundled in the app assets.
        binding.payTermsOfServiceButton.setOnClickListener(v -> OverpaymentActivity.this.startTermOrPrivacyAcivity("terms", "file:///android_asset/terms.html"));

        binding.paySubsNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, so the next screen relies on the selection already stored
                // in StripePayments.
                Intent additionalDetails = new Intent(OverpaymentActivity.this, AdditionalDetailsActivity.class);
                OverpaymentActivity.this.startActivity(additionalDetails);
            }
        });

        binding.constraintLayoutLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverpaymentActivity.this.leftClick();
            }
        });

        binding.constraintLayoutRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OverpaymentActivity.this.rightClick();
            }
        });


        // Test users see the package switch under starter_package_test and all other users under
        // starter_package, in both cases only when isNormal is true. Otherwise the visibility set
        // by the layout stays.
        if (CurrentUser.user.isTest()) {
            if (starter_package_test && isNormal) {
                binding.switchPlanFrame.setVisibility(View.VISIBLE);
                binding.switchStandby.setVisibility(View.VISIBLE);
            }
        } else if (starter_package && isNormal) {
            binding.switchPlanFrame.setVisibility(View.VISIBLE);
            binding.switchStandby.setVisibility(View.VISIBLE);
        }

        binding.switchStandby.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means full membership. The cards and period controls return, the check
                // list goes back to its six full-plan texts, and rightClick selects a prepaid
                // product again.
                if (isChecked) {
                    binding.starterPriceCard.setVisibility(View.GONE);
                    binding.payTitle.setVisibility(View.VISIBLE);
                    binding.linearLayout5.setVisibility(View.VISIBLE);
                    binding.switchStandby2.setVisibility(View.VISIBLE);
                    binding.constraintLayoutLeft.setVisibility(View.VISIBLE);
                    binding.constraintLayoutRight.setVisibility(View.VISIBLE);
                    binding.payDiscount.setVisibility(View.VISIBLE);
                    binding.payFifthCheckLinear.setVisibility(View.VISIBLE);
                    binding.paySixthCheckLinear.setVisibility(View.VISIBLE);


                    BaseUtils.getInstance().setViewText(binding.payFirstCheckTitle, "pay_first_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.paySecondCheckTitle, "pay_second_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payThirdCheckTitle, "pay_third_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payFourthCheckTitle, "pay_fourth_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payFifthCheckTitle, "pay_fifth_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.paySixthCheckTitle, "pay_sixth_check_title", OverpaymentActivity.this);

                    shimmer.cancel();
                    OverpaymentActivity.this.rightClick();
                } else {
                    // Unchecked shows the starter offer. The period cards, the discount and the
                    // last two checks are hidden, and the first four checks get starter texts.
                    shimmer.start(binding.fullMembership);
                    binding.starterPriceCard.setVisibility(View.VISIBLE);
                    binding.payTitle.setVisibility(View.GONE);
                    binding.linearLayout5.setVisibility(View.GONE);
                    binding.switchStandby2.setVisibility(View.GONE);
                    binding.constraintLayoutLeft.setVisibility(View.GONE);
                    binding.constraintLayoutRight.setVisibility(View.GONE);
                    binding.payDiscount.setVisibility(View.GONE);
                    binding.payFifthCheckLinear.setVisibility(View.GONE);
                    binding.paySixthCheckLinear.setVisibility(View.GONE);

                    BaseUtils.getInstance().setViewText(binding.payFirstCheckTitle, "pay_starter_first_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.paySecondCheckTitle, "pay_starter_second_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payThirdCheckTitle, "pay_starter_third_check_title", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payFourthCheckTitle, "pay_starter_fourth_check_title", OverpaymentActivity.this);

                    // The starter product follows the selected country, while rightClick and
                    // leftClick choose their region from the shipping address.
                    try {
                        if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
                            StripePayments.getInstance().setStripeSelectedProductKey("uk_starter_package");
                            // If the key is missing, the JSONException is printed and the earlier
                            // product stays selected, but the price, plan and months below are
                            // still written.
                            stripe_selected_product = new JSONObject(stripe_products.getString("uk_starter_package"));
                            StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);
                        } else {
                            StripePayments.getInstance().setStripeSelectedProductKey("hu_starter_package");
                            stripe_selected_product = new JSONObject(stripe_products.getString("hu_starter_package"));
                            StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The starter uses plan 1, the same plan number as the monthly card, together
                    // with 12 months, so only the product key tells the two apart. The price is
                    // the text already on the starter card, such as "£49".
                    StripePayments.getInstance().setStripeSelectedPrice(binding.starterPrice.getText().toString());
                    StripePayments.getInstance().setStripeSelectedPlan(1);
                    StripePayments.getInstance().setStripeSelectedMonths(12);
                }
            }
        });

        // Sets the default selection: the 6-month period with the prepaid card. Both calls read
        // stripe_products, which the response listener has set by now.
        this.init6months();
        this.rightClick();

        binding.switchStandby2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Switching to 12 months keeps the selected card, and init6months selects the
                // prepaid card. The card shown selected is then chosen again for its product.
                boolean monthly = isChecked && StripePayments.getInstance().getStripeSelectedPlan() == 1;
                if (isChecked) {
                    init12months();

                    // The right card's title and the discount label take their 12-month texts
                    // here, and the else branch restores the 6-month ones before the prices are
                    // refreshed.
                    BaseUtils.getInstance().setViewText(binding.payRightTitleForSegmentFirst, "pay_right_title_for_segment_second", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payDiscount, "pay_discount12", OverpaymentActivity.this);
                } else {
                    BaseUtils.getInstance().setViewText(binding.payRightTitleForSegmentFirst, "pay_right_title_for_segment_first", OverpaymentActivity.this);
                    BaseUtils.getInstance().setViewText(binding.payDiscount, "pay_discount6", OverpaymentActivity.this);
                    init6months();
                }
                // Unchecking always ends on the prepaid card, because monthly can only be true
                // when the switch is checked.
                if (monthly) {
                    leftClick();
                } else {
                    rightClick();
                }
            }
        });
        // Records the prepaid price and discount shown after the default selection, so
        // StripePayments matches the screen before any tap.
        StripePayments.getInstance().setStripeSelectedPrice(binding.textPriceRight.getText().toString());
        StripePayments.getInstance().setStripeSelectedDiscount(binding.payDiscount.getText().toString());
        // Closes the progress dialog that getStripeProducts opened. This point is reached only on
        // the success path.
        DialogUtils.getInstance().hideProgressBarDialog();
    }

    /**
     * Refreshes prices first, and updatePrices reads switchStandby2, so a checked switch yields
     * the 12-month prepaid price on the right card. Card backgrounds are left alone, so the card
     * already highlighted stays highlighted until the listener selects a card again.
     */
    public void init12months() {
        this.updatePrices();

        StripePayments.getInstance().setStripeSelectedMonths(12);
        StripePayments.getInstance().setStripeSelectedPlan(12);
        if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
            BaseUtils.getInstance().setViewText(binding.payDetailMonthly, "pay_12_detail_monthly_uk", OverpaymentActivity.this);
            BaseUtils.getInstance().setViewText(binding.payDetailPrepaid, "pay_12_detail_prepaid_uk", OverpaymentActivity.this);
        } else {
            BaseUtils.getInstance().setViewText(binding.payDetailMonthly, "pay_12_detail_monthly_hu", OverpaymentActivity.this);
            BaseUtils.getInstance().setViewText(binding.payDetailPrepaid, "pay_12_detail_prepaid_hu", OverpaymentActivity.this);
        }
    }

    /**
     * Unlike init12months, it also highlights the prepaid card and gives the discount badge its
     * normal background, so the screen matches the plan 6 stored here.
     */
    public void init6months() {
        this.updatePrices();
        StripePayments.getInstance().setStripeSelectedMonths(6);
        StripePayments.getInstance().setStripeSelectedPlan(6);
        binding.constraintLayoutLeft.setBackgroundResource(R.drawable.rounded_red_rect5_outline);
        binding.constraintLayoutRight.setBackgroundResource(R.drawable.rounded_red_rect4_outline);
        binding.payDiscount.setBackgroundResource(R.drawable.ic_rectangle_1557);
        // Detail texts follow the selected country: "UK" picks the uk texts and every other value
        // picks the hu ones.
        if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
            BaseUtils.getInstance().setViewText(binding.payDetailMonthly, "pay_6_detail_monthly_uk", OverpaymentActivity.this);
            BaseUtils.getInstance().setViewText(binding.payDetailPrepaid, "pay_6_detail_prepaid_uk", OverpaymentActivity.this);
        } else {
            BaseUtils.getInstance().setViewText(binding.payDetailMonthly, "pay_6_detail_monthly_hu", OverpaymentActivity.this);
            BaseUtils.getInstance().setViewText(binding.payDetailPrepaid, "pay_6_detail_prepaid_hu", OverpaymentActivity.this);
        }
    }

    /**
     * Fetches the product map for the current user id. On success it stores the map, starts the
     * skin check, picks the initial product and loads the country's starter package. The progress
     * dialog opened here is closed by the error listener or at the end of initViews.
     */
    public void getStripeProducts() {
        RequestQueue requestQueue = SingletonRequestQueue.getInstance(this).getRequestQueue();
        DialogUtils.getInstance().showProgressBarDialog(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, Constants.getApiBaseUrl() + "s/products/" + SharedPrefManager.getInstance().getCurrentUserId(), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                stripe_products = response;
                MyLog.i("STRIPE_PRODUCTS", "Response: " + response.toString());
                // checkSkin returns at once, and its Task callback is posted to the main thread.
                // So stripe_products and prices_starter below are set before initViews reads them.
                checkSkin();
                // Keeps a product already held by StripePayments, otherwise takes the country's
                // 6-month prepaid product.
                stripe_selected_product = selectStripeProduct();

                try {
                    // A missing starter key leaves prices_starter unchanged, and updatePrices then
                    // skips the starter price.
                    if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
                        prices_starter = new JSONObject(stripe_products.getString("uk_starter_package"));

                    } else {
                        prices_starter = new JSONObject(stripe_products.getString("hu_starter_package"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                DialogUtils.getInstance().hideProgressBarDialog();
                MyLog.e("DEPOSIT_VIP", "onErrorResponse: " + error.getMessage());
            }
        });
        int retry_limit = 50000;
        // Volley gives up when retry() throws. This retry() always throws, so a timed-out request
        // goes to the error listener. The same 50000 is used as the per-attempt timeout in
        // milliseconds and as the reported retry count.
        RetryPolicy retryPolicy = new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return retry_limit;
            }

            @Override
            public int getCurrentRetryCount() {
                return retry_limit;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                throw error;
            }
        };
        jsonObjectRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Asks a cloud function whether the skin is normal. Boolean.valueOf yields true only for the
     * text "true" in any letter case, and any other text or null gives false, which keeps the
     * package switch hidden. On failure only a stack trace is printed, and initViews is not called
     * on that path.
     */
    public void checkSkin() {
        com.garvinex.ldskincare.database.LDFirebaseFunctions.getInstance().isNormalSkin().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                DialogUtils.getInstance().hideRoundedProgressDialog();
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    if (e instanceof FirebaseFunctionsException) {
                        FirebaseFunctionsException ffe = (FirebaseFunctionsException) e;
                        FirebaseFunctionsException.Code code = ffe.getCode();
                        Object details = ffe.getDetails();
                        e.printStackTrace();
                    }
                } else {
                    getMetaStarterPackage(Boolean.valueOf(task.getResult()));
                }
            }
        });
    }

    /**
     * Price fields are integers divided by 100 with integer division, so 4999 shows as "£49" and
     * 1250 as "€12". "UK" uses £ and the uk keys, and any other country uses € and the hu keys. A
     * JSONException stops the method where it occurs, leaving the labels after that point
     * unchanged.
     */
    public void updatePrices() {
        try {
            if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
                if (prices_starter != null) {
                    binding.starterPrice.setText("£" + (prices_starter.getInt("price") / 100));
                }
                // getString followed by new JSONObject accepts a product stored either as a nested
                // object or as JSON text, and it gives a separate copy.
                JSONObject subscription_monthly = new JSONObject(stripe_products.getString("uk_monthly_subscription"));
                binding.textPriceLeft.setText("£" + (subscription_monthly.getInt("price") / 100));
                JSONObject subscriptions_prepaid;
                // The period switch decides which prepaid product the right card shows: checked is
                // 12 months and unchecked is 6.
                if (binding.switchStandby2.isChecked()) {
                    subscriptions_prepaid = new JSONObject(stripe_products.getString("uk_12_month_prepaid_subscription"));
                } else {
                    subscriptions_prepaid = new JSONObject(stripe_products.getString("uk_6_month_prepaid_subscription"));
                }
                binding.textPriceRight.setText("£" + (subscriptions_prepaid.getInt("price") / 100));
            } else {
                if (prices_starter != null) {
                    binding.starterPrice.setText("€" + (prices_starter.getInt("price") / 100));
                }
                JSONObject subscription_monthly = new JSONObject(stripe_products.getString("hu_monthly_subscription"));
                binding.textPriceLeft.setText("€" + (subscription_monthly.getInt("price") / 100));
                JSONObject subscriptions_prepaid;
                if (binding.switchStandby2.isChecked()) {
                    subscriptions_prepaid = new JSONObject(stripe_products.getString("hu_12_month_prepaid_subscription"));
                } else {
                    subscriptions_prepaid = new JSONObject(stripe_products.getString("hu_6_month_prepaid_subscription"));
                }
                binding.textPriceRight.setText("€" + (subscriptions_prepaid.getInt("price") / 100));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Selects the prepaid card. The switchStandby2 state picks the 12- or 6-month product. The
     * region comes from the shipping address (the GB code gives uk keys, anything else gives hu
     * keys), not from the selected country, so the two can differ when the countryCode extra was
     * given.
     */
    public void rightClick() {
        if (binding.switchStandby2.isChecked()) {
            try {
                StripePayments.getInstance().setStripeSelectedPlan(12);
                // Stores the discount label as currently shown. The period switch listener changes
                // that text before it calls this method.
                StripePayments.getInstance().setStripeSelectedDiscount(binding.payDiscount.getText().toString());
                if (CurrentUser.user.getShippingAddress() != null && CurrentUser.user.getShippingAddress().getCountry() != null) {
                    if (CurrentUser.user.getShippingAddress().getCountry().equals(Constants.COUNTRY_CODES.get("GB"))) {
                        stripe_selected_product = new JSONObject(stripe_products.getString("uk_12_month_prepaid_subscription"));
                        StripePayments.getInstance().setStripeSelectedProductKey("uk_12_month_prepaid_subscription");
                    } else {
                        stripe_selected_product = new JSONObject(stripe_products.getString("hu_12_month_prepaid_subscription"));
                        StripePayments.getInstance().setStripeSelectedProductKey("hu_12_month_prepaid_subscription");
                    }
                } else {
                    stripe_selected_product = new JSONObject(stripe_products.getString("hu_12_month_prepaid_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("hu_12_month_prepaid_subscription");
                }

                StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            try {
                StripePayments.getInstance().setStripeSelectedPlan(6);
                StripePayments.getInstance().setStripeSelectedDiscount(binding.payDiscount.getText().toString());

                if (CurrentUser.user.getShippingAddress() != null && CurrentUser.user.getShippingAddress().getCountry() != null) {
                    if (CurrentUser.user.getShippingAddress().getCountry().equals(Constants.COUNTRY_CODES.get("GB"))) {
                        stripe_selected_product = new JSONObject(stripe_products.getString("uk_6_month_prepaid_subscription"));
                        StripePayments.getInstance().setStripeSelectedProductKey("uk_6_month_prepaid_subscription");
                    } else {
                        stripe_selected_product = new JSONObject(stripe_products.getString("hu_6_month_prepaid_subscription"));
                        StripePayments.getInstance().setStripeSelectedProductKey("hu_6_month_prepaid_subscription");
                    }
                } else {
                    stripe_selected_product = new JSONObject(stripe_products.getString("hu_6_month_prepaid_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("hu_6_month_prepaid_subscription");
                }

                StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Must come before the price is read below, so the stored price belongs to the product
        // just chosen. The right card then gets the selected outline and the left card the other
        // one.
        this.updatePrices();
        binding.constraintLayoutRight.setBackgroundResource(R.drawable.rounded_red_rect4_outline);
        binding.constraintLayoutLeft.setBackgroundResource(R.drawable.rounded_red_rect5_outline);
        binding.payDiscount.setBackgroundResource(R.drawable.ic_rectangle_1557);
        StripePayments.getInstance().setStripeSelectedPrice(binding.textPriceRight.getText().toString());
    }

    /**
     * Selects the monthly card: plan 1, no discount stored, swapped outlines and the rose badge
     * background. The months value is not touched, so it keeps whatever init6months or
     * init12months last set. The region comes from the shipping address, as in rightClick.
     */
    public void leftClick() {

        StripePayments.getInstance().setStripeSelectedPlan(1);
        StripePayments.getInstance().setStripeSelectedDiscount(null);
        binding.constraintLayoutRight.setBackgroundResource(R.drawable.rounded_red_rect5_outline);
        binding.constraintLayoutLeft.setBackgroundResource(R.drawable.rounded_red_rect4_outline);
        binding.payDiscount.setBackgroundResource(R.drawable.ic_rectangle_1557_rose);

        try {
            if (CurrentUser.user.getShippingAddress() != null && CurrentUser.user.getShippingAddress().getCountry() != null) {
                if (CurrentUser.user.getShippingAddress().getCountry().equals(Constants.COUNTRY_CODES.get("GB"))) {
                    stripe_selected_product = new JSONObject(stripe_products.getString("uk_monthly_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("uk_monthly_subscription");
                } else {
                    stripe_selected_product = new JSONObject(stripe_products.getString("hu_monthly_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("hu_monthly_subscription");
                }
            } else {
                stripe_selected_product = new JSONObject(stripe_products.getString("hu_monthly_subscription"));
                StripePayments.getInstance().setStripeSelectedProductKey("hu_monthly_subscription");
            }

            StripePayments.getInstance().setStripeSelectedProduct(stripe_selected_product);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Prices are refreshed before the left price is read, so the stored price is the monthly
        // amount for the current country.
        this.updatePrices();
        StripePayments.getInstance().setStripeSelectedPrice(binding.textPriceLeft.getText().toString());
    }

    /**
     * A product already held by StripePayments is kept, together with whatever key was stored with
     * it. Otherwise the selected country's 6-month prepaid product is chosen and its key is
     * stored. Returns null if that key is missing or can't be parsed.
     */
    public JSONObject selectStripeProduct() {
        try {
            if (StripePayments.getInstance().getSelectedCountry().equals("UK")) {
                if (StripePayments.getInstance().getStripeSelectedProduct() != null) {
                    stripe_selected_product = StripePayments.getInstance().getStripeSelectedProduct();
                } else {
                    stripe_selected_product = new JSONObject(stripe_products.getString("uk_6_month_prepaid_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("uk_6_month_prepaid_subscription");
                }
            } else {
                if (StripePayments.getInstance().getStripeSelectedProduct() != null) {
                    stripe_selected_product = StripePayments.getInstance().getStripeSelectedProduct();
                } else {
                    stripe_selected_product = new JSONObject(stripe_products.getString("hu_6_month_prepaid_subscription"));
                    StripePayments.getInstance().setStripeSelectedProductKey("hu_6_month_prepaid_subscription");
                }
            }
            return stripe_selected_product;
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied again on every start, while onCreate runs only once per instance.
        hideSystemUI();
    }

    /**
     * Sets both switches' on and off labels from app texts. Before each pair is set, reflection
     * clears SwitchCompat's private mOnLayout and mOffLayout, so the labels are laid out again
     * from the new texts when the switch is next measured. If those fields can't be found or set,
     * the error is printed and the texts are still applied.
     */
    public void setSwitchTexts() {

        try {
            Field mOnLayoutField = SwitchCompat.class.getDeclaredField("mOnLayout");
            Field mOffLayoutField = SwitchCompat.class.getDeclaredField("mOffLayout");

            mOnLayoutField.setAccessible(true);
            mOffLayoutField.setAccessible(true);

            mOnLayoutField.set(binding.switchStandby2, null);
            mOffLayoutField.set(binding.switchStandby2, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // switchStandby2 is the period switch: off shows the first segment text and on the second,
        // matching the init6months and init12months branches of its listener.
        final String text1 = SharedPrefManager.getInstance().getAppTextById("pay_segment_first");
        binding.switchStandby2.setTextOff(text1);

        final String text2 = SharedPrefManager.getInstance().getAppTextById("pay_segment_second");
        binding.switchStandby2.setTextOn(text2);


        try {
            Field mOnLayoutField = SwitchCompat.class.getDeclaredField("mOnLayout");
            Field mOffLayoutField = SwitchCompat.class.getDeclaredField("mOffLayout");

            mOnLayoutField.setAccessible(true);
            mOffLayoutField.setAccessible(true);

            mOnLayoutField.set(binding.switchStandby, null);
            mOffLayoutField.set(binding.switchStandby, null);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // switchStandby is the package switch: off is the starter offer and on is full membership,
        // as its listener in initViews lays out.
        final String text3 = SharedPrefManager.getInstance().getAppTextById("pay_package_type_starter");
        binding.switchStandby.setTextOff(text3);

        final String text4 = SharedPrefManager.getInstance().getAppTextById("pay_package_type_full");
        binding.switchStandby.setTextOn(text4);
    }

    /**
     * Reads the Meta/settings document and stores the two starter flags before building the views.
     * initViews runs only when the read finishes without an exception.
     */
    public void getMetaStarterPackage(boolean isNormal) {
        FirebaseFirestore.getInstance().collection("Meta")
                .document("settings")
                .get()
                .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                        if (task.getException() == null) {
                            starter_package = task.getResult().getBoolean("starter_package");
                            starter_package_test = task.getResult().getBoolean("starter_package_test");
                            try {
                                // isNormal is the skin-check result passed on from checkSkin.
                                initViews(isNormal);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

}
