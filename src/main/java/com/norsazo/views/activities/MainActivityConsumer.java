/*
 * RxJava Consumer for MainActivity with two modes. Mode 0 receives a Color from a colour deep link
 * and opens its detail page; if the colour has no uid, it opens the colours page and shows an
 * error message. Any other mode receives the list of colour collections. It records in the
 * preferences file which collection id and layout type id act as the onboarding, default and
 * visualization collections, matched against ids read from the configurations file.
 */
package com.norsazo.views.activities;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.fragments.colours.ColourDetailFragment;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class MainActivityConsumer implements Consumer<Object> {
    public final MainActivity activity;
    public final int mode;

    public MainActivityConsumer(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                MainActivity mainActivity = this.activity;
                Color color = (Color) obj;
                io.reactivex.disposables.CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.getClass();
                String uid = color.getUid();
                // A ColourDetailFragment is built only from a non-null uid. Otherwise the same
                // colours-page fallback as MainActivityAction mode 0 is shown.
                if (uid != null) {
                    mainActivity.showColorDetail(new ColourDetailFragment(uid));
                    return;
                }
                mainActivity.openColoursPage();
                mainActivity.showMessageDialog(androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "errormessages_deeplink_color"));
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                List list = (List) obj;
                AndroidViewModel viewModel = mainActivity2.mainViewModel;
                Application application = viewModel.getApplication();
                // Configuration values are read from one file and results are written to another.
                // Both are opened with mode 0 (MODE_PRIVATE) on the view model's Application
                // context.
                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(application, "norsazo_configurations", 0);
                SharedPreferenceManager sharedPreferenceManager2 = new SharedPreferenceManager(viewModel.getApplication(), "norsazo_preferences", 0);
                // A missing onboarding id stays null and a missing visualization id becomes the
                // empty string. They then match only collections whose id is also null, or empty,
                // respectively.
                String string = sharedPreferenceManager.getString("onboarding_collection_id", null);
                String string2 = sharedPreferenceManager.getString("visualizationInitialCollection", "");
                // Every match is written, so with duplicate ids the last match in list order wins.
                // For example, ids [a, b, a] with onboarding id a write twice and keep the third
                // entry's layout type id.
                for (Collection collection : (List<Collection>) list) {
                    if (Objects.equals(collection.getCollectionId(), string)) {
                        sharedPreferenceManager2.setString("onboardingCollectionId", collection.getCollectionId());
                        sharedPreferenceManager2.setString("onboardingCollectionTypeId", collection.getLayout().getCollectionTypeId());
                        collection.getCollectionId();
                        collection.getLayout().getCollectionTypeId();
                    }
                }
                // The first collection always becomes the default, whether or not any id matched.
                // An empty list writes no default keys.
                if (!AppUtils.isCollectionEmpty(list)) {
                    Collection collection2 = (Collection) list.get(0);
                    sharedPreferenceManager2.setString("defaultCollectionId", collection2.getCollectionId());
                    sharedPreferenceManager2.setString("defaultCollectionTypeId", collection2.getLayout().getCollectionTypeId());
                    collection2.getCollectionId();
                    collection2.getLayout().getCollectionTypeId();
                }
                // This loop uses the same matching as the onboarding loop, but against
                // visualizationInitialCollection, and writes the visualization keys.
                for (Collection collection3 : (List<Collection>) list) {
                    if (Objects.equals(collection3.getCollectionId(), string2)) {
                        sharedPreferenceManager2.setString("visualizationCollectionId", collection3.getCollectionId());
                        sharedPreferenceManager2.setString("visualizationCollectionTypeId", collection3.getLayout().getCollectionTypeId());
                        collection3.getCollectionId();
                        collection3.getLayout().getCollectionTypeId();
                    }
                }
                return;
        }
    }
}
