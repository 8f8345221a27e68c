/*
 * Shows the colours saved in the user's ideas, one ColourHolderView per idea that has any colours,
 * and routes a tapped colour to one of three places. onCreate reads the idea id, name and space
 * from the arguments, and onCreateView inflates the binding. onActivityCreated then chooses a data
 * source: product colours when a product_id argument is present, otherwise every idea's colours
 * through loadAllIdeaColors and showMyIdeaColors. When a colour is tapped, the listener sends it
 * back to the parent's target fragment, hands a colour list and position to a
 * BottomSheetChildFragment target, or pushes a ColourDetailFragment. onDestroyView clears the
 * subscriptions held in disposables.
 */
package com.norsazo.views.fragments.colours;

import app.consent.StringBuilderFactory;
import io.reactivex.functions.Consumer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorSwatchAdapter.ColorListener;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.BottomSheetChildFragment;
import com.norsazo.databinding.ProgressScrollBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.MyIdeaViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductDetailsViewModel;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyColorsFragment extends Fragment {
    /**
     * ideaId, ideaName and ideaSpace are set in onCreate and passed on to every
     * ColourDetailFragment this screen opens.
     */
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public static final int DEFAULT_ROW = 0;
    public boolean fromProductDetails;
    public String argFromProductDetailsKey = "args_from_product_details";
    /**
     * A non-null productId changes both how colours are loaded and what a tap does.
     */
    public String productId;
    public MyIdeaViewModel colorsViewModel;
    public ProductDetailsViewModel myIdeasViewModel;
    public ArrayList coloursList;
    /**
     * The selection listener reads these groups to find which group holds the tapped colour.
     */
    public List<MyIdeaColorsCustomClass> myIdeaColorGroups;
    public ArrayList allColoursForProduct;
    public ProgressScrollBinding binding;

    /**
     * Cleared in onDestroyView; clear, unlike dispose, leaves the container usable for
     * subscriptions made for a later view.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Each ColourHolderView built in showMyIdeaColors receives this listener through populate.
     */
    public ColorListener colorSelectionListener = new ColorListener() {
        @Override
        public void onColorSelected(Color color, String selectedIdeaName) {

            if (productId != null) {
                // This branch requires a parent fragment, and it does nothing when the parent has
                // no target fragment.
                if (getParentFragment().getTargetFragment() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("selected_color", color.getPrimaryLabel());
                    // The colour is stored both as its label and as an int parsed from its RGB
                    // value.
                    bundle.putInt("color_rgb_hex_code", com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb()));
                    bundle.putString("selected_color_uid", color.getUid());
                    bundle.putString("collectionId", color.getCollectionId());
                    bundle.putString("product_id", productId);
                    ProductDetailsFragment.newInstance(bundle);
                    // The result goes straight to the parent's target, using this fragment's
                    // target request code, RESULT_OK and the bundle as extras.
                    getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                    // The top entry is popped from the grandparent's child back stack, which
                    // requires a grandparent fragment.
                    getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();
                }
            } else {
                // The null checks come first so the instanceof test never runs on a missing parent
                // or target.
                if (getParentFragment() != null && getParentFragment().getTargetFragment() != null && getParentFragment().getTargetFragment() instanceof BottomSheetChildFragment) {
                    String colour = color.getColorId();
                    // The same analytics event is logged in both non-product branches.
                    Bundle bundleFirebase = StringBuilderFactory.buildEventsBundle4Album("colour_name", color.getPrimaryLabel(), "color_id", colour);
                    AnalyticsTracker.getInstance().logEvent(bundleFirebase, "more_colours_selected_my_colour");
                    int scrollPosition = 0;
                    List<Color> selectedItemColors = null;
                    // Every group is scanned, and break leaves only the inner loop. If a later
                    // group has the same name and also holds the colour, it overwrites the earlier
                    // match.
                    if (myIdeaColorGroups != null && !myIdeaColorGroups.isEmpty())
                        for (MyIdeaColorsCustomClass myIdea : myIdeaColorGroups) {
                            // Both comparisons here compare the text of the strings.
                            if (java.util.Objects.equals(selectedIdeaName, myIdea.getMyIdeaName().getIdeaName())) {
                                for (int j = 0; j < myIdea.getMyIdeaColors().size(); j++) {
                                    if (java.util.Objects.equals(myIdea.getMyIdeaColors().get(j).getColorId(), color.getColorId())) {
                                        selectedItemColors = myIdea.getMyIdeaColors();
                                        // The position is the colour's index within its group; the
                                        // third colour of a group gives 2.
                                        scrollPosition = j;
                                        break;
                                    }
                                }
                            }
                        }
                    Intent intent = new Intent();
                    ArrayList<Color> colorList = new ArrayList<Color>();
                    // If no group matched, selectedItemColors is still null and the list stays
                    // empty.
                    if (selectedItemColors != null) {
                        colorList.addAll(selectedItemColors);
                    }
                    intent.putParcelableArrayListExtra("colorList", colorList);
                    intent.putExtra("selectedPosition", scrollPosition);
                    getParentFragment().getTargetFragment().onActivityResult(2, 5000, intent);
                } else {
                    String colour = color.getColorId();
                    Bundle bundleFirebase = StringBuilderFactory.buildEventsBundle4Album("colour_name", color.getPrimaryLabel(), "color_id", colour);
                    AnalyticsTracker.getInstance().logEvent(bundleFirebase, "more_colours_selected_my_colour");
                    String uid = color.getUid();
                    String collectionId = color.getCollectionId();
                    // The detail page gets this fragment's idea fields together with the tapped
                    // colour's uid and collection id.
                    ColourDetailFragment colourDetailFragment = new ColourDetailFragment(ideaId, uid, collectionId, ideaName, ideaSpace);
                    ((MainActivity) getActivity()).pushFragmentWithTag(colourDetailFragment, "tag_color_detail_page_fragment");
                }
            }
        }

        @Override
        public void onCollectionSelected(String colorUid) {
            // Opening by collection passes a null collection id and only the colour uid.
            ColourDetailFragment colourDetailFragment = new ColourDetailFragment(ideaId, colorUid, null, ideaName, ideaSpace);
            ((MainActivity) getActivity()).pushFragmentWithTag(colourDetailFragment, "tag_color_detail_page_fragment");
        }
    };

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both view models are scoped to this fragment through ViewModelProvider(this).
        colorsViewModel = new ViewModelProvider(this).get(MyIdeaViewModel.class);
        myIdeasViewModel = new ViewModelProvider(this).get(ProductDetailsViewModel.class);
        if (getArguments() != null) {
            productId = getArguments().getString("product_id");
            fromProductDetails = getArguments().getBoolean(argFromProductDetailsKey);
            getArguments().getParcelableArrayList("all_colours_for_product");
            // Idea colours are loaded whenever there are no arguments or no product_id.
            if (productId != null) {
                ProductsToColorFamilyRepository productsToColorFamilyRepository = ProductsToColorFamilyRepository.getInstance(myIdeasViewModel.getApplication());
                // The query runs on the io scheduler and its results are delivered on the main
                // thread.
                io.reactivex.Observable productColors = productsToColorFamilyRepository.getAllColorsFOrProductForAllCollections(productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                // This subscription is not added to disposables, so onDestroyView does not cancel it.
                productColors.doOnNext(new androidx.room.TargetCallbacks(this, 5))
                        .subscribe();

            } else {
                loadAllIdeaColors();
            }
        } else {
            loadAllIdeaColors();
        }
    }

    /**
     * Loads the colours of every idea off the main thread and delivers them on the main thread.
     * The subscription is kept in disposables so onDestroyView can cancel it.
     */
    public final void loadAllIdeaColors() {
        io.reactivex.Observable ideaColors = colorsViewModel.myIdeaColorsRepository.getAllIdeaColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // Each emission is passed to showMyIdeaColors on the main thread, where it rebuilds the
        // views.
        Consumer<List<MyIdeaColorsCustomClass>> onIdeaColorsLoaded = this::showMyIdeaColors;
        Disposable disposable = ideaColors.doOnNext(onIdeaColorsLoaded)
                .subscribe();
        disposables.add(disposable);
    }

    /**
     * Shows one colour group per idea that has colours, or the empty state when there is none.
     */
    public final void showMyIdeaColors(List<MyIdeaColorsCustomClass> myIdeasColors) {
        // A null or empty list goes straight to the empty state.
        if (!AppUtils.isCollectionEmpty(myIdeasColors)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.overlay.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            binding.progressContainer.setVisibility(View.VISIBLE);
            ArrayList<MyIdeaColorsCustomClass> groupColors = new ArrayList<>();
            // Ideas with no colours are dropped, so if every idea is empty the empty state is
            // shown.
            for (MyIdeaColorsCustomClass colors : myIdeasColors) {
                if (!colors.getMyIdeaColors().isEmpty()) {
                    groupColors.add(colors);
                }
            }

            // Old holders are removed first, so each new emission replaces the views instead of
            // adding to them.
            binding.progressContainer.removeAllViews();

            if (groupColors.size() > 0) {
                for (MyIdeaColorsCustomClass colors : groupColors) {
                    final MyIdeaName ideaName = colors.getMyIdeaName();
                    final List<Color> myColorsList = colors.getMyIdeaColors();
                    ColourHolderView colourHolderView = new ColourHolderView(getContext());
                    // Each idea's swatches are laid out in five columns.
                    colourHolderView.setColumnSpanCount(5);
                    // The idea name is passed as the second argument of populate; the selection
                    // listener matches groups by idea name.
                    final String uid = ideaName.getIdeaName();
                    colourHolderView.populate(colorSelectionListener, uid, myColorsList);
                    binding.progressContainer.addView(colourHolderView);
                }
            } else {
                showEmptyState();
            }

        } else {
            showEmptyState();
        }
    }

    /**
     * Shows only the overlay, which is the opposite of the visible state that showMyIdeaColors
     * sets up.
     */
    public final void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.GONE);
        binding.progressContainer.setVisibility(View.GONE);
        binding.overlay.setVisibility(View.VISIBLE);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onActivityCreated, so the idea fields are set before any colours
        // load.
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // showMyIdeaColors and showEmptyState depend on this binding, which is created before
        // onActivityCreated starts any loading.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_my_colors, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing cancels the loadAllIdeaColors subscription, so no views are touched after the
        // view is gone.
        if (disposables != null) {
            disposables.clear();
        }
    }

}
