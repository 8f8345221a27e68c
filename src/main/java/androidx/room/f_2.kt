package androidx.room

import android.database.Cursor
import android.text.Editable
import android.view.View
import androidx.sqlite.db.SupportSQLiteDatabase
import app.consent.ConsentLogHelper
import com.adyen.checkout.card.CardView
import com.adyen.checkout.card.ui.AddressFormInput
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.norsazo.entity.colors.Group
import com.norsazo.entity.colors.TrendsCollection
import com.norsazo.entity.colors.TrendsSubCollection
import com.norsazo.entity.myidea.MyIdeaName
import com.norsazo.entity.productstocolor.ProductsToColorFamily
import com.norsazo.model.InspirationModelWithColourList
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart
import com.norsazo.utils.AppUtils
import com.norsazo.utils.NetworkUtils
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
import com.norsazo.views.fragments.stores.helpers.StoreMapHelper
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ScheduledFuture

// Shared callback whose behaviour is selected by [kind].
class f_2(val target: Any?, val kind: Int) : androidx.arch.core.util.Function<Any?, Any?>, AdyenTextInputEditText.b_2, io.reactivex.functions.e<Any?, Any?>, StoreListCallback, StoreMapHelper.OnSnapListener, com.facebook.login.p.c_2, com.google.android.datatransport.runtime.scheduling.persistence.n.a_2<Any?, Any?>, com.google.android.gms.tasks.c_2<Any?>, com.google.android.gms.tasks.g<Any?, Any?>, com.google.android.gms.tasks.e<Any?>, io.reactivex.functions.c_2<Any?> {

    /**
     * Starts a topic sync only when auto-init resolves to enabled, the subscriber's token source
     * returns non-null, and no sync is already scheduled.
     */
    override fun a(o1: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = o1 as com.google.firebase.messaging.e0
        val autoInit = messaging.g
        // Reads the auto-init flag under its own lock. If the explicit setting c is null, the
        // value from messaging.a is used instead.
        val enabled = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: messaging.a.g()
        }
        if (enabled && subscriber.h.a() != null) {
            // The scheduled flag is read under the subscriber's lock so it is not read mid-update.
            // The request is made with a zero delay.
            val syncScheduled = synchronized(subscriber) {
                subscriber.g
            }
            if (!syncScheduled) {
                subscriber.f(0L)
            }
        }
    }

    /**
     * The [kind] values 0 to 13 each expect their own target type. Any other value falls through
     * to ShoppingCartFragment.
     */
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                val signUpCallback = (target as LoginCallbackBridge).callback as SignUpCallback
                val fragment = signUpCallback.fragment
                // Input is disabled before the spinner is shown, so the form cannot be resubmitted
                // while sign-up runs.
                fragment.setInputEnabled(false)
                signUpCallback.fragment.binding.progressBar.visibility = View.VISIBLE
            }
            1 -> (target as NetworkUtils.CustomClassCallback).onFailure()
            2 -> (target as OrderHistoryPagingSource).callback.onLoadStarted()
            3 -> {
                val shoppingCartViewModel = target as ShoppingCartViewModel
                val shoppingCart = result as ShoppingCart
                // The cart is saved first and then published on the event bus, so subscribers see
                // the cart that was just saved.
                shoppingCartViewModel.saveCart(shoppingCart)
                StoreEventBus.getInstance().cartSubject.publish(shoppingCart)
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
                            colourHolderView.binding.headerTitle.visibility = View.GONE
                        }
                        inspirationDetailFragment.binding.coloursContainer.addView(colourHolderView)
                    }
                }
            }
            5 -> {
                val myColorsFragment = target as MyColorsFragment
                val list2 = result as List<ProductsToColorFamily?>?
                myColorsFragment.allColoursForProduct = ArrayList()
                if (list2 != null) {
                    for (productsToColorFamily in list2) {
                        if (productsToColorFamily != null && productsToColorFamily.colours != null) {
                            myColorsFragment.allColoursForProduct.addAll(productsToColorFamily.colours)
                        }
                    }
                }
                myColorsFragment.loadAllIdeaColors()
            }
            6 -> {
                val multiCollectionFragment = target as MultiCollectionFragment
                val list3 = result as List<ProductsToColorFamily>?
                if (list3 != null && !list3.isEmpty()) {
                    if (list3.size == 1) {
                        multiCollectionFragment.selectedColorUids = list3[0].colours
                        multiCollectionFragment.loadColours(multiCollectionFragment.collectionId, list3[0].colours)
                    } else {
                        // Groups are replaced here, but in kind 7 they are appended to without
                        // being cleared.
                        multiCollectionFragment.groups = ArrayList()
                        for (productsToColorFamily in list3) {
                            multiCollectionFragment.groups.addAll(productsToColorFamily.colours)
                        }
                        multiCollectionFragment.selectedColorUids = multiCollectionFragment.groups
                        multiCollectionFragment.loadColours(multiCollectionFragment.collectionId, multiCollectionFragment.selectedColorUids)
                    }
                }
            }
            7 -> {
                val familyCollectionFragment = target as FamilyCollectionFragment
                // A null result throws NullPointerException here, unlike kinds 5 and 6.
                for (group in result as List<Group>) {
                    familyCollectionFragment.groups.addAll(group.colourChips)
                }
                familyCollectionFragment.selectedColorUids = familyCollectionFragment.groups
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
            9 -> NewProjectFragment.deliverResult(target as NewProjectFragment, result as MyIdeaName)
            10 -> (target as PaintEstimateFragment).binding.loadingLayout.progressBar.visibility = View.VISIBLE
            11 -> MyProductsFragment.showMyProducts(target as MyProductsFragment, result as List<*>)
            12 -> ProductListFragment.applyProducts(target as ProductListFragment, result as List<*>)
            13 -> {
                val deliveryOptionsFragment = target as DeliveryOptionsFragment
                deliveryOptionsFragment.binding.loadingLayout.progressBar.visibility = View.VISIBLE
            }
            else -> (target as ShoppingCartFragment).binding.loadingLayout.progressBar.visibility = View.VISIBLE
        }
    }

    /**
     * Only kinds 0, 5 and 6 are named here. Every other value runs the cursor-grouping branch.
     */
    override fun apply(result: Any?): Any? {
        when (kind) {
            0 -> {
                (result as SupportSQLiteDatabase).execSQL(target as String)
                return null
            }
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
                    return io.reactivex.h_2.c(inspirationModelWithColourList)
                }
                return io.reactivex.h_2.c(InspirationModelWithColourList(trendsCollection))
            }
            6 -> return ProductResultsViewModel.mapToArrayList(target as ProductResultsViewModel, result as List<*>)
            else -> {
                // Groups the rows by the long in column 0, adding one pair of columns 1 and 2 per
                // row. For example, rows (7,a,b), (7,c,d) and (9,e,f) give 7 → {(a,b), (c,d)} and
                // 9 → {(e,f)}. The cursor is read to the end but not closed here.
                val map = target as MutableMap<Long, MutableSet<Any?>?>
                val rowSet = result as Cursor
                while (rowSet.moveToNext()) {
                    val contextId = rowSet.getLong(0)
                    var set = map[contextId]
                    if (set == null) {
                        // The set is created on the first row seen for each id. Repeated pairs
                        // collapse because this is a HashSet.
                        set = HashSet()
                        map[contextId] = set
                    }
                    set.add(com.google.android.datatransport.runtime.scheduling.persistence.n.b_2(rowSet.getString(1), rowSet.getString(2)))
                }
                return null
            }
        }
    }

    override fun onStoresLoaded(list: List<*>?) {
        val mapFragment = (target as MapActionObserver).owner
        // The stores must be assigned before initMap, which uses them.
        mapFragment.stores2 = list as List<Any?>?
        mapFragment.initMap()
    }

    override fun g(editable: Editable) {
        when (kind) {
            1 -> {
                val blikView = target as com.adyen.checkout.blik.f_2
                // The raw value is copied into the input data before it is handed to the
                // component. The error is cleared on every edit.
                blikView.c.a = blikView.e.rawValue
                (blikView.component as com.adyen.checkout.blik.a_2).n(blikView.c)
                blikView.d.error = null
            }
            2 -> {
                val cardView = target as CardView
                val inputData = (cardView.component as com.adyen.checkout.card.h_2).k_3
                // The edited text is stored and the view refreshed before the field error is
                // cleared.
                inputData.g = editable.toString()
                cardView.k()
                cardView.c.p.error = null
            }
            else -> {
                AddressFormInput.h(target as AddressFormInput, editable)
            }
        }
    }

    override fun onComplete(result: com.google.android.gms.tasks.j<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    override fun then(task: com.google.android.gms.tasks.j<Any?>): Any? {
        val taskCompletionSource = target as com.google.android.gms.tasks.k<Any?>
        // Passes the task's outcome on to the completion source, setting either its result or its
        // exception. The exception is asserted non-null when the task is not successful.
        if (task.o()) {
            taskCompletionSource.d(task.k())
        } else {
            taskCompletionSource.c(task.j()!!)
        }
        return null
    }
}
