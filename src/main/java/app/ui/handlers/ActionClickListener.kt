/*
 * Runs one of many screen actions when a view is clicked, chosen by the caseIndex fixed at
 * construction. Each branch casts target to the type it expects, so a caller must pair each index
 * with an object of that type, or the cast throws ClassCastException. Most branches dismiss a
 * dialog or sheet, move between screens through MainActivity, or switch views' visibility and
 * text; cases 10 and 18 also record an analytics event. Any index without its own branch, such as
 * 14 or anything below 7, reaches the final branch, which expects a UserProfileFragment.
 */
package app.ui.handlers

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.BundleCompat
import androidx.core.content.ContextCompat
import app.consent.ConsentLogHelper
import app.ui.clicks.StringParamBundles
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.framework.base.FloatingButtonScreen
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.framework.base.YouTubeVideoFragment
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.views.IdeaNameBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.OpeningAnimationFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.colours.ColourPickerTabFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.login.SignUpTermsFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.myorders.OrdersFragment
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorData
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductFilterFragment
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import java.util.HashMap

// Shared click listener; caseIndex selects which screen action runs on the target object
class ActionClickListener(val target: Any, val caseIndex: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (caseIndex) {
            7 -> {
                val dialog = target as CustomAlertDialog
                dialog.dismissDialog()
            }
            8 -> {
                // The fragment is dismissed and removed from the consent helper before the parent
                // is told anything, so it is closed on every path.
                val videoFragment = target as YouTubeVideoFragment
                videoFragment.dismiss()
                ConsentLogHelper.getInstance().removeFragment(videoFragment)
                // The parent is called only when showNextMessage is set and a parent exists; it
                // gets request code 100, result code 0 and an empty Intent through its own
                // onActivityResult.
                if (videoFragment.showNextMessage && videoFragment.parentFragment != null) {
                    videoFragment.parentFragment!!.onActivityResult(100, 0, Intent())
                }
            }
            9 -> {
                val bottomSheet = target as IdeaNameBottomSheet
                bottomSheet.dismiss()
            }
            10 -> {
                val mainActivity = target as MainActivity
                // The event is recorded before any lookup, so it is logged even when the click
                // ends up starting nothing.
                androidx.appcompat.TrackingAndColourTabs.trackEvent("Project Started", "Click", null)
                val containerFragment = mainActivity.activeFragment
                // Runs the child lookup only when the active fragment exists and is attached;
                // otherwise the click does nothing past the tracking call.
                if (containerFragment != null && containerFragment.isAdded) {
                    // Finds the child that currently fills the container's frame view, looked up
                    // by that view's id.
                    val fragment = containerFragment.childFragmentManager.findFragmentById(
                    containerFragment.frameBinding.frame.id
                    )
                    // Only a FloatingButtonScreen in the container can start a new project; any other
                    // child leaves the click with no effect.
                    if (fragment is FloatingButtonScreen) {
                        fragment.startNewProject()
                    }
                }
            }
            11 -> {
                val homeFragment = target as HomeFragment
                val fragment = ColourHomeFragment()
                // The launch_page value is translated text taken from the home fragment's context,
                // not a fixed key.
                val bundle = StringParamBundles.of(
                    "FLOW_INITIATOR", "home"
                )
                bundle.putString(
                    "launch_page",
                    androidx.appcompat.TranslationHelper.getTranslation(homeFragment.getContext(), "scanner_colour_picker_title")
                )
                // Arguments are set before the push, so the new fragment already has them when it
                // is created.
                fragment.arguments = bundle
                (homeFragment.activity as MainActivity).pushFragment(fragment)
            }
            12 -> {
                val openingFragment = target as OpeningAnimationFragment
                (openingFragment.activity as MainActivity).showLandingFragment()
            }
            13 -> {
                val tooltipFragment = target as TooltipFragment
                // Hides the fifth card and shows the fourth, stepping the tooltip sequence back by
                // one card.
                tooltipFragment.binding.fifthCard.visibility = View.GONE
                tooltipFragment.binding.fourthCard.visibility = View.VISIBLE
            }
            15 -> {
                val loginSuccessful = target as LoginSuccessfulFragment
                // The sheet is dismissed first; the profile screen is then pushed under its class
                // name as the tag.
                loginSuccessful.dismiss()
                (loginSuccessful.activity as MainActivity?)!!.pushFragmentWithTag(
                    UserProfileFragment(), UserProfileFragment::class.java.name
                )
            }
            16 -> {
                val signUpTerms = target as SignUpTermsFragment
                (signUpTerms.activity as MainActivity).resetAndPush(LoginFragment(), LoginFragment::class.java.name)
            }
            17 -> {
                val ideaDetails = target as IdeaDetailsFragment
                // Focuses the field, then moves the cursor to the end: for the text "Kitchen",
                // setSelection(7) puts it after the last letter.
                ideaDetails.binding.firstEditText.requestFocus()
                val editText = ideaDetails.binding.firstEditText
                editText.setSelection(editText.editableText.toString().length)
            }
            18 -> {
                val ordersFragment = target as OrdersFragment
                val bundle = Bundle()
                // The event is logged with an empty bundle; the back press then leaves order
                // history.
                AnalyticsTracker.getInstance().logEvent(bundle, "continue_shopping_order_history")
                ordersFragment.activity!!.onBackPressed()
            }
            19 -> {
                val newsLetterFragment = target as NewsLetterBottomSheetFragment
                // The tag tells whether the text is collapsed (show more) or expanded (show less)
                if (view.tag === newsLetterFragment.showMoreText) {
                    // Expanded shows up to 30 lines and collapsed shows 2.
                    newsLetterFragment.binding.consentDescription.maxLines = 30
                    // Tag and label are switched together, so the next click takes the other
                    // branch.
                    newsLetterFragment.binding.consentShowMore.tag = newsLetterFragment.showLessText
                    newsLetterFragment.binding.consentShowMore.text = newsLetterFragment.showLessText
                    newsLetterFragment.binding.consentShowMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        newsLetterFragment.removeIcon,
                        null
                    )
                } else if (view.tag === newsLetterFragment.showLessText) {
                    newsLetterFragment.binding.consentDescription.maxLines = 2
                    newsLetterFragment.binding.consentShowMore.tag = newsLetterFragment.showMoreText
                    newsLetterFragment.binding.consentShowMore.text = newsLetterFragment.showMoreText
                    newsLetterFragment.binding.consentShowMore.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        newsLetterFragment.addIcon,
                        null
                    )
                }
            }
            20 -> {
                val calculatorData = target as PaintCalculatorData
                // The calculator data's callback must be a PaintCalculatorFragment, or the cast
                // throws.
                val paintCalculatorFragment = calculatorData.callback as PaintCalculatorFragment
                paintCalculatorFragment.emitInput("calculate")
            }
            21 -> {
                val productCompare = target as ProductCompareFragment
                // The size check keeps products[1] in range; with fewer than two products, or a
                // null second one, the screen is popped instead.
                if (productCompare.products.size >= 2 && productCompare.products[1] != null) {
                    productCompare.onProductClicked(productCompare.products[1])
                } else {
                    productCompare.popStack()
                }
            }
            22 -> {
                val productFilter = target as ProductFilterFragment
                // Copies the selected filters into a new HashMap before going back, so the view
                // model does not share the filter data's map.
                productFilter.viewModel.filters = HashMap(productFilter.filterData.selectedFilterParams)
                productFilter.activity!!.onBackPressed()
            }
            23 -> {
                val checkoutAddress = target as CheckoutAddressFragment
                checkoutAddress.errorView.dismissDialog()
            }
            24 -> {
                val storeFinder = target as StoreFinderFragment
                // The message dialog is dismissed before the location permission request starts.
                storeFinder.messageDialog.dismissDialog()
                storeFinder.requestLocationPermission()
            }
            else -> {
                val profileFragment = target as UserProfileFragment
                // The arrow's rotation shows whether the section is currently collapsed
                if (view.rotation > 90) {
                    profileFragment.profileBinding.toolbar.closeButton.animate().rotation(90f).setDuration(500L).start()
                    profileFragment.profileBinding.toolbar.maxLimitText.visibility = View.VISIBLE
                    profileFragment.profileBinding.toolbar.compareButton.visibility = View.VISIBLE
                } else {
                    profileFragment.profileBinding.toolbar.closeButton.animate().rotation(270f).setDuration(500L).start()
                    profileFragment.profileBinding.toolbar.maxLimitText.visibility = View.GONE
                    profileFragment.profileBinding.toolbar.compareButton.visibility = View.GONE
                }
            }
        }
    }
}
