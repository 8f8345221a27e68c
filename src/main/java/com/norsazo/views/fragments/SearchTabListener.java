/*
 * Keeps the search pager in step with the tab strip by moving the pager to the tapped tab's
 * position; unselecting or reselecting a tab does nothing. It reads host.binding on each
 * selection, so the host's view must exist at that point.
 */
package com.norsazo.views.fragments;

import com.google.android.material.tabs.TabLayout;

public final class SearchTabListener implements TabLayout.OnTabSelectedListener {

  public final SearchPageFragment host;

  public SearchTabListener(SearchPageFragment host) {
    this.host = host;
  }

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    host.binding.pager.setCurrentItem(tab.getPosition());
  }

  @Override
  public final void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public final void onTabReselected(TabLayout.Tab tab) {

  }
}
