/*
 * A plain Dialog that shows a title, message and button label given by the caller, and closes when
 * the button is pressed. The strings are kept from the constructor and written into the views in
 * onCreate, which runs when the dialog is first created or shown.
 */
package com.garvinex.ldskincare.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.garvinex.ldskincare.R;

public class ErrorDialog extends Dialog {

    public Activity activity;
    public String titleString;
    public String messageString;
    public String buttonTextString;
    /**
     * These view fields stay null until onCreate has run, so getBtnOk returns null before the
     * dialog is first shown.
     */
    public TextView txtTitle;
    public TextView txtMessage;
    public Button btnOk;
    public boolean refreshActivity = false;

    public ErrorDialog(Activity a, String title, String message, String buttonText) {
        super(a);
        this.activity = a;
        this.titleString = title ;
        this.messageString = message;
        this.buttonTextString = buttonText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.error_dialog);

        txtTitle = findViewById(R.id.auth_popup_title);
        txtMessage = findViewById(R.id.auth_popup_detail);
        btnOk = findViewById(R.id.auth_popup_button);

        txtTitle.setText(this.titleString);
        txtMessage.setText(this.messageString);
        btnOk.setText(this.buttonTextString);
        btnOk.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch dismisses. The flag is only stored here and read back by callers
                // through isRefreshActivity.
                if(refreshActivity) {
                    dismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setRefreshActivity(boolean r) {
        this.refreshActivity = r;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public boolean isRefreshActivity() {
        return refreshActivity;
    }
}
