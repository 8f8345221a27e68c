/*
 * Handles clicks for many screens with one class, chosen by kind, and casts target and payload to
 * the types that kind expects. Kinds 1 and 5 forward to a callback, 3 and 4 hand off to the AR and
 * camera dialog handlers, and 6 dismisses a dialog and then runs an optional callback. Kind 2
 * opens colour or product detail from a recently viewed item, and 7 opens the paint calculator
 * with the product's data. Any other kind leaves profile edit mode.
 */
package app.ui.listeners

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.RecentlyViewedAdapter
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.ar.views.fragments.CameraFragment
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.model.IdeaItem
import com.norsazo.model.RecentlyViewedItemModel
import com.norsazo.model.profile.ProfileRegistrationData
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper
import com.norsazo.utils.AccountManager
import com.norsazo.utils.ErrorDialogs
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductDetailFragment as ProductDetailItem
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import java.util.StringTokenizer

/**
 * Only kinds 3, 4 and 6 cast payload to a nullable type; for the other kinds a null payload makes
 * the cast throw.
 */
class ClickListener(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val payload: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val holder = target as IdeaAdapter.IdeaViewHolder
                val idea = payload as IdeaItem
                // The idea is always reported as unchecked, whatever its current state.
                holder.adapter.listener.onIdeaCheckedChanged(idea, false)
            }
            2 -> {
                val adapter = target as RecentlyViewedAdapter
                val item = payload as RecentlyViewedItemModel
                // The adapter's listener must be a HomeFragment, or this cast throws.
                val fragment: Fragment = adapter.listener as HomeFragment
                val bundle = Bundle()
                // Types 0, 1 and 2 open colour detail, product detail and product-with-colour
                // detail; any other type does nothing.
                when (item.type) {
                    0 -> {
                        val uid = item.itemColor.uid
                        // Navigation happens only while the fragment is attached; an activity that
                        // is not a MainActivity makes the cast throw.
                        if (fragment.activity as MainActivity? != null) {
                            val colourDetail = ColourDetailFragment(uid, 0)
                            (fragment.activity as MainActivity).pushFragmentWithTag(colourDetail, "tag_color_detail_page_fragment")
                        }
                    }
                    1 -> {
                        bundle.putString("product_key", item.itemProduct.id)
                        bundle.putString("product_name", item.itemProduct.name)
                        // Colour and collection are put explicitly as null, so the detail screen
                        // opens without a preselected colour.
                        bundle.putString("color_key", null)
                        bundle.putString("collectionId", null)
                        bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail)
                        bundle.putBoolean("is_launch_recently_viewed_item", true)
                        if (fragment.activity as MainActivity? != null) {
                            (fragment.activity as MainActivity).pushFragmentWithTag(
                                ProductDetailsFragment.newInstance(bundle),
                                ProductDetailsFragment.TAG
                            )
                        }
                    }
                    2 -> {
                        val productColorId = item.itemProductColor.productColorId
                        // the product id is the part before the first '|'
                        bundle.putString("product_key", StringTokenizer(productColorId, "|").nextToken())
                        bundle.putString("color_key", item.itemProductColor.colorUid)
                        bundle.putBoolean("IS_FROM_RECENTLY_VIEWED_ITEM", item.isFromColorDetail)
                        // The same flag is stored under two keys, and each key is read separately
                        // by whatever handles the bundle.
                        bundle.putBoolean("isFromColorDetail", item.isFromColorDetail)
                        bundle.putBoolean("is_launch_recently_viewed_item", true)
                        if (fragment.activity as MainActivity? != null) {
                            (fragment.activity as MainActivity).pushFragmentWithTag(
                                ProductDetailsFragment.newInstance(bundle),
                                ProductDetailsFragment.TAG
                            )
                        }
                    }
                }
            }
            // A null dialog payload is allowed here and is passed on to the handler.
            3 -> ArFragment.onArDialogClick(target as ArFragment, payload as CustomAlertDialog?, view)
            4 -> CameraFragment.onCameraDialogClick(target as CameraFragment, payload as CustomAlertDialog?, view)
            5 -> {
                val helper = target as AlertDialogHelper
                val imageView = payload as ImageView
                helper.clickListener.onBannerBound(imageView)
            }
            6 -> {
                val dialogs = target as AccountManager
                val callback = payload as ErrorDialogs.DismissCallback?
                dialogs.dialog.dismissDialog()
                // The callback is optional and runs only after the dialog has been dismissed.
                callback?.onDismiss()
            }
            7 -> {
                val fragment = target as ProductDetailsFragment
                val item = payload as ProductDetailItem
                val product = item.product
                val colorFamilies = item.colorFamilies
                val selectedColor = item.selectedColor
                val productToColourModel = item.productToColourModel
                val bundle = Bundle()
                bundle.putParcelable("product", product)
                // selected_color is added only when both the colour and its uid are present, so
                // the calculator can tell that no colour was chosen.
                if (selectedColor != null && selectedColor.uid != null) {
                    bundle.putParcelable("selected_color", selectedColor)
                }
                // Both lists are copied into ArrayLists, because putParcelableArrayList needs that
                // type.
                bundle.putParcelableArrayList("product_to_color_family", ArrayList(colorFamilies))
                bundle.putParcelableArrayList("product_articles", ArrayList(fragment.articles))
                val collections = fragment.selectedColorFamilies
                // The collection list is put only when it is non-empty; otherwise the key is
                // absent.
                if (collections != null && collections.size > 0) {
                    bundle.putParcelableArrayList("product_collection_list", ArrayList(fragment.selectedColorFamilies))
                }
                bundle.putString("collectionId", fragment.collectionId)
                bundle.putString("collection_type_id", fragment.collectionTypeId)
                if (productToColourModel != null && productToColourModel.name != null) {
                    bundle.putString("product_to_color_model", productToColourModel.name)
                }
                val calculator: Fragment = PaintCalculatorFragment()
                calculator.arguments = bundle
                // Request code 100 sends the calculator's result back to this fragment as its
                // target.
                calculator.setTargetFragment(fragment, 100)
                (fragment.activity as MainActivity).pushFragmentWithTag(calculator, PaintCalculatorFragment::class.java.name)
                // The flag is set only after the calculator has been pushed.
                fragment.isRefreshPending = true
            }
            else -> {
                val fragment = target as UserProfileFragment
                val dialog = payload as CustomAlertDialog
                val viewModel = fragment.profileViewModel
                // Brands are written into the company details before the snapshot below, so the
                // bindings show them.
                if (viewModel.akzoBrands != null) {
                    viewModel.profileData.details.companyDetail.brandUsed = ArrayList(viewModel.akzoBrands)
                }
                // The same data object feeds every binding and setter below.
                val data = ProfileRegistrationData.copy(viewModel.profileData)
                // These steps leave edit mode: fields and the remove button are disabled, remove
                // and gallery buttons are hidden, and the logo is shown.
                fragment.setFieldsEnabled(false)
                fragment.profileBinding.setProfile(data)
                fragment.profileBinding.photoActions.setProfileRegistrationData(data)
                fragment.profileBinding.uploadControls.setProfile(data)
                fragment.showProgress(data.progressBarPercent)
                fragment.populateEmployeeSpinner(data)
                fragment.setupBrandGrid(false)
                fragment.profileBinding.removeButton.isEnabled = false
                fragment.profileBinding.uploadControls.logo.visibility = View.VISIBLE
                fragment.profileBinding.removeButton.visibility = View.GONE
                fragment.profileBinding.galleryButton.visibility = View.GONE
                fragment.isEditing = false
                fragment.setMobileNumber(data)
                // The dialog is closed only after the screen has been reset.
                dialog.dismissDialog()
            }
        }
    }
}
