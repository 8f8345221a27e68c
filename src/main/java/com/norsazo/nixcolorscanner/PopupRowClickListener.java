/*
 * Toggles a popup row's check box when any part of the row is clicked. It finds the box either in
 * the clicked view or through that view's parent.
 */
package com.norsazo.nixcolorscanner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class PopupRowClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      AppCompatCheckBox checkBox;
      // Clicks on a row's text or layout find the check box through the row's parent
      if (!(view instanceof SimpleTextView) && !(view instanceof LinearLayout)) {
         checkBox = view.findViewById(R.id.checkBoxPopup);
      } else {
         checkBox = ((View) view.getParent()).findViewById(R.id.checkBoxPopup);
      }

      if (checkBox != null) {
         View parent = (View)checkBox.getParent();
         checkBox.setEnabled(true);
         // When the row is enabled, this simply flips the box. When the row is disabled, the box
         // is always set to checked.
         checkBox.setChecked(!checkBox.isChecked() || !parent.isEnabled());
      }

   }
}
