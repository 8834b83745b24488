/*
 * Gives typed access to the content_conversation layout: a RelativeLayout root with buttons, a
 * message field, a RecyclerView, a bottom bar and an included layout wrapped in its own
 * LayoutHolderYouBinding. inflate creates the tree and passes its root to bind. bind resolves all
 * ten children by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a partly built binding is never returned.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garvinex.ldskincare.R;

public final class ContentConversationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btAttachment;

  @NonNull
  public final ImageButton btAttachment2;

  @NonNull
  public final Button btnDepositVipPurchase6;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RelativeLayout iphoneXsH;

  /**
   * This is a nested binding object rather than a View; the included layout's root and children
   * are reached through it.
   */
  @NonNull
  public final LayoutHolderYouBinding layoutHolder;

  @NonNull
  public final View line;

  @NonNull
  public final Button mic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  private ContentConversationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btAttachment, @NonNull ImageButton btAttachment2,
      @NonNull Button btnDepositVipPurchase6, @NonNull EditText etMessage,
      @NonNull RelativeLayout iphoneXsH, @NonNull LayoutHolderYouBinding layoutHolder,
      @NonNull View line, @NonNull Button mic, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBottom) {
    this.rootView = rootView;
    this.btAttachment = btAttachment;
    this.btAttachment2 = btAttachment2;
    this.btnDepositVipPurchase6 = btnDepositVipPurchase6;
    this.etMessage = etMessage;
    this.iphoneXsH = iphoneXsH;
    this.layoutHolder = layoutHolder;
    this.line = line;
    this.mic = mic;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while keeping the
    // returned root as this layout's own. The manual addView that follows means attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in declaration order, and id is overwritten before each one, so the error names
    // the first missing view. For example, if bt_attachment2 is absent, the eight lookups after it
    // are never tried.
    missingId: {
      id = R.id.bt_attachment;
      ImageButton btAttachment = rootView.findViewById(id);
      if (btAttachment == null) {
        break missingId;
      }

      id = R.id.bt_attachment2;
      ImageButton btAttachment2 = rootView.findViewById(id);
      if (btAttachment2 == null) {
        break missingId;
      }

      id = R.id.btn_deposit_vip_purchase6;
      Button btnDepositVipPurchase6 = rootView.findViewById(id);
      if (btnDepositVipPurchase6 == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.iphone_xs_h;
      RelativeLayout iphoneXsH = rootView.findViewById(id);
      if (iphoneXsH == null) {
        break missingId;
      }

      id = R.id.layout_holder;
      // The holder view is checked here only for presence; its contents are resolved by
      // LayoutHolderYouBinding.bind before the remaining lookups continue.
      View layoutHolder = rootView.findViewById(id);
      if (layoutHolder == null) {
        break missingId;
      }
      LayoutHolderYouBinding binding_layoutHolder = LayoutHolderYouBinding.bind(layoutHolder);

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mic;
      Button mic = rootView.findViewById(id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ContentConversationBinding((RelativeLayout) rootView, btAttachment, btAttachment2,
          btnDepositVipPurchase6, etMessage, iphoneXsH, binding_layoutHolder, line, mic,
          recyclerView, rlBottom);
    }
    // Turns the numeric id into its package:id/entry resource name, so the exception message
    // identifies which view the layout XML lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
