/*
 * Declares the data-binding surface for the reminders screen: four public view references, the
 * held RemindersViewModel, and static factories that inflate or bind R.layout.activity_reminders.
 * Each non-deprecated factory fills in the default component and forwards to a deprecated
 * overload, which hands the work to the library. The library returns a concrete subclass, which
 * must implement setViewModel and store the value in mViewModel.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.garvinex.ldskincare.R;
import com.garvinex.ldskincare.reminders.RemindersViewModel;

/**
 * Binding for R.layout.activity_reminders.
 */
public abstract class ActivityRemindersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remindersListEmptyPlaceholder;

  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was stored
   * last, including null.
   */
  @Nullable
  protected RemindersViewModel mViewModel;

  protected ActivityRemindersBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, RecyclerView recyclerView, TextView remindersListEmptyPlaceholder, LayoutToolbarWithArrowBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.remindersListEmptyPlaceholder = remindersListEmptyPlaceholder;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this one. The toolbar field must be
    // assigned before this call, because that field is what gets passed here.
    setContainedBinding(this.toolbar);
  }

  public abstract void setViewModel(@Nullable RemindersViewModel viewModel);

  @Nullable
  public RemindersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one, then forwards to the overload that
    // inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemindersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root gets no layout params from a
    // parent and is not attached anywhere.
    return ViewDataBinding.<ActivityRemindersBinding>inflateInternal(inflater, R.layout.activity_reminders, null, false, component);
  }

  public static ActivityRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the concrete binding for this layout id, and the cast narrows its
    // result to this type.
    return (ActivityRemindersBinding)bind(component, view, R.layout.activity_reminders);
  }
}
