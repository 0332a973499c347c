/*
 * Finds the views of update_layout in an inflated tree and hands them to the abstract binding by
 * position. The static table gives each view id an index in the array that mapBindings fills, and
 * the private constructor reads the views back from those indices. A dirty-flag word guarded by
 * synchronized blocks tracks pending rebinds; with no bound expressions, executing bindings only
 * clears it.
 */
package com.privinex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;
import com.privinex.app.custom.CustomTextViewBold;
import com.privinex.app.custom.CustomTextViewMedium;

public class UpdateLayoutBindingImpl extends UpdateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is kept for the root RelativeLayout, so the seven ids take 1 to 7 and
        // mapBindings is asked for an array of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.heading, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgUpdate, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.des, 6);
        sViewsWithIds.put(R.id.btnUpdate, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public UpdateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the index set in the static table; for example R.id.btnUpdate was
        // put at 7, so bindings[7] becomes the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.privinex.app.custom.CustomTextViewBold) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this binding defines, before scheduling a
                // rebind.
                mDirtyFlags = 0x1L;
        }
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
