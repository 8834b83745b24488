/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout with one required TextView,
 * section_label. inflate creates the layout and passes it to bind. bind treats the root itself as
 * the constraintLayout field, so no id lookup is needed for it.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and added to the parent only when
    // asked. A null parent together with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of being looked up. As a result, constraintLayout and
    // getRoot() refer to the same ConstraintLayout object.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // section_label is the only lookup that can fail. If it is absent, id stays at that value and
    // the code below it reports the name.
    missingId: {
      id = R.id.section_label;
      TextView sectionLabel = (TextView) rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout, sectionLabel);
    }
    // A missing label gives "Missing required view with ID:
    // com.garvinex.ldskincare:id/section_label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
