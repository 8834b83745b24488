/*
 * Stand-in for IntlPhoneInput (net.rimoto.intlphoneinput), which no registry here serves: a phone
 * number field that takes the number in international form (+ and 7 to 15 digits; spaces, dashes
 * and brackets are ignored) and says whether it is valid.
 */
package net.rimoto.intlphoneinput;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class IntlPhoneInput extends LinearLayout {
    private final EditText input;

    public IntlPhoneInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        input.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(input);
    }

    public interface IntlPhoneInputListener {
        void done(View view, boolean isValid);
    }

    /** Tells the listener after each edit whether the number is now valid. */
    public void setOnValidityChange(IntlPhoneInputListener listener) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.done(IntlPhoneInput.this, isValid());
            }
        });
    }

    /** What the empty field shows. */
    public void setEmptyDefault(String text) {
        input.setHint(text);
    }

    public void setNumber(String number) {
        input.setText(number);
    }

    public String getText() {
        return input.getText().toString();
    }

    public boolean isValid() {
        return getText().replaceAll("[\\s()-]", "").matches("\\+\\d{7,15}");
    }

    /** The number as + and digits, or null when it is not valid. */
    public String getNumber() {
        return isValid() ? getText().replaceAll("[\\s()-]", "") : null;
    }
}
