/*
 * Holds the task screen's views under a ConstraintLayout root: a daily check box and title, an
 * included toolbar and a web view. inflate produces the layout and passes it to bind. bind finds
 * each view by id in turn and wraps the toolbar's root in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.activity_task.
 */
public final class ActivityTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox dailyCheckbox;

  @NonNull
  public final TextView dailyTitle;

  /**
   * A nested binding for the include with id toolbar, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  @NonNull
  public final WebView webViewTask;

  private ActivityTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox dailyCheckbox, @NonNull TextView dailyTitle, @NonNull LayoutToolbarWithArrowBinding toolbar, @NonNull WebView webViewTask) {
    this.rootView = rootView;
    this.dailyCheckbox = dailyCheckbox;
    this.dailyTitle = dailyTitle;
    this.toolbar = toolbar;
    this.webViewTask = webViewTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A non-null parent is needed when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.dailyCheckbox;
      CheckBox dailyCheckbox = rootView.findViewById(id);
      if (dailyCheckbox == null) {
        break missingId;
      }

      id = R.id.dailyTitle;
      TextView dailyTitle = rootView.findViewById(id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found. Any failure inside the toolbar's own bind
      // propagates from here, before webViewTask is checked.
      LayoutToolbarWithArrowBinding binding_toolbar = LayoutToolbarWithArrowBinding.bind(toolbar);

      id = R.id.webViewTask;
      WebView webViewTask = rootView.findViewById(id);
      if (webViewTask == null) {
        break missingId;
      }

      return new ActivityTaskBinding((ConstraintLayout) rootView, dailyCheckbox, dailyTitle, binding_toolbar, webViewTask);
    }
    // Example: when only webViewTask is missing, the first three steps succeed and the message
    // ends with R.id.webViewTask's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
