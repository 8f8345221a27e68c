/*
 * Adapts three different callbacks to an RxJava Action, picking one by caseId and casting target
 * to the type that branch expects. Case 0 ends a data transaction on a MarketDataProcessor. Case 1
 * shows the product deep-link error on MainActivity. Any other id reports a store search from
 * StoreFinderFragment.
 */
package com.norsazo.datamigrators;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.StoreFinderFragment;

import io.reactivex.functions.Action;

public final class ActionRunnable implements Action {
    public final int caseId;
    public final Object target;

    /**
     * target must be the type that caseId's branch casts it to; otherwise run throws
     * ClassCastException.
     */
    public ActionRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Ids other than 0 and 1 are not rejected; they all fall to the store-search branch.
        switch (this.caseId) {
            case 0:
                ((MarketDataProcessor) this.target).endDataTransaction();
                return;
            case 1:
                MainActivity activity = (MainActivity) this.target;
                io.reactivex.disposables.CompositeDisposable disposable = MainActivity.sessionDisposables;
                // Moves the UI to menu item 1 and tab 2, with no extra argument, before showing
                // the translated error in a dialog.
                activity.selectMenuItem(1);
                activity.switchTab(2, null);
                activity.showMessageDialog(androidx.appcompat.TranslationHelper.getTranslation(activity, "errormessages_deeplink_product"));
                return;
            default:
                StoreFinderFragment storeFragment = (StoreFinderFragment) this.target;
                int i = StoreFinderFragment.ZERO_VALUE;
                // getActivity returns null once the fragment is detached, which the check below
                // handles.
                MainActivity mainActivity = (MainActivity) storeFragment.getActivity();
                // The feedback event is sent only while the fragment is attached to an activity
                // and feedback is enabled.
                if (mainActivity != null && storeFragment.connectionChecker.isFeedbackEnabled()) {
                    mainActivity.lorrovia.sendEvent("storeSearch");
                    return;
                }
                return;
        }
    }
}
