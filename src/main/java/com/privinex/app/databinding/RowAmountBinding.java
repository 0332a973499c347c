/*
 * Keeps the two row_amount views that code reads, the root layout and the txtamount text, in final
 * fields set once through the protected constructor.
 */
package com.privinex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_amount, one amount tile; layout is its root.
 */
public abstract class RowAmountBinding extends ViewDataBinding {
  @NonNull
  public final View layout;

  @NonNull
  public final TextView txtamount;

  protected RowAmountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layout,
      TextView txtamount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.txtamount = txtamount;
  }
}
