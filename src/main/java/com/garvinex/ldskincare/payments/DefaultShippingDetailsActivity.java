/*
 * Fills the address form and keeps the continue button's state current. initViews loads each field
 * from the saved address or its placeholder, and initCountries builds the country spinner. Every
 * text edit, country choice and phone validity change then calls checkButtonEnable, which tests
 * inputsComplete. saveAndContinue checks the same test again before it writes through FirebaseData
 * and chooses the next screen. CurrentUser.user must be set before onCreate, since both init
 * methods read it without a null check.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.DisclaimerActivity;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityDefaultShippingDetailsBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.ShippingAddress;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.HintAdapter;
import com.garvinex.ldskincare.utils.RemoteConfig;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * Edits the shipping address (Users.shippingAddress). In the subscription flow, the default unless
 * the extra "subscriptionProcedure" is false, it then goes on to the billing address when that
 * differs, otherwise (through the disclaimer, when the payment flow shows it and it has not been
 * accepted yet) to the plans. Outside the flow it only saves and closes.
 */
public class DefaultShippingDetailsActivity extends BaseActivity implements TextWatcher {
    ActivityDefaultShippingDetailsBinding binding;
    /**
     * Country names shown by the spinner; index 0 is always the placeholder that initCountries
     * inserts.
     */
    ArrayList<String> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDefaultShippingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        // Runs last so the final checkButtonEnable call sees the text fields and the phone already
        // filled.
        initCountries();
    }

    public void initViews() {
        binding.layoutError.linearLayoutAlertError.setVisibility(View.GONE);
        BaseUtils.getInstance().setViewText(binding.layoutError.textAlert, "shipping_details_language_error", this);
        BaseUtils.getInstance().setViewText(binding.toolbar.toolbarTitle, "shipping_details_title", this);
        BaseUtils.getInstance().setViewText(binding.shippingDetailsDetail, "shipping_details_detail", this);
        BaseUtils.getInstance().setViewText(binding.shippingDetailsBillingEqual, "shipping_details_billing_equal", this);
        BaseUtils.getInstance().setViewText(binding.shippingDetailsBottomButton, "shipping_details_bottom_button", this);
        // When getTextForKey gives null, the hint is set through setViewText on the phone view
        // instead.
        String phoneHint = BaseUtils.getInstance().getTextForKey("shipping_details_phone_placeholder");
        if (phoneHint != null) {
            binding.shippingDetailsPhone.setEmptyDefault(phoneHint);
        } else {
            BaseUtils.getInstance().setViewText(binding.shippingDetailsPhone, "shipping_details_phone_placeholder", this);
        }

        // An empty ShippingAddress when none is saved, so the getters below need no null check on
        // the address.
        ShippingAddress address = CurrentUser.user.getShippingAddress() != null ? CurrentUser.user.getShippingAddress() : new ShippingAddress();
        fill(binding.shippingDetailsFullname, address.getFullname(), "shipping_details_fullname_placeholder");
        fill(binding.shippingDetailsCity, address.getCity(), "shipping_details_city_placeholder");
        fill(binding.shippingDetailsStreet, address.getLine1(), "shipping_details_street_placeholder");
        fill(binding.shippingDetailsAppartment, address.getLine2(), "shipping_details_appartment_placeholder");
        fill(binding.shippingDetailsZipcode, address.getPostal_code(), "shipping_details_zipcode_placeholder");
        if (address.getPhone() != null) {
            // setNumber runs before the validity listener is attached, so loading the saved number
            // triggers no check; initCountries does the first one.
            binding.shippingDetailsPhone.setNumber(address.getPhone());
        }
        // The phone view is not covered by the TextWatcher, so its validity changes re-check the
        // button here.
        binding.shippingDetailsPhone.setOnValidityChange((view, isValid) -> checkButtonEnable());

        // A tap on the background hides the keyboard.
        binding.mainView.setOnClickListener(v -> BaseUtils.getInstance().hideKeyboard(this, binding.shippingDetailsFullname));
        binding.toolbar.btnBack.setOnClickListener(v -> onBackPressed());
        binding.shippingDetailsBottomButton.setOnClickListener(v -> saveAndContinue());
    }

    /**
     * Shows the saved value, or the placeholder as a hint when there is none; every edit checks the
     * letters and the button.
     */
    private void fill(EditText field, String value, String placeholder) {
        // Example: a saved city of "" counts as missing and shows the placeholder.
        if (value != null && !value.isEmpty()) {
            field.setText(value);
        } else {
            BaseUtils.getInstance().setViewText(field, placeholder, this);
        }
        // The filter and the watcher are attached after setText, so the loaded value is neither
        // checked for letters nor triggers a button check.
        field.setFilters(new InputFilter[]{filter});
        field.addTextChangedListener(this);
    }

    /**
     * The countries the shop delivers to, by name, after the placeholder; the saved one is selected.
     */
    public void initCountries() {
        // Each code from COUNTRY_CODES becomes a display name; the list is then sorted with
        // Custom_Comprator.
        for (Map.Entry<String, String> code : Constants.COUNTRY_CODES.entrySet()) {
            countries.add(BaseUtils.getInstance().getCountryNameByCode(code.getValue()));
        }
        Collections.sort(countries, new Custom_Comprator());
        // Inserted after sorting so the placeholder stays first, at the position inputsComplete
        // treats as no choice.
        countries.add(0, SharedPrefManager.getInstance().getAppTextById("shipping_details_country_placeholder"));
        HintAdapter adapter = new HintAdapter(this, countries, android.R.layout.simple_dropdown_item_1line);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.shippingDetailsCountry.setAdapter(adapter);
        ShippingAddress address = CurrentUser.user.getShippingAddress();
        if (address != null && address.getCountry() != null) {
            // indexOf gives -1 when the saved code's name is not in the list; Math.max turns that
            // into 0, the placeholder.
            binding.shippingDetailsCountry.setSelection(Math.max(countries.indexOf(BaseUtils.getInstance().getCountryNameByCode(address.getCountry())), 0));
        }
        binding.shippingDetailsCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                checkButtonEnable();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Sets the button's first state once all fields and the spinner are filled.
        checkButtonEnable();
    }

    /**
     * Like the billing form: letters other than Latin ones, digits and spaces show the error banner
     * but are kept.
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Only the inserted characters are tested. Typing "é" shows the banner, and a later
            // "a" hides it again. A deletion has an empty source, which matches, and so hides it
            // too.
            boolean latin = source.subSequence(start, end).toString().matches("[A-Za-z0-9 ]*");
            binding.layoutError.linearLayoutAlertError.setVisibility(latin ? View.GONE : View.VISIBLE);
            // Returning null accepts the input as typed, so nothing is ever removed.
            return null;
        }
    };

    private static String text(EditText field) {
        // Trimmed, so a field holding only spaces counts as empty.
        return field.getText().toString().trim();
    }

    private boolean inputsComplete() {
        // The apartment line is optional; the country must be past index 0, the placeholder.
        return !text(binding.shippingDetailsFullname).isEmpty() && binding.shippingDetailsPhone.isValid()
                && binding.shippingDetailsCountry.getSelectedItemPosition() > 0 && !text(binding.shippingDetailsCity).isEmpty()
                && !text(binding.shippingDetailsStreet).isEmpty() && !text(binding.shippingDetailsZipcode).isEmpty();
    }

    public void checkButtonEnable() {
        if (inputsComplete()) {
            enableButton(binding.shippingDetailsBottomButton);
        } else {
            disableButton(binding.shippingDetailsBottomButton);
        }
    }

    public void saveAndContinue() {
        // Checked again because the button's state can lag behind the fields.
        if (!inputsComplete()) {
            return;
        }
        // The shown country name is turned back into a code for storage.
        ShippingAddress address = new ShippingAddress(text(binding.shippingDetailsFullname), binding.shippingDetailsPhone.getNumber(),
                BaseUtils.getInstance().getCountryCode(binding.shippingDetailsCountry.getSelectedItem().toString()),
                text(binding.shippingDetailsCity), text(binding.shippingDetailsStreet), text(binding.shippingDetailsAppartment),
                text(binding.shippingDetailsZipcode));
        FirebaseData.getInstance().updateShippingDetails(address);
        boolean billingEqual = binding.checkBoxBillingAddress.isChecked();
        // When the billing address equals the shipping one, the same object is saved as billing
        // too.
        if (billingEqual) {
            FirebaseData.getInstance().updateBillingDetails(address);
        }
        // The extra defaults to true, so only an explicit false skips the next screen.
        if (getIntent().getBooleanExtra("subscriptionProcedure", true)) {
            if (!billingEqual) {
                startActivity(new Intent(this, BillingDetailsActivity.class));
            } else if (RemoteConfig.showDisclaimerOnPayment() && !SharedPrefManager.getInstance().getBoolean(SharedPrefManager.SHOWED_DESCLAIMER)) {
                startActivity(new Intent(this, DisclaimerActivity.class));
            } else {
                startActivity(new Intent(this, OverpaymentActivity.class));
            }
        }
        // Runs on every path, so this form never stays on the back stack after a save.
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit in a field set up by fill re-checks the button.
        checkButtonEnable();
    }
}
