/*
 * A horizontal row with a label and a checkbox: ticking the box strikes through the label and
 * reports the row's id and new state to a callback. Only the one-argument constructor sets the
 * context, margins and padding. init must follow it to create the child views, attach the listener
 * and add the row to the given parent. Methods that use textView or checkBox need init to have run
 * first.
 */
package com.garvinex.ldskincare.home;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.home.utils.MyCallback;

public class DailyRoutineCheckbox extends LinearLayout {
    public TextView textView;
    public CheckBox checkBox;
    public String text;
    public Context context;
    public MyCallback myCallback;
    private String timeOfDayStr;

    public DailyRoutineCheckbox(Context context) {
        super(context);
        this.context = context;
        setOrientation(HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Raw pixels, not converted from dp like the padding below.
        params.topMargin = 12;
        params.gravity = Gravity.CENTER_VERTICAL;
        setLayoutParams(params);
        // Converts 14 dp to pixels with rounding: at density 2.0, (int)(28 + 0.5) = 28 px.
        int dpAsPixels = (int) (14 * getResources().getDisplayMetrics().density + 0.5f);
        setPaddingRelative(0, dpAsPixels, 0, dpAsPixels);
    }

    /**
     * This constructor and the two below leave the context field null and set no layout, and init
     * builds its child views from that field.
     */
    public DailyRoutineCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DailyRoutineCheckbox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DailyRoutineCheckbox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setText(String text) {
        // Null is ignored; the text field is not updated, so getText keeps returning the value
        // given to init.
        if (text != null) textView.setText(text);
    }

    public void init(String id, String text, LinearLayout parentLayout, MyCallback myCallback){
        // Passed back as the first argument of callbackCheckbox each time the box changes.
        timeOfDayStr = id;
        this.myCallback = myCallback;
        textView = new TextView(context);
        checkBox = new CheckBox(context);
        addView(textView);
        addView(checkBox);
        this.text = text;


        textView.setTextAppearance(context, R.style.AppTheme_Checkbox2_text);
        textView.setText(text);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Weight 1 gives the label all width the checkbox does not use.
        textParams.weight = 1;
        textView.setLayoutParams(textParams);

        checkBox.setButtonDrawable(R.drawable.checkbox_selector2);
        checkBox.setText("");
        checkBox.setChecked(false);

        LayoutParams checkboxParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        checkboxParams.gravity = Gravity.CENTER_VERTICAL;
        checkBox.setLayoutParams(checkboxParams);

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    textView.setPaintFlags(textView.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
                }

                // Read through the getter, so a callback set with setMyCallback after init is the
                // one called; it must be non-null.
                getMyCallback().callbackCheckbox(getTimeOfDayStr(), b);
            }
        });

        parentLayout.addView(this);
    }

    public String getText() {
        return text;
    }

    public TextView getTextView() {
        return textView;
    }

    public MyCallback getMyCallback() {
        return myCallback;
    }
    public String getTimeOfDayStr(){
        return timeOfDayStr;
    }

    public void setMyCallback(MyCallback myCallback) {
        this.myCallback = myCallback;
    }

    public void setCheckBoxState(boolean b){
        checkBox.setChecked(b);
    }
}
