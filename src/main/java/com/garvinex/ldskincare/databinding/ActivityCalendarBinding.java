/*
 * Abstract data-binding base for the calendar screen, declaring its views as public final fields
 * that a generated subclass fills. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_calendar, and the data binding library chooses the concrete subclass
 * for that layout. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() as
 * the component. The included daily routine layout is exposed as the nested binding routine rather
 * than as a view.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView btnSwapCalendars;

  @NonNull
  public final ConstraintLayout calendarBig;

  @NonNull
  public final TextView calendarCompletedCountTask;

  @NonNull
  public final TextView calendarPlanFor;

  @NonNull
  public final ConstraintLayout calendarSmall;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarPercent;

  @NonNull
  public final RecyclerView recylerViewMonthes;

  @NonNull
  public final RecyclerView recylerViewWeekDays;

  @NonNull
  public final RelativeLayout relativeLayoutCurrentDate;

  /**
   * Binding of an included layout; its views are reached through it, and it is registered as a
   * contained binding in the constructor.
   */
  @NonNull
  public final DailyRoutineBinding routine;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView txtCalendarTitle;

  @NonNull
  public final TextView txtCurrentDay;

  @NonNull
  public final TextView txtDateYourPlanFor;

  /**
   * The three leading arguments go straight to ViewDataBinding; _localFieldCount is the number of
   * observable fields the subclass tracks, and the calendar implementation passes 1 for routine.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomSheet, ImageView btnSwapCalendars, ConstraintLayout calendarBig,
      TextView calendarCompletedCountTask, TextView calendarPlanFor,
      ConstraintLayout calendarSmall, MaterialCalendarView calendarView, ImageView imageView3,
      ProgressBar progressBar, TextView progressBarPercent, RecyclerView recylerViewMonthes,
      RecyclerView recylerViewWeekDays, RelativeLayout relativeLayoutCurrentDate,
      DailyRoutineBinding routine, ConstraintLayout toolbar, TextView txtCalendarTitle,
      TextView txtCurrentDay, TextView txtDateYourPlanFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.btnSwapCalendars = btnSwapCalendars;
    this.calendarBig = calendarBig;
    this.calendarCompletedCountTask = calendarCompletedCountTask;
    this.calendarPlanFor = calendarPlanFor;
    this.calendarSmall = calendarSmall;
    this.calendarView = calendarView;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
    this.progressBarPercent = progressBarPercent;
    this.recylerViewMonthes = recylerViewMonthes;
    this.recylerViewWeekDays = recylerViewWeekDays;
    this.relativeLayoutCurrentDate = relativeLayoutCurrentDate;
    this.routine = routine;
    // Links the nested routine binding to this one as its container so they rebind together; it
    // must come after the field is assigned because it reads this.routine.
    setContainedBinding(this.routine);
    this.toolbar = toolbar;
    this.txtCalendarTitle = txtCalendarTitle;
    this.txtCurrentDay = txtCurrentDay;
    this.txtDateYourPlanFor = txtDateYourPlanFor;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one; the four-argument overload does
    // the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step; the returned object is whatever
    // subclass the library maps to R.layout.activity_calendar.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated hierarchy is not attached; the caller must add
    // getRoot() itself.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with the layout id so the binding class matching that
    // layout is produced, then narrows the result to this type.
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
