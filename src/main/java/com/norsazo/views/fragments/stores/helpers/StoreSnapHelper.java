/*
 * PagerSnapHelper subtype with no added behavior, plus an empty listener interface.
 */
package com.norsazo.views.fragments.stores.helpers;

import androidx.recyclerview.widget.PagerSnapHelper;

public final class StoreSnapHelper extends PagerSnapHelper {


  public interface OnSnapListener {

  }
}
