/*
 * Once the popup's layout settles, sets labelTwo's text color and its left wireframe icon
 * according to the fragment's isSupported flag. It then unregisters itself, so this work runs a
 * single time.
 */
package com.norsazo.nixcolorscanner;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;

import com.norsazo.pro.nl.sikkens.R;

public final class WatermarkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final NixColorScanResultFragment popup;

   public WatermarkLayoutListener(NixColorScanResultFragment popup) {
      this.popup = popup;
   }

   @Override
   public final void onGlobalLayout() {
      NixColorScanResultFragment current = this.popup;
      int drawableId;
      int textColor;
      if (current.isSupported) {
         drawableId = R.drawable.ic_nix_wireframe_black;
         // -16777216 is opaque black (0xFF000000), and -1 below is opaque white, matching the
         // chosen drawable.
         textColor = -16777216;
      } else {
         drawableId = R.drawable.ic_nix_wireframe_white;
         textColor = -1;
      }

      Drawable drawable = current.context.getDrawable(drawableId);
      this.popup.binding.labelTwo.setTextColor(textColor);
      // setCompoundDrawables uses the bounds already on the drawable, so they are set first to its
      // intrinsic size.
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
      this.popup.binding.labelTwo.setCompoundDrawables(drawable, null, null, null);
      // Removing the listener here stops it from re-running on every later layout pass.
      this.popup.binding.labelTwo.getViewTreeObserver().removeOnGlobalLayoutListener(this);
   }
}
