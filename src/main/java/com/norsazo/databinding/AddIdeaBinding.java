package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class AddIdeaBinding extends AddIdeaBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // The image view takes slot 1 but no field; the size 2 passed to p covers it plus the root.
    viewIdIndex.put(R.id.add_idea_image, 1);
  }

  /**
   * All bits set so the binding starts dirty.
   */
  public long dirtyFlags = -1L;

  public AddIdeaBinding(View view, androidx.databinding.b_2 bindingComponent) {
    super(bindingComponent, view,
        (RelativeLayout) ViewDataBinding.p(bindingComponent, view, 2, null, viewIdIndex)[0] /*container*/
        );
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Schedules the first bind once the root is tagged.
    n();
  }

  @Override
  public final void n() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    q();
  }

  @Override
  public final boolean m() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      // Cleared under the lock shared with n() and m().
      dirtyFlags = 0L;
    }
  }

}
