/*
 * Gives typed access to the views of the email sign-in layout through Android data binding. It
 * holds final references to a back image, a sign-in button, an email field, an alert text, title
 * and detail texts, three guidelines and the root ConstraintLayout. The static inflate and bind
 * methods pass R.layout.activity_auth_email to the ViewDataBinding helpers, which build the
 * concrete subclass. That subclass fills every field through the protected constructor, so each
 * reference is set once and points into a single view tree.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

/**
 * Abstract because ViewDataBinding leaves the rebinding hooks to the concrete subclass, which
 * casts the mapped views and passes them up.
 */
public abstract class ActivityAuthEmailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBackSignUpEmail;

    @NonNull
    public final Button btnSignInAuthEmail;

    @NonNull
    public final ConstraintLayout constraintAuthEmail;

    @NonNull
    public final EditText edtEmailAuthEmail;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline13;

    @NonNull
    public final Guideline guideline14;

    @NonNull
    public final TextView textAlertAuthEmail;

    @NonNull
    public final TextView txtAuthEmailDetail;

    @NonNull
    public final TextView txtAuthEmailTitle;

    /**
     * The views arrive already found and cast, and are only stored here; _localFieldCount goes to
     * ViewDataBinding as the number of observable fields to track.
     */
    protected ActivityAuthEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnBackSignUpEmail, Button btnSignInAuthEmail,
            ConstraintLayout constraintAuthEmail, EditText edtEmailAuthEmail, Guideline guideline10,
            Guideline guideline13, Guideline guideline14, TextView textAlertAuthEmail,
            TextView txtAuthEmailDetail, TextView txtAuthEmailTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackSignUpEmail = btnBackSignUpEmail;
        this.btnSignInAuthEmail = btnSignInAuthEmail;
        this.constraintAuthEmail = constraintAuthEmail;
        this.edtEmailAuthEmail = edtEmailAuthEmail;
        this.guideline10 = guideline10;
        this.guideline13 = guideline13;
        this.guideline14 = guideline14;
        this.textAlertAuthEmail = textAlertAuthEmail;
        this.txtAuthEmailDetail = txtAuthEmailDetail;
        this.txtAuthEmailTitle = txtAuthEmailTitle;
    }

    @NonNull
    public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a caller without a custom
        // DataBindingComponent gets the same result as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id into root, attaching only when attachToRoot
        // is true, and returns the binding for it; the generic argument fixes the return type.
        return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, R.layout.activity_auth_email, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the new root is not attached anywhere and the caller must add it,
        // for example with setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAuthEmailBinding>inflateInternal(inflater, R.layout.activity_auth_email, null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one; the view should come
     * from activity_auth_email.
     */
    public static ActivityAuthEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAuthEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for this layout id, and the cast assumes it
        // creates this class's subclass.
        return (ActivityAuthEmailBinding)bind(component, view, R.layout.activity_auth_email);
    }
}
