/*
 * Binds a ConstraintLayout layout with camera and gallery images, two texts, two plain views, and
 * a user image and text; six of the eight mapped views go to InfoItemLayoutBase. The ImageViews at
 * slots 1 and 4 are only type-checked. After mapping, the root tag is cleared, this binding is
 * attached under the dataBinding key, and invalidateAll starts a rebind that only resets
 * dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class PhotoPickerBinding extends InfoItemLayoutBase {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.cameraImageView, 1);
        viewIdIndex.put(R.id.take_photo, 2);
        viewIdIndex.put(R.id.view, 3);
        viewIdIndex.put(R.id.galleryImageView, 4);
        viewIdIndex.put(R.id.existing_photo, 5);
        viewIdIndex.put(R.id.view2, 6);
        viewIdIndex.put(R.id.user_view_image, 7);
        viewIdIndex.put(R.id.user_view_photo, 8);
    }

    public long dirtyFlags;

    public PhotoPickerBinding(View view, DataBindingComponent bindingComponent) {
        // 9 slots: the root and the eight ids, the highest at slot 8.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private PhotoPickerBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Base arguments in order: slot 5 text, slot 2 text, slot 7 image, slot 8 text, then slots
        // 3 and 6 as plain views; for example existing_photo at slot 5 is passed before take_photo
        // at slot 2.
        super(bindingComponent, view, (SimpleTextView) binds[5], (SimpleTextView) binds[2], (ImageView) binds[7], (SimpleTextView) binds[8], (View) binds[3], (View) binds[6]);

        dirtyFlags = -1L;

        // Views without a field; cast only to check their type.
        ImageView cameraImage = (ImageView) binds[1];
        ImageView galleryImage = (ImageView) binds[4];

        ((ConstraintLayout)binds[0]).setTag(null);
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
