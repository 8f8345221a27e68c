/*
 * Shows the outcome of paying for a cart and waits for the payment to complete. onActivityCreated
 * reads the cart number, token, merchant reference and final message from the arguments, then
 * calls fetchPaymentStatus. Its PaymentStatusObserver either shows the result at once for a
 * "complete" cart or starts a Timer that runs PaymentPollTask. Each poll fetches the cart through
 * CartCompleteObserver, which sets paymentCompleted; after three polls without completion the task
 * shows a pending message. The fields pollCount, timer, paymentCompleted and finalMessage are
 * shared with those helper classes, and onDestroyView disposes the status observer and cancels the
 * timer.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.CheckoutStepBinding2;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.ActivityHost;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

import java.util.ArrayList;
import java.util.Timer;

/**
 * Fragment showing the confirmation state of the payment of a shopping cart.
 **/
public class PaymentConfirmationFragment extends BaseFragment implements ActivityHost, ErrorDisplayer {

    public static final int DEFAULT_STATUS = 0;

    /**
     * Counts poll ticks in PaymentPollTask, which fetches only while this is below 3 and then
     * gives up.
     */
    public int pollCount = 0;

    /**
     * PaymentStatusObserver replaces this with a fresh Timer before polling starts, because a
     * cancelled Timer rejects new tasks. It is cancelled in onDestroyView and by PaymentPollTask
     * when the polls run out.
     */
    public Timer timer = new Timer();

    /**
     * Set by CartCompleteObserver and read by PaymentPollTask on the timer thread; once it is
     * true, polling stops fetching and no pending message is shown.
     */
    public boolean paymentCompleted = false;

    public ConfigPreferences helper;

    public PaymentStatusObserver statusObserver;
    public CartCompleteObserver completeObserver;

    public CheckoutStepBinding2 binding;
    public ShoppingCartViewModel viewModel;

    public String cartNumber;
    public String cartToken;
    /**
     * Starts as the argument value and is replaced by PaymentPollTask with the pending-payment key
     * when polling times out.
     */
    public String finalMessage;
    public String merchantReference;

    /**
     * Error dialog helper
     */
    public DisposableHolder errorDialog;

    /**
     * Default constructor
     */
    public PaymentConfirmationFragment() {
    }

    @Override
    public final void onRefresh() {
        // helper is assigned in onActivityCreated, so this must not run before that; the purchase
        // event is sent only when feedback is enabled.
        if (null != getActivity() && helper.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendEvent("ecommPurchase");
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        helper = new ConfigPreferences(getContext());
        viewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        viewModel.cartListener = (MainActivity) getActivity();
        errorDialog = new DisposableHolder();
        // Without arguments no status fetch starts, and the page stays on its initial layout.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
            merchantReference = getArguments().getString("merchant_reference");
            finalMessage = getArguments().getString("ecomm_final_message");
            fetchPaymentStatus(cartNumber, cartToken);
        }
        binding.contentLayout.setOnClickListener(new app.ui.handlers.ClickHandler(this, 16));

        // Created states for the payment!
        ArrayList<StepProgressItem> steps = new ArrayList<>();
        // Four stages are listed in display order: address, delivery, payment and confirmation.
        steps.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_addressstagetitle"), 1));
        steps.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_deliverystagetitle"), 1));
        steps.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_paymentstagetitle"), 1));
        steps.add(new StepProgressItem(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "ecommerce_confirmationstagetitle"), 1));
        HorizontalStepView mStepView = binding.stepView;
        mStepView.steps = steps;
        // The indicator is given the same list as the view, so both hold the same four stages.
        mStepView.stepIndicator.setStepNum(steps);
        mStepView.textSize = 10;
        mStepView.stepIndicator.setCompletedLineColor(R.color.textmenu);
        mStepView.stepIndicator.setUnCompletedLineColor(R.color.textmenu);
        mStepView.defaultTextColor = R.color.white;
        mStepView.activeTextColor = R.color.white;
        Drawable completed = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);
        mStepView.stepIndicator.setCompleteIcon(completed);
        Drawable defaultIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
        mStepView.stepIndicator.setDefaultIcon(defaultIcon);
        Drawable cartIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        mStepView.stepIndicator.setCurrentIcon(cartIcon);
    }

    /**
     * Listener to key press event.
     **/
    @Override
    public final boolean onBackPressed() {
        // Inclusive popping removes every entry down to and including the one named
        // "ecommerce_fragment", leaving the cart flow entirely.
        getFragmentManager().popBackStack("ecommerce_fragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        onRefresh();
        // Returning true tells the caller that the back press was consumed.
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "Order Confirmation Page");
    }

    /**
     * @see Fragment#onCreateView(LayoutInflater, ViewGroup, Bundle)
     **/
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_confirmation, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The status request is disposed only if it is still running, so a result cannot arrive
        // after the view is gone.
        if (statusObserver != null && !statusObserver.isDisposed()) {
            statusObserver.dispose();
        }
        // Stops any polling; Timer.cancel may be called more than once without harm.
        timer.cancel();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker.getInstance().trackScreen(PaymentConfirmationFragment.class, "order_confirmation");
    }

    /**
     * Method responsible for make network call to get complete details of cart from
     * server and finally with the details of payment.
     *
     * @param cartNumber Number represent specific cart details.
     * @param token      Token to authorize from server.
     */
    private void fetchPaymentStatus(final String cartNumber, final String token) {
        // The observer is kept in a field so that onDestroyView can dispose it.
        statusObserver = new PaymentStatusObserver(this);
        io.reactivex.Single single = viewModel.createCart(cartNumber, token);
        FragmentConsumer consumer = new FragmentConsumer(this, 14);
        // The Single is wrapped so the consumer runs at subscription time, before any result
        // arrives.
        new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(single, consumer).subscribe(statusObserver);
    }

    /**
     * @param fragment                fragment showing the dialog
     * @param translationErrorMessage error message translation key
     */
    public static void showErrorMessage(PaymentConfirmationFragment fragment, String translationErrorMessage) {
        // Static helper that shows a translated message with a single translated OK button, hiding
        // the negative button; both the OK and the close buttons get click handlers bound to this
        // fragment.
        fragment.errorDialog.showDialog(fragment.getContext(), androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), translationErrorMessage));
        fragment.errorDialog.positiveButton.setText(androidx.appcompat.TranslationHelper.getTranslation(fragment.getActivity(), "workspace_ok"));
        fragment.errorDialog.negativeButton.setVisibility(View.GONE);
        fragment.errorDialog.positiveButton.setOnClickListener(new app.ui.handlers.DialogClickListener(fragment, 12));
        fragment.errorDialog.closeButton.setOnClickListener(new app.ui.handlers.ClickDispatcher4(fragment, 12));
    }
}
