/*
 * Binds a LinearLayout-rooted list layout, passing a progress bar, a RecyclerView and a text to
 * InspirationBaseBinding. The private constructor receives the array mapBindings built from
 * viewIdIndex, assigns the three views by slot, tags the root and invalidates once. dirtyFlags,
 * guarded by synchronized(this), is the only state: invalidateAll sets it to 1, hasPendingBindings
 * reads it, and executeBindings resets it to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class InspirationBinding extends InspirationBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.no_inspiration_text_view, 1);
        viewIdIndex.put(R.id.inspiration_progress_bar, 2);
        viewIdIndex.put(R.id.inspiration_recycler_view, 3);
    }

    public long dirtyFlags;

    public InspirationBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private InspirationBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Slot order differs from argument order: slot 2 is the progress bar, slot 3 the
        // RecyclerView and slot 1 the text.
        super(bindingComponent, view, (ProgressBar) binds[2], (RecyclerView) binds[3], (SimpleTextView) binds[1]);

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
        // requestRebind runs after the lock is released, so the flag is already set when the
        // scheduled executeBindings clears it.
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
