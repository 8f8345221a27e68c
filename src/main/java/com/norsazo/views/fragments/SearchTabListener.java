package com.norsazo.views.fragments;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the pager to whichever tab is selected. The other two callbacks do nothing.
 */
public final class SearchTabListener implements TabLayout.d_2 {

  public final SearchPageFragment host;

  public SearchTabListener(SearchPageFragment host) {
    this.host = host;
  }

  @Override
  public final void z(TabLayout.Tab tab) {
    host.binding.pager.setCurrentItem(tab.d);
  }

  @Override
  public final void Y(TabLayout.Tab tab) {

  }

  @Override
  public final void e() {

  }
}
