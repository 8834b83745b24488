/*
 * Holds typed references to the views of R.layout.activity_additional_details: nine plain views
 * (text views, an image, a button, an edit text and a LinearLayout) and the nested binding of an
 * included toolbar layout. The static inflate and bind methods hand the layout resource to the
 * ViewDataBinding machinery. That machinery creates the concrete subclass, which maps the views
 * and passes them into the protected constructor. Callers then reach each view through the public
 * final fields instead of looking it up by ID.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;

/**
 * Binding for R.layout.activity_additional_details.
 */
public abstract class ActivityAdditionalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalDetail;

  @NonNull
  public final TextView additionalTitle;

  @NonNull
  public final ImageView appliedImg;

  @NonNull
  public final TextView apply;

  @NonNull
  public final Button btnContinueAdditional;

  @NonNull
  public final TextView ifHavePromo;

  @NonNull
  public final LinearLayout promoFrame;

  @NonNull
  public final EditText promoInput;

  @NonNull
  public final TextView shipmentSelector;

  /**
   * A nested binding object rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * _localFieldCount is the number of observed local fields the base class tracks; the concrete
   * subclass passes 1 here.
   */
  protected ActivityAdditionalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView additionalDetail, TextView additionalTitle, ImageView appliedImg, TextView apply, Button btnContinueAdditional, TextView ifHavePromo, LinearLayout promoFrame, EditText promoInput, TextView shipmentSelector, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalDetail = additionalDetail;
    this.additionalTitle = additionalTitle;
    this.appliedImg = appliedImg;
    this.apply = apply;
    this.btnContinueAdditional = btnContinueAdditional;
    this.ifHavePromo = ifHavePromo;
    this.promoFrame = promoFrame;
    this.promoInput = promoInput;
    this.shipmentSelector = shipmentSelector;
    this.toolbar = toolbar;
    // Makes this binding the toolbar binding's container, so rebind requests coming from the
    // toolbar are handed up to this binding instead of being scheduled separately.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdditionalDetailsBinding>inflateInternal(inflater, R.layout.activity_additional_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityAdditionalDetailsBinding>inflateInternal(inflater, R.layout.activity_additional_details, null, false, component);
  }

  public static ActivityAdditionalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // came from activity_additional_details.
    return (ActivityAdditionalDetailsBinding)bind(component, view, R.layout.activity_additional_details);
  }
}
