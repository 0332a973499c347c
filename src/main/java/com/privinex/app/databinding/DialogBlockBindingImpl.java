/*
 * Turns an inflated dialog_block view tree into a binding with typed references to five views. A
 * static table maps each view id to a slot, and mapBindings fills a six-slot array from it. The
 * private constructor casts the slots and hands them to the parent, keeping slot 0, the CardView
 * root, for itself. With no variables or expressions, binding only clears a dirty flag.
 */
package com.privinex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;

/**
 * Concrete binding for dialog_block, with no variables or expressions.
 */
public class DialogBlockBindingImpl extends DialogBlockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets no included-layout table.
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 5 are the views with ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatsapp, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.layoutPlaceholder, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogBlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six covers slot 0 for the root and slots 1 to 5 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 5, 2, 3, 4, 1: btnOk, imgClose, layoutPlaceholder,
        // title, whatsapp. Each cast must match the view type in the layout, or construction
        // throws a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[4]
            , (com.privinex.app.custom.CustomTextViewBold) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables: nothing to assign.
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
            // No expressions: only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
