/*
 * Binds a pager-based layout with a slider layout, a bottom container and a skip text, and passes
 * all four mapped views to OpeningAnimationBaseBinding. mapBindings fills five slots from
 * viewIdIndex. The private constructor hands them to the base, tags the root with this binding and
 * calls invalidateAll. invalidateAll sets dirtyFlags to 1 and requests a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

/**
 * Binding for the opening animation layout; the view with id bottom_container is stored as bottomContainer.
 */
public final class OpeningAnimationBinding extends OpeningAnimationBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        // Slots 1 to 4; slot 0 is reserved for the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.opening_animation_view_pager, 1);
        viewIdIndex.put(R.id.opening_animation_slider_layout, 2);
        viewIdIndex.put(R.id.bottom_container, 3);
        viewIdIndex.put(R.id.opening_animation_skip_textview, 4);
    }

    public long dirtyFlags;

    public OpeningAnimationBinding(View view, DataBindingComponent bindingComponent) {
        // 5 covers the root slot plus the four ids, whose highest slot is 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private OpeningAnimationBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // The view with id bottom_container at slot 3 becomes bottomContainer.
        super(bindingComponent, view, (LinearLayout) binds[3], (SimpleTextView) binds[4], (LinearLayout) binds[2], (ViewPager) binds[1]);

        dirtyFlags = -1L;

        // Bottom container view; cast to check its type.
        LinearLayout bottomLayout = (LinearLayout) binds[3];

        // Clears the root's tag before the binding tag is set.
        view.setTag(null);
        // The dataBinding tag is how the library maps the root view back to this binding.
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings()  {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final  boolean hasPendingBindings()  {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final  void invalidateAll()  {

        synchronized(this) {

            dirtyFlags = 1L;
        }
        requestRebind();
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
