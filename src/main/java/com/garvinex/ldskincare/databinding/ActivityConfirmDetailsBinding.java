/*
 * Provides typed access to the views of the activity_confirm_details layout through the data
 * binding library's ViewDataBinding. A concrete subclass finds each view and hands it to the
 * constructor, which stores it in a public final field. The included toolbar-with-arrow layout is
 * kept as a child binding rather than a view. No text, visibility or listener is set here, so the
 * code holding the binding must fill the text views and wire the buttons itself. The inflate and
 * bind overloads are the ways to obtain an instance. The forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public abstract class ActivityConfirmDetailsBinding extends ViewDataBinding {
  /**
   * One of three Button fields, together with the two edit buttons. Nothing in this class attaches
   * a click listener, so click handling is set by whoever holds the binding.
   */
  @NonNull
  public final Button confirmDetailsButton;

  @NonNull
  public final TextView confirmDetailsDiscount;

  @NonNull
  public final Button confirmDetailsEditButton;

  @NonNull
  public final Button confirmDetailsEditButton2;

  @NonNull
  public final TextView confirmDetailsFooterTitle;

  @NonNull
  public final TextView confirmDetailsHeaderTitle;

  @NonNull
  public final TextView confirmDetailsNextPayment;

  @NonNull
  public final TextView confirmDetailsPayNow;

  @NonNull
  public final TextView confirmDetailsPaymentFrequency;

  @NonNull
  public final TextView confirmDetailsPlanTitle;

  @NonNull
  public final TextView confirmDetailsShippingTitle;

  @NonNull
  public final TextView confirmDetailsTotal;

  /**
   * Held as one LinearLayout, so changing its visibility affects everything inside it at once.
   */
  @NonNull
  public final LinearLayout discountFrame;

  /**
   * Three guidelines, which are ConstraintLayout positioning aids that are never drawn. Their
   * fields are declared in name order, while their slots are 3, 4 and 2.
   */
  @NonNull
  public final Guideline guideline58;

  @NonNull
  public final Guideline guideline59;

  @NonNull
  public final Guideline guideline60;

  /**
   * Image views with no image set by this binding. Whatever they show comes from the layout or
   * from the caller.
   */
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayoutConfirmDetailsShipping;

  @NonNull
  public final LinearLayout linearLayoutConfirmDetailsSkincare;

  /**
   * Two ConstraintLayout sections, which take slots 8 and 18 in the subclass's mapping.
   */
  @NonNull
  public final ConstraintLayout shippingConstr;

  @NonNull
  public final ConstraintLayout skinkareConstr;

  /**
   * A binding for the included toolbar layout, not a view. Reach the toolbar's own views through
   * this object. The constructor registers it as a child.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * The value text views are not updated by any binding expression, because executeBindings in the
   * subclass only runs the toolbar. Their text is set by calling setText directly.
   */
  @NonNull
  public final TextView txtConfDetDiscountValue;

  @NonNull
  public final TextView txtConfDetNextPaymentValue;

  @NonNull
  public final TextView txtConfDetPaymentFrequencyValue;

  @NonNull
  public final TextView txtConfDetTotalValue;

  @NonNull
  public final TextView txtConfDetailsPayNowValue;

  /**
   * Text views that, like the value fields, are filled by the caller rather than by this binding.
   */
  @NonNull
  public final TextView txtConfirmDetailsAddress;

  @NonNull
  public final TextView txtConfirmDetailsCountry;

  @NonNull
  public final TextView txtConfirmDetailsEmail;

  @NonNull
  public final TextView txtConfirmDetailsFullName;

  @NonNull
  public final TextView txtConfirmDetailsPhone;

  @NonNull
  public final TextView txtConfirmDetailsPlanTitle;

  @NonNull
  public final TextView txtConfirmDetailsPostcode;

  /**
   * The subclass casts its slot array in exactly this parameter order. For example, the first
   * parameter receives slot 36 and toolbar receives slot 1. Inserting or reordering a parameter
   * without updating those casts puts views in the wrong fields, or throws ClassCastException when
   * the types differ.
   */
  protected ActivityConfirmDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmDetailsButton, TextView confirmDetailsDiscount,
      Button confirmDetailsEditButton, Button confirmDetailsEditButton2,
      TextView confirmDetailsFooterTitle, TextView confirmDetailsHeaderTitle,
      TextView confirmDetailsNextPayment, TextView confirmDetailsPayNow,
      TextView confirmDetailsPaymentFrequency, TextView confirmDetailsPlanTitle,
      TextView confirmDetailsShippingTitle, TextView confirmDetailsTotal,
      LinearLayout discountFrame, Guideline guideline58, Guideline guideline59,
      Guideline guideline60, ImageView imageView10, ImageView imageView9, LinearLayout linearLayout3,
      LinearLayout linearLayoutConfirmDetailsShipping,
      LinearLayout linearLayoutConfirmDetailsSkincare, ConstraintLayout shippingConstr,
      ConstraintLayout skinkareConstr, LayoutToolbarWithArrowBinding toolbar,
      TextView txtConfDetDiscountValue, TextView txtConfDetNextPaymentValue,
      TextView txtConfDetPaymentFrequencyValue, TextView txtConfDetTotalValue,
      TextView txtConfDetailsPayNowValue, TextView txtConfirmDetailsAddress,
      TextView txtConfirmDetailsCountry, TextView txtConfirmDetailsEmail,
      TextView txtConfirmDetailsFullName, TextView txtConfirmDetailsPhone,
      TextView txtConfirmDetailsPlanTitle, TextView txtConfirmDetailsPostcode) {
    // _localFieldCount sizes the parent's table of observed fields. The subclass passes 1, which
    // covers the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDetailsButton = confirmDetailsButton;
    this.confirmDetailsDiscount = confirmDetailsDiscount;
    this.confirmDetailsEditButton = confirmDetailsEditButton;
    this.confirmDetailsEditButton2 = confirmDetailsEditButton2;
    this.confirmDetailsFooterTitle = confirmDetailsFooterTitle;
    this.confirmDetailsHeaderTitle = confirmDetailsHeaderTitle;
    this.confirmDetailsNextPayment = confirmDetailsNextPayment;
    this.confirmDetailsPayNow = confirmDetailsPayNow;
    this.confirmDetailsPaymentFrequency = confirmDetailsPaymentFrequency;
    this.confirmDetailsPlanTitle = confirmDetailsPlanTitle;
    this.confirmDetailsShippingTitle = confirmDetailsShippingTitle;
    this.confirmDetailsTotal = confirmDetailsTotal;
    this.discountFrame = discountFrame;
    this.guideline58 = guideline58;
    this.guideline59 = guideline59;
    this.guideline60 = guideline60;
    this.imageView10 = imageView10;
    this.imageView9 = imageView9;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutConfirmDetailsShipping = linearLayoutConfirmDetailsShipping;
    this.linearLayoutConfirmDetailsSkincare = linearLayoutConfirmDetailsSkincare;
    this.shippingConstr = shippingConstr;
    this.skinkareConstr = skinkareConstr;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so a rebind the toolbar requests
    // goes through this one.
    setContainedBinding(this.toolbar);
    this.txtConfDetDiscountValue = txtConfDetDiscountValue;
    this.txtConfDetNextPaymentValue = txtConfDetNextPaymentValue;
    this.txtConfDetPaymentFrequencyValue = txtConfDetPaymentFrequencyValue;
    this.txtConfDetTotalValue = txtConfDetTotalValue;
    this.txtConfDetailsPayNowValue = txtConfDetailsPayNowValue;
    this.txtConfirmDetailsAddress = txtConfirmDetailsAddress;
    this.txtConfirmDetailsCountry = txtConfirmDetailsCountry;
    this.txtConfirmDetailsEmail = txtConfirmDetailsEmail;
    this.txtConfirmDetailsFullName = txtConfirmDetailsFullName;
    this.txtConfirmDetailsPhone = txtConfirmDetailsPhone;
    this.txtConfirmDetailsPlanTitle = txtConfirmDetailsPlanTitle;
    this.txtConfirmDetailsPostcode = txtConfirmDetailsPostcode;
  }

  /**
   * The tree is attached to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static ActivityConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_confirm_details by its id and returns the binding mapped
    // to that id.
    return ViewDataBinding.<ActivityConfirmDetailsBinding>inflateInternal(inflater, R.layout.activity_confirm_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as used for an activity's content view.
   */
  @NonNull
  public static ActivityConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmDetailsBinding>inflateInternal(inflater, R.layout.activity_confirm_details, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast below assumes the view came from
   * activity_confirm_details.
   */
  public static ActivityConfirmDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmDetailsBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityConfirmDetailsBinding)bind(component, view, R.layout.activity_confirm_details);
  }
}
