/*
 * Binds a new-project form (close icon, name and description inputs, and a done button). All of
 * these go to NewProjectBindingBase together with the root LinearLayout. There are no variables;
 * invalidateAll sets the dirty flag and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.pro.nl.sikkens.R;

public final class NewProjectBinding extends NewProjectBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so the four ids take slots 1 to 4 and mapBindings is asked for 5.
        sViewsWithIds.put(R.id.close_icon_new_project, 1);
        sViewsWithIds.put(R.id.et_new_project_name, 2);
        sViewsWithIds.put(R.id.et_new_project_description, 3);
        sViewsWithIds.put(R.id.btn_new_project_done, 4);
    }
    public long mDirtyFlags = -1L;
    public NewProjectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private NewProjectBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The name input is slot 2 and the description slot 3, but the parent takes description
        // before name, so the two are swapped relative to their slots. Slot 0 becomes rootLayout.
        super(bindingComponent, root
                ,(SimpleButton) bindings[4],(ImageView) bindings[1],(SimpleEditText) bindings[3],(SimpleEditText) bindings[2]
                ,(LinearLayout) bindings[0]);
        // rootLayout is the same view as the root, so its plain tag is cleared and the binding is
        // stored under the dataBinding key.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
