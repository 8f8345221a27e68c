/*
 * Offers a screen two asynchronous calls: a query to the idea-colours repository that yields at
 * most one MyIdeaColors, and a server request that attaches a colour asset to a space. Both are
 * subscribed on the RxJava io scheduler and observed on the Android main thread, so the work
 * leaves the UI thread while results come back on it. addAssets sends nothing unless the project
 * repository reports the device online; in that case the caller's callback is never called.
 * Observers that addAssets creates are kept in the shared disposables container.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.AssetObserver;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.SpaceRepository;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public final class AddAssetsViewModel extends AndroidViewModel {
    public final ColorRepository colorRepository;
    public final MyIdeaColorsRepository ideaColorsRepository;
    public final ProjectRepository projectRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public AddAssetsViewModel(Application application) {
        super(application);
        this.colorRepository = ColorRepository.getInstance(application);
        MyIdeaNameRepository.getInstance(application);
        this.ideaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        this.projectRepository = ProjectRepository.getInstance(application);
    }

    public final Maybe<MyIdeaColors> checkColorAvailability(int i, String str, String str2) {
        // The Maybe can emit one MyIdeaColors, complete empty or fail; subscribeOn moves the
        // repository work off the caller's thread, and observeOn hands results back to the main
        // thread.
        Maybe<MyIdeaColors> subscribed = this.ideaColorsRepository.checkColorAvailability(i, str, str2).subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    public final void addAssets(androidx.fragment.app.FragmentActivity activity, String spaceId, String userId, String colourNumber, ProjectRepository.AssetCallback callback) {
        ProjectRepository projectRepository = this.projectRepository;
        AssetCallbackWrapper assetCallbackWrapper = new AssetCallbackWrapper(callback);
        AssetObserver assetObserver;
        if (projectRepository.isOnline(activity, false)) {
            SpaceRepository spaceRepository = projectRepository.spaceRepository;
            // The asset is typed as "color", and the two trailing fields are sent as empty
            // strings.
            AddAssetsModel model = SpaceRepository.buildAddAssetsModel(userId, colourNumber, "color", "", "");
            Single subscribed = spaceRepository.api.addAssets(spaceRepository.getAccessToken(),
                    spaceRepository.getApiKey(), "enlexp", AppUtils.getLanguageCode(), spaceId, true, model).subscribeOn(Schedulers.io());
            Scheduler mainThread = AndroidSchedulers.mainThread();
            Single observed = subscribed.observeOn(mainThread);
            assetObserver = new AssetObserver(assetCallbackWrapper);
            // Subscribing starts the request at once, and AssetObserver passes its outcome through
            // the wrapper to the caller's callback.
            observed.subscribe(assetObserver);
        } else {
            assetObserver = null;
        }
        if (assetObserver != null) {
            this.disposables.add(assetObserver);
        }
    }
}
