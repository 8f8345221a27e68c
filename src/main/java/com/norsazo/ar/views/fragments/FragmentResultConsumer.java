/*
 * Handles values emitted by RxJava streams for many different screens, with one instance per
 * subscription. The constructor captures a kind code and a target object; accept switches on the
 * kind, casts the target to the type that case expects, and applies the emitted value to it. Some
 * cases forward to static fragment handlers or repository callbacks. Others update menus, bottom
 * sheets, hue bars, dialogs and navigation directly. FragmentUpdateConsumer builds a kind 8
 * instance to render colour sub-collections.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.multicollection.FamilyCollectionFragment;
import com.norsazo.views.fragments.multicollection.GroupCollectionFragment;
import com.norsazo.views.fragments.myideas.NewProjectFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import app.consent.ConsentLogHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class FragmentResultConsumer implements Consumer {
    /**
     * Selects the case in accept. Values 14 and 16, anything above 17 and any negative value do
     * nothing.
     */
    public final int kind;
    /**
     * The object each case acts on. Its runtime type must match the case, for example a String for
     * kind 0 and a CameraFragment for kind 1, or the cast throws ClassCastException.
     */
    public final Object target;

    public FragmentResultConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                // The captured string and the emitted Long go together to a static CameraFragment
                // handler.
                CameraFragment.onIdeaSaved((String) this.target, (Long) object);
                return;
            }
            case 1: {
                CameraFragment.onColoursLoaded((CameraFragment) this.target, (List) object);
                return;
            }
            case 2: {
                ColorPickerARFragment.onColourListLoaded((ColorPickerARFragment) this.target, (List) object);
                return;
            }
            case 3: {
                ((ProjectRepository.CustomClassCallback) this.target).onLoaded((List) object);
                return;
            }
            case 4: {
                // Kind 4 ignores the emitted value and only signals completion to the callback.
                ProjectRepository.Callback completionCallback = (ProjectRepository.Callback) this.target;
                completionCallback.onFinished();
                return;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) this.target;
                Products products = (Products) object;
                String productId = products.getProductId();
                // A product with an id opens its detail screen. Without one, the activity selects
                // menu item 1, switches to tab 2 and shows the translated deep-link error message.
                if (productId != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("product_key", productId);
                    mainActivity.pushFragment(ProductDetailsFragment.newInstance(bundle));
                } else {
                    mainActivity.selectMenuItem(1);
                    mainActivity.switchTab(2, null);
                    mainActivity.showMessageDialog(androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "errormessages_deeplink_product"));
                }
                return;
            }
            case 6: {
                ColourDetailFragment fragment = (ColourDetailFragment) this.target;
                List list = (List) object;
                IdeaNameBottomSheet bottomSheet = new IdeaNameBottomSheet();
                // The sheet is stored on the fragment before it is shown, because the consent
                // tracking call below reads it back from that field.
                fragment.bottomSheet = bottomSheet;
                FragmentManager fragmentManager = fragment.getFragmentManager();
                bottomSheet.ideas = list;
                // The fragment itself receives the sheet's listener events.
                bottomSheet.listener = fragment;
                bottomSheet.show(fragmentManager, "BottomSheet");
                ConsentLogHelper.getInstance().trackFragment(fragment.bottomSheet);
                return;
            }
            case 7: {
                Fragment fragment = (ColourHomeFragment) this.target;
                List list = (List) object;
                // Nothing happens for an empty list or when getActivity returns null, which it
                // does while the fragment is detached.
                if (!AppUtils.isCollectionEmpty(list) && fragment.getActivity() != null) {
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    Menu menu = activity.menu;
                    // A null menu skips the update and leaves the help video item as it was.
                    if (menu != null) {
                        // The help video item is visible only when the stored configuration
                        // enables it.
                        menu.findItem(R.id.action_home_video).setVisible(new ConfigPreferences(activity).isHelpVideoEnabled());
                    }
                }
                return;
            }
            case 8: {
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                List list = (List) object;
                // One ColourHolderView is appended per sub-collection in list order, each laid out
                // with a span of 5 columns.
                for (TrendsSubCollection subCollection : (List<TrendsSubCollection>) list) {
                    ColourHolderView holderView = new ColourHolderView(colourOfTheYearFragment.getContext());
                    holderView.setColumnSpanCount(5);
                    holderView.populate(colourOfTheYearFragment, subCollection.getName(), subCollection.getColours());
                    // A sub-collection with a null or empty name has the holder's empty-text view
                    // hidden.
                    if (subCollection.getName() == null || subCollection.getName().isEmpty()) {
                        holderView.binding.emptyText.setVisibility(View.GONE);
                    }
                    colourOfTheYearFragment.binding.listLayout.addView(holderView);
                }
                return;
            }
            case 9: {
                MultiCollectionFragment2 fragment = (MultiCollectionFragment2) this.target;
                List list = (List) object;
                // Groups are rebuilt from scratch on each emission by flattening every group's
                // colour chips in order.
                fragment.groups = new ArrayList<>();
                for (Group group : (List<Group>) list) {
                    fragment.groups.addAll(group.getColourChips());
                }
                // After this assignment, selectedColorUids and groups refer to the same list, so a
                // later change to one shows in the other.
                ArrayList colours = (ArrayList) (fragment.selectedColorUids = fragment.groups);
                fragment.loadColours(fragment.collectionId, colours);
                return;
            }
            case 10: {
                MultiCollectionFragment2 fragment = (MultiCollectionFragment2) this.target;
                List list = (List) object;
                // A null or empty list shows no sheet.
                if (list != null && !list.isEmpty()) {
                    fragment.showCollectionBottomSheet(list);
                }
                return;
            }
            case 11: {
                FamilyCollectionFragment fragment = (FamilyCollectionFragment) this.target;
                List list = (List) object;
                // familyGroups is rebuilt with one chip per family, so chip index i lines up with
                // family index i in the emitted list.
                fragment.familyGroups = new ArrayList<>();
                for (ProductsToColorFamily family : (List<ProductsToColorFamily>) list) {
                    fragment.familyGroups.add(family.getChip());
                }
                ArrayList chips = fragment.familyGroups;
                if (chips.size() > 0) {
                    int size = chips.size();
                    // A selection left over from an earlier, longer list is reset when it falls
                    // outside the new one. For example, index 4 with 3 families becomes
                    // DEFAULT_INDEX3.
                    if (fragment.selectedHueBarIndex >= size) {
                        fragment.selectedHueBarIndex = FamilyCollectionFragment.DEFAULT_INDEX3;
                    }
                    for (int i = 0; i < size; i++) {
                        // Hue bars are added only while getFragmentManager returns non-null. Each
                        // bar is built from the chip's RGB, its position and the family name.
                        if (fragment.getFragmentManager() != null) {
                            View view = fragment.createHueBarView(fragment.getLayoutInflater(),
                                    ((ProductsToColorFamily.Chip) chips.get(i)).getR(),
                                    ((ProductsToColorFamily.Chip) chips.get(i)).getG(),
                                    ((ProductsToColorFamily.Chip) chips.get(i)).getB(), i, i,
                                    ((ProductsToColorFamily) list.get(i)).getName(), list);
                            fragment.hueBarContainer.addView(view);
                        }
                    }
                    // Loads the colours and title of the selected family.
                    List<String> colours = ((ProductsToColorFamily) list.get(fragment.selectedHueBarIndex)).getColours();
                    String name = ((ProductsToColorFamily) list.get(fragment.selectedHueBarIndex)).getName();
                    fragment.loadColours(fragment.collectionId, colours);
                    fragment.setTitleText(name);
                }
                if (!list.isEmpty()) {
                    List<String> colours = ((ProductsToColorFamily) list.get(fragment.selectedHueBarIndex)).getColours();
                    String name = ((ProductsToColorFamily) list.get(fragment.selectedHueBarIndex)).getName();
                    fragment.loadColours(fragment.collectionId, colours);
                    fragment.setTitleText(name);
                }
                return;
            }
            case 12: {
                MyIdeasFragment fragment = (MyIdeasFragment) this.target;
                // This case sets isDataReady, while FragmentUpdateConsumer kind 7 sets
                // isAccountReady; both then call tryLoadIdeas.
                fragment.isDataReady = true;
                fragment.tryLoadIdeas();
                return;
            }
            case 13: {
                NewProjectFragment fragment = (NewProjectFragment) this.target;
                Boolean nameExists = (Boolean) object;
                // The emitted Boolean is unboxed here, so it must not be null. A free name is
                // copied from the dialog field into the form, and the dialog is closed and removed
                // from consent logging. A taken name shows the duplicate error instead.
                if (!nameExists) {
                    fragment.mNewProjectBinding.nameInput.setText(fragment.mNewProjectNameEditText.getText().toString());
                    fragment.mDialog.dismiss();
                    ConsentLogHelper.getInstance().removeDialog(fragment.mDialog);
                } else {
                    fragment.showDuplicateNameError(fragment.mNewProjectNameEditText.getText().toString());
                }
                return;
            }
            case 15: {
                ProductFilterFragment fragment = (ProductFilterFragment) this.target;
                // Kind 15 uses the emitted list as the surfaces filter options.
                fragment.setFilterOptions("surfaces", (List) object);
                return;
            }
            case 17: {
                PaymentConfirmationFragment fragment = (PaymentConfirmationFragment) this.target;
                // Kind 17 ignores the emitted value and only makes the progress bar visible.
                fragment.binding.includedLayout.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            // Kinds 14 and 16, and any other unmatched value, ignore the emission.
            default: {
                return;
            }
        }
    }
}
