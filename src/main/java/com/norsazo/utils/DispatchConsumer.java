/*
 * Routes each value an RxJava stream emits to one screen or callback, with the integer kind fixed
 * at construction choosing the branch. Each branch casts target to the type that kind expects and
 * the value to its payload type, so a mismatched target and kind throws ClassCastException at the
 * first emission. In kinds 0 and 6 and the default branch the value is a Disposable, the value a
 * subscribe hook receives, and these only show a progress view as a request starts. The other
 * branches take lists, flags or a retailer response and update the target's views or state.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.adapters.DocumentActionClickListener;
import com.norsazo.entity.colors.Family;
import com.norsazo.model.hatchmodel.HatchResponse;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.ForgotPasswordCallback;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

import java.util.List;

import androidx.core.view.inputmethod.DelegatingCallback;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.norsazo.utils.AccountManager.ResetListener;

public final class DispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept; it is final, so one instance always handles one kind.
     */
    public final int kind;
    /**
     * The receiver the chosen branch acts on; its runtime type must match what that branch casts
     * it to.
     */
    public final Object target;

    public DispatchConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            // The Disposable is not used; only the forgot password fragment, reached through the
            // adapter's listener, gets its progress container shown.
            case 0:
                final ResetListener _this0 = (ResetListener)target;
                final Disposable disposable = (Disposable)t;
                ((ForgotPasswordCallback)((LoginCallbackAdapter)_this0).listener).fragment.binding.progressBarContainer.setVisibility(View.VISIBLE);
                break;
            // The Boolean's value is ignored, so any emission refreshes the main activity's
            // current fragment.
            case 1:
                final DelegatingCallback _this1 = (DelegatingCallback)target;
                final Boolean aBoolean = (Boolean)t;
                ((MainActivity)_this1.delegate).activeFragment.refresh();
                break;
            case 2:
                final MultiCollectionFragment _this2 = (MultiCollectionFragment) target;
                final List families = (List) t;
                // The index is captured with the same fallback as the reset below, so the title
                // and loadFamily use the default when the old value is at or past the list size.
                final int tempPosition = _this2.selectedHueBarIndex < families.size()
                        ? _this2.selectedHueBarIndex : MultiCollectionFragment.DEFAULT_INDEX4;

                // An empty list changes nothing: no title, no hue bars and no group load. Example:
                // with 3 families and selectedHueBarIndex 5, both tempPosition and the stored
                // index become DEFAULT_INDEX4.
                if (!families.isEmpty()) {
                    _this2.setTitleText(((Family) families.get(tempPosition)).getName());
                    int collectionCount = families.size();
                    if (_this2.selectedHueBarIndex >= collectionCount) {
                        _this2.selectedHueBarIndex = MultiCollectionFragment.DEFAULT_INDEX4;
                    }
                    // One hue bar per family is built from its chip's red, green and blue values,
                    // id, position and name, and is added only while getFragmentManager returns
                    // non-null.
                    for (int i = 0; i < collectionCount; i++) {
                        if(_this2.getFragmentManager() != null) {
                            final View view = _this2.createHueBarView(_this2.getLayoutInflater(), ((Family) families.get(i)).getChip().getR(), ((Family) families.get(i)).getChip().getG(), ((Family) families.get(i)).getChip().getB(), ((Family) families.get(i)).getFamilyId(), i, ((Family) families.get(i)).getName(), null);
                            _this2.hueBarContainer.addView(view);
                        }
                    }
                    // The groups of the selected family are loaded after the bars are in place.
                    _this2.loadGroupsForFamily(((Family) families.get(tempPosition)).getFamilyId());
                }
                break;
            // ResultConsumer kind 5 sets isDataReady and calls the same tryLoadIdeas, so both
            // readiness signals reach it in whichever order they arrive.
            case 3:
                final MyIdeasFragment _this3 = (MyIdeasFragment)target;
                final Boolean isSyncComplete = (Boolean)t;
                _this3.isSyncReady = true;
                _this3.tryLoadIdeas();
                break;
            case 4:
                final ProductDetailsFragment _this4 = (ProductDetailsFragment)target;
                final HatchResponse response = (HatchResponse)t;

                // Retailers are shown only for status 200 with a non-empty retailer list;
                // otherwise a view that is not editable falls back to setting up the store
                // locator.
                if ((response.getIceleadsInterface().getStatus() == 200)
                        && !response.getIceleadsInterface().getRetailers().getRetailer().isEmpty()) {
                    final int retailerStatus = response.getIceleadsInterface().getStatus();
                    final List<Retailer> retailers = response.getIceleadsInterface().getRetailers().getRetailer();
                    final Tags tags = response.getIceleadsInterface().getTags();

                    if (retailerStatus == 200) {
                        if (retailers != null && retailers.size() > 0) {
                            // An editable view uses the third layout, whose
                            // DocumentActionClickListener kind 1 gets the retailers and tags;
                            // otherwise the second layout opens the retailer dialog. Both paths
                            // then show the locate-product section.
                            if (_this4.isEditable) {
                                _this4.retailerBinding.thirdLayout.setVisibility(View.VISIBLE);
                                _this4.retailerBinding.thirdLayout.setOnClickListener(
                                        new DocumentActionClickListener(_this4, retailers, tags, 1));
                            } else {
                                _this4.retailerBinding.secondLayout.setVisibility(View.VISIBLE);
                                _this4.retailerBinding.secondLayout.setOnClickListener(v -> {
                                    _this4.showRetailerDialog(retailers, tags);
                                });
                            }
                            _this4.storeLocatorBinding.lyLocateProductDetails.setVisibility(View.VISIBLE);
                        }
                    }
                }else if(!_this4.isEditable){
                    _this4.setupStoreLocator();
                }
                break;
            case 5:
                final ProductFilterFragment _this5 = (ProductFilterFragment) target;
                final List<String> deliveryList = (List<String>) t;
                // Removes the first "both" from the emitted list itself, so the caller's list
                // changes too. Example: ["store", "home", "both"] becomes ["store", "home"] before
                // being set as the "location" options.
                deliveryList.remove("both");
                _this5.setFilterOptions("location", deliveryList);
                break;
            case 6:
                final DeliveryOptionsFragment _this6 = (DeliveryOptionsFragment)target;
                // ViewHideAction kind 2 hides this same progress container.
                final Disposable deliveryDisposable = (Disposable)t;
                _this6.binding.includedLayout.progressContainer.setVisibility(View.VISIBLE);
                break;
            case 8:
                // A profile request starts: the registration callback shows its progress.
                ((AccountManager.RegistrationCallback) target).onFinish();
                break;
            case 9:
                // A password reset request failed: the form is enabled again and the error shown.
                final ForgotPasswordCallback resetCallback = (ForgotPasswordCallback) ((LoginCallbackAdapter) target).listener;
                resetCallback.fragment.setSignInEnabled(true);
                ErrorDialogs.showErrorMessage(resetCallback.fragment.requireContext(), resetCallback.fragment.errorMessage, false);
                break;
            // Every kind without its own case, negative ones included, lands here and needs a
            // PaymentFragment target.
            default:
                final PaymentFragment _this7 = (PaymentFragment)target;
                final Disposable paymentMethodDisposable = (Disposable)t;
                _this7.binding.fullScreenProgressBar.progressContainer.setVisibility(View.VISIBLE);
        }
    }
}
