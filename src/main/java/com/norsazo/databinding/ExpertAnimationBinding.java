/*
 * Binds a pager item layout with an image, a title text and a content text, all three handed to
 * the base constructor. mapBindings fills four slots from viewIdIndex, and the LinearLayout root
 * is untagged and then tagged with this binding. invalidateAll schedules the first pass.
 * executeBindings only resets dirtyFlags, since setVariable and onFieldChange accept nothing.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ExpertAnimationBinding extends OpeningAnimationPagerItemLayoutBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.expert_animation_imageView, 1);
        viewIdIndex.put(R.id.expert_animation_title, 2);
        viewIdIndex.put(R.id.expert_animation_content, 3);
    }

    public long dirtyFlags;

    public ExpertAnimationBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private ExpertAnimationBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Arguments follow the base constructor's order, not slot order: the content view (slot 3)
        // comes first, then the image (slot 1), then the title (slot 2).
        super(bindingComponent, view, (SimpleTextView) binds[3], (ImageView) binds[1], (SimpleTextView) binds[2]);

        dirtyFlags = -1L;

        ((LinearLayout)binds[0]).setTag(null);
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
        // Returning false tells the caller that no variable with this id exists on this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
