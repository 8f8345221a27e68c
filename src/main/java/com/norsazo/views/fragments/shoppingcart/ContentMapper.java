/*
 * Maps an incoming translation key string to an Observable that emits a single AnalyticsEvent. The
 * event's content id is built from the stored contentKey and the incoming string, and the stored
 * quantity is passed as its second argument. The flag handed to buildContentId is true only when
 * AppUtils reports the incoming string as non-empty.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.utils.AppUtils;

public final class ContentMapper implements io.reactivex.functions.Function {
  public final String contentKey;
  public final int quantity;

  public ContentMapper(String contentKey, int quantity) {
    this.contentKey = contentKey;
    this.quantity = quantity;
  }

  @Override
  public final Object apply(Object obj) {
    String cartNumber = this.contentKey;
    int variantId = this.quantity;
    String translationKey = (String) obj;
    return io.reactivex.Observable.just(new AnalyticsManager.AnalyticsEvent(AnalyticsManager.buildContentId(cartNumber, translationKey, !AppUtils.isStringEmpty(translationKey)), variantId));
  }
}
