/*
 * Binds the terms-and-privacy layout, which has an included toolbar wrapped in its own binding and
 * a web view, under a ConstraintLayout root. bind looks up the toolbar first, then the web view,
 * and throws a NullPointerException naming the first one that is absent.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.garvinex.ldskincare.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for R.layout.activity_terms_and_privacy.
 */
public final class ActivityTermsAndPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarWithArrowBinding toolbar;

  @NonNull
  public final WebView webViewTerms;

  private ActivityTermsAndPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutToolbarWithArrowBinding toolbar, @NonNull WebView webViewTerms) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewTerms = webViewTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. parent, if given, only shapes layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_terms_and_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the failure message can name the missing view after a
    // break.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs before the web view is looked up, so its errors are raised
      // first.
      LayoutToolbarWithArrowBinding binding_toolbar = LayoutToolbarWithArrowBinding.bind(toolbar);

      id = R.id.webViewTerms;
      WebView webViewTerms = rootView.findViewById(id);
      if (webViewTerms == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root.
      return new ActivityTermsAndPrivacyBinding((ConstraintLayout) rootView, binding_toolbar, webViewTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
