/*
 * Declares the data-binding view holder for the daily_routine layout. It has seventeen typed view
 * fields covering the morning and evening task lists, their headers, select-all buttons and
 * dividers, and the empty-state text. The class is abstract: its static inflate and bind methods
 * route through ViewDataBinding.inflateInternal and ViewDataBinding.bind with the daily_routine
 * layout id, and the library supplies the concrete subclass that fills the fields. The overloads
 * without a component argument fetch the default one from DataBindingUtil and delegate to the
 * deprecated overloads that take it as Object.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garvinex.ldskincare.R;

public abstract class DailyRoutineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView daylyRutineRecyclerEvening;

  @NonNull
  public final RecyclerView daylyRutineRecyclerMorning;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerEvening;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutEvening;

  @NonNull
  public final NestedScrollView scrollTasks;

  @NonNull
  public final TextView tasksEvening;

  @NonNull
  public final ConstraintLayout tasksEveningConstr;

  @NonNull
  public final TextView tasksMorning;

  @NonNull
  public final ConstraintLayout tasksMorningConstr;

  @NonNull
  public final TextView tasksNoItem;

  @NonNull
  public final TextView tasksNotationCount;

  @NonNull
  public final TextView tasksSelectAllButton;

  @NonNull
  public final TextView tasksSelectAllButtonEvening;

  @NonNull
  public final TextView tasksTitle;

  @NonNull
  public final LinearLayout tasksTitleLinear;

  /**
   * Subclasses pass the binding component, the root view and the count of observable local fields
   * straight to ViewDataBinding, followed by each view already located in the tree. The fields are
   * final, so these references stay fixed for the binding's lifetime.
   */
  protected DailyRoutineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView daylyRutineRecyclerEvening, RecyclerView daylyRutineRecyclerMorning,
      View divider, View dividerEvening, LinearLayout linearLayout,
      LinearLayout linearLayoutEvening, NestedScrollView scrollTasks, TextView tasksEvening,
      ConstraintLayout tasksEveningConstr, TextView tasksMorning,
      ConstraintLayout tasksMorningConstr, TextView tasksNoItem, TextView tasksNotationCount,
      TextView tasksSelectAllButton, TextView tasksSelectAllButtonEvening, TextView tasksTitle,
      LinearLayout tasksTitleLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daylyRutineRecyclerEvening = daylyRutineRecyclerEvening;
    this.daylyRutineRecyclerMorning = daylyRutineRecyclerMorning;
    this.divider = divider;
    this.dividerEvening = dividerEvening;
    this.linearLayout = linearLayout;
    this.linearLayoutEvening = linearLayoutEvening;
    this.scrollTasks = scrollTasks;
    this.tasksEvening = tasksEvening;
    this.tasksEveningConstr = tasksEveningConstr;
    this.tasksMorning = tasksMorning;
    this.tasksMorningConstr = tasksMorningConstr;
    this.tasksNoItem = tasksNoItem;
    this.tasksNotationCount = tasksNotationCount;
    this.tasksSelectAllButton = tasksSelectAllButton;
    this.tasksSelectAllButtonEvening = tasksSelectAllButtonEvening;
    this.tasksTitle = tasksTitle;
    this.tasksTitleLinear = tasksTitleLinear;
  }

  @NonNull
  public static DailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching to root is left to the library's inflation, so unlike the view-binding classes no
    // manual addView happens here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.daily_routine and binds the result. The type argument only
    // fixes the return type as DailyRoutineBinding.
    return ViewDataBinding.<DailyRoutineBinding>inflateInternal(inflater, R.layout.daily_routine, root, attachToRoot, component);
  }

  @NonNull
  public static DailyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DailyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach, so the root gets no parent
    // layout params.
    return ViewDataBinding.<DailyRoutineBinding>inflateInternal(inflater, R.layout.daily_routine, null, false, component);
  }

  public static DailyRoutineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DailyRoutineBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.daily_routine. The cast assumes the
    // view was inflated from that layout.
    return (DailyRoutineBinding)bind(component, view, R.layout.daily_routine);
  }
}
