/*
 * Shows the combinations tab for one colour. The colour and the idea context come from the
 * fragment arguments in onCreate. onCreateView adds up to three rows, tonal, neutral and designer
 * in that order, one for each scheme list that is present and not empty. Each row loads the listed
 * colours and puts the current colour into it. Tapping a colour or collection other than the
 * current one pushes a new ColourDetailFragment that carries the same idea id, name and space.
 */
package com.norsazo.views.fragments.colours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.databinding.LinearContentBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.fragmentviewmodel.BasicViewModel;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColorCombinationFragment extends Fragment implements ColorSwatchAdapter.ColorListener {

    public BasicViewModel viewModel;
    /**
     * Must be set from the "color_model" argument before onCreateView, which dereferences it
     * without a null check.
     */
    public Color color;
    public LinearContentBinding binding;
    public String ideaName;
    public int ideaId;
    public String ideaSpace;



    public ColorCombinationFragment() {
    }

    /**
     * The uid comparison ignores case, so tapping the colour this tab already shows does nothing.
     */
    @Override
    public void onColorSelected(Color color, String colorName) {
        if (!this.color.getUid().equalsIgnoreCase(color.getUid())) {
            ColourDetailFragment fragment = new ColourDetailFragment(color, ideaId, ideaName, ideaSpace);
            ((MainActivity)getActivity()).pushFragmentWithTag(fragment, "tag_color_detail_page_fragment");
        }
    }

    @Override
    public void onCollectionSelected(String uid) {
        // Opens the tapped uid with the current colour's collection id, on the assumption that it
        // belongs to the same collection.
        if (!this.color.getUid().equalsIgnoreCase(uid)) {
            ColourDetailFragment fragment = new ColourDetailFragment(uid, color.getCollectionId(), ideaId, ideaName, ideaSpace);
            ((MainActivity)getActivity()).pushFragmentWithTag(fragment, "tag_color_detail_page_fragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            color = getArguments().getParcelable("color_model");
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            ideaSpace = getArguments().getString("idea_space");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_detail_page_combination_tab, container, false);

        // The view model has to exist before the rows are built, because addCombinationRow takes
        // its Application from it.
        viewModel = new ViewModelProvider(this).get(BasicViewModel.class);
        if (color.getSchemesTonalCombinations() != null && color.getSchemesTonalCombinations().size() > 0)
            addCombinationRow(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_letscolour_colourplayer_combinationschemetonal"),
                    color.getSchemesTonalCombinations());
        if (color.getSchemesNeutralCombinations() != null && color.getSchemesNeutralCombinations().size() > 0)
            addCombinationRow(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_letscolour_colourplayer_combinationschemeneutral"),
                    color.getSchemesNeutralCombinations());
        if (color.getSchemesDesignerCombinations() != null && color.getSchemesDesignerCombinations().size() > 0)
            addCombinationRow(androidx.appcompat.TranslationHelper.getTranslation(getContext(), "akzo_letscolour_colourplayer_combinationschemedesigner"),
                    color.getSchemesDesignerCombinations());
        return binding.getRoot();
    }

    /**
     * Loads the colours for the given uids with blockingGet. The caller's thread waits until the
     * io-scheduled query finishes, and when called from onCreateView that is the UI thread.
     */
    public void addCombinationRow(String title, List<String> uids) {
        List<Color> colorList = (List<Color>) ColorRepository.getInstance(viewModel.getApplication())
                .getSetOfCombinationColors(uids).subscribeOn(Schedulers.io()).blockingGet();
        // No row is added when none of the uids resolve to colours.
        if (colorList.size() == 0) return;
        // The current colour goes in at index 1, after the first loaded colour: [A, B] becomes [A,
        // current, B] and [A] becomes [A, current].
        if (colorList.size() > 0)colorList.add(1, color);
        ColourHolderView colorHolderView = new ColourHolderView(requireContext());
        colorHolderView.setColumnSpanCount(3);
        // The fragment itself is passed as the listener, so taps in the row reach onColorSelected
        // and onCollectionSelected.
        colorHolderView.populate(this, title, colorList);
        binding.contentLayout.addView(colorHolderView);
    }
}
