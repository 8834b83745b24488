/*
 * Stand-in for Stripe's CardFormView (see com.stripe.android.Stripe): card number (Luhn check),
 * expiry "MM/YY" not in the past, and a CVC of 3 or 4 digits, checked as they are typed.
 */
package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.CardParams;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

public class CardFormView extends LinearLayout {
    private final EditText number;
    private final EditText expiry;
    private final EditText cvc;
    private CardValidCallback callback;

    public CardFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Only number, expiry and CVC fields are built; Stripe's form also has country and postal
        // code fields.
        number = field("Card number", InputType.TYPE_CLASS_NUMBER);
        expiry = field("MM/YY", InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
        cvc = field("CVC", InputType.TYPE_CLASS_NUMBER);
    }

    private EditText field(String hint, int inputType) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setInputType(inputType);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    Set<CardValidCallback.Fields> invalid = invalidFields();
                    callback.onInputChanged(invalid.isEmpty(), invalid);
                }
            }
        });
        addView(field, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    public void setCardValidCallback(CardValidCallback callback) {
        this.callback = callback;
        callback.onInputChanged(false, invalidFields());
    }

    /** The card, or null while a field is not valid. */
    public CardParams getCardParams() {
        if (!invalidFields().isEmpty()) {
            return null;
        }
        String[] parts = expiry.getText().toString().split("/");
        return new CardParams(digits(number), Integer.parseInt(parts[0].trim()), 2000 + Integer.parseInt(parts[1].trim()), digits(cvc));
    }

    private static String digits(EditText field) {
        return field.getText().toString().replaceAll("\\s", "");
    }

    private Set<CardValidCallback.Fields> invalidFields() {
        Set<CardValidCallback.Fields> invalid = EnumSet.noneOf(CardValidCallback.Fields.class);
        if (!luhn(digits(number))) {
            invalid.add(CardValidCallback.Fields.Number);
        }
        if (!expiryValid(expiry.getText().toString())) {
            invalid.add(CardValidCallback.Fields.Expiry);
        }
        if (!digits(cvc).matches("\\d{3,4}")) {
            invalid.add(CardValidCallback.Fields.Cvc);
        }
        return invalid;
    }

    private static boolean luhn(String card) {
        if (!card.matches("\\d{13,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < card.length(); i++) {
            int digit = card.charAt(card.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static boolean expiryValid(String text) {
        if (!text.matches("\\s*(0[1-9]|1[0-2])\\s*/\\s*\\d{2}\\s*")) {
            return false;
        }
        String[] parts = text.split("/");
        int month = Integer.parseInt(parts[0].trim());
        int year = 2000 + Integer.parseInt(parts[1].trim());
        Calendar now = Calendar.getInstance();
        return year > now.get(Calendar.YEAR) || year == now.get(Calendar.YEAR) && month >= now.get(Calendar.MONTH) + 1;
    }
}
