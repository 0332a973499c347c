/*
 * Exposes the RecyclerView and the whatsapp text view of the dialog_date_list layout. The binding
 * is built either by inflating that layout through ViewDataBinding.inflateInternal or by binding
 * an existing view through the base bind, both with R.layout.dialog_date_list. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextViewBold;

public abstract class DialogDateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextViewBold whatsapp;

  /**
   * Both views are stored exactly as given, the RecyclerView first and the text view second,
   * matching the field order.
   */
  protected DialogDateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CustomTextViewBold whatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public static DialogDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDateListBinding>inflateInternal(inflater, R.layout.dialog_date_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<DialogDateListBinding>inflateInternal(inflater, R.layout.dialog_date_list, null, false, component);
  }

  public static DialogDateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDateListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type.
    return (DialogDateListBinding)bind(component, view, R.layout.dialog_date_list);
  }
}
