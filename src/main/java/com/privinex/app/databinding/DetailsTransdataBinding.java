/*
 * Holds typed references to the fourteen views with ids in the details_transdata layout. It also
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.details_transdata. A subclass then fills the final fields through the protected
 * constructor. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), so callers only choose between inflating with a parent,
 * inflating without one, or binding an existing view.
 */
package com.privinex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextViewBold;
import com.privinex.app.custom.CustomTextViewMedium;

public abstract class DetailsTransdataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llDigit;

  @NonNull
  public final LinearLayout llGameType;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final CustomTextViewMedium txtAmount;

  @NonNull
  public final CustomTextViewMedium txtBalance;

  @NonNull
  public final CustomTextViewMedium txtDigit;

  @NonNull
  public final CustomTextViewMedium txtGameType;

  @NonNull
  public final CustomTextViewMedium txtPlayOn;

  @NonNull
  public final CustomTextViewMedium txtResult;

  @NonNull
  public final CustomTextViewMedium txtStatusType;

  @NonNull
  public final CustomTextViewBold txtTransactionHist;

  @NonNull
  public final CustomTextViewMedium txtTransactionID;

  @NonNull
  public final CustomTextViewMedium txtTransactionType;

  /**
   * Fields are assigned by position, and ten parameters share the type CustomTextViewMedium, so
   * swapping two of them still compiles but points each field at the other's view.
   */
  protected DetailsTransdataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBalance, LinearLayout llDigit, LinearLayout llGameType,
      LinearLayout llStatus, CustomTextViewMedium txtAmount, CustomTextViewMedium txtBalance,
      CustomTextViewMedium txtDigit, CustomTextViewMedium txtGameType,
      CustomTextViewMedium txtPlayOn, CustomTextViewMedium txtResult,
      CustomTextViewMedium txtStatusType, CustomTextViewBold txtTransactionHist,
      CustomTextViewMedium txtTransactionID, CustomTextViewMedium txtTransactionType) {
    // _localFieldCount tells the base class how many observable fields to track;
    // DetailsTransdataBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBalance = llBalance;
    this.llDigit = llDigit;
    this.llGameType = llGameType;
    this.llStatus = llStatus;
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtDigit = txtDigit;
    this.txtGameType = txtGameType;
    this.txtPlayOn = txtPlayOn;
    this.txtResult = txtResult;
    this.txtStatusType = txtStatusType;
    this.txtTransactionHist = txtTransactionHist;
    this.txtTransactionID = txtTransactionID;
    this.txtTransactionType = txtTransactionType;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters for the layout's top view.
   */
  @NonNull
  public static DetailsTransdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsTransdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route ends here, so the layout id is always details_transdata whichever
    // overload is called.
    return ViewDataBinding.<DetailsTransdataBinding>inflateInternal(inflater, R.layout.details_transdata, root, attachToRoot, component);
  }

  /**
   * With no parent, the top view's layout attributes are not resolved against a container until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static DetailsTransdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsTransdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailsTransdataBinding>inflateInternal(inflater, R.layout.details_transdata, null, false, component);
  }

  /**
   * Wraps a view already inflated from details_transdata instead of inflating a new one.
   */
  public static DetailsTransdataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsTransdataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding; the layout id passed decides which binding is
    // built, and the cast narrows the result to this type.
    return (DetailsTransdataBinding)bind(component, view, R.layout.details_transdata);
  }
}
