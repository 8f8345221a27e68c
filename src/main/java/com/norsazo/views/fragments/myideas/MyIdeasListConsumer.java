/*
 * Consumer with two modes that together refresh the fragment's idea list. Mode 0 rebuilds the
 * fragment's items from a MyIdeaCustomClass, starts a sort through SortIdeasCallable and switches
 * between the list and the empty-state view. Mode 1 is subscribed by mode 0 and copies the
 * fragment's items into the adapter. The two modes share the fragment's items list, which mode 0
 * fills and the sort and mode 1 read.
 */
package com.norsazo.views.fragments.myideas;

import android.view.View;
import android.widget.TextView;

import com.norsazo.adapters.IdeaAdapter;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class MyIdeasListConsumer implements Consumer {
    /**
     * 0 rebuilds from a loaded idea and every other value pushes items into the adapter.
     */
    public final int mode;
    public final IdeaDetailsFragment fragment;

    public MyIdeasListConsumer(IdeaDetailsFragment ideaDetailsFragment, int i) {
        this.mode = i;
        this.fragment = ideaDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0: {
                IdeaDetailsFragment ideaDetailsFragment = this.fragment;
                MyIdeaCustomClass myIdeaCustomClass = (MyIdeaCustomClass) obj;
                // Clearing first makes each load replace the previous contents rather than append
                // to them.
                ideaDetailsFragment.items.clear();
                // Each group is optional and null groups are skipped. Additions follow a fixed
                // order of visualizations, products, colours, notes and photos. For example, 2
                // visualizations, 1 product and null for the rest give 3 items, and the list is
                // shown.
                if (myIdeaCustomClass.getMyIdeaVisualizationDetailsList() != null) {
                    ideaDetailsFragment.items.addAll(myIdeaCustomClass.getMyIdeaVisualizationDetailsList());
                }
                if (myIdeaCustomClass.getMyIdeaProductDetailsList() != null) {
                    ideaDetailsFragment.items.addAll(myIdeaCustomClass.getMyIdeaProductDetailsList());
                }
                if (myIdeaCustomClass.getMyIdeaColourDetailsList() != null) {
                    ideaDetailsFragment.items.addAll(myIdeaCustomClass.getMyIdeaColourDetailsList());
                }
                if (myIdeaCustomClass.getMyIdeaNoteList() != null) {
                    ideaDetailsFragment.items.addAll(myIdeaCustomClass.getMyIdeaNoteList());
                }
                if (myIdeaCustomClass.getMyIdeaPhotosList() != null) {
                    ideaDetailsFragment.items.addAll(myIdeaCustomClass.getMyIdeaPhotosList());
                }
                // The trampoline scheduler runs the sort on the subscribing thread. observeOn
                // posts the emission to the main thread, so the adapter update runs after this
                // method returns.
                io.reactivex.Observable observable = io.reactivex.Observable.fromCallable(
                        new SortIdeasCallable(ideaDetailsFragment)).subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread());
                observable.doOnNext(new MyIdeasListConsumer(ideaDetailsFragment, 1)).subscribe();
                // Checked right after filling, before the async sort finishes.
                if (ideaDetailsFragment.items.isEmpty()) {
                    // In the empty state the list is hidden and the divider view shows localized
                    // blank title and subtitle texts. Those texts are looked up by key on each
                    // load.
                    ideaDetailsFragment.binding.listView.setVisibility(View.GONE);
                    ideaDetailsFragment.binding.divider.setVisibility(View.VISIBLE);
                    // The casts require both ids to resolve to SimpleTextView instances inside the
                    // divider view.
                    TextView simpleTextView = (SimpleTextView) ideaDetailsFragment.binding.divider.findViewById(R.id.no_idea_title_text_view);
                    TextView simpleTextView2 = (SimpleTextView) ideaDetailsFragment.binding.divider.findViewById(R.id.no_idea_content_text_view);
                    simpleTextView.setText(ideaDetailsFragment.getLocalizedString("workspace_projects_project_blank_title"));
                    simpleTextView2.setText(ideaDetailsFragment.getLocalizedString("workspace_projects_project_blank_subtitle"));
                } else {
                    // If a non-empty load follows an empty one, this branch hides the empty-state
                    // view again.
                    ideaDetailsFragment.binding.listView.setVisibility(View.VISIBLE);
                    ideaDetailsFragment.binding.divider.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                // This mode ignores the emitted value and reads the fragment's current items. It
                // replaces the adapter's list with a copy of them, then notifyDataSetChanged
                // redraws the rows.
                IdeaDetailsFragment ideaDetailsFragment2 = this.fragment;
                IdeaAdapter ideaAdapter = ideaDetailsFragment2.adapter;
                ArrayList arrayList = ideaDetailsFragment2.items;
                ideaAdapter.items.clear();
                ideaAdapter.items.addAll(arrayList);
                ideaDetailsFragment2.adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
