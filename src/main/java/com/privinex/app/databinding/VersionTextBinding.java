/*
 * Holds a typed reference to the single TextView, tvAppVersion, of the version_text layout. The
 * static inflate methods create the tree from that layout and return its binding, and bind wraps a
 * tree that already exists. The forms without a component argument use DataBindingUtil's default
 * component.
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;

public abstract class VersionTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppVersion;

  protected VersionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static VersionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root; when false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VersionTextBinding>inflateInternal(inflater, R.layout.version_text, root, attachToRoot, component);
  }

  @NonNull
  public static VersionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VersionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is in no container until the caller adds
    // getRoot().
    return ViewDataBinding.<VersionTextBinding>inflateInternal(inflater, R.layout.version_text, null, false, component);
  }

  public static VersionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VersionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from version_text.
    return (VersionTextBinding)bind(component, view, R.layout.version_text);
  }
}
