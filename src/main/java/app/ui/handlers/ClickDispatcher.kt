package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import app.consent.StringBuilderFactory
import app.events.UiEvent
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.CartItemAddFunction
import com.norsazo.entity.colors.Color
import com.norsazo.utils.ErrorDialogs
import com.norsazo.views.IdeaNameBottomSheet
import com.norsazo.views.activities.MainActivity
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment
import com.norsazo.views.fragments.login.ForgotPasswordFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetCallback
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment
import com.norsazo.views.fragments.products.AddToCartObserver
import com.norsazo.views.fragments.products.ProductCompareFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductListFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import java.util.Collections

/**
 * Click listener shared by several banners, dialogs and fragments; [action] selects which
 * handler runs against [target].
 */
class ClickDispatcher(val target: Any, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Each branch casts target to the type it expects, so pairing an action with the
                // wrong target throws ClassCastException on click.
                val b = target as BannerFragment
                // Consent is saved before the event and action are tracked, so both report a state
                // that has already been stored.
                b.consentHost().sdk.saveConsent("Banner - Allow All")
                b.tracker.track(UiEvent(3), b.uiEventListener)
                b.trackAction("Banner - Allow All")
            }
            1 -> {
                val host = target as VendorToggleListener
                // The vendor consent is updated before the enable or disable callback runs, so
                // that callback sees the new checkbox state already saved.
                host.consentManager.updateVendorConsent("general", host.vendorId, host.checkBox.isChecked)
                if (host.checkBox.isChecked) {
                    host.onVendorEnabled(host.checkBox)
                } else {
                    host.onVendorDisabled(host.checkBox)
                }
                val vendorCustomId = host.vendorJson.optString("VendorCustomId")
                val uiEvent = UiEvent(15)
                uiEvent.value = vendorCustomId
                // The state is 1 for checked and 0 for unchecked. The event carries the vendor's
                // custom id and the "general" type.
                uiEvent.state = if (host.checkBox.isChecked) 1 else 0
                uiEvent.type = "general"
                // A null listener does not throw. The event is dropped and an error is logged
                // instead.
                if (host.uiEventListener != null) {
                    host.uiEventListener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(
                        Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            2 -> {
                val host = target as ConsentHost
                val filterFragment = host.otSdkListFilterFragment
                // The check prevents a second show() of a fragment that is already added, which
                // would fail with the same tag.
                if (!filterFragment.isAdded) {
                    filterFragment.show(host.requireActivity().supportFragmentManager, "OT_SDK_FILTER")
                }
            }
            3 -> {
                val f = target as IabConsentFragment
                val uiEvent = UiEvent(15)
                uiEvent.value = f.customId
                uiEvent.state = if (f.toggle.isChecked) 1 else 0
                if (f.listener != null) {
                    f.listener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(
                        Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
                uiEvent.type = "iab"
                if (f.listener != null) {
                    f.listener!!.onUiEvent(uiEvent)
                } else {
                    OTLogger.a(
                        Log.ERROR, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                    )
                }
            }
            4 -> {
                (target as com.adyen.checkout.dropin.ui.component.e).g0().m()
            }
            5 -> {
                val frag = target as com.adyen.checkout.dropin.ui.stored.c
                val viewModel = frag.f0()
                val fragmentState = viewModel.c.d()
                val componentState = viewModel.e
                val tag = com.adyen.checkout.dropin.ui.viewmodel.l.g
                kotlin.jvm.internal.u.i(
                    tag,
                    "payButtonClicked - componentState.isReady: ${componentState?.c} - fragmentState: $fragmentState"
                )
                val componentError = viewModel.f
                // Pick the next fragment state from the view model flags and the component's state
                val newState = if (viewModel.a) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.e.a
                } else if (componentError != null) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.c(componentError)
                } else if (componentState != null && componentState.c) {
                    com.adyen.checkout.dropin.ui.viewmodel.m.d(componentState)
                } else {
                    com.adyen.checkout.dropin.ui.viewmodel.m.a.a
                }
                kotlin.jvm.internal.u.i(tag, "payButtonClicked - setting fragment state $newState")
                // The new state is logged before it is pushed, so the log line always precedes
                // whatever reacts to the state change.
                viewModel.c.k(newState)
            }
            6 -> {
                val f = target as IdeaNameBottomSheet
                // The sheet is dismissed before the listener is notified, so the new-idea flow
                // starts with the sheet already closing.
                f.dismiss()
                f.listener.onCreateNewIdeaClicked()
            }
            7 -> {
                val fragment = target as TooltipFragment
                // The tooltip body is hidden and the icon is shown again, which collapses the
                // tooltip.
                fragment.binding.tooltipBody.setVisibility(View.GONE)
                fragment.binding.tooltipIcon.setVisibility(View.VISIBLE)
            }
            8 -> {
                val c = target as ColourOfTheYearFragment
                val errorLoginNoInternetAddFav = androidx.appcompat.TranslationHelper.getTranslation(
                    c.activity, "login_error_go_online_add"
                )
                val loginFavCookieDesc = androidx.appcompat.TranslationHelper.getTranslation(
                    c.activity, "login_function_cookie_desc"
                )
                // The sign-in prompt is shown only when a session manager exists, login is enabled
                // and there is no refresh token. A signed-in user only needs to be online, and
                // with login disabled the colour is added directly, without a network check.
                if (c.sessionManager != null && c.sessionManager.isLoginEnabled()
                ) {
                    if (!c.sessionManager.hasRefreshToken()) {
                        val message = SpannableStringBuilder(
                            androidx.appcompat.TranslationHelper.getTranslation(
                                c.activity, "account_signinbutton"
                            )
                        )
                        // The sign-in label and the save-products text are joined with one space
                        // into a single prompt message.
                        message.append(" ")
                        message.append(
                            androidx.appcompat.TranslationHelper.getTranslation(
                                c.activity, "login_save_products_account"
                            )
                        )
                        c.sessionManager.showSignInPrompt(
                            c.requireContext(),
                            message.toString(),
                            errorLoginNoInternetAddFav,
                            loginFavCookieDesc,
                            "favourites",
                            object : CartItemAddFunction {
                                // After the prompt, the add still goes through the online check,
                                // so an offline user gets the go-online message instead of an add
                                // attempt.
                                override fun addFunction() {
                                    if (c.sessionManager.checkOnline(c.requireActivity(), errorLoginNoInternetAddFav)) {
                                        c.onAddColourClicked()
                                    }
                                }
                            }
                        )
                    } else {
                        if (c.sessionManager.checkOnline(c.requireActivity(), errorLoginNoInternetAddFav)) {
                            c.onAddColourClicked()
                        }
                    }
                } else {
                    c.onAddColourClicked()
                }
            }
            9 -> {
                (target as LoginSuccessfulFragment).dismiss()
            }
            10 -> {
                val state = target as MultiCollectionFragment2.SearchState
                // Views without a tag are ignored. A tag that is not a Color would throw on the
                // cast below.
                if (v.getTag() != null) {
                    val color = v.getTag() as Color
                    val bundle = StringBuilderFactory.createBundle("colour_id", color.uid, "selected_colour", color.primaryLabel)
                    AnalyticsTracker.instance()
                        .logEvent(bundle, "select_searched_colour")
                    // A one-element mutable ArrayList is built because putParcelableArrayListExtra
                    // takes an ArrayList, and selectedPosition 0 points at that single colour.
                    val selectedColors = ArrayList(Collections.singletonList(color))
                    val intent = Intent()
                    intent.putParcelableArrayListExtra("colorList", selectedColors)
                    intent.putExtra("selectedPosition", 0)
                    // The result is delivered with request code 2 and result code 5000 to the
                    // parent's target fragment. The !! calls throw if the fragment is not nested
                    // or has no target set.
                    state.fragment.getParentFragment()!!.getTargetFragment()!!
                        .onActivityResult(2, 5000, intent)
                }
            }
            11 -> {
                val f = target as NewsLetterBottomSheetFragment
                // Connectivity is checked first. When offline, no loading view appears and nothing
                // is submitted; a go-online dialog with no action is shown instead.
                if (ErrorDialogs.isNetworkAvailable(v.context)) {
                    // The loading view is made visible before submission. Hiding it is left to the
                    // callback.
                    f.binding.loadingView.setVisibility(View.VISIBLE)
                    f.viewModel.submitNewsletter(
                        f.binding.emailInput.text.toString(),
                        f.binding.consentCheckBox.isChecked,
                        f.binding.marketingCheckBox.isChecked,
                        NewsLetterBottomSheetCallback(f)
                    )
                } else {
                    ErrorDialogs.showErrorDialogWithAction(
                        v.context,
                        androidx.appcompat.TranslationHelper.getTranslation(f.getActivity(), "login_error_go_online_add"),
                        null
                    )
                }
            }
            12 -> {
                ((target as PaintEstimateFragment).activity as MainActivity)
                    .onBackPressed()
            }
            13 -> {
                val frag = target as ProductCompareFragment
                // A third compared product is opened only when the list holds at least three
                // entries and the one at index 2 is non-null. Otherwise the click pops the stack,
                // so a missing slot never reaches onProductClicked.
                if (frag.products.size >= 3 && frag.products[2] != null) {
                    frag.onProductClicked(frag.products[2])
                } else {
                    frag.popStack()
                }
            }
            14 -> {
                (target as ProductDetailsFragment).openStoreFinder()
            }
            15 -> {
                val observer = target as AddToCartObserver
                observer.fragment.errorDialogView.dismiss()
            }
            16 -> {
                val f = target as ProductListFragment
                AnalyticsTracker.instance()
                    .logEvent(null, "product_comparison_initiated")
                // Comparison opens only with two or more selections. The initiation event above is
                // logged on every click, even when the threshold is not met and only the compare
                // state is refreshed.
                if (f.viewModel.compareSelections.size >= 2) {
                    val compareProducts = f.viewModel.compareProducts
                    // Null slots in compareProducts are skipped, so view_comparison is logged once
                    // per non-null product rather than once per index.
                    for (i in compareProducts.indices) {
                        if (compareProducts[i] != null) {
                            val bundle = Bundle()
                            bundle.putString("item_id", compareProducts[i].productId)
                            AnalyticsTracker.instance().logEvent(bundle, "view_comparison")
                        }
                    }
                    (f.activity as MainActivity).pushFragmentWithTag(
                        ProductCompareFragment()
                            .also { fragment ->
                                fragment.arguments = f.arguments
                            }, ProductCompareFragment::class.java.name
                    )
                } else {
                    f.updateCompareState()
                }
            }
            17 -> {
                val f = target as StoreFinderFragment
                // The message dialog is shown before the load starts. Passing false to
                // checkNetworkAndLoad is the only argument this click uses.
                f.messageDialog.show()
                f.checkNetworkAndLoad(false)
            }
            else -> {
                // Every action value not matched above, including negatives, falls through to this
                // branch and casts target to UserProfileFragment.
                val frag = target as UserProfileFragment
                val forgotPasswordFragment = ForgotPasswordFragment()
                val bundle = Bundle()
                // The forgot-password screen opened from the profile hides its sign-up option.
                bundle.putBoolean("signUpVisibilityOnForgotPassword", false)
                forgotPasswordFragment.arguments = bundle
                (frag.activity as MainActivity).pushFragmentWithTag(
                    forgotPasswordFragment, ForgotPasswordFragment::class.java.name
                )
            }
        }
    }
}
