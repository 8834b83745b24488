/*
 * Binding for one daily-routine row, holding its checkbox, order text and title text as public
 * fields for code that fills a row. The static methods either inflate the row layout or bind an
 * already inflated view. The generated Impl subclass supplies the views. The non-deprecated
 * overloads pass the default data-binding component to the deprecated ones, which call
 * ViewDataBinding.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garvinex.ldskincare.R;

/**
 * Binding for R.layout.row_daily_routine.
 */
public abstract class RowDailyRoutineBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dailyCheckbox;

  @NonNull
  public final TextView dailyOrder;

  @NonNull
  public final TextView dailyTitle;

  /**
   * Called by the Impl with the three views already found in the row layout, in this order:
   * checkbox, order, title.
   */
  protected RowDailyRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox dailyCheckbox, TextView dailyOrder, TextView dailyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyCheckbox = dailyCheckbox;
    this.dailyOrder = dailyOrder;
    this.dailyTitle = dailyTitle;
  }

  @NonNull
  public static RowDailyRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is false for a list row when the list attaches the view itself; root then only
    // supplies layout params.
    return ViewDataBinding.<RowDailyRoutineBinding>inflateInternal(inflater, R.layout.row_daily_routine, root, attachToRoot, component);
  }

  @NonNull
  public static RowDailyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDailyRoutineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row gets no layout params from a container.
    return ViewDataBinding.<RowDailyRoutineBinding>inflateInternal(inflater, R.layout.row_daily_routine, null, false, component);
  }

  public static RowDailyRoutineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDailyRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_daily_routine; the general result is cast to this type.
    return (RowDailyRoutineBinding)bind(component, view, R.layout.row_daily_routine);
  }
}
