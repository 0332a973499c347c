/*
 * Typed references to the ten views with ids in dialog_game_type: three ImageViews, three
 * LinearLayouts and four text views. Static inflate and bind overloads produce the binding, each
 * ending in ViewDataBinding.inflateInternal or the base bind with R.layout.dialog_game_type. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent(). A subclass sets the final fields
 * once through the protected constructor.
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextViewBold;
import com.privinex.app.custom.CustomTextViewMedium;

public abstract class DialogGameTypeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextViewBold bidType;

  /**
   * A separate view from imgClose below; the two close-image fields refer to different views.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final LinearLayout llClosed;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final CustomTextViewMedium txtClosed;

  @NonNull
  public final CustomTextViewMedium txtOpen;

  @NonNull
  public final CustomTextViewBold whatsapp;

  /**
   * The three ImageView parameters and the three LinearLayout parameters share types, so their
   * order must be kept, or the fields silently point at the wrong views.
   */
  protected DialogGameTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextViewBold bidType, ImageView imageClose, ImageView imgClose, ImageView imgOpen,
      LinearLayout llClosed, LinearLayout llOpen, LinearLayout llParent,
      CustomTextViewMedium txtClosed, CustomTextViewMedium txtOpen, CustomTextViewBold whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bidType = bidType;
    this.imageClose = imageClose;
    this.imgClose = imgClose;
    this.imgOpen = imgOpen;
    this.llClosed = llClosed;
    this.llOpen = llOpen;
    this.llParent = llParent;
    this.txtClosed = txtClosed;
    this.txtOpen = txtOpen;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated content to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGameTypeBinding>inflateInternal(inflater, R.layout.dialog_game_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGameTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; the caller places the root view itself.
    return ViewDataBinding.<DialogGameTypeBinding>inflateInternal(inflater, R.layout.dialog_game_type, null, false, component);
  }

  public static DialogGameTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGameTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation, so the view must come from dialog_game_type.
    return (DialogGameTypeBinding)bind(component, view, R.layout.dialog_game_type);
  }
}
