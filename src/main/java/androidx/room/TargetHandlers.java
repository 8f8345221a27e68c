/*
 * Serves three callback roles around one target object. As an RxJava Function, it turns a list of
 * trend collections into one Observable of their models. As a tab strategy, it titles the paint
 * calculator's tabs. As a Play services failure listener, it offers a resolution prompt from a
 * fragment.
 */
package androidx.room;

import android.content.IntentSender;
import android.text.Editable;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.viewmodels.fragmentviewmodel.TrendsCollectionViewModel;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Each method casts target to the type its interface expects. Passing a different object throws
 * ClassCastException.
 */
public final class TargetHandlers implements io.reactivex.functions.Function, TabLayoutMediator.TabConfigurationStrategy,
        com.google.android.gms.tasks.OnFailureListener {
    public final Object target;

    public TargetHandlers(final Object target, final int type) {
        this.target = target;
    }

    @Override
    public final Object apply(final Object o) {
        final TrendsCollectionViewModel trendsCollectionViewModel = (TrendsCollectionViewModel) this.target;
        final List collections = (List) o;
        final ArrayList list = new ArrayList<>();
        // Each collection gets one inner source, which fetches its sub-collections and flatMaps
        // them through a kind 5 TargetCallbacks that emits one model.
        for (TrendsCollection collection : (List<TrendsCollection>) collections) {
            Observable subCollections =
                    trendsCollectionViewModel.trendsRepository.getSubCollections(collection.getTrendCollectionId());
            androidx.room.TargetCallbacks mapper = new androidx.room.TargetCallbacks(collection, 5);
            // Sources are added in collection order, and zip hands their models over as an
            // Object[] in that same order. For example, collections [A, B] give the list [model of
            // A, model of B].
            list.add(subCollections.flatMap(mapper));
        }
        // The zip emits only after every sub-collection source has emitted. An empty collection
        // list gives it no sources.
        return Observable.zip(list, models -> new ArrayList<>(java.util.Arrays.asList(models)));
    }

    @Override
    public final void onFailure(final Exception ex) {
        // The cast comes before the status check, so target must be a Fragment even when no prompt
        // follows.
        final Fragment fragment = (Fragment) this.target;
        // ex must be an ApiException or the cast throws. Only a status that needs resolution
        // leads to the resolution prompt.
        if (((ApiException) ex).getStatusCode() == com.google.android.gms.common.api.CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // The result returns to the fragment with request code 999. A failed send is
                // ignored.
                fragment.startIntentSenderForResult(((ResolvableApiException) ex).getResolution().getIntentSender(), 999, null,
                        0, 0, 0, null);
            } catch (IntentSender.SendIntentException ignored) {
            }
        }
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes tabTitles directly, so the mediator's tab count must not exceed the
        // array's length.
        tab.setText(((PaintCalculatorFragment) this.target).tabTitles[position]);
    }
}
