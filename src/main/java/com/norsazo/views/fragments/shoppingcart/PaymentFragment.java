/*
 * Runs the payment step of checkout. On creation it loads the cart named by the cart_number and
 * cart_token arguments, wires the screen's buttons and sets up a four-step progress indicator.
 * submitPaymentInfo first refreshes the cart token through CheckoutRetryObserver for logged-in
 * users with a refresh token, and otherwise calls loadPaymentOptions directly. onActivityResult
 * reads a returned payment result and either opens PaymentConfirmationFragment or records a failed
 * checkout. Running requests are stopped in onStop and onDestroyView.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.DialogClickListener;
import app.ui.handlers.ActionClickListener2;
import app.ui.handlers.ClickHandler;
import app.ui.util.UiUtils;
import app.ui.clicks.StringParamBundles;
import app.consent.StringBuilderFactory;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentUpdateConsumer;
import com.norsazo.databinding.CheckoutOrderSummaryBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.ActivityHost;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.DispatchConsumer;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ViewToggleAction;
import com.google.gson.Gson;

import java.util.ArrayList;

public class PaymentFragment extends BaseFragment implements ActivityHost {

    public static final int INITIAL_VALUE = 0;
    public String cartNumber;
    public String cartToken;
    public CheckoutOrderSummaryBinding binding;
    public ShoppingCartViewModel viewModel;
    public ConfigPreferences sessionPrefs;
    /**
     * Kept so onDestroyView can dispose the payment-methods request; it is not added to
     * disposables.
     */
    public PaymentMethodsObserver paymentObserver;
    /**
     * Observer of the initial cart fetch, disposed in onDestroyView.
     */
    public ConfirmOrderObserver cartFetchObserver;
    /**
     * Observer of the token refresh; it lives in disposables, so onStop rather than onDestroyView
     * cancels it.
     */
    public CheckoutRetryObserver couponObserver;
    public String errorMessage;
    /**
     * clear() in onStop disposes everything added so far but leaves the container usable, so a
     * later submitPaymentInfo can add to it again.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        sessionPrefs = new ConfigPreferences(getContext());
        // Stop Lorrovia Feedback Button
        if (getActivity() != null && sessionPrefs.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.dismissForm();
        }
        viewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        // The host activity must be a MainActivity, or this cast throws ClassCastException.
        viewModel.cartListener = (MainActivity) getActivity();
        AnalyticsTracker.getInstance().trackScreen(PaymentFragment.class, "checkout_final_confirmation");
        // Without arguments no cart is fetched, and cartNumber and cartToken stay null for every
        // later request.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            cartFetchObserver = new ConfirmOrderObserver(this);
            // No subscribeOn or observeOn is added here, unlike the other requests in this class,
            // so threading follows whatever Single fetchCart returns.
            io.reactivex.Single cartSingle = viewModel.fetchCart(cartNumber, cartToken);
            io.reactivex.Single subscribedSingle =
                    new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(cartSingle, new FragmentUpdateConsumer(this, 10));
            // Codes 10 and 1 choose what the doOnSubscribe and doFinally helpers do.
            new io.reactivex.internal.operators.single.SingleDoFinally<>(subscribedSingle, new ViewToggleAction(this, 1))
                    .subscribe(cartFetchObserver);
        }
        // binding is already set here because onCreateView runs before onActivityCreated.
        binding.summaryLayout.setOnClickListener(new CartSummaryClickListener(this));
        binding.backButton.setOnClickListener(new DialogClickListener(this, 13));
        binding.termsCheckBox.setOnCheckedChangeListener(new TermsCheckedListener(this));
        binding.proceedButton.setOnClickListener(new ClickHandler(this, 17));
        binding.footerText.setOnClickListener(new ActionClickListener2(this, 16));
        ArrayList<StepProgressItem> stepsBeanList = new ArrayList<>();

        // Step titles are resolved from translation keys once, when the indicator is built.
        stepsBeanList.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_addressstagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_deliverystagetitle"), 1));
        stepsBeanList.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_paymentstagetitle"), 0));
        stepsBeanList.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_confirmationstagetitle"), -1));

        HorizontalStepView mStepView = binding.stepView;
        mStepView.steps = stepsBeanList;
        // setStepNum receives the same list object that is assigned to steps.
        mStepView.stepIndicator.setStepNum(stepsBeanList);
        mStepView.textSize = 10;
        mStepView.stepIndicator.setCompletedLineColor(R.color.textmenu);
        mStepView.stepIndicator.setUnCompletedLineColor(R.color.textmenu);
        mStepView.activeTextColor = R.color.white;
        mStepView.defaultTextColor = R.color.white;

        mStepView.stepIndicator.setCompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed));
        mStepView.stepIndicator.setDefaultIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete));
        mStepView.stepIndicator.setCurrentIcon(ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state));

    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment,
                container, false);

        return binding.getRoot();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked, so any returned intent with a payment_result
        // extra is handled.
        super.onActivityResult(requestCode, resultCode, data);
        String refNumber = null;
        if (data != null) {
            if (data.getStringExtra("payment_result") != null) {
                String result = data.getStringExtra("payment_result");
                // A result starting with an opening brace is parsed as PaymentResponse JSON, and
                // its resultCode and merchantReference are used. Any other string is the result
                // code itself, with the cart number as reference. Example: JSON with resultCode
                // Authorised and merchantReference R1 gives result Authorised and reference R1;
                // the plain string Pending gives result Pending and reference cartNumber.
                if (result.startsWith("{")) {
                    PaymentResponse paymentResponse = new Gson().fromJson(data.getStringExtra("payment_result"), PaymentResponse.class);
                    result = paymentResponse.getResultCode();
                    refNumber = paymentResponse.getMerchantReference();
                } else {
                    refNumber = cartNumber;
                }
                String page;
                Bundle tracking;
                // A parsed JSON without a result code is handled like an unlisted code. Codes not
                // listed here are ignored.
                switch (result != null ? result : "") {
                    // Received and Pending both log checkout_success and open the confirmation
                    // screen with the pending message key.
                    case "Received":
                        page = "api_response";
                        tracking = StringBuilderFactory.bundleOf("transaction_id", cartNumber, page, result);
                        AnalyticsTracker.getInstance().logEvent(tracking, "checkout_success");
                        showEcommerceFragment(refNumber, "ecommerce_payment_pending_msg");
                        break;
                    // A cancellation is only tracked as a failed checkout; the screen is left
                    // unchanged.
                    case "Cancelled":
                        UiUtils.trackCheckoutFailed(cartNumber, result);
                        break;
                    case "Pending":
                        page = "api_response";
                        tracking = StringBuilderFactory.bundleOf("transaction_id", cartNumber, page, result);
                        AnalyticsTracker.getInstance().logEvent(tracking, "checkout_success");
                        showEcommerceFragment(refNumber, "ecommerce_payment_pending_msg");
                        break;
                    // Authorised is the only code that opens confirmation with the
                    // order-confirmation message key.
                    case "Authorised":
                        page = "api_response";
                        tracking = StringBuilderFactory.bundleOf("transaction_id", cartNumber, page, result);
                        AnalyticsTracker.getInstance().logEvent(tracking, "checkout_success");
                        showEcommerceFragment(refNumber, "ecommerce_order_confirmation_msg");
                        break;
                    // Refused and Error track the failure, then show couponLayout and hide
                    // addressLayout.
                    case "Refused":
                    case "Error":
                        UiUtils.trackCheckoutFailed(cartNumber, result);
                        binding.couponLayout.setVisibility(View.VISIBLE);
                        binding.addressLayout.setVisibility(View.GONE);
                        break;
                }
            }
        }
    }

    /**
     * Opens PaymentConfirmationFragment with the cart number, token, merchant reference and
     * message key, passing the key untranslated. ref is null when a parsed response had no
     * merchantReference. The host must be a MainActivity.
     */
    public final void showEcommerceFragment(String ref, String finalMessage) {
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", cartNumber);
        bundle.putString("cart_token", cartToken);
        bundle.putString("merchant_reference", ref);
        bundle.putString("ecomm_final_message", finalMessage);
        Fragment fragment = new PaymentConfirmationFragment();
        fragment.setArguments(bundle);
        ((MainActivity) getActivity()).pushFragmentWithTag(fragment, "ecommerce_fragment");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Only the cart-fetch and payment-method observers are disposed here; the token refresh
        // observer is cancelled through disposables in onStop.
        if (cartFetchObserver != null && !cartFetchObserver.isDisposed()) {
            cartFetchObserver.dispose();
        }
        if (paymentObserver != null && !paymentObserver.isDisposed()) {
            paymentObserver.dispose();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    public final void submitPaymentInfo() {
        // The event is logged before any login or network check, so it is recorded even when no
        // request follows.
        Bundle params = StringParamBundles.of("transaction_id", cartToken);
        AnalyticsTracker.getInstance().logEvent(params, "add_payment_info");
        AccountManager mAccountManager = AccountManager.getInstance(getContext());
        // With a refresh token, this method does not load payment options itself; on that path it
        // only starts the token refresh.
        if (mAccountManager.isLoginEnabled() && mAccountManager.hasRefreshToken()) {
            // With no network, a translated error dialog is shown and no request is made.
            if (ErrorDialogs.isNetworkAvailable(requireContext())) {
                String refreshToken = mAccountManager.getRefreshToken();
                couponObserver = new CheckoutRetryObserver(this);
                io.reactivex.Single subscribeOnSingle = viewModel.apiService
                        .refreshCartToken(cartNumber, refreshToken).subscribeOn(io.reactivex.schedulers.Schedulers.io());
                io.reactivex.Single observeOnSingle =
                        new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribeOnSingle, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.Single subscribedSingle =
                        new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(observeOnSingle, new DispatchConsumer(this, 7));
                new io.reactivex.internal.operators.single.SingleDoFinally<>(subscribedSingle, new VisibilityAction(this, 1))
                        .subscribe(couponObserver);
                // Added to disposables so that onStop cancels it.
                disposables.add(couponObserver);
            } else {
                ErrorDialogs.showErrorDialogWithAction(requireContext(),
                        androidx.appcompat.TranslationHelper.getTranslation(getContext(), "login_error_network_status"), null);

            }
        } else {
            loadPaymentOptions();
        }
    }

    /**
     * Fetches the cart's payment methods on the io scheduler and delivers them to
     * PaymentMethodsObserver on the main thread. The last argument is the language code joined to
     * NL, so a language code of en gives en-NL.
     */
    public final void loadPaymentOptions() {
        paymentObserver = new PaymentMethodsObserver(this);
        io.reactivex.Single subscribeOnSingle = viewModel.apiService.getPaymentMethods(cartNumber, "v69",
                cartToken, AppUtils.getLanguageCode() + "-" + "nl".toUpperCase()).subscribeOn(io.reactivex.schedulers.Schedulers.io());
        io.reactivex.Single observeOnSingle =
                new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribeOnSingle, io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        io.reactivex.Single subscribedSingle =
                new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(observeOnSingle, new DispatchConsumer(this, 7));
        // VisibilityAction gets code 4 here rather than the 1 used for the token refresh.
        new io.reactivex.internal.operators.single.SingleDoFinally<>(subscribedSingle, new VisibilityAction(this, 4))
                .subscribe(paymentObserver);

    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before onActivityCreated, so errorMessage is set before the cart fetch starts.
        errorMessage = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "golden_questionnaire_error_msg2");
    }
}
