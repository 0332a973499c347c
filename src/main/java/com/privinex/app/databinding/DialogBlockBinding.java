/*
 * Creates the dialog_block binding either by inflating the layout through
 * ViewDataBinding.inflateInternal or by wrapping an existing view through the base bind. Both
 * paths always pass R.layout.dialog_block. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms. The final
 * fields are set once in the protected constructor, so a subclass must supply the views in
 * parameter order.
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
import com.privinex.app.custom.CustomTextViewBold;
import com.privinex.app.custom.CustomTextViewMedium;

/**
 * Binding for dialog_block. It has two actions, the btnOk button and the imgClose image, plus the
 * title and whatsapp text views and the layoutPlaceholder container.
 */
public abstract class DialogBlockBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutPlaceholder;

  @NonNull
  public final CustomTextViewMedium title;

  @NonNull
  public final CustomTextViewBold whatsapp;

  /**
   * Each argument goes straight into the field of the same name; nothing here checks the views for
   * null.
   */
  protected DialogBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ImageView imgClose, LinearLayout layoutPlaceholder,
      CustomTextViewMedium title, CustomTextViewBold whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.layoutPlaceholder = layoutPlaceholder;
    this.title = title;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog content to root at once; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, because the two-argument form passes
    // null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBlockBinding>inflateInternal(inflater, R.layout.dialog_block, null, false, component);
  }

  /**
   * Meant for a view already inflated from dialog_block; the layout id passed below picks the
   * binding that is built.
   */
  public static DialogBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (DialogBlockBinding)bind(component, view, R.layout.dialog_block);
  }
}
