package com.norsazo.views.fragments.multicollection;

import android.view.View;

/**
 * Maps the scroll position to a page and selects that page's tab. The first scroll event after a
 * user tab tap is ignored, because that scroll was caused by the tap itself.
 */
public final class TabScrollListener implements View.OnScrollChangeListener {
    public final PagedCollectionFragment fragment;

    @Override

    public final void onScrollChange(final View v, final int x, final int y, final int oX, final int oY) {
        PagedCollectionFragment fragment = this.fragment;

        // A user tab tap has already set currentPage and triggered the scroll, so this event only
        // clears the flag.
        if (!fragment.tabChangedByUser) {
            // page = scrolled rows / rows per page
            int itemCount = fragment.recyclerView.getAdapter().getItemCount();
            if (itemCount == 0) {
                return;
            }
            int rowHeight = fragment.recyclerView.getHeight() / itemCount;
            // Both divisions truncate; for example, a scrollY of 5200 with 50 px rows and pageSize
            // 50 gives 5200 / 50 = 104 rows, and 104 / 50 = page 2.
            int newPage = fragment.binding.scrollView.getScrollY() / rowHeight / fragment.pageSize;

            // pageChangedByScroll is set before select(), so onTabSelected updates the tab style
            // without scrolling back.
            if (newPage != fragment.currentPage) {
                fragment.currentPage = newPage;
                fragment.pageChangedByScroll = true;

                // No tabs are added when there is only one page, so getTabAt can return null and
                // the selection is skipped.
                if (fragment.tabLayout != null && fragment.tabLayout.getTabAt(newPage) != null) {
                    fragment.tabLayout.getTabAt(newPage).select();
                }
            } else
                fragment.pageChangedByScroll = false;
        } else
            fragment.tabChangedByUser = false;
    }

    public TabScrollListener(PagedCollectionFragment fragment) {
        this.fragment = fragment;
    }
}
