/*
 * Binds an idea card: a CardView root with a LinearLayout inside and six sub-layouts located by
 * id, all passed to CardLayoutBinding2. No variables are bound, so the dirty flag set by
 * invalidateAll is the only state executeBindings resets.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class IdeaCardLayout extends CardLayoutBinding2 {
    /**
     * The ids map to slots 2 through 7; slots 0 and 1 hold the CardView and the LinearLayout,
     * which mapBindings fills without this map.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.idea_image_layout, 2);
        viewIdMap.put(R.id.idea_color_layout, 3);
        viewIdMap.put(R.id.idea_product_layout, 4);
        viewIdMap.put(R.id.idea_empty_layout, 5);
        viewIdMap.put(R.id.idea_note_layout, 6);
        viewIdMap.put(R.id.idea_bottom_common, 7);
    }

    public IdeaCardLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight slots cover indices 0 through 7, which is the highest index in the map plus one.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private IdeaCardLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, root, (View) bindings[7], (View) bindings[3], (View) bindings[5],
                (View) bindings[2], (CardView) bindings[0], (View) bindings[6], (View) bindings[4]);
        // ideaCard is the CardView from slot 0; clearing its tag, and then the LinearLayout's,
        // removes the marker used to locate each view during mapping.
        this.ideaCard.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
