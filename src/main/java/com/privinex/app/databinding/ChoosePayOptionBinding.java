package com.privinex.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for choose_pay_option; only the mapper makes it, so it holds no views.
 */
public abstract class ChoosePayOptionBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, since there are no observable variables.
   */
  protected ChoosePayOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
