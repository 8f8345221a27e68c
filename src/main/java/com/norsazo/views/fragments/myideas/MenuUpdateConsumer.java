/*
 * Handles two kinds of emission for the my-ideas screen, chosen by type. Type 0 shows or hides the
 * help-video menu item from config when the emitted list has items. Any other type marks the
 * fragment's data ready and calls tryLoadIdeas.
 */
package com.norsazo.views.fragments.myideas;

import android.view.Menu;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.activities.MainActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class MenuUpdateConsumer implements Consumer {

    public final int type;
    public final MyIdeasFragment fragment;

    public MenuUpdateConsumer(MyIdeasFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (type) {
            case 0:
                MyIdeasFragment fragment_0 = this.fragment;
                // An empty list, a detached fragment or a menu not yet built each leave the item
                // as it is.
                if (!AppUtils.isCollectionEmpty((List) obj)) {
                    if (fragment_0.getActivity() != null) {
                        // The host activity must be a MainActivity, or the cast throws
                        // ClassCastException.
                        MainActivity activity = ((MainActivity) fragment_0.getActivity());
                        Menu menu = activity.menu;
                        if (menu != null) {
                            menu.findItem(R.id.action_home_video).setVisible(new ConfigPreferences(activity).isHelpVideoEnabled());
                        }
                    }
                }
                break;
            default:
                MyIdeasFragment fragment_1 = this.fragment;
                fragment_1.isDataReady = true;
                fragment_1.tryLoadIdeas();
                break;
        }
    }
}
