/*
 * Wraps the activity_questionnaire layout, whose root is a RelativeLayout holding one required
 * WebView. inflate builds the view tree and then hands it to bind. bind looks up the WebView and
 * either returns the wrapper or throws, naming the id it could not find.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ActivityQuestionnaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootRelativeLayoutQuestionnaire;

  @NonNull
  public final WebView webviewQuestionnaire;

  private ActivityQuestionnaireBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootRelativeLayoutQuestionnaire,
      @NonNull WebView webviewQuestionnaire) {
    this.rootView = rootView;
    this.rootRelativeLayoutQuestionnaire = rootRelativeLayoutQuestionnaire;
    this.webviewQuestionnaire = webviewQuestionnaire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_questionnaire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionnaireBinding bind(@NonNull View rootView) {
    // The root itself is the RelativeLayout, so rootView and rootRelativeLayoutQuestionnaire refer
    // to the same object.
    RelativeLayout rootRelativeLayoutQuestionnaire = (RelativeLayout) rootView;

    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still naming the lookup that failed.
    missingId: {
      id = R.id.webview_questionnaire;
      WebView webviewQuestionnaire = rootView.findViewById(id);
      if (webviewQuestionnaire == null) {
        break missingId;
      }

      return new ActivityQuestionnaireBinding((RelativeLayout) rootView,
          rootRelativeLayoutQuestionnaire, webviewQuestionnaire);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
