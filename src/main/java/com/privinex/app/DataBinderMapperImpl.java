/*
 * Connects the app's data-binding layouts to their binding classes for androidx data binding. An
 * R.layout value is first turned into a private index from 1 to 18. The root view's tag, which
 * must equal "layout/<name>_0", then picks the binding class to construct. getLayoutId does the
 * reverse lookup from tag to R.layout value. Layouts not in the table give null or 0, and
 * collectDependencies adds the library's base-adapters mapper alongside this one. Adding a layout
 * means keeping the index constant, INTERNAL_LAYOUT_ID_LOOKUP, the switch and InnerLayoutIdLookup
 * in step.
 */
package com.privinex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.databinding.ActivitySettingsBindingImpl;
import com.privinex.app.databinding.ActivityWebPaymentBindingImpl;
import com.privinex.app.databinding.ActivityWithdrawBindingImpl;
import com.privinex.app.databinding.ChoosePayOptionBindingImpl;
import com.privinex.app.databinding.DetailsTransdataBindingImpl;
import com.privinex.app.databinding.DialogBlockBindingImpl;
import com.privinex.app.databinding.DialogDateListBindingImpl;
import com.privinex.app.databinding.DialogExitBindingImpl;
import com.privinex.app.databinding.DialogGameTypeBindingImpl;
import com.privinex.app.databinding.DialogTypeBindingImpl;
import com.privinex.app.databinding.FragmentHomeBindingImpl;
import com.privinex.app.databinding.GameActivityBindingImpl;
import com.privinex.app.databinding.RowAmountBindingImpl;
import com.privinex.app.databinding.RowDateBindingImpl;
import com.privinex.app.databinding.RowHomeResultBindingImpl;
import com.privinex.app.databinding.ToolbarBindingImpl;
import com.privinex.app.databinding.UpdateLayoutBindingImpl;
import com.privinex.app.databinding.VersionTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYSETTINGS = 1;

  private static final int LAYOUT_ACTIVITYWEBPAYMENT = 2;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 3;

  private static final int LAYOUT_CHOOSEPAYOPTION = 4;

  private static final int LAYOUT_DETAILSTRANSDATA = 5;

  private static final int LAYOUT_DIALOGBLOCK = 6;

  private static final int LAYOUT_DIALOGDATELIST = 7;

  private static final int LAYOUT_DIALOGEXIT = 8;

  private static final int LAYOUT_DIALOGGAMETYPE = 9;

  private static final int LAYOUT_DIALOGTYPE = 10;

  private static final int LAYOUT_FRAGMENTHOME = 11;

  private static final int LAYOUT_GAMEACTIVITY = 12;

  private static final int LAYOUT_ROWAMOUNT = 13;

  private static final int LAYOUT_ROWDATE = 14;

  private static final int LAYOUT_ROWHOMERESULT = 15;

  private static final int LAYOUT_TOOLBAR = 16;

  private static final int LAYOUT_UPDATELAYOUT = 17;

  private static final int LAYOUT_VERSIONTEXT = 18;

  /**
   * The initial capacity of 18 matches the 18 layouts put in the static block, so the array never
   * grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each R.layout value is mapped to exactly one index. A layout missing here is never matched
    // by getDataBinder, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LAYOUT_ACTIVITYWEBPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_pay_option, LAYOUT_CHOOSEPAYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.details_transdata, LAYOUT_DETAILSTRANSDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_block, LAYOUT_DIALOGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_list, LAYOUT_DIALOGDATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_type, LAYOUT_DIALOGGAMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_type, LAYOUT_DIALOGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity, LAYOUT_GAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_amount, LAYOUT_ROWAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_date, LAYOUT_ROWDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_result, LAYOUT_ROWHOMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_layout, LAYOUT_UPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_text, LAYOUT_VERSIONTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The row_date layout gives 14 and goes to its case. An unknown layoutId gives 0, skips the
    // whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a view without a tag throws instead of returning null, so these
      // layouts must be inflated with their binding tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. The matching tag builds that layout's
      // binding over the existing view with the given component, and any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSETTINGS: {
          // Only the exact string "layout/activity_settings_0" matches. A tag differing in any
          // character, including the suffix, goes to the throw below.
          if("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBPAYMENT: {
          if("layout/activity_web_payment_0".equals(tag)) {
            return new ActivityWebPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_CHOOSEPAYOPTION: {
          if("layout/choose_pay_option_0".equals(tag)) {
            return new ChoosePayOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for choose_pay_option is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSTRANSDATA: {
          if("layout/details_transdata_0".equals(tag)) {
            return new DetailsTransdataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_transdata is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLOCK: {
          if("layout/dialog_block_0".equals(tag)) {
            return new DialogBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATELIST: {
          if("layout/dialog_date_list_0".equals(tag)) {
            return new DialogDateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGAMETYPE: {
          if("layout/dialog_game_type_0".equals(tag)) {
            return new DialogGameTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_game_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTYPE: {
          if("layout/dialog_type_0".equals(tag)) {
            return new DialogTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_type is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: fragment_home needs the tag "layout/fragment_home_0"
        // and builds FragmentHomeBindingImpl, otherwise it throws.
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITY: {
          if("layout/game_activity_0".equals(tag)) {
            return new GameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAMOUNT: {
          if("layout/row_amount_0".equals(tag)) {
            return new RowAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDATE: {
          if("layout/row_date_0".equals(tag)) {
            return new RowDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMERESULT: {
          if("layout/row_home_result_0".equals(tag)) {
            return new RowHomeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_UPDATELAYOUT: {
          if("layout/update_layout_0".equals(tag)) {
            return new UpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for update_layout is invalid. Received: " + tag);
        }
        // The switch has no default, but indices 1 to 18 each have a case, so a known layout
        // always returns a binding or throws.
        case  LAYOUT_VERSIONTEXT: {
          if("layout/version_text_0".equals(tag)) {
            return new VersionTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for version_text is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag throws for known layouts. Every
      // path that doesn't throw returns null, so no layout gets a binding built from several root
      // views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // "layout/row_date_0" gives R.layout.row_date. An unknown tag finds no entry, and the null is
    // turned into 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id except 0, which gives "_all", so callers get null
    // for unknown ids.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, the library's base-adapters mapper, built anew on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The lookup tables sit in nested holder classes, so each is filled only when its class is first
   * used, on the first call to convertBrIdToString or getLayoutId.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match the tag strings compared in getDataBinder exactly, or getLayoutId and
     * getDataBinder will disagree about a layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/choose_pay_option_0", R.layout.choose_pay_option);
      sKeys.put("layout/details_transdata_0", R.layout.details_transdata);
      sKeys.put("layout/dialog_block_0", R.layout.dialog_block);
      sKeys.put("layout/dialog_date_list_0", R.layout.dialog_date_list);
      sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
      sKeys.put("layout/dialog_game_type_0", R.layout.dialog_game_type);
      sKeys.put("layout/dialog_type_0", R.layout.dialog_type);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/game_activity_0", R.layout.game_activity);
      sKeys.put("layout/row_amount_0", R.layout.row_amount);
      sKeys.put("layout/row_date_0", R.layout.row_date);
      sKeys.put("layout/row_home_result_0", R.layout.row_home_result);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
      sKeys.put("layout/update_layout_0", R.layout.update_layout);
      sKeys.put("layout/version_text_0", R.layout.version_text);
    }
  }
}
