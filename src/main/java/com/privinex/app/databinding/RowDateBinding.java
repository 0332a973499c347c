/*
 * Keeps the three text views of one date row, date, day and status, in final fields that
 * RowDateBindingImpl sets once through the protected constructor.
 */
package com.privinex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_date, one date with its day and status.
 */
public abstract class RowDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtStatus;

  protected RowDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDate,
      TextView txtDay,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDate = txtDate;
    this.txtDay = txtDay;
    this.txtStatus = txtStatus;
  }
}
