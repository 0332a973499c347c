/*
 * Keeps the five views of one home-screen market row, the play button and four text views, in
 * final fields that RowHomeResultBindingImpl sets once through the protected constructor.
 */
package com.privinex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for row_home_result, one market on the home screen.
 */
public abstract class RowHomeResultBinding extends ViewDataBinding {
  /**
   * Typed as View, so any kind of view carrying the btnPlay id fits.
   */
  @NonNull
  public final View btnPlay;

  @NonNull
  public final TextView txtLoteryName;

  @NonNull
  public final TextView txtNumber;

  @NonNull
  public final TextView txtOpenCloseTime;

  @NonNull
  public final TextView txtStatus;

  protected RowHomeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnPlay,
      TextView txtLoteryName,
      TextView txtNumber,
      TextView txtOpenCloseTime,
      TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.txtLoteryName = txtLoteryName;
    this.txtNumber = txtNumber;
    this.txtOpenCloseTime = txtOpenCloseTime;
    this.txtStatus = txtStatus;
  }
}
