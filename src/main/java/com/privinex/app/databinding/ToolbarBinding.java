package com.privinex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for toolbar; only the mapper makes it, so it holds no views.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * There are no view fields; callers reach the layout only through getRoot().
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
