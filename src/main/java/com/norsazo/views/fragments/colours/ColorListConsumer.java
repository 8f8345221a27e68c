/*
 * Runs a follow-up step on an RxJava result, with the work picked by caseId, which is fixed at
 * construction. Case 0 adds the current colour of a ColourOfTheYearFragment to an idea. Case 1
 * turns a colour list into rows for MultiCollectionFragment2 and may show its newsletter item. Any
 * other id shows a save toast on an IdeaDetailsFragment and records the idea name. The fragment
 * and payload are cast to the types each case expects, so a mismatched combination throws
 * ClassCastException inside accept.
 */
package com.norsazo.views.fragments.colours;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.norsazo.entity.MultiColorCollectionRow;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemBinder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ColorListConsumer implements Consumer {
    public final Object payload;
    public final Fragment fragment;
    /**
     * Picks the branch in accept: 0 and 1 have their own cases, and every other value goes to the
     * default case.
     */
    public final int caseId;

    public ColorListConsumer( Fragment target, Object value, int id ) {
        caseId = id;
        fragment = target;
        payload = value;
    }

    @Override
    public void accept( Object result ) {
        switch( caseId ) {
            case 0 : {
                ColourOfTheYearFragment colourFragment = (ColourOfTheYearFragment) fragment;
                MyIdeaName ideaName = (MyIdeaName) payload;
                // The result is ignored here; uid and collectionId are read from the fragment,
                // where ColorObserver stores them when a colour arrives.
                colourFragment.addColourToIdea( ideaName, colourFragment.uid, colourFragment.collectionId );
                break;
            }
            case 1 : {
                MultiCollectionFragment2 collectionFragment = (MultiCollectionFragment2) fragment;
                List colors = (List) payload;
                // The result must be a non-null Integer, because unboxing a null throws
                // NullPointerException.
                int count = (Integer) result;
                // The inverted value is passed to updateColourList: a count of 3 passes false, and
                // a count of 1 or 0 passes true.
                boolean moreThanOne = count > 1;
                // Rows are rebuilt only when viewMode is above zero, but the newsletter step below
                // runs either way.
                if( collectionFragment.viewMode > 0 ) {
                    ArrayList<MultiColorCollectionRow> rows = new ArrayList<>();
                    // Groups the colours by display page and row, keeping their order.
                    LinkedHashMap<String, List<Color>> rowsByKey = new LinkedHashMap<>();
                    for( Color color : (List<Color>) colors ) {
                        // A colour on page 2, row 4 gets the key "2-4". Colours with the same key
                        // share a row even if they are not next to each other in the input.
                        String key = color.getDisplayPage() + "-" + color.getDisplayRow();
                        if( rowsByKey.containsKey( key ) ) {
                            List<Color> row = rowsByKey.get( key );
                            row.add( color );
                            rowsByKey.put( key, row );
                            continue;
                        }
                        ArrayList<Color> row = new ArrayList<>();
                        row.add( color );
                        rowsByKey.put( key, row );
                    }
                    // One row is made per key, in the order each key first appeared; for example
                    // A(1,1), B(1,2), C(1,1) gives the rows [A, C] and [B].
                    for( Map.Entry<String, List<Color>> entry : rowsByKey.entrySet() ) {
                        rows.add( new MultiColorCollectionRow( entry.getValue() ) );
                    }
                    collectionFragment.updateColourList( rows, !moreThanOne );
                }
                if( collectionFragment.getArguments() != null ) {
                    // Calling equalsIgnoreCase on the literal means a missing FLOW_INITIATOR
                    // argument counts as false instead of throwing.
                    boolean fromVisualizer = "visualizer"
                            .equalsIgnoreCase( collectionFragment.getArguments().getString( "FLOW_INITIATOR" ) );
                    boolean hasFilter = collectionFragment.productId != null;
                    // The newsletter item is shown only when all three hold: the flow did not
                    // start in the visualizer, there is no productId, and the preference is
                    // enabled.
                    if( !fromVisualizer && !hasFilter && new ConfigPreferences( collectionFragment.getContext() ).isNewsLetterEnabled() ) {
                        ViewDataBinding newsLetterBinding = collectionFragment.binding.toolbar;
                        // The newsletter item is shown and bound only if the toolbar binding
                        // exists; otherwise nothing happens.
                        if( newsLetterBinding != null ) {
                            newsLetterBinding.getRoot().setVisibility( View.VISIBLE );
                            NewsLetterItemBinder.bindItem( collectionFragment.binding.toolbar.getRoot(), "Colors" );
                        }
                    }
                }
                break;
            }
            default : {
                IdeaDetailsFragment ideaFragment = (IdeaDetailsFragment) fragment;
                MyIdeaName ideaName = (MyIdeaName) payload;
                // The result is unboxed by the if below, so a null result would throw there, after
                // the toast has been shown.
                Boolean saved = (Boolean) result;
                // The toast is shown whatever the result is; the fragment's ideaName is updated
                // only when saved is true.
                new CustomToastDialog( ideaFragment.getContext(),
                        androidx.appcompat.TranslationHelper.getTranslation( ideaFragment.getContext(), "workspace_projects_colour_Save" ) + " '"
                        + ideaName.getIdeaName() + "'" ).show();
                if( saved ) {
                    ideaFragment.ideaName = ideaName.getIdeaName();
                }
            }
        }
    }
}
