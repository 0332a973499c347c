/*
 * Typed handle on the six views with ids in dialog_exit: a button, a close image, a container, two
 * CustomTextView titles and a bold whatsapp text. Instances come from inflating dialog_exit
 * through ViewDataBinding.inflateInternal or from binding an existing view through the base bind,
 * both always with R.layout.dialog_exit. A subclass fills the final fields once through the
 * protected constructor.
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextView;
import com.privinex.app.custom.CustomTextViewBold;

public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  @NonNull
  public final CustomTextView title;

  /**
   * A second title view, separate from title but of the same CustomTextView type.
   */
  @NonNull
  public final CustomTextView title1;

  @NonNull
  public final CustomTextViewBold whatsapp;

  /**
   * title and title1 share a type, so swapping their positions would compile and leave each field
   * pointing at the other's view.
   */
  protected DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView imgClose, LinearLayout layoutPlaceholder, CustomTextView title,
      CustomTextView title1, CustomTextViewBold whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.layoutPlaceholder = layoutPlaceholder;
    this.title = title;
    this.title1 = title1;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; callers that do not manage components use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top view's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
  }

  public static DialogExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as the inflate methods, so binding a view and inflating one yield
    // the same binding type.
    return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
  }
}
