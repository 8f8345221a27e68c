/*
 * An RxJava Consumer that carries six callbacks behind one class: the constructor stores an index,
 * a target and one argument, and accept casts these and the emitted value to what the chosen
 * branch needs. The branches cover a saved AR visualization, loaded scan colours, and a countdown
 * that fires a ProjectRepository callback. They also register a drawer listener on MainActivity,
 * react to a deleted project and log add-to-cart analytics for each cart entry. Any index above 4
 * takes the last branch.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.util.Pair;

import androidx.drawerlayout.widget.DrawerLayout;

import app.consent.StringBuilderFactory;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.nixcolorscanner.StartNixColorScanFragment;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.activities.DrawerCloseListener;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiActionConsumer implements Consumer {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object target;
    public final /* synthetic */ Object argument;

    public /* synthetic */ MultiActionConsumer(int index, Object obj, Object obj2) {
        this.caseIndex = index;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CameraFragment.runVisualizationSaved((CameraFragment) this.target, (MyIdeaName) this.argument, (Long) obj);
                return;
            case 1:
                StartNixColorScanFragment.onColorsLoaded((StartNixColorScanFragment) this.target, (List) this.argument, (List) obj);
                return;
            case 2:
                // Here the target is a one-element int array used as a mutable counter that anyone
                // holding the same array can see. The callback fires only when the counter is 0 on
                // entry, and every call then decrements it. Starting from 1, the first emission
                // takes it to 0; the second calls onFinished and leaves it at -1.
                final int[] array = (int[]) this.target;
                final ProjectRepository.Callback callback = (ProjectRepository.Callback) this.argument;
                final Boolean bool = (Boolean) obj;
                if (array[0] == 0) {
                    callback.onFinished();
                }
                array[0]--;
                return;
            case 3:
                final MainActivity mainActivity = (MainActivity) this.target;
                final DrawerLayout drawerLayout = (DrawerLayout) this.argument;
                final Bundle bundle = (Bundle) obj;
                final CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.getClass();
                // The emitted Bundle is not acted on here; it is handed, with the drawer and
                // activity, to a new DrawerCloseListener registered on the drawer.
                drawerLayout.addDrawerListener(new DrawerCloseListener(bundle, drawerLayout, mainActivity));
                return;
            case 4:
                final MyIdeasFragment myIdeasFragment = (MyIdeasFragment) this.target;
                final MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) this.argument;
                final Boolean bool2 = (Boolean) obj;
                final int i2 = MyIdeasFragment.INDEX_DEFAULT;
                myIdeasFragment.getClass();
                // After a delete, a translated toast is shown and the deletion is tracked.
                // Favourite colours are then refreshed, and the spaces are loaded again through
                // the view model using the fragment's disposables.
                new CustomToastDialog(myIdeasFragment.getActivity(), androidx.appcompat.TranslationHelper.getTranslation(myIdeasFragment.getContext(), "workspace_projects_deleted")).show();
                MyIdeasFragment.trackProjectDelete(myIdeaCustomClass);
                myIdeasFragment.refreshFavouriteColours();
                myIdeasFragment.viewModel.loadSpaces(myIdeasFragment.requireActivity(), myIdeasFragment, myIdeasFragment.disposables);
                return;
            default:
                final PaintEstimateFragment paintEstimateFragment = (PaintEstimateFragment) this.target;
                final HashMap hashMap = (HashMap) this.argument;
                final ShoppingCart shoppingCart = (ShoppingCart) obj;
                final int i3 = PaintEstimateFragment.ERROR_TAG;
                paintEstimateFragment.getClass();
                // One add_to_cart event is logged per map entry, and each value must be a Pair
                // whose second element is the Integer quantity. Product, colour, price and
                // currency come from the fragment and repeat in every event; for example, entries
                // with quantities 3 and 1 log two events whose quantity strings are "3" and "1".
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    final String productId = paintEstimateFragment.product.getProductId();
                    final String name = paintEstimateFragment.product.getName();
                    final String categoryName = paintEstimateFragment.product.getCategoryName();
                    final int intValue = ((Integer) ((Pair) entry.getValue()).second).intValue();
                    final String fromFriendlyPrice = paintEstimateFragment.product.getFromFriendlyPrice();
                    final Bundle params = StringBuilderFactory.bundleOf("item_id", productId, "item_name", name);
                    params.putString("item_category", categoryName);
                    // item_variant joins colorId and selectedColorName with a pipe; for example,
                    // id 42 and name Blue give "42|Blue".
                    params.putString("item_variant", paintEstimateFragment.colorId + "|" + paintEstimateFragment.selectedColorName);
                    params.putString("quantity", Integer.toString(intValue));
                    params.putString("value", fromFriendlyPrice);
                    params.putString("currency", androidx.appcompat.TranslationHelper.getTranslation(paintEstimateFragment.getContext(), "firebase_currency_text"));
                    // color_type prefers the selected colour name. If that is null or empty, the
                    // selected Color's primary label is used, and an empty string if no Color is
                    // selected either.
                    String str = paintEstimateFragment.selectedColorName;
                    if (str != null && !str.isEmpty()) {
                        str = paintEstimateFragment.selectedColorName;
                    } else {
                        Color color2 = paintEstimateFragment.selectedColor;
                        str = color2 != null ? color2.getPrimaryLabel() : "";
                    }
                    params.putString("color_type", str);
                    AnalyticsTracker.getInstance().logEvent(params, "add_to_cart");
                }
                return;
        }
    }
}
