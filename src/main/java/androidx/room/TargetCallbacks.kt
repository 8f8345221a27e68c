/*
 * One object stands in for many screen callbacks. target is the screen, view model or data it acts
 * on, and kind picks the branch in accept and apply. accept takes values from RxJava
 * subscriptions, pushes them into fragment state or views, and often ends by asking the fragment
 * to reload. apply maps an emitted list into the next Observable or list. onStoresLoaded ignores
 * kind and feeds the map screen. Because one instance can be handed out as Function, Consumer or
 * store list callback, its kind must match the target type on whichever path calls it.
 */
package androidx.room

import android.database.Cursor
import android.text.Editable
import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import app.consent.ConsentLogHelper
import com.norsazo.entity.colors.Group
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.entity.stores.Store
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.AppUtils
import com.norsazo.utils.orderhistory.OrderHistoryPagingSource
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge
import com.norsazo.viewmodels.fragmentviewmodel.ProductResultsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel
import com.norsazo.views.ColourHolderView
import com.norsazo.views.fragments.InspirationDetailFragment
import com.norsazo.views.fragments.colours.MyColorsFragment
import com.norsazo.views.fragments.login.SignUpCallback
import com.norsazo.views.fragments.multicollection.FamilyCollectionFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myideas.NewProjectFragment
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.products.MyProductsFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.MapActionObserver
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ScheduledFuture

// Shared callback whose behaviour is selected by [kind].
class TargetCallbacks(@JvmField val target: Any?, val kind: Int) : io.reactivex.functions.Function<Any?, Any?>, StoreListCallback, io.reactivex.functions.Consumer<Any?> {


    /**
     * The [kind] values 0 to 13 each expect their own target type. Any other value falls through
     * to ShoppingCartFragment.
     */
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 reaches the sign-up screen through the bridge's view. result is never
                // read, so any emission triggers the busy state.
                val signUpCallback = (target as LoginCallbackBridge).view as SignUpCallback
                val fragment = signUpCallback.fragment
                // Input is disabled before the spinner is shown, so the form cannot be resubmitted
                // while sign-up runs.
                fragment.updateSignUpButton(false)
                signUpCallback.fragment.binding.containerLayout.visibility = View.VISIBLE
            }
            4 -> {
                val inspirationDetailFragment = target as InspirationDetailFragment
                val list = result as List<TrendsSubCollection?>
                // Null entries and entries without colours are skipped. Each remaining entry adds
                // one five-column swatch block.
                for (trendsSubCollection in list) {
                    if (trendsSubCollection != null && trendsSubCollection.colours != null) {
                        val colourHolderView = ColourHolderView(inspirationDetailFragment.context)
                        colourHolderView.setColumnSpanCount(5)
                        colourHolderView.populate(inspirationDetailFragment, trendsSubCollection.name, trendsSubCollection.colours)
                        // A null or empty name hides the header instead of showing a blank title.
                        if (trendsSubCollection.name == null || trendsSubCollection.name.isEmpty()) {
                            colourHolderView.binding.emptyText.visibility = View.GONE
                        }
                        // Blocks are appended in list order below whatever colorLayout already
                        // holds. Nothing is removed first, so a second emission adds a second set.
                        inspirationDetailFragment.binding.colorLayout.addView(colourHolderView)
                    }
                }
            }
            5 -> {
                // The collected colours list is replaced before filling, so each emission starts
                // empty; a null result still clears it and reloads.
                val myColorsFragment = target as MyColorsFragment
                val list2 = result as List<ProductsToColorFamily?>?
                myColorsFragment.allColoursForProduct = ArrayList<Any?>()
                if (list2 != null) {
                    for (productsToColorFamily in list2) {
                        if (productsToColorFamily != null && productsToColorFamily.colours != null) {
                            myColorsFragment.allColoursForProduct.addAll(productsToColorFamily.colours)
                        }
                    }
                }
                // This runs even when nothing was collected, so the screen refreshes with an empty
                // list.
                myColorsFragment.loadAllIdeaColors()
            }
            6 -> {
                val multiCollectionFragment = target as MultiCollectionFragment
                // A null or empty result does nothing, leaving the previous selection and colours
                // in place.
                val list3 = result as List<ProductsToColorFamily>?
                if (list3 != null && !list3.isEmpty()) {
                    if (list3.size == 1) {
                        // With a single family, that family's colour list becomes the selection
                        // itself, without a copy.
                        multiCollectionFragment.selectedColorUids = list3[0].colours
                        multiCollectionFragment.loadColours(multiCollectionFragment.collectionId, list3[0].colours)
                    } else {
                        // Groups are replaced here, but in kind 7 they are appended to without
                        // being cleared.
                        multiCollectionFragment.groups = ArrayList<Any?>()
                        // Each family's colours are appended in order and duplicates are kept; for
                        // example, families [a, b] and [b, c] give [a, b, b, c].
                        for (productsToColorFamily in list3) {
                            multiCollectionFragment.groups.addAll(productsToColorFamily.colours)
                        }
                        // The cast hands groups itself over as the selection, so later changes to
                        // groups also show in selectedColorUids.
                        multiCollectionFragment.selectedColorUids = multiCollectionFragment.groups as List<String>
                        multiCollectionFragment.loadColours(multiCollectionFragment.collectionId, multiCollectionFragment.selectedColorUids)
                    }
                }
            }
            7 -> {
                val familyCollectionFragment = target as FamilyCollectionFragment
                // A null result throws NullPointerException here, unlike kinds 5 and 6.
                for (group in result as List<Group>) {
                    // For example, a first emission with chips [a, b] and a second with [c] leave
                    // groups as [a, b, c], and loadColours receives all three.
                    familyCollectionFragment.groups.addAll(group.colourChips)
                }
                familyCollectionFragment.selectedColorUids = familyCollectionFragment.groups as List<String>
                familyCollectionFragment.loadColours(familyCollectionFragment.collectionId, familyCollectionFragment.selectedColorUids)
            }
            8 -> {
                val ideaDetailsFragment = target as IdeaDetailsFragment
                // The dialog is dismissed and then unregistered from the consent helper before the
                // details reload.
                ideaDetailsFragment.dialog.dismiss()
                val consentLogHelper = ConsentLogHelper.getInstance()
                consentLogHelper.removeDialog(ideaDetailsFragment.dialog)
                ideaDetailsFragment.loadIdeaDetails()
            }
            // Kinds 9, 11 and 12 hand off to static methods on the fragment class, passing the
            // fragment as the first argument.
            9 -> NewProjectFragment.deliverResult(target as NewProjectFragment, result as MyIdeaName)
            // Kinds 10 and 13, and any kind not listed, only show a progress bar and ignore
            // result.
            10 -> (target as PaintEstimateFragment).binding.toolbar.progressBar.visibility = View.VISIBLE
            // The cast to List<Nothing> is unchecked, so element types are not verified here; a
            // value that is not a List still throws ClassCastException.
            11 -> MyProductsFragment.showMyProducts(target as MyProductsFragment, result as List<Nothing>)
            12 -> ProductListFragment.applyProducts(target as ProductListFragment, result as List<Nothing>)
            13 -> {
                val deliveryOptionsFragment = target as DeliveryOptionsFragment
                deliveryOptionsFragment.binding.includedLayout.progressBar.visibility = View.VISIBLE
            }
            else -> (target as ShoppingCartFragment).binding.headerBinding.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Kind 5 builds the trends model; any other kind maps the search results.
     */
    override fun apply(result: Any): Any? {
        // Kind 5 expects target to be the TrendsCollection itself, as TargetHandlers.apply builds
        // it for each collection, and result to be that collection's sub-collection list. Any
        // other kind expects a ProductResultsViewModel and returns its mapping directly, with no
        // Observable around it.
        when (kind) {
            5 -> {
                val trendsCollection = target as TrendsCollection
                val list = result as List<*>
                // Only the first sub-collection is used. An empty list gives a model built from
                // the collection alone.
                if (list.size > 0) {
                    val inspirationModelWithColourList = InspirationModelWithColourList()
                    inspirationModelWithColourList.setTrendsSubCollection(list[0] as TrendsSubCollection)
                    inspirationModelWithColourList.setTrendsCollection(trendsCollection)
                    inspirationModelWithColourList.setTrendsCollectionColorId(trendsCollection.colorCollectionId)
                    // Colours are set only when the sub-collection actually has some.
                    if (!AppUtils.isCollectionEmpty((list[0] as TrendsSubCollection).colours)) {
                        inspirationModelWithColourList.setListOfColours((list[0] as TrendsSubCollection).colours)
                    }
                    // Both kind 5 paths wrap the model in Observable.just, which the flatMap in
                    // TargetHandlers needs. Each sub-collection list therefore yields exactly one
                    // model.
                    return io.reactivex.Observable.just(inspirationModelWithColourList)
                }
                return io.reactivex.Observable.just(InspirationModelWithColourList(trendsCollection))
            }
            else -> return ProductResultsViewModel.mapToArrayList(target as ProductResultsViewModel, result as List<*>)
        }
    }

    override fun onStoresLoaded(list: MutableList<Store>?) {
        // owner is the map screen behind the observer. kind plays no part here, so any instance
        // whose target is a MapActionObserver works.
        val mapFragment = (target as MapActionObserver).owner
        // The stores must be assigned before initMap, which uses them.
        mapFragment.stores2 = list
        // initMap also runs for a null list, which is stored unchanged.
        mapFragment.initMap()
    }
}
