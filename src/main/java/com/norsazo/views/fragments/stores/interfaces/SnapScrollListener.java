/*
 * Tracks which store card a StoreSnapHelper snaps to while a RecyclerView scrolls, and publishes
 * that store on StoreEventBus's selectedStore when the snapped position changes. notifySnappedItem
 * runs on scroll events while the stored scrollState is 0 (idle), and on a change to idle when the
 * stored state is 1 (dragging).
 */
package com.norsazo.views.fragments.stores.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.views.fragments.stores.StoreCardInfoFragment;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper;
import com.norsazo.views.fragments.stores.helpers.StoreSnapHelper.OnSnapListener;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

  /**
   * Starts at -1, meaning nothing snapped, so the first valid snap counts as a change and
   * publishes.
   */
  public int lastSnapPosition;
  public StoreSnapHelper snapHelper;
  public OnSnapListener snapListener;
  public int scrollState;

  public SnapScrollListener(final StoreSnapHelper snapHelper, final OnSnapListener snapListener) {
    this.lastSnapPosition = -1;
    this.snapHelper = snapHelper;
    this.snapListener = snapListener;
    this.scrollState = 0;
  }

  public final void notifySnappedItem(final RecyclerView recyclerView) {
    final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    View snapView;
    final int snapPosition;
    // With no layout manager or no snap view the position becomes -1; nothing is published, and
    // the next valid snap publishes again.
    if (layoutManager != null && (snapView = this.snapHelper.findSnapView(layoutManager)) != null) {
      snapPosition = layoutManager.getPosition(snapView);
    } else {
      snapPosition = -1;
    }
    final boolean changed = this.lastSnapPosition != snapPosition;
    if (changed && this.snapListener != null) {
      // The listener must be a StoreCardInfoFragment, or this cast fails.
      final StoreCardInfoFragment fragment = (StoreCardInfoFragment) this.snapListener;
      // Positions outside the fragment's store list publish nothing, even though they are
      // recorded.
      if (snapPosition > -1 && snapPosition < fragment.stores3.size()) {
        final Store store = fragment.stores3.get(snapPosition);
        StoreEventBus.getInstance().selectedStore.onNext(store);
      }
    }
    // Recorded even when nothing was published, so repeating the same position stays silent.
    this.lastSnapPosition = snapPosition;
  }

  @Override
  public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
    super.onScrollStateChanged(recyclerView, n);
    if (this.scrollState == 1 && n == 0) {
      this.notifySnappedItem(recyclerView);
    }
  }

  @Override
  public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
    super.onScrolled(recyclerView, n, n2);
    if (this.scrollState == 0) {
      this.notifySnappedItem(recyclerView);
    }
  }
}
