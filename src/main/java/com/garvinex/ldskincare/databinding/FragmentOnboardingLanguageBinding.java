/*
 * Gives typed access to the views of the fragment_onboarding_language layout: a language choice
 * area with two text options, separator views, an image, titles and seven guidelines. Both inflate
 * overloads create the layout and pass it to bind, and bind can also wrap an already inflated
 * view. bind resolves sixteen children by id in declaration order, then casts the root to
 * ConstraintLayout and builds the instance. The first missing id stops the process with a
 * NullPointerException that carries its resource name, so no partly filled binding is ever
 * returned.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class FragmentOnboardingLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a ConstraintLayout nested inside the root, found by the id constr_lang, so it is a
   * different object from the one getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constrLang;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgOnboarding;

  @NonNull
  public final TextView langEn;

  @NonNull
  public final TextView langRu;

  /**
   * line and line2 are kept as plain View because only their presence is checked, with no widget
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView onboardingLanguageSelectLanguage;

  @NonNull
  public final TextView txtOnboardingTitle;

  private FragmentOnboardingLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrLang, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ImageView imgOnboarding, @NonNull TextView langEn, @NonNull TextView langRu,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout linear,
      @NonNull TextView onboardingLanguageSelectLanguage, @NonNull TextView txtOnboardingTitle) {
    this.rootView = rootView;
    this.constrLang = constrLang;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imgOnboarding = imgOnboarding;
    this.langEn = langEn;
    this.langRu = langRu;
    this.line = line;
    this.line2 = line2;
    this.linear = linear;
    this.onboardingLanguageSelectLanguage = onboardingLanguageSelectLanguage;
    this.txtOnboardingTitle = txtOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the root view given to bind. A layout whose root is not a ConstraintLayout
    // fails with ClassCastException in bind, not here.
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so it has no parent layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the returned view is the layout root bind expects.
    // It is then added to the parent only on request, and that throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_onboarding_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either yields its view or breaks out with id pointing at the missing one. Types
    // are cast without a check, so a view of the wrong class under one of these ids throws
    // ClassCastException.
    missingId: {
      id = R.id.constr_lang;
      ConstraintLayout constrLang = (ConstraintLayout) rootView.findViewById(id);
      if (constrLang == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = (Guideline) rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = (Guideline) rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = (Guideline) rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = (Guideline) rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = (Guideline) rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = (Guideline) rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.img_onboarding;
      ImageView imgOnboarding = (ImageView) rootView.findViewById(id);
      if (imgOnboarding == null) {
        break missingId;
      }

      // The two language options are required TextViews. If either id is missing, bind fails
      // before linear and the title views are looked up.
      id = R.id.lang_en;
      TextView langEn = (TextView) rootView.findViewById(id);
      if (langEn == null) {
        break missingId;
      }

      id = R.id.lang_ru;
      TextView langRu = (TextView) rootView.findViewById(id);
      if (langRu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // linear is cast to LinearLayout. A different layout class under that id fails the cast
      // rather than the null check.
      id = R.id.linear;
      LinearLayout linear = (LinearLayout) rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.onboarding_language_select_language;
      TextView onboardingLanguageSelectLanguage = (TextView) rootView.findViewById(id);
      if (onboardingLanguageSelectLanguage == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_title;
      TextView txtOnboardingTitle = (TextView) rootView.findViewById(id);
      if (txtOnboardingTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, so a missing child is
      // reported before a wrong root type.
      return new FragmentOnboardingLanguageBinding((ConstraintLayout) rootView, constrLang,
          guideline, guideline2, guideline3, guideline4, guideline5, guideline6, guideline7,
          imgOnboarding, langEn, langRu, line, line2, linear, onboardingLanguageSelectLanguage,
          txtOnboardingTitle);
    }
    // For example, a layout without lang_ru throws "Missing required view with ID:
    // com.garvinex.ldskincare:id/lang_ru" after the first eleven lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
