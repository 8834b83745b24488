/*
 * Collects a billing address in five text fields and a country spinner, prefilled from
 * CurrentUser.user's billing address, then saves it through FirebaseData and opens
 * OverpaymentActivity. All five fields share one InputFilter that shows an error banner when typed
 * characters fall outside ASCII letters, digits and space. They also share the activity as
 * TextWatcher, so every edit reruns checkButtonEnable. The spinner lists country names built from
 * Constants.COUNTRY_CODES, sorted, with a placeholder at index 0, and the country field holds the
 * selected name or null. checkAllInputs repeats the completeness test before turning the name back
 * into a code for saving.
 */
package com.garvinex.ldskincare.payments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.garvinex.ldskincare.Constants;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.base.BaseActivity;
import com.garvinex.ldskincare.database.FirebaseData;
import com.garvinex.ldskincare.databinding.ActivityBillingDetailsBinding;
import com.garvinex.ldskincare.model.CurrentUser;
import com.garvinex.ldskincare.model.ShippingAddress;
import com.garvinex.ldskincare.utils.BaseUtils;
import com.garvinex.ldskincare.utils.HintAdapter;
import com.garvinex.ldskincare.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public class BillingDetailsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,  TextWatcher {
    ActivityBillingDetailsBinding binding;
    /**
     * True until the first onItemSelected call, which only sets it to false; it never becomes true
     * again.
     */
    protected boolean inhibit_spinner = true;
    /**
     * Display names in spinner order once initCountries has run, with the placeholder at index 0,
     * so list indexes equal spinner positions.
     */
    ArrayList<String> countries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillingDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        initViews();
        initCountries();
    }

    @Override
    protected void onStart() {
        super.onStart();
        hideSystemUI();
    }

    public void initViews() {
        binding.layoutError.linearLayoutAlertError.setVisibility(View.GONE);
        BaseUtils.getInstance().setViewText(binding.layoutError.textAlert, "shipping_details_language_error", this);

        BaseUtils.getInstance().setViewText(binding.billingAddressTitle, "billing_address_title", this);
        BaseUtils.getInstance().setViewText(binding.billingAddressDetail, "billing_address_detail", this);

        // Each field shows the stored value only when the address, the value itself and its
        // content are all present; a null address, a null value or "" all fall back to the text
        // key.
        if(CurrentUser.user.getBillingAddress()!=null && CurrentUser.user.getBillingAddress().getFullname() != null && !CurrentUser.user.getBillingAddress().getFullname().equals("")) {
            binding.billingDetailsFullname.setText(CurrentUser.user.getBillingAddress().getFullname());
        } else {
            BaseUtils.getInstance().setViewText(binding.billingDetailsFullname, "shipping_details_fullname_placeholder", this);
        }
        if(CurrentUser.user.getBillingAddress()!=null && CurrentUser.user.getBillingAddress().getCity() != null && !CurrentUser.user.getBillingAddress().getCity().equals("")) {
            binding.billingDetailsCity.setText(CurrentUser.user.getBillingAddress().getCity());
        } else {
            BaseUtils.getInstance().setViewText(binding.billingDetailsCity, "shipping_details_city_placeholder", this);
        }
        if(CurrentUser.user.getBillingAddress()!=null && CurrentUser.user.getBillingAddress().getPostal_code() != null && !CurrentUser.user.getBillingAddress().getPostal_code().equals("")) {
            binding.billingDetailsZipcode.setText(CurrentUser.user.getBillingAddress().getPostal_code());
        } else {
            BaseUtils.getInstance().setViewText(binding.billingDetailsZipcode, "shipping_details_zipcode_placeholder", this);
        }
        if(CurrentUser.user.getBillingAddress()!=null && CurrentUser.user.getBillingAddress().getLine1() != null && !CurrentUser.user.getBillingAddress().getLine1().equals("")) {
            binding.billingDetailsStreet.setText(CurrentUser.user.getBillingAddress().getLine1());
        } else {
            BaseUtils.getInstance().setViewText(binding.billingDetailsStreet, "shipping_details_street_placeholder", this);
        }
        if(CurrentUser.user.getBillingAddress()!=null && CurrentUser.user.getBillingAddress().getLine2() != null && !CurrentUser.user.getBillingAddress().getLine2().equals("")) {
            binding.billingDetailsAppartment.setText(CurrentUser.user.getBillingAddress().getLine2());
        } else {
            BaseUtils.getInstance().setViewText(binding.billingDetailsAppartment, "shipping_details_appartment_placeholder", this);
        }
        BaseUtils.getInstance().setViewText(binding.billingDetailsBottomButton, "shipping_details_bottom_button", this);
        // setFilters replaces any filters the field already had, and every field gets the same
        // filter instance and the activity as its watcher.
        binding.billingDetailsFullname.setFilters(new InputFilter[]{filter});
        binding.billingDetailsFullname.addTextChangedListener(this);
        binding.billingDetailsCity.setFilters(new InputFilter[]{filter});
        binding.billingDetailsCity.addTextChangedListener(this);

        binding.billingDetailsAppartment.setFilters(new InputFilter[]{filter});
        binding.billingDetailsAppartment.addTextChangedListener(this);
        binding.billingDetailsStreet.setFilters(new InputFilter[]{filter});
        binding.billingDetailsStreet.addTextChangedListener(this);
        binding.billingDetailsZipcode.setFilters(new InputFilter[]{filter});
        binding.billingDetailsZipcode.addTextChangedListener(this);
        binding.mainView.setOnClickListener(v -> BaseUtils.getInstance().hideKeyboard(this, binding.billingDetailsFullname));
        binding.billingDetailsBottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The inputs are checked again on click, and nothing happens when any is
                // incomplete.
                checkAllInputs();
            }
        });
        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.billingDetailsZipcode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    BaseUtils.getInstance().hideKeyboard(BillingDetailsActivity.this, binding.billingDetailsZipcode);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Clearing first keeps repeated calls from duplicating entries. Each code from the map is
     * converted to a display name and the names are sorted. The placeholder is inserted after
     * sorting so it stays at index 0. A stored country code is converted to a name and looked up;
     * if it is absent, empty, or not found in the list, the placeholder is selected.
     */
    public void initCountries() {
        countries.clear();
        for (Map.Entry<String, String> code : Constants.COUNTRY_CODES.entrySet()) {
            String country = code.getValue();
            String countryName;
            countryName = BaseUtils.getInstance().getCountryNameByCode(country);
            countries.add(countryName);
        }
        Collections.sort(countries, new Custom_Comprator());
        countries.add(0, SharedPrefManager.getInstance().getAppTextById("shipping_details_country_placeholder"));
        HintAdapter spinnerArrayAdapter = new HintAdapter(this, countries, android.R.layout.simple_dropdown_item_1line);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.billingDetailsCountry.setAdapter(spinnerArrayAdapter);
        binding.billingDetailsCountry.setOnItemSelectedListener(this);

        if(CurrentUser.user.getBillingAddress() == null || CurrentUser.user.getBillingAddress().getCountry() == null || CurrentUser.user.getBillingAddress().getCountry().equals("")) {
            binding.billingDetailsCountry.setSelection(0);
        } else {
            String currentCountry = BaseUtils.getInstance().getCountryNameByCode(CurrentUser.user.getBillingAddress().getCountry());
            int index = foundIndex(currentCountry);
            if (index != -1) {
                binding.billingDetailsCountry.setSelection(index);
                // country is assigned here too, so it holds the stored name without waiting for
                // the spinner callback.
                country = currentCountry;
            } else {
                binding.billingDetailsCountry.setSelection(0);
            }
        }
    }

    /**
     * Linear search for an exact match that returns the first hit or -1, e.g. [placeholder, A, B]
     * searched for B gives 2.
     */
    private int foundIndex(String searched) {
        for (int i = 0; i < countries.size(); i++) {
            if (countries.get(i).equals(searched)) return i;
        }
        return -1;
    }

    String country;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = (String) parent.getItemAtPosition(position);
        // The placeholder at index 0 is no country.
        country = position > 0 ? parent.getItemAtPosition(position).toString() : null;
        // Runs right after country is updated, so choosing the placeholder (position 0, country
        // null) disables the button.
        checkButtonEnable();

        // The first callback only clears the flag; country has already been set above on every
        // call, including this first one.
        if (inhibit_spinner) {
            //this makes it ignore the first pragmatic firing and only new user selections are handled
            inhibit_spinner = false;
        } else if (!(position <= 0)) {
            country = parent.getItemAtPosition(position).toString();
        }
        ((TextView) parent.getChildAt(0)).setTextColor(getColor(R.color.black));
        ((TextView) parent.getChildAt(0)).setTextSize(15);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Scans only the newly inserted characters from start to end. A deletion has start == end, so
     * the loop does not run and the banner keeps its state. The first disallowed character shows
     * the banner and stops the scan, and each allowed character before it hides the banner. Both
     * paths return null, which keeps the input as typed, so characters are flagged but never
     * removed; e.g. pasting "ab!" shows the banner at '!'.
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!isEnglishOrHebrew(source.charAt(i))) {
                    binding.layoutError.linearLayoutAlertError.setVisibility(View.VISIBLE);
                    return null;
                } else {
                    binding.layoutError.linearLayoutAlertError.setVisibility(View.GONE);
                }
            }
            return null;
        }



        // Only ASCII letters, digits and space pass; punctuation such as '-' or ',' and letters of
        // any other script fail.
        private boolean isEnglishOrHebrew(char c) {
            // English:
            if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789 ".contains(Character.toString(c))) {
                return true;
            }

            return false;
        }
    };

    /**
     * Requires the four trimmed text fields and the apartment field to be non-empty and a country
     * to be selected, and otherwise does nothing. The address is built from the trimmed values
     * with the country name converted back to a code, in the order name, country, city, street,
     * apartment, zip. It is saved before the next screen starts, and this activity is not
     * finished, so back returns here.
     */
    public void checkAllInputs() {
        if (binding.billingDetailsFullname.getText().toString().trim().length() > 0
                && country != null
                && binding.billingDetailsCity.getText().toString().trim().length() > 0
                && binding.billingDetailsStreet.getText().toString().trim().length() > 0
                && binding.billingDetailsAppartment.getText().toString().trim().length() > 0
                && binding.billingDetailsZipcode.getText().toString().trim().length() > 0
        ) {
            ShippingAddress address = new ShippingAddress(binding.billingDetailsFullname.getText().toString().trim(),
                    BaseUtils.getInstance().getCountryCode(country), binding.billingDetailsCity.getText().toString().trim(),
                    binding.billingDetailsStreet.getText().toString().trim(), binding.billingDetailsAppartment.getText().toString().trim(),
                    binding.billingDetailsZipcode.getText().toString().trim());
            FirebaseData.getInstance().updateBillingDetails(address);
            startActivity(new Intent(this, OverpaymentActivity.class));
        }
    }
    /**
     * Mirrors the checkAllInputs condition: any field that is empty after trimming (e.g. "  ") or
     * a null country disables the button and dims it to half opacity.
     */
    public void checkButtonEnable() {

        if (binding.billingDetailsFullname.getText().toString().trim().length() == 0
                || country == null
                || binding.billingDetailsCity.getText().toString().trim().length() == 0
                || binding.billingDetailsStreet.getText().toString().trim().length() == 0
                || binding.billingDetailsAppartment.getText().toString().trim().length() == 0
                || binding.billingDetailsZipcode.getText().toString().trim().length() == 0
        ) {
            binding.billingDetailsBottomButton.setEnabled(false);
            binding.billingDetailsBottomButton.setAlpha((float) .5);
        } else {
            binding.billingDetailsBottomButton.setEnabled(true);
            binding.billingDetailsBottomButton.setAlpha((float) 1);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after an edit in any of the five fields, so the button state tracks every change.
        checkButtonEnable();
    }
}
