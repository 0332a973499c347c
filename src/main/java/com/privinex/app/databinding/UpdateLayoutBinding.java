/*
 * Holds typed references to the seven views of the update_layout resource: an update button, two
 * images, two relative layouts, and bold and medium text views. The static inflate methods build
 * the view tree from that layout and return its binding, while bind wraps a tree that is already
 * inflated. Each form without a component argument passes DataBindingUtil's default component.
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextViewBold;
import com.privinex.app.custom.CustomTextViewMedium;

public abstract class UpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final CustomTextViewMedium des;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextViewBold title;

  /**
   * Takes the views already found in the inflated tree and stores them in final fields; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected UpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, CustomTextViewMedium des, RelativeLayout heading, ImageView imgClose,
      ImageView imgUpdate, RelativeLayout rlTitle, CustomTextViewBold title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.des = des;
    this.heading = heading;
    this.imgClose = imgClose;
    this.imgUpdate = imgUpdate;
    this.rlTitle = rlTitle;
    this.title = title;
  }

  @NonNull
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when true the new tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdateLayoutBinding>inflateInternal(inflater, R.layout.update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<UpdateLayoutBinding>inflateInternal(inflater, R.layout.update_layout, null, false, component);
  }

  public static UpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from update_layout.
    return (UpdateLayoutBinding)bind(component, view, R.layout.update_layout);
  }
}
