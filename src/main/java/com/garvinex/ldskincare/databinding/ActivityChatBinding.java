/*
 * Abstract data-binding base for the chat screen, holding its eight views as public final fields
 * that a generated subclass fills. Each static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_chat, and the non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garvinex.ldskincare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garvinex.ldskincare.R;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView attachFile;

  @NonNull
  public final ImageView btnBackChat;

  @NonNull
  public final EditText chatInput;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final WebView chatWebview;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final ImageView sendMessage;

  @NonNull
  public final ConstraintLayout titleFrame;

  /**
   * The first three arguments go unchanged to ViewDataBinding; the chat implementation passes 0
   * local fields because nothing here is observed.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView attachFile, ImageView btnBackChat, EditText chatInput, TextView chatTitle,
      WebView chatWebview, Guideline guideline10, ImageView sendMessage,
      ConstraintLayout titleFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachFile = attachFile;
    this.btnBackChat = btnBackChat;
    this.chatInput = chatInput;
    this.chatTitle = chatTitle;
    this.chatWebview = chatWebview;
    this.guideline10 = guideline10;
    this.sendMessage = sendMessage;
    this.titleFrame = titleFrame;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call; the concrete class returned is the one the library maps to
    // R.layout.activity_chat.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the hierarchy detached, so the caller adds getRoot() where needed.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's layout-keyed bind so the matching subclass is produced, then casts to
    // this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
