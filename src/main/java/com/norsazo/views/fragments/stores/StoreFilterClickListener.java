/*
 * Click handler whose behaviour is fixed by the mode passed to its constructor. Mode 0 toggles the
 * checkbox in the clicked filter row, and any other mode publishes "STORE_FINDER_LIST" on the
 * searchQuery stream.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.adyen.threeds2.R;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

public final class StoreFilterClickListener implements View.OnClickListener {
  public final int mode;

  public StoreFilterClickListener(final int id) {
    mode = id;
  }

  @Override
  public void onClick(View v) {
    switch (mode) {
      case 0:
        AppCompatCheckBox checkBox;
        // A SimpleTextView label sits inside the row, so the checkbox is looked up from the
        // label's parent.
        if (v instanceof SimpleTextView) {
          View view = (View) v.getParent();
          checkBox = view.findViewById(R.id.checkbox);
        } else {
          checkBox = v.findViewById(R.id.checkbox);
        }
        // Changing the checked state fires the checkbox's change listener, which in
        // StoreFilterFragment updates the selection.
        if (checkBox.isChecked()) {
          checkBox.setChecked(false);
        } else {
          checkBox.setChecked(true);
        }
        break;

      default:
        StoreEventBus.getInstance().searchQuery.onNext("STORE_FINDER_LIST");
    }
  }
}
