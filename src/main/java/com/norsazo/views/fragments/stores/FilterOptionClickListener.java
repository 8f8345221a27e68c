/*
 * Click handler that closes the owning fragment's message dialog, then asks it to check the
 * network and load, passing the boolean fixed at construction.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;

public final class FilterOptionClickListener implements View.OnClickListener {
  public final StoreFinderFragment owner;
  public final boolean flag;

  public FilterOptionClickListener(final StoreFinderFragment owner, final boolean flag) {
    this.owner = owner;
    this.flag = flag;
  }

  @Override
  public void onClick(View view) {
    owner.messageDialog.dismissDialog();
    owner.checkNetworkAndLoad(flag);
  }
}
