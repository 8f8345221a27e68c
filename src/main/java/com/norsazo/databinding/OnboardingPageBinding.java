/*
 * Binds one onboarding page laid out in a RelativeLayout and passes its views to
 * OnboardingBaseBinding. viewIdMap puts content_image, content_title, caption_title and nextbtn in
 * slots 1 to 4 of a five-slot array. The private constructor hands slots 3, 1, 2 and 0 to the
 * superclass, clears the root tag through rootLayout and registers the binding on the root.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class OnboardingPageBinding extends OnboardingBaseBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_image, 1);
        viewIdMap.put(R.id.content_title, 2);
        viewIdMap.put(R.id.caption_title, 3);
        viewIdMap.put(R.id.nextbtn, 4);
    }
    public long dirtyFlags = -1L;

    public OnboardingPageBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private OnboardingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nextButton field receives slot 3, the caption_title view. Slot 4 is not passed on,
        // so changing which view backs nextButton means changing this index.
        super(bindingComponent, root, (SimpleTextView) bindings[3], (ImageView) bindings[1], (SimpleTextView) bindings[2], (RelativeLayout) bindings[0]);
        rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
