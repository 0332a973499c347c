/*
 * Concrete dialog_game_type binding. In one walk of the tree, the constructor maps the ten views
 * with ids and the CardView root into an eleven-slot array. It passes the ten to the parent
 * constructor in its parameter order and tags the root with this binding. The layout has no
 * variables, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear one
 * dirty bit.
 */
package com.privinex.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privinex.app.R;

public class DialogGameTypeBindingImpl extends DialogGameTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the order the ids are listed; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whatsapp, 1);
        sViewsWithIds.put(R.id.imageClose, 2);
        sViewsWithIds.put(R.id.llParent, 3);
        sViewsWithIds.put(R.id.llOpen, 4);
        sViewsWithIds.put(R.id.imgOpen, 5);
        sViewsWithIds.put(R.id.txtOpen, 6);
        sViewsWithIds.put(R.id.llClosed, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
        sViewsWithIds.put(R.id.txtClosed, 9);
        sViewsWithIds.put(R.id.bidType, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogGameTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus ten ids; the highest slot used is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogGameTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two close images differ: imageClose comes from slot 2 and imgClose from slot 8,
        // matching the puts above, and reversing them would swap the fields without a compile
        // error.
        super(bindingComponent, root, 0
            , (com.privinex.app.custom.CustomTextViewBold) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[9]
            , (com.privinex.app.custom.CustomTextViewMedium) bindings[6]
            , (com.privinex.app.custom.CustomTextViewBold) bindings[1]
            );
        // The root CardView sits in slot 0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The pass is deferred, so repeated calls before it runs still lead to one
        // executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings takes when it clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set; there are no variables to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so the pass ends after zeroing the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
