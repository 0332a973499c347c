/*
 * Holds direct references to the six home-layout views that code reads, so a fragment reaches them
 * without findViewById. FragmentHomeBindingImpl finds the views once and passes them to the
 * protected constructor, which stores them in final fields that never change afterwards.
 */
package com.privinex.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for fragment_home, the home screen: admin number, jackpot and starline entries, and the
 * refreshable market list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View header;

  @NonNull
  public final View llMumbaiJackpot;

  @NonNull
  public final View llStarLine;

  @NonNull
  public final SwipeRefreshLayout mySwipeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtAdminMobile;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View header,
      View llMumbaiJackpot,
      View llStarLine,
      SwipeRefreshLayout mySwipeRefreshLayout,
      RecyclerView recyclerView,
      TextView txtAdminMobile) {
    // The parent must receive the binding component, root and observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llMumbaiJackpot = llMumbaiJackpot;
    this.llStarLine = llStarLine;
    this.mySwipeRefreshLayout = mySwipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.txtAdminMobile = txtAdminMobile;
  }
}
