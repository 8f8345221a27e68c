/*
 * Runs the address step of checkout: it fetches the cart named by the cart_number and cart_token
 * arguments, shows it in a shipping and a billing form, offers Google Places suggestions for the
 * first address line when the config enables them, and shows dialogs for discarding and for server
 * messages. onCreateView inflates the layout and picks the two form bindings, onActivityCreated
 * creates the view model, starts the cart fetch observed by CartAddressObserver and sets hints and
 * listeners, and onViewCreated configures the four-step progress bar. Observers and listeners in
 * this package use the public fields directly.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.handlers.ActionClickListener;

import com.norsazo.adapters.PlaceAutocompleteAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.databinding.CheckoutStepBinding;
import com.norsazo.databinding.FormBaseBinding;
import com.norsazo.entity.StepProgressItem;
import com.norsazo.framework.base.ActivityHost;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.DisposableHolder;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.model.shoppingcart.cartdetails.CartAddress;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.RunnableAction;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.facebook.FacebookSdk;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckoutAddressFragment extends BaseFragment implements ActivityHost {

    public CheckoutStepBinding binding;
    public boolean isLoaded = false;
    /**
     * Static, so one client is shared by every instance; it is only assigned when Places is
     * enabled in onActivityCreated.
     */
    public static PlacesClient placesClient;
    public ShoppingCartViewModel viewModel;
    public String cartNumber;
    public String cartToken;
    /**
     * Set once the user picks a shipping suggestion.
     */
    public boolean placeSelected;
    public FormBaseBinding shipBinding;
    public FormBaseBinding billBinding;
    public CartAddressObserver cartObserver;
    public PlaceAutocompleteAdapter placesAdapter;
    /**
     * Picking a shipping suggestion scrolls to the offset getMaxScrollAmount reports, then fetches
     * that prediction's details in mode 0; the billing listener below uses mode 1.
     */
    public final AdapterView.OnItemClickListener shipItemClickListener = (parent, view, position, id) -> {
        binding.svCheckout.scrollTo(0, binding.svCheckout.getMaxScrollAmount());
        placeSelected = true;
        fetchPlaceDetails(position, 0);
    };
    public ShippingStepObserver submitObserver;

    public final AdapterView.OnItemClickListener billItemClickListener = (parent, view, position, id) ->
            fetchPlaceDetails(position, 1);
    /**
     * One dialog holder serves the discard prompt and the server messages, so each show call sets
     * the button texts, visibility and click listeners again.
     */
    public DisposableHolder errorView = new DisposableHolder();


    /**
     * This method switches behavior depending on the parameter. If parameter
     * is set to false, the super of this method will be called. When the parameter
     * is set to true, the back stack of the parent fragment is popped until a single
     * entry is left.
     *
     * @param fragment the fragment to navigate back from.
     * @param rootBack boolean that tells the method to go back a single screen
     *                 or to the Root of the module.
     */
    public static void navigateBack(CheckoutAddressFragment fragment, boolean rootBack) {
        // An open dialog is dismissed first so it does not stay on screen after navigating.
        fragment.errorView.dismissDialog();
        if (rootBack) {
            // Without a parent fragment the loop does not run; a parent holding 3 back stack
            // entries is popped twice, leaving only the first.
            while (fragment.getParentFragment() != null ? fragment.getParentFragment().getChildFragmentManager() != null && fragment.getParentFragment().getChildFragmentManager().getBackStackEntryCount() > 1 : false)
                fragment.getParentFragment().getChildFragmentManager().popBackStackImmediate();
        } else {
            // Goes to BaseFragment's back handling, since this class's override would only show
            // the discard prompt again.
            fragment.callSuperOnBackPressed();
        }
    }

    public final boolean isFieldFilled(EditText view) {
        // Only the length is checked, so whitespace counts as filled; an empty field gets the
        // error background before false is returned.
        CharSequence viewText = view.getText().toString();
        if (viewText.length() > 0) {
            return true;
        } else {
            setFieldState(view, true, false);
            return false;
        }
    }

    /**
     * Looks up the prediction at the clicked position in the adapter and asks Places for its
     * address components, location and viewport, handing the result to PlaceFetchSuccessListener
     * with addressMode. A null entry or missing place ID sends no request, a failed fetch is
     * ignored, and any exception, such as an out-of-range position, is only printed.
     */
    public final void fetchPlaceDetails(int position, int addressMode) {
        try {
            AutocompletePrediction entry = placesAdapter.predictions.get(position);
            String placeId = null;
            if (entry != null) {
                placeId = entry.getPlaceId();
            }
            // Specify the fields to return.
            List<Place.Field> placeFields = Arrays.asList(Place.Field.ADDRESS_COMPONENTS, Place.Field.LOCATION,
                    Place.Field.VIEWPORT);
            // Construct a request object, passing the place ID and fields array.
            FetchPlaceRequest request = null;
            if (placeId != null) {
                request = FetchPlaceRequest.builder(placeId, placeFields)
                        .build();
            }
            if (request != null) {
                placesClient.fetchPlace(request).addOnSuccessListener(new PlaceFetchSuccessListener(this, addressMode)).
                        addOnFailureListener(fail -> {
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Use this to get a simple string representation for the passed in
     * parameter.
     *
     * @param key to be used from the Translations
     * @return string value using on the passed in parameter.
     */
    public final String localize(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(getContext(), key);
    }

    /**
     * This method allows you to set the state of an EditText field depending on if
     * the value is right or wrong.
     *
     * @param editText    to be used.
     * @param containText to be used.
     * @param grey        to be used.
     */
    public final void setFieldState(EditText editText, boolean containText, boolean grey) {
        // containText true wins and sets the error background; otherwise grey restores the normal
        // one, and with both false the field is left unchanged.
        if (containText) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background_error));
        } else if (grey) {
            editText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.rectangle_background));
        }
    }

    /**
     * This method shows the given message in a dialog with a single confirm button.
     *
     * @param message message displayed to the user.
     */
    public final void showSuccessMessage(String message) {
        // When AppUtils.isStringEmpty reports the message empty, no dialog appears.
        if (AppUtils.isStringEmpty(message)) {
            return;
        }
        errorView.showDialog(getContext(), message);
        errorView.positiveButton.setText(localize("web_successsentconfirmbutton"));
        errorView.negativeButton.setVisibility(View.GONE);
        // The confirm button uses AddressSubmitClickListener in mode 1, while the form's submit
        // button uses mode 0.
        errorView.positiveButton.setOnClickListener(new AddressSubmitClickListener(this, 1));
    }

    /**
     * This method should show a warning message before returning to the previous
     * screen.
     */
    public final void showDiscardPrompt(boolean show) {
        // show is passed on to the listener of the first option; the second option uses
        // ActionClickListener code 23.
        errorView.showDialog(getContext(), localize("ecommerce_discard_address_msg"));
        errorView.positiveButton.setText(localize("ecommerce_discard_address_option1"));
        errorView.negativeButton.setVisibility(View.VISIBLE);
        errorView.negativeButton.setText(localize("ecommerce_discard_address_option2"));
        errorView.positiveButton.setOnClickListener(new AddressFormClickListener(this, show));
        errorView.negativeButton.setOnClickListener(new ActionClickListener(this, 23));
    }

    /**
     * Fills the shipping and billing forms from the addresses of the given cart.
     */
    public final void bindAddressDisplay(ShoppingCart cart) {
        // Each form is filled only from its own address; the shipping form's email comes from the
        // cart itself, and the billing form takes none since its fourthInput is hidden.
        CartAddress shipAddress = cart.getShipAddress();
        if (shipAddress != null) {
            shipBinding.autoCompleteInput.setText(shipAddress.getAddress1());
            shipBinding.secondaryInput.setText(shipAddress.getAddress2());
            shipBinding.primaryInput.setText(shipAddress.getCity());
            shipBinding.sixthInput.setText(shipAddress.getFirstname());
            shipBinding.seventhInput.setText(shipAddress.getLastname());
            shipBinding.fifthInput.setText(shipAddress.getPhone());
            shipBinding.thirdInput.setText(shipAddress.getZipcode());
            shipBinding.fourthInput.setText(cart.getEmail());
        }
        CartAddress billingAddress = cart.getBillingAddress();
        if (billingAddress != null) {
            billBinding.autoCompleteInput.setText(billingAddress.getAddress1());
            billBinding.secondaryInput.setText(billingAddress.getAddress2());
            billBinding.primaryInput.setText(billingAddress.getCity());
            billBinding.sixthInput.setText(billingAddress.getFirstname());
            billBinding.seventhInput.setText(billingAddress.getLastname());
            billBinding.fifthInput.setText(billingAddress.getPhone());
            billBinding.thirdInput.setText(billingAddress.getZipcode());
        }
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).
                get(ShoppingCartViewModel.class);
        // The cast requires the host activity to be a MainActivity, which becomes the view model's
        // cart listener.
        viewModel.cartListener = (MainActivity) getActivity();
        // Without arguments the number and token stay null and are passed to fetchCart that way.
        if (getArguments() != null) {
            cartNumber = getArguments().getString("cart_number");
            cartToken = getArguments().getString("cart_token");
        }
        binding.checkoutWhyCb.setText(localize("ecommerce_same_delivery_bill_address_msg"));
        // Kept in a field so onDestroyView can dispose it.
        cartObserver = new CartAddressObserver(this);
        // FragmentConsumer code 13 runs when the fetch is subscribed, and RunnableAction code 1
        // runs once it ends, whether it succeeded, failed or was disposed.
        new io.reactivex.internal.operators.single.SingleDoFinally<>(
                new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(viewModel.fetchCart(cartNumber, cartToken),
                        new FragmentConsumer(this, 13)),
                new RunnableAction(this, 1)).subscribe(cartObserver);

        binding.checkoutWhyCb.setOnCheckedChangeListener(new SameAddressCheckedListener(this));

        binding.cancelButton.setOnClickListener((view) -> showDiscardPrompt(false));

        binding.button.setOnClickListener(new AddressSubmitClickListener(this, 0));

        ConfigPreferences preferences = new ConfigPreferences(getContext());
        boolean address2mandatory = preferences.preferences.getBoolean("checkoutAddrLine2Required", false);
        String addr2Name = localize("ecommerce_addressstage_enterstreetnamehint");
        if (address2mandatory) {
            addr2Name = addr2Name + " *";
        }
        // Set default field names
        shipBinding.autoCompleteInput.setHint(localize("ecommerce_addressstage_enterhousenamehint") + " *");
        shipBinding.secondaryInput.setHint(addr2Name);
        shipBinding.primaryInput.setHint(localize("ecommerce_addressstage_entercitynamehint") + " *");
        shipBinding.sixthInput.setHint(localize("account_enterfirstnamehint") + " *");
        shipBinding.seventhInput.setHint(localize("ecommerce_addressstage_enterlastnamehint") + " *");
        shipBinding.fifthInput.setHint(localize("ecommerce_addressstage_entertelephonehint") + " *");
        shipBinding.thirdInput.setHint(localize("ecommerce_addressstage_enterpostcodehint") + " *");
        shipBinding.fourthInput.setHint(localize("akzo_storelocator_emailbutton") + " *");

        billBinding.autoCompleteInput.setHint(localize("ecommerce_addressstage_enterhousenamehint") + " *");
        billBinding.secondaryInput.setHint(addr2Name);
        billBinding.primaryInput.setHint(localize("ecommerce_addressstage_entercitynamehint") + " *");
        billBinding.sixthInput.setHint(localize("account_enterfirstnamehint") + " *");
        billBinding.seventhInput.setHint(localize("ecommerce_addressstage_enterlastnamehint") + " *");
        billBinding.fifthInput.setHint(localize("ecommerce_addressstage_entertelephonehint") + " *");
        billBinding.thirdInput.setHint(localize("ecommerce_addressstage_enterpostcodehint") + " *");
        // This hint is set even though onCreateView hides the billing fourth field.
        billBinding.fourthInput.setHint(localize("akzo_storelocator_emailbutton") + " *");

        // Initialize Places & attach listeners
        ConfigPreferences configPrefs = new ConfigPreferences(requireContext());
        boolean isGooglePlacesEnabled = configPrefs.preferences.getBoolean("googlePlacesAPIEnabled", false);
        if (isGooglePlacesEnabled) {
            // The check keeps Places from being initialized again when the fragment is recreated
            // within the same process.
            if (!Places.isInitialized()) {
                Places.initializeWithNewPlacesApiEnabled(FacebookSdk.getApplicationContext(), "");
            }

            // Create a new Places client instance.
            placesClient = Places.createClient(requireContext());
            // A threshold of 1 starts suggestions after the first typed character.
            shipBinding.autoCompleteInput.setThreshold(1);
            billBinding.autoCompleteInput.setThreshold(1);
            shipBinding.autoCompleteInput.setOnItemClickListener(shipItemClickListener);
            billBinding.autoCompleteInput.setOnItemClickListener(billItemClickListener);
            // Only the shipping field gets the focus listener.
            shipBinding.autoCompleteInput.setOnFocusChangeListener(new AddressFocusListener(this));
            // One adapter backs both fields, and fetchPlaceDetails reads the clicked position from
            // its predictions list.
            placesAdapter = new PlaceAutocompleteAdapter(requireContext(), placesClient);
            shipBinding.autoCompleteInput.setAdapter(placesAdapter);
            billBinding.autoCompleteInput.setAdapter(placesAdapter);
            shipBinding.autoCompleteInput.setOnDismissListener(new BillingDismissListener(this));
            billBinding.autoCompleteInput.setOnDismissListener(new DeliveryDismissListener(this));
        }
    }

    /**
     * Listen to OnBackPressClick event
     * and handle it
     */
    @Override
    public final boolean onBackPressed() {
        // Back presses show the discard prompt instead of leaving the screen directly.
        showDiscardPrompt(false);
        return false;
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false);
        shipBinding = binding.includedCheckoutUser;
        billBinding = binding.rlContactDetailsCheckoutSelfDelivery;
        // The billing form hides its fourth field, the email, which only the shipping form
        // collects.
        billBinding.fourthInput.setVisibility(View.GONE);
        // report the screen name to analytics
        AnalyticsTracker.getInstance().trackScreen(CheckoutAddressFragment.class, "checkout");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps a fetch that finishes after the view is gone from writing into the
        // destroyed bindings.
        if (cartObserver != null && !cartObserver.isDisposed()) {
            cartObserver.dispose();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<StepProgressItem> items = new ArrayList<>();
        // The first step, the address stage, gets state 0 and the three later stages get -1.
        items.add(new StepProgressItem(localize("ecommerce_addressstagetitle"), 0));
        items.add(new StepProgressItem(localize("ecommerce_deliverystagetitle"), -1));
        items.add(new StepProgressItem(localize("ecommerce_paymentstagetitle"), -1));
        items.add(new StepProgressItem(localize("ecommerce_confirmationstagetitle"), -1));

        HorizontalStepView stepView = binding.checkoutStepView;
        stepView.steps = items;
        stepView.stepIndicator.setStepNum(items);
        stepView.textSize = 10;

        stepView.stepIndicator.setCompletedLineColor(R.color.textmenu);
        stepView.stepIndicator.setUnCompletedLineColor(R.color.textmenu);

        // Colours are given as resource IDs.
        stepView.defaultTextColor = (R.color.white);
        stepView.activeTextColor = (R.color.white);
        Drawable completed = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_completed);
        stepView.stepIndicator.setCompleteIcon(completed);
        Drawable uncompleted = ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_state_incomplete);
        stepView.stepIndicator.setDefaultIcon(uncompleted);
        Drawable progress = ContextCompat.getDrawable(getContext(), R.drawable.ic_current_cart_state);
        stepView.stepIndicator.setCurrentIcon(progress);
    }

    public final class AddressTextWatcher implements TextWatcher {

        public EditText editText;

        public AddressTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
            // count is the number of characters inserted, so typing or pasting restores the normal
            // background, while pure deletions (count 0) leave an error background in place.
            if (count > 0) {
                setFieldState(editText, false, true);
            }
        }

        @Override
        public final void afterTextChanged(Editable s) {
            // do nothing
        }

    }

    /**
     * Gives static navigateBack access to BaseFragment's onBackPressed, bypassing this class's
     * override.
     */
    private boolean callSuperOnBackPressed() {
        return super.onBackPressed();
    }
}
