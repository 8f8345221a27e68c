/*
 * Routes clicks from many screens through one View.OnClickListener: each instance pairs an owner
 * object with a case number, and onClick casts the owner to the type that case expects before
 * acting on it. Most cases only dismiss, show or push a fragment or dialog. Cases 10 and 14 start
 * RxJava queries on the io scheduler and hand their main-thread results to consumer objects built
 * with the owner. Several cases create further listeners from the same family of index-based
 * dispatchers, so one screen's handling can span more than one click.
 */
package app.ui.handlers

import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.consent.ConsentLogHelper
import app.ui.listeners.ClickListener
import app.ui.util.UiUtils
import com.norsazo.adapters.ProductCompareAdapter
import com.norsazo.ar.views.fragments.ArClickListener
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.FragmentConsumer
import com.norsazo.ar.views.fragments.FragmentResultConsumer
import com.norsazo.databinding.ActionImageBinding
import com.norsazo.databinding.CardLayoutBinding
import com.norsazo.entity.productstocolor.ProductsToColorCollection
import com.norsazo.framework.base.CarouselMessageFragment
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.ProductCompareList
import com.norsazo.nixcolorscanner.StartNixColorScanFragment
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.ActivityPermissionHolder
import com.norsazo.utils.ConsumerTask
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.onetrust.OneTrustConsent
import com.norsazo.viewmodels.fragmentviewmodel.CollectionIdMapper
import com.norsazo.views.CollectionBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.login.PasswordResetFragment
import com.norsazo.views.fragments.login.SignUpTermsFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.paintcalculator.PaintEstimateAlertListener as PaintCalculatorClickDispatcher
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.paintcalculator.PaintResultViewHolder
import com.norsazo.views.fragments.products.AddToCartFallbackObserver
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.stores.StoreSearchFragment
import com.norsazo.views.fragments.stores.utils.StoreEventBus
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import io.reactivex.android.schedulers.AndroidSchedulers

// Shared click listener; caseIndex selects which owner's click handling runs.
class ClickDispatcher3(@JvmField val owner: Any, @JvmField val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each branch casts owner without checking its type, so a wrong owner for a case throws
        // ClassCastException; any index not listed below, 13 included, reaches the else branch and
        // casts to UserProfileFragment.
        when (caseIndex) {
            // Hands both the fragment and the clicked view to a static handler, which does its own
            // dispatch.
            1 -> ArFragment.initVisualizerToolBarClick9(owner as ArFragment, v)
            2 -> (owner as CarouselMessageFragment).closeCarousel()
            3 -> (owner as StartNixColorScanFragment).let {
                // One listener instance serves two buttons, so the view id picks the action;
                // clicks from any other id are ignored.
                if (v.id == R.id.btnNixScan) {
                    it.startScan()
                } else if (v.id == R.id.tvDisconnect) {
                    it.scanner.cancelScan()
                }
            }

            // The owner is cast as nullable, so a null owner still dismisses the shared error
            // dialog and then does nothing else.
            4 -> (owner as ErrorDialogs.DialogTag?).apply {
                ErrorDialogs.dialog.dismiss()
                if (this != null) {
                    // Only non-null owners are treated as permission holders; the activity goes
                    // back only when the permission was granted.
                    val holder = this as ActivityPermissionHolder
                    if (holder.granted)
                        holder.activity.onBackPressed()
                }
            }

            5 -> (owner as Context).apply {
                OneTrustConsent.errorDialog.dismiss()
                val fragmentManager = (this as FragmentActivity).supportFragmentManager
                // The dialog is looked up by its tag first so an existing PreferenceCenterFragment
                // instance is reused; a new one is created only when none is found, and either one
                // is shown under the same tag.
                var preferenceCenterFragment =
                    fragmentManager.findFragmentByTag("PreferenceCenter") as PreferenceCenterFragment?
                if (preferenceCenterFragment == null) {
                    preferenceCenterFragment = PreferenceCenterFragment()
                }
                preferenceCenterFragment.show(fragmentManager, "PreferenceCenter")
                ConsentLogHelper.getInstance().trackFragment(preferenceCenterFragment)
            }

            6 -> (owner as CollectionBottomSheet).dismiss()
            7 -> (owner as TooltipFragment).apply {
                binding.firstCard.visibility = View.GONE
                binding.fourthCard.visibility = View.VISIBLE
            }
            8 -> (owner as PasswordResetFragment).dismiss()
            9 -> (owner as SignUpTermsFragment).apply {
                // The tags are compared by reference, not content, so they must be the very same
                // showMoreText and showLessText objects. Example: a click while the tag is
                // showMoreText sets maxLines to 50 and swaps tag and label to showLessText, so the
                // next click sets maxLines back to 2.
                if (v.tag === showMoreText) {
                    binding.titleText.maxLines = 50
                    binding.valueText.tag = showLessText
                    binding.valueText.text = showLessText
                } else if (v.tag === showLessText) {
                    binding.titleText.maxLines = 2
                    binding.valueText.tag = showMoreText
                    binding.valueText.text = showMoreText
                }
            }

            10 -> (owner as MultiCollectionFragment2).apply {
                // Reads the saved collection ids, defaulting to an empty set; the !! throws if the
                // stored set comes back null anyway.
                val collectionSets = SharedPreferenceManager(context, "norsazo_configurations", 0)
                    .getStringSet("colourPaletteCollections", HashSet())
                val collectionList: List<String?> = ArrayList<String?>(collectionSets!!)
                val selectedProductId = productId
                // With a product selected, the query keeps only that product's collections for the
                // market, maps the ids through CollectionIdMapper, runs on the io scheduler and
                // delivers results on the main thread to consumer case 6.
                if (selectedProductId != null) {
                    val viewModel = collectionViewModel
                    val observable = ProductsToColorCollectionRepository.getInstance(viewModel.getApplication<Application>())
                        .getAllCollectionsForProductAndMarket(selectedProductId, collectionList)
                        .flatMap { CollectionIdMapper(viewModel).apply(it) as io.reactivex.Observable<*> }
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                    observable.doOnNext(FragmentConsumer(this, 6)).subscribe()
                } else {
                    // Without a product, details for every saved collection are loaded and passed
                    // to consumer case 10.
                    val observable = collectionViewModel.loadCollectionDetailsList(ArrayList(collectionList))
                    observable.doOnNext(FragmentResultConsumer(this, 10)).subscribe()
                }

            }

            11 -> (owner as PaintEstimateFragment).apply {
                // The hint is msg2 formatted with the product's coat count, followed by msg3.
                val str1 = String.format(
                    androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_estimate_coat_hint_msg2"),
                    product.numberOfCoats
                ) + androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_estimate_coat_hint_msg3")
                val builder = AlertDialog.Builder(activity)
                // activity!! throws if the fragment is no longer attached when the click arrives.
                val dialogBinding = DataBindingUtil.inflate<ActionImageBinding>(
                    activity!!.layoutInflater, R.layout.layout_paint_estimate_info, null, false
                )
                builder.setView(dialogBinding.root)
                // apply sets the text and returns the same view, so the gravity assignment also
                // targets labelText.
                dialogBinding.labelText.apply {
                    text = str1
                }.gravity = Gravity.CENTER
                dialogBinding.actionButton.setOnClickListener(ActionClickListener2(this, 14))
                dialogBinding.iconImage.setOnClickListener(PaintCalculatorClickDispatcher(this, 1))
                // The dialog is stored in alertDialog before it is shown, and that same instance
                // is passed to trackDialog.
                builder.create().also { alertDialog = it }.show()
                ConsentLogHelper.getInstance().trackDialog(alertDialog)
            }

            12 -> (owner as PaintResultViewHolder).binding.apply {
                // Trims leading and trailing characters up to space, then drops the last
                // character, like a backspace key. Example: " 12.5 " becomes "12.5" and then
                // "12."; an empty field stays empty.
                val str = areaText.text.toString().trim { it <= ' ' }.let { if (it.isNotEmpty()) it.substring(0, it.length - 1) else it }
                areaText.setText(str)

            }

            14 -> (owner as ProductDetailsFragment).apply {
                val collectionIds: MutableList<String?> = ArrayList<String?>()
                val colorCollectionBottomSheet = CollectionBottomSheet()
                // The unchecked cast needs selectedColorFamilies to be an ArrayList of
                // ProductsToColorCollection; its collection ids are gathered in list order.
                for (collection in selectedColorFamilies as ArrayList<ProductsToColorCollection>) {
                    collectionIds.add(collection.collectionId)
                }
                // Collection details are fetched on the io scheduler and handed on the main thread
                // to consumer case 5, together with a bottom sheet created anew on each click.
                val observable = ProductsToColorCollectionRepository.getInstance(productViewModel.getApplication<Application>())
                    .getCollectionDetailsList(collectionIds).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread()
                    )
                observable.doOnNext(
                    ConsumerTask(5, this, colorCollectionBottomSheet),
                ).subscribe()
                // The flag is cleared straight away, before the asynchronous query has delivered
                // anything.
                isRefreshPending = false
            }

            15 -> (owner as AddToCartFallbackObserver).apply {
                // The positive button opens the shopping cart under the tag "ecommerce_fragment"
                // and then dismisses the dialog; the negative button only dismisses it.
                if (v.id == R.id.btn_positive_alert) {
                    (fragment.activity as MainActivity).pushFragmentWithTag(
                        ShoppingCartFragment(),
                        "ecommerce_fragment"
                    )
                    fragment.errorDialogView.dismissDialog()
                } else if (v.id == R.id.btn_negative_alert) {
                    fragment.errorDialogView.dismissDialog()
                }
            }

            16 -> (owner as ProductListFragment).activity.let {
                (it as MainActivity).let {
                    val bundle = Bundle()
                    val productFilterFragment = ProductFilterFragment()
                    // The filter screen is pushed with an empty argument bundle.
                    productFilterFragment.arguments = bundle
                    it.pushFragment(productFilterFragment)
                }
            }

            17 -> (owner as CheckoutAddressFragment).apply {
                val supportFragment = OrderSummaryFragment()
                val bundle = Bundle()
                // The order summary receives the cart number and token through its arguments.
                bundle.putString(
                    "cart_number",
                    cartNumber
                )
                bundle.putString(
                    "cart_token",
                    cartToken
                )
                supportFragment.arguments = bundle
                val fragmentManager = childFragmentManager
                val fragmentTransaction = fragmentManager.beginTransaction()
                // Any order summary already shown under the same tag is removed in the same
                // transaction, so only one stays on screen.
                childFragmentManager.findFragmentByTag("order_summary").let {
                    if (it != null) {
                        fragmentTransaction.remove(it)
                    }
                }
                fragmentTransaction.addToBackStack(null)
                // show with a transaction adds the dialog under the tag and commits the
                // transaction, including the back-stack entry and the removal above.
                supportFragment.show(fragmentTransaction, "order_summary")
            }

            18 -> (owner as OrderSummaryFragment).dismiss()
            19 -> (owner as StoreSearchFragment).apply {
                // Publishes a fixed query string on the store event bus, then hides the submit
                // button.
                StoreEventBus.getInstance().searchQuery.onNext("STORE_FINDER_SEARCH_THIS_LOCATION")
                binding.submitButton.visibility = View.GONE
            }

            20 -> (owner as StoreFinderFragment).apply {
                // Dismisses the message dialog before calling checkNetworkAndLoad with false.
                messageDialog.dismissDialog()
                checkNetworkAndLoad(false)
            }

            else -> (owner as UserProfileFragment).apply profile@{
                // The confirm dialog's yes button carries the cancel-edit label and the no button
                // carries the save label in the accent colour. The no button is wired to
                // ClickListener case 8 with both the profile and the dialog, and the yes button to
                // ArClickListener case 1 with the dialog alone.
                CustomAlertDialog().apply {
                    showAlert(this@profile.activity, getLocalizedString("login_continue_without_save"))
                    yesButton.text = getLocalizedString("web_canceleditcancelbutton")
                    noButton.text = getLocalizedString("login_save_yes_text")
                    noButton.backgroundTintList = requireActivity().resources
                        .getColorStateList(R.color.colorAccent, null)
                    noButton.setTextColor(requireActivity().getColor(R.color.colorAccent))
                    noButton.setOnClickListener(ClickListener(8, this@profile, this))
                    yesButton.setOnClickListener(ArClickListener(this, 1))
                }
            }
        }
    }
}
