/*
 * Routes a view click to one of several handlers, chosen by the integer action given at
 * construction, and casts the stored target to the type that branch expects. A target that does
 * not match its action therefore fails with a ClassCastException at click time. The branches
 * dismiss sheets, swap tooltip cards, gate adding a colour behind sign-in and connectivity checks,
 * submit a newsletter subscription, log comparison analytics, and push or pop fragments through
 * MainActivity. Action 10 and any value not matched by a branch fall through to the user-profile
 * forgot-password handler. Only the two constructor values are kept, and each click re-reads them.
 */
package app.ui.handlers

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import app.consent.StringBuilderFactory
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

    /**
     * Nothing is cached between clicks, so every click casts target again and reads the target's
     * current state.
     */
    override fun onClick(v: View) {
        when (action) {
            6 -> {
                val f = target as IdeaNameBottomSheet
                // The sheet is dismissed first, and only then is its listener told to create a new
                // idea.
                f.dismiss()
                f.listener.onCreateNewIdeaClicked()
            }
            7 -> {
                val fragment = target as TooltipFragment
                // Hides the second card and shows the first, so the tooltip returns to its first
                // card.
                fragment.binding.secondCard.setVisibility(View.GONE)
                fragment.binding.firstCard.setVisibility(View.VISIBLE)
            }
            8 -> {
                val c = target as ColourOfTheYearFragment
                // Both strings are read once here because the signed-out branch uses them in the
                // prompt and again inside the dismiss callback.
                val errorLoginNoInternetAddFav = androidx.appcompat.TranslationHelper.getTranslation(
                    c.activity, "login_error_go_online_add"
                )
                val loginFavCookieDesc = androidx.appcompat.TranslationHelper.getTranslation(
                    c.activity, "login_function_cookie_desc"
                )
                // When there is no session manager or login is disabled, the colour is added
                // straight away with no connectivity check.
                if (c.sessionManager != null && c.sessionManager.isLoginEnabled()
                ) {
                    if (!c.sessionManager.hasRefreshToken()) {
                        // The prompt text is the sign-in label, a single space, then the
                        // save-products text.
                        val message = SpannableStringBuilder(
                            androidx.appcompat.TranslationHelper.getTranslation(
                                c.activity, "account_signinbutton"
                            )
                        )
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
                            object : ErrorDialogs.DismissCallback {
                                // Runs whenever the prompt is dismissed, and the colour is added
                                // only if checkOnline passes at that moment.
                                override fun onDismiss() {
                                    if (c.sessionManager.checkOnline(c.requireActivity(), errorLoginNoInternetAddFav)) {
                                        c.addSelectedColour()
                                    }
                                }
                            }
                        )
                    } else {
                        // A session that already has a refresh token skips the prompt but still
                        // needs to be online.
                        if (c.sessionManager.checkOnline(c.requireActivity(), errorLoginNoInternetAddFav)) {
                            c.addSelectedColour()
                        }
                    }
                } else {
                    c.addSelectedColour()
                }
            }
            9 -> {
                (target as LoginSuccessfulFragment).dismiss()
            }
            11 -> {
                val f = target as NewsLetterBottomSheetFragment
                // Subscribing happens only with a network connection. The progress bar is shown
                // before the request starts, and the callback is built around the fragment.
                if (ErrorDialogs.isNetworkAvailable(v.context)) {
                    f.binding.progressBar.setVisibility(View.VISIBLE)
                    f.viewModel.subscribeNewsletter(
                        f.binding.emailEditText.text.toString(),
                        f.binding.termsSwitch.isChecked,
                        f.binding.consentSwitch.isChecked,
                        NewsLetterBottomSheetCallback(f)
                    )
                } else {
                    // When offline, the go-online error text is shown with a null action.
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
                // Looks at the third compare slot (index 2). With three entries and a non-null
                // third one, that product opens. With only two entries, or a null third one, the
                // stack is popped instead.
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
                observer.fragment.errorDialogView.dismissDialog()
            }
            16 -> {
                val f = target as ProductListFragment
                // The initiation event is logged before the count check, so it is recorded even
                // when comparison does not start.
                AnalyticsTracker.instance()
                    .logEvent(null, "product_comparison_initiated")
                // The threshold is checked on productsById, but the logging loop walks
                // productsList. Each non-null product in that list logs one view_comparison event
                // carrying its productId as item_id.
                if (f.viewModel.productsById.size >= 2) {
                    val compareProducts = f.viewModel.productsList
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
                    // When fewer than two products are selected, only the compare state is
                    // refreshed and nothing is pushed.
                    f.updateCompareState()
                }
            }
            else -> {
                // This fallback also handles action 10 and any other unmatched value, so its
                // target must be a UserProfileFragment.
                val frag = target as UserProfileFragment
                val forgotPasswordFragment = ForgotPasswordFragment()
                val bundle = Bundle()
                // Passing false tells the forgot-password screen not to show sign-up.
                bundle.putBoolean("signUpVisibilityOnForgotPassword", false)
                forgotPasswordFragment.arguments = bundle
                (frag.activity as MainActivity).pushFragmentWithTag(
                    forgotPasswordFragment, ForgotPasswordFragment::class.java.name
                )
            }
        }
    }
}
