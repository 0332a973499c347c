/*
 * Gives callers typed, final references to the six views of dialog_type. The fields are set once
 * by the protected constructor, which the concrete binding calls with views already found in the
 * layout. The three rows and the close button are typed as plain View, and the two session texts
 * as TextView.
 */
package com.privinex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_type: the open and close session rows, a not-found message and a close
 * button.
 */
public abstract class DialogTypeBinding extends ViewDataBinding {
  @NonNull
  public final View btnclose;

  @NonNull
  public final View layoutClose;

  @NonNull
  public final View layoutNotFound;

  @NonNull
  public final View layoutOpen;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtOpen;

  protected DialogTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnclose,
      View layoutClose,
      View layoutNotFound,
      View layoutOpen,
      TextView txtClose,
      TextView txtOpen) {
    // The parent keeps the root and the count of observed local fields, which
    // DialogTypeBindingImpl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnclose = btnclose;
    this.layoutClose = layoutClose;
    this.layoutNotFound = layoutNotFound;
    this.layoutOpen = layoutOpen;
    this.txtClose = txtClose;
    this.txtOpen = txtOpen;
  }
}
