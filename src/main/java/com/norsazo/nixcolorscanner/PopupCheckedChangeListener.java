/*
 * Keeps the popup's row of check boxes from ending up with nothing selected. Each time a box's
 * checked state changes, the listener counts how many tagged boxes in rowThree are marked
 * selected. It uses the selected flag as the record of the previous choice. The changed box's tag
 * holds its child index in rowThree.
 */
package com.norsazo.nixcolorscanner;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;

public final class PopupCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   public final NixColorScanResultFragment popup;

   public PopupCheckedChangeListener(NixColorScanResultFragment popup) {
      this.popup = popup;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
      int childCount = this.popup.binding.rowThree.getChildCount();
      ArrayList selectedStates = new ArrayList();

      for(int i = 0; i < childCount; ++i) {
         CheckBox rowCheckBox = (CheckBox)this.popup.binding.rowThree.getChildAt(i).findViewById(R.id.checkBoxPopup);
         if (rowCheckBox != null && rowCheckBox.getTag() != null) {
            selectedStates.add(String.valueOf(rowCheckBox.isSelected()));
         }
      }

      // The count is taken before the changed box's selected flag is updated, so it reflects the
      // state before this change.
      long selectedCount = selectedStates.stream().filter(new TrueStringPredicate()).count();
      if (button.getTag() != null && this.popup.binding.rowThree != null) {
         int position = (Integer)button.getTag();
         CheckBox checkBox;
         // Example: if one box is selected and the user unchecks it, none would remain, so that
         // box is forced back to checked and selected.
         if (selectedCount == 1L) {
            // The only selected option stays selected
            checkBox = (CheckBox)this.popup.binding.rowThree.getChildAt(position).findViewById(R.id.checkBoxPopup);
            selectedStates.indexOf("true");
            checkBox.setChecked(true);
            checkBox.setSelected(true);
            return;
         } else {
            checkBox = (CheckBox)this.popup.binding.rowThree.getChildAt(position).findViewById(R.id.checkBoxPopup);
            if (checkBox != null) {
               // Copies the new checked state into the selected flag so the next count sees it.
               checkBox.setSelected(checkBox.isChecked());
               checkBox.setChecked(checkBox.isChecked());
            }
         }
      }

      int defaultRgbMode = NixColorScanResultFragment.DEFAULT_STATE;
   }
}
