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
import com.adyen.checkout.card.CardView
import com.adyen.checkout.qrcode.QRCodeComponent
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ColorPickerARFragment
import com.norsazo.framework.base.BaseChildFragment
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
    /**
     * Each case casts target to the type that case expects, so a listener must be built with the
     * caseIndex matching its target; a mismatch throws ClassCastException at click time, not at
     * construction.
     */
    override fun onClick(view: View) {
        when (caseIndex) {
            0 -> {
                val bannerFragment = target as BannerFragment
                bannerFragment.handleBannerAction("Banner - Continue Without Accepting", true)
            }
            1 -> {
                val consentHost = target as ConsentHost
                consentHost.close()
            }
            2 -> {
                val cardView = target as CardView
                (cardView.getComponent() as com.adyen.checkout.card.h_2).k_3.k = 1
                cardView.k()
                // Dims f to 20% and shows g at full opacity, so the two views read as inactive and
                // active after the switch.
                cardView.c.f.setAlpha(0.2f)
                cardView.c.g.setAlpha(1.0f)
            }
            3 -> {
                val dialogFragment = target as com.adyen.checkout.dropin.ui.component.d_2
                // Only forwards the click to g0().m(); this case itself closes nothing.
                dialogFragment.g0().m()
            }
            4 -> {
                val storedFragment = target as com.adyen.checkout.dropin.ui.stored.c_2
                val builder = AlertDialog.Builder(storedFragment.requireContext())
                builder.setTitle(R.string.checkout_giftcard_remove_gift_cards_title)
                builder.setMessage(R.string.checkout_remove_stored_payment_method_body)
                builder.setPositiveButton(
                    R.string.checkout_giftcard_remove_gift_cards_positive_button,
                    com.adyen.checkout.dropin.ui.paymentmethods.l(storedFragment, 1)
                )
                builder.setNegativeButton(
                    R.string.checkout_giftcard_remove_gift_cards_negative_button,
                    com.adyen.checkout.dropin.ui.stored.a_2(storedFragment, 0)
                )
                builder.create().show()
            }
            5 -> {
                val qrCodeView = target as com.adyen.checkout.qrcode.h_2
                val qrCodeData = (qrCodeView.getComponent() as QRCodeComponent).i
                // With no QR data there is nothing to copy, so the click does nothing and shows no
                // toast.
                if (qrCodeData != null) {
                    val context = qrCodeView.getContext()

                    val toastString = qrCodeView.getResources().getString(
                        R.string.checkout_qr_code_copied_toast
                    )
                    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
                    // The toast only appears once the clip has been set, so it never reports a
                    // copy that did not happen.
                    if (clipboard != null) {
                        val clip = ClipData.newPlainText("Pix Code", qrCodeData)
                        clipboard.setPrimaryClip(clip)
                        if (toastString != null) {
                            Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
            6 -> {
                val voucherView = target as com.adyen.checkout.voucher.f_2
                val url = (voucherView.getComponent() as com.adyen.checkout.voucher.a_2).g
                // A null URL makes the click a no-op.
                if (url != null) {
                    // Custom tab intent assembled by hand: shown title, toolbar in the theme's primary colour
                    val intent = Intent("android.intent.action.VIEW")
                    val builder = androidx.browser.customtabs.a_2()
                    // Value 1 for TITLE_VISIBILITY asks the custom tab to show the page title.
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
                    val tArray = voucherView.getContext().obtainStyledAttributes(
                        TypedValue().data, intArrayOf(
                            com.adyen.threeds2.R.attr.colorPrimary
                        )
                    )
                    val color = tArray.getColor(0, 0)
                    // The typed array must be recycled after reading; the colour is read first
                    // because recycle() frees it.
                    tArray.recycle()
                    // ORing with -0x1000000 (0xFF000000) forces full alpha, so the toolbar is
                    // always opaque; e.g. 0x00336699 becomes 0xFF336699.
                    builder.a = -0x1000000 or color
                    // Puts a SESSION binder key with a null value only if none is present, which
                    // marks the intent as a custom tab with no bound session.
                    if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                        val bundle = Bundle()
                        BundleCompat.putBinder(bundle, "android.support.customtabs.extra.SESSION", null)
                        intent.putExtras(bundle)
                    }
                    // Lets the browser open instant apps for the voucher URL.
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
                    val toolbarColor = builder.a
                    val bundle = Bundle()
                    if (toolbarColor != null) {
                        bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
                    }
                    intent.putExtras(bundle)
                    // Value 0 for SHARE_STATE leaves the share option at its default.
                    intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0)
                    val customTabsIntent = androidx.browser.customtabs.e(intent)
                    customTabsIntent.a(Uri.parse(url), voucherView.getContext())
                }
            }
            7 -> {
                val dialog = target as CustomAlertDialog
                dialog.dismissDialog()
            }
            8 -> {
                val videoFragment = target as YouTubeVideoFragment
                videoFragment.dismiss()
                ConsentLogHelper.getInstance().removeFragment(videoFragment)
                // The parent receives request code 100 with result code 0 only when a next message
                // should follow; if the fragment has no parent, nothing is sent.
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
                // The "Project Started" event is logged before the checks below, so it is counted
                // even when no project starts.
                androidx.appcompat.b_2.j("Project Started", "Click", null)
                val containerFragment = mainActivity.activeFragment
                // A fragment that is missing or not added has no usable child fragment manager, so
                // the click is ignored.
                if (containerFragment != null && containerFragment.isAdded) {
                    val fragment = containerFragment.childFragmentManager.findFragmentById(
                        containerFragment.binding.fragmentContainer.id
                    )
                    // Only a BaseChildFragment in the container can start a new project; any other
                    // child leaves the click with no effect.
                    if (fragment is BaseChildFragment) {
                        (fragment as BaseChildFragment).startNewProject()
                    }
                }
            }
            11 -> {
                val homeFragment = target as HomeFragment
                val fragment = ColourHomeFragment()
                val bundle = StringParamBundles.of(
                    "FLOW_INITIATOR", "home"
                )
                bundle.putString(
                    "launch_page",
                    androidx.appcompat.TranslationHelper.getTranslation(homeFragment.getContext(), "scanner_colour_picker_title")
                )
                fragment.arguments = bundle
                (homeFragment.activity as MainActivity).pushFragment(fragment)
            }
            12 -> {
                val openingFragment = target as OpeningAnimationFragment
                (openingFragment.activity as MainActivity).showLandingFragment()
            }
            13 -> {
                val tooltipFragment = target as TooltipFragment
                tooltipFragment.binding.tooltipOverlay.visibility = View.GONE
                tooltipFragment.binding.contentLayout.visibility = View.VISIBLE
            }
            14 -> {
                val pickerTab = target as ColourPickerTabFragment
                androidx.appcompat.b_2.j(
                    "Start Tool", "Click", "Color Scanner Tool"
                )
                (pickerTab.activity as MainActivity).pushFragment(
                    ColorPickerARFragment.getInstance(
                        pickerTab.ideaId, pickerTab.ideaName
                    )
                )
            }
            15 -> {
                val loginSuccessful = target as LoginSuccessfulFragment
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
                ideaDetails.binding.ideaNameInput.requestFocus()
                val editText = ideaDetails.binding.ideaNameInput
                // Places the cursor after the last character so typing appends to the existing
                // name.
                editText.setSelection(editText.editableText.toString().length)
            }
            18 -> {
                val ordersFragment = target as OrdersFragment
                val bundle = Bundle()
                AnalyticsTracker.getInstance().logEvent(bundle, "continue_shopping_order_history")
                // The event is logged with an empty bundle before navigating back.
                ordersFragment.activity!!.onBackPressed()
            }
            19 -> {
                val newsLetterFragment = target as NewsLetterBottomSheetFragment
                // The tag tells whether the text is collapsed (show more) or expanded (show less)
                if (view.tag === newsLetterFragment.showMoreText) {
                    // 30 lines is the expanded limit and 2 the collapsed one; each branch swaps
                    // the tag, label and icon together so the next click reverses it.
                    newsLetterFragment.binding.descriptionText.maxLines = 30
                    newsLetterFragment.binding.readMoreText.tag = newsLetterFragment.showLessText
                    newsLetterFragment.binding.readMoreText.text = newsLetterFragment.showLessText
                    newsLetterFragment.binding.readMoreText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        newsLetterFragment.removeIcon,
                        null
                    )
                } else if (view.tag === newsLetterFragment.showLessText) {
                    newsLetterFragment.binding.descriptionText.maxLines = 2
                    newsLetterFragment.binding.readMoreText.tag = newsLetterFragment.showMoreText
                    newsLetterFragment.binding.readMoreText.text = newsLetterFragment.showMoreText
                    newsLetterFragment.binding.readMoreText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        newsLetterFragment.addIcon,
                        null
                    )
                }
            }
            20 -> {
                val calculatorData = target as PaintCalculatorData
                val paintCalculatorFragment = calculatorData.listener as PaintCalculatorFragment
                paintCalculatorFragment.handleAction("calculate")
            }
            21 -> {
                val productCompare = target as ProductCompareFragment
                // Opens the second product when one exists; with fewer than two products, or a
                // null second entry, the screen is popped instead.
                if (productCompare.products.size >= 2 && productCompare.products[1] != null) {
                    productCompare.onProductClicked(productCompare.products[1])
                } else {
                    productCompare.popStack()
                }
            }
            22 -> {
                val productFilter = target as ProductFilterFragment
                // Copies the selected filters into a new HashMap, so later edits in the filter
                // screen do not change what the view model holds.
                productFilter.viewModel.selectedFilterParams = HashMap(productFilter.filterData.selectedFilterParams)
                productFilter.activity!!.onBackPressed()
            }
            23 -> {
                val checkoutAddress = target as CheckoutAddressFragment
                checkoutAddress.errorView.dismiss()
            }
            24 -> {
                val storeFinder = target as StoreFinderFragment
                storeFinder.messageDialog.dismiss()
                // The dialog is dismissed before the permission request, so the system prompt is
                // not shown behind it.
                storeFinder.requestLocationPermission()
            }
            else -> {
                // Any caseIndex not listed above lands here, so its target must be a
                // UserProfileFragment.
                val profileFragment = target as UserProfileFragment
                // The arrow's rotation shows whether the section is currently collapsed
                if (view.rotation > 90) {
                    profileFragment.profileBinding.addressSection.expandArrow.animate().rotation(90f).setDuration(500L).start()
                    profileFragment.profileBinding.addressSection.detailsLayout.visibility = View.VISIBLE
                    profileFragment.profileBinding.addressSection.actionsLayout.visibility = View.VISIBLE
                } else {
                    profileFragment.profileBinding.addressSection.expandArrow.animate().rotation(270f).setDuration(500L).start()
                    profileFragment.profileBinding.addressSection.detailsLayout.visibility = View.GONE
                    profileFragment.profileBinding.addressSection.actionsLayout.visibility = View.GONE
                }
            }
        }
    }
}
