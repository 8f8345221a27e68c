package com.norsazo.nixcolorscanner;

import com.norsazo.nixcolorscanner.model.ColorMatch;

import java.util.function.ToDoubleFunction;

/**
 * Sort key of a scan result: its delta E, so the closest match comes first.
 */
public final class ProfileTapListener implements ToDoubleFunction<ColorMatch> {
   @Override
   public final double applyAsDouble(ColorMatch match) {
      // Used as an ascending sort key, so the nearest colour comes first.
      return match.deltaE;
   }
}
