/*
 * Binds a section whose root RelativeLayout holds seven id-marked views: text views, a
 * RecyclerView and two LinearLayout sections. mapBindings fills eight slots, and the constructor
 * passes all of them to ListContentBaseBinding in that base's parameter order. With no variables
 * or observed fields, rebind passes only clear dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductDetailsBinding2 extends ListContentBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.tv_product_desc_heading_product_details, 1);
        VIEW_IDS.put(R.id.tv_product_description_product_page, 2);
        VIEW_IDS.put(R.id.rv_product_pictograms_list, 3);
        VIEW_IDS.put(R.id.tv_product_datasheets_product_details, 4);
        VIEW_IDS.put(R.id.list_product_document_section, 5);
        VIEW_IDS.put(R.id.tv_key_selling_points_heading, 6);
        VIEW_IDS.put(R.id.list_product_key_selling_points_section, 7);
    }

    public ProductDetailsBinding2(View root, DataBindingComponent bindingComponent) {
        // Eight slots hold the root at 0 plus ids 1 through 7, and every slot is used by the
        // constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ProductDetailsBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The two LinearLayouts (slots 5 and 7) come first, then the root from slot 0. Swapping
        // the two LinearLayout slots would still compile and cast without error but would exchange
        // the sections.
        super(bindingComponent, root, (LinearLayout) bindings[5], (LinearLayout) bindings[7],
                (RelativeLayout) bindings[0], (RecyclerView) bindings[3], (SimpleTextView) bindings[6],
                (SimpleTextView) bindings[4], (SimpleTextView) bindings[1], (SimpleTextView) bindings[2]);

        // relativeLayout is slot 0, the root itself, so its tag is cleared before root.setTag stores
        // the binding.
        this.relativeLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Only this binding's flag is checked; no nested binding is held.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
