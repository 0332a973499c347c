/*
 * Concrete binding for details_transdata. At construction it walks the inflated tree once to
 * collect the fourteen views with ids into an array, hands them to the parent constructor, and
 * tags the root with this binding. The layout declares no variables or expressions, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a flag and never
 * writes to a view.
 */
package com.privinex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;

public class DetailsTransdataBindingImpl extends DetailsTransdataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
        // these slots run from 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTransactionHist, 1);
        sViewsWithIds.put(R.id.txtPlayOn, 2);
        sViewsWithIds.put(R.id.llDigit, 3);
        sViewsWithIds.put(R.id.txtDigit, 4);
        sViewsWithIds.put(R.id.llGameType, 5);
        sViewsWithIds.put(R.id.txtGameType, 6);
        sViewsWithIds.put(R.id.txtAmount, 7);
        sViewsWithIds.put(R.id.llBalance, 8);
        sViewsWithIds.put(R.id.txtBalance, 9);
        sViewsWithIds.put(R.id.txtTransactionID, 10);
        sViewsWithIds.put(R.id.txtTransactionType, 11);
        sViewsWithIds.put(R.id.llStatus, 12);
        sViewsWithIds.put(R.id.txtStatusType, 13);
        sViewsWithIds.put(R.id.txtResult, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DetailsTransdataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root slot plus the fourteen ids mapped above, so every slot
        // value put above must stay below 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DetailsTransdataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is bound; each cast reads the slot
        // mapped above, for example llBalance from slot 8 because R.id.llBalance was put with 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[7]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[9]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[4]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[6]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[2]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[14]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[13]
            , (com.privinex.app.custom.CustomTextViewBold) bindings[1]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[10]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag once mapping is done; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the pass, so several invalidations before it runs lead to a single
        // executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set without storing anything, since the layout declares
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
