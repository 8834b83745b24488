/*
 * Provides typed access to the views of the activity_choose_start_date layout through the data
 * binding library's ViewDataBinding. A concrete subclass locates each view and passes it to the
 * constructor, which stores it in a public final field. The included red-button layout arrives as
 * its own binding and is registered as a child. The static inflate and bind overloads are the
 * entry points for getting an instance. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityChooseStartDateBinding extends ViewDataBinding {
  /**
   * A binding object for the included red-button layout, not a plain view. The constructor
   * registers it as a child so its bindings are driven along with this one's.
   */
  @NonNull
  public final LayoutRedButtonBinding button;

  @NonNull
  public final ConstraintLayout calendarConstr;

  @NonNull
  public final TextView calendarStartUsingDetail;

  @NonNull
  public final TextView calendarStartUsingExpectedDeliveryTitle;

  /**
   * The calendar widget, held like the other views. This class attaches no listener or decorator
   * to it.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final TextView calendarYear;

  /**
   * Guidelines are ConstraintLayout positioning aids and are not drawn. They appear here only
   * because the layout gives them ids.
   */
  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView prevMonth;

  @NonNull
  public final RelativeLayout relativeLayoutCurrentDate;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCalendarTitle;

  @NonNull
  public final TextView txtCurrentDay;

  /**
   * The subclass casts its slot array in exactly this parameter order. Reordering or inserting a
   * parameter without matching those casts puts the wrong view in a field, or throws
   * ClassCastException when the types differ.
   */
  protected ActivityChooseStartDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRedButtonBinding button, ConstraintLayout calendarConstr,
      TextView calendarStartUsingDetail, TextView calendarStartUsingExpectedDeliveryTitle,
      MaterialCalendarView calendarView, TextView calendarYear, Guideline guideline15,
      Guideline guideline23, ImageView imgQuestion, ImageView nextMonth, ImageView prevMonth,
      RelativeLayout relativeLayoutCurrentDate, ConstraintLayout toolbar, TextView txtCalendarTitle,
      TextView txtCurrentDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    // Links the child to this binding so that a rebind the child requests is routed through this
    // one.
    setContainedBinding(this.button);
    this.calendarConstr = calendarConstr;
    this.calendarStartUsingDetail = calendarStartUsingDetail;
    this.calendarStartUsingExpectedDeliveryTitle = calendarStartUsingExpectedDeliveryTitle;
    this.calendarView = calendarView;
    this.calendarYear = calendarYear;
    this.guideline15 = guideline15;
    this.guideline23 = guideline23;
    this.imgQuestion = imgQuestion;
    this.nextMonth = nextMonth;
    this.prevMonth = prevMonth;
    this.relativeLayoutCurrentDate = relativeLayoutCurrentDate;
    this.toolbar = toolbar;
    this.txtCalendarTitle = txtCalendarTitle;
    this.txtCurrentDay = txtCurrentDay;
  }

  /**
   * Attaches the inflated tree to root only when attachToRoot is true. Root may be null.
   */
  @NonNull
  public static ActivityChooseStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding that the data binding
    // library maps to that id.
    return ViewDataBinding.<ActivityChooseStartDateBinding>inflateInternal(inflater, R.layout.activity_choose_start_date, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, as used when the result becomes an activity's
   * content view.
   */
  @NonNull
  public static ActivityChooseStartDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseStartDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseStartDateBinding>inflateInternal(inflater, R.layout.activity_choose_start_date, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast in the deprecated overload assumes the view
   * came from activity_choose_start_date.
   */
  public static ActivityChooseStartDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseStartDateBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (ActivityChooseStartDateBinding)bind(component, view, R.layout.activity_choose_start_date);
  }
}
