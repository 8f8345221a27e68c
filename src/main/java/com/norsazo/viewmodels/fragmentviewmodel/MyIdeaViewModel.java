/*
 * Exposes saved-idea storage and space creation to fragments as Rx streams. Repository singletons
 * are fetched once in the constructor. The save methods either wrap a task in
 * Observable.fromCallable or pass through a repository Maybe, and each returned Observable or
 * Maybe subscribes on the io scheduler and delivers on the main thread. Nothing in those streams
 * runs until the caller subscribes, and disposal is the caller's job. createSpace differs: when
 * the user is logged in, it starts its network request itself and returns the observer.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.RepositoryTaskCallable;
import com.norsazo.persistance.repository.RoomTypeRepository;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.MyIdeaDbCallable;
import com.norsazo.utils.ProjectRepository;
import com.norsazo.utils.SaveTaskCallable;
import com.norsazo.utils.SpaceRepository;
import com.norsazo.utils.SpaceResponseObserver;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class MyIdeaViewModel extends AndroidViewModel {

    public final ColorRepository colorRepository;
    public final RoomTypeRepository roomTypeRepository;
    public final MyIdeaNameRepository myIdeaNameRepository;
    /**
     * Despite its name this is the ProjectRepository singleton; createSpace uses its login check
     * and its spaceRepository.
     */
    public final ProjectRepository spaceManager;
    public MyIdeaColorsRepository myIdeaColorsRepository;

    public MyIdeaViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(getApplication());
        roomTypeRepository = RoomTypeRepository.getInstance(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(getApplication());
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        spaceManager = ProjectRepository.getInstance(application);
    }

    /**
     * Empty marker type that loadSpaces hands to IdeasListenerAdapter.
     */
    public interface Listener {}

    /**
     * Static, so it touches no ViewModel state. The disposable returned by fetchSpaces goes into
     * the caller's composite, which ties cancellation to the caller's lifecycle.
     */
    public static void loadSpaces(
            FragmentActivity activity, Listener listener, CompositeDisposable disposables) {
        disposables.add(ProjectRepository.getInstance(activity).fetchSpaces(new IdeasListenerAdapter(listener)));
    }

    /**
     * CreateIdeaTask runs on subscription, and its result is flatMapped through
     * ColourWallOrIdeaLookup with this ViewModel and the same name. subscribeOn is placed after
     * flatMap but still moves the whole upstream chain, so both steps run on io.
     */
    public final Observable saveIdeaName(MyIdeaName myIdeaName) {
        return Observable.fromCallable(new CreateIdeaTask(this, myIdeaName))
                .flatMap(new androidx.room.ColourWallOrIdeaLookup(3, this, myIdeaName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * If checkLogin reports the user as not logged in, this returns null and sends no request.
     * Otherwise it sends a CreateSpaceModel holding one Spaces entry with the given name,
     * description and type, and returns the observer. The observer is not added to any composite
     * here, so cancelling it is up to the caller.
     */
    public final SpaceResponseObserver createSpace(
            FragmentActivity activity, String name, String description, String originType, ProjectRepository.SpaceCallback callback) {
        ProjectRepository manager = spaceManager;
        // The caller's callback reaches SpaceResponseObserver only through this wrapper.
        SpaceCallbackWrapper callbackWrapper = new SpaceCallbackWrapper(callback);
        boolean loggedIn = manager.checkLogin(activity, false);
        SpaceResponseObserver observer = null;
        if (loggedIn) {
            SpaceRepository spaceRepository = manager.spaceRepository;
            spaceRepository.getClass();
            CreateSpaceModel model = new CreateSpaceModel();
            new AddAssetsModel();
            ArrayList<Assets> assetsList = new ArrayList<>();
            ArrayList<Association> associations = new ArrayList<>();
            Spaces spaces = new Spaces();
            spaces.setName(name);
            spaces.setDescription(description);
            spaces.setType(originType);
            if (!AppUtils.isStringEmpty(null) && !AppUtils.isStringEmpty(null)) {
                Association association = new Association();
                association.setType(null);
                association.setRef(null);
                if (!AppUtils.isStringEmpty(null)) {
                    association.setName(null);
                }
                associations.add(association);
            }
            if (!AppUtils.isStringEmpty(null) && !AppUtils.isStringEmpty(null)) {
                Assets assets = new Assets();
                assets.setType(null);
                if (!AppUtils.isStringEmpty(null)) {
                    assets.setName(null);
                }
                assets.setRef(null);
                assetsList.add(assets);
                if (!associations.isEmpty()) {
                    assets.setAssociations(associations);
                }
                spaces.setAssetsList(assetsList);
            }
            // The request always carries a list with exactly this one space.
            ArrayList<Spaces> spacesList = new ArrayList<>();
            spacesList.add(spaces);
            model.setSpaces(spacesList);
            // The call is authenticated with the repository's token and user id and carries the
            // current language code; the other arguments are passed as given.
            Single request = spaceRepository.service.createSpace(
                    spaceRepository.getAuthToken(), spaceRepository.getUserId(), "enlexp", AppUtils.getLanguageCode(),
                    true, model).subscribeOn(Schedulers.io());
            // Results arrive on the main thread, so the callback can update views directly.
            Single single = request.observeOn(AndroidSchedulers.mainThread());
            observer = new SpaceResponseObserver(callbackWrapper);
            // Subscribing here starts the HTTP request before the observer is returned.
            single.subscribe(observer);
        }
        return observer;
    }

    /**
     * Passes the repository's idea list through, with the work moved to io and the emissions to
     * the main thread.
     */
    public final Observable getIdeas() {
        return myIdeaNameRepository.getListOfMyIdeas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * take(1) keeps only the first answer from NonZeroCountCheck, so the stream completes after
     * one result even if the query source keeps emitting.
     */
    public final Observable checkIdeaExists(String id) {
        return myIdeaNameRepository.isIdeaExists(id)
                .flatMap(new androidx.room.NonZeroCountCheck(1))
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable saveColors(
            int colorId,
            String colorName,
            String ideaId,
            MyIdeaColors colors) {
        // SaveColourTask is deferred until subscription and receives this ViewModel together with
        // the colour id, name, idea id and colours object.
        return Observable.fromCallable(new SaveColourTask(this, colorId, colorName, ideaId, colors))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Maybe saveVisualization(MyIdeaVisualization visualization) {
        // The repository's Maybe is passed through with only threading added; the colour,
        // masking-tape and seed-point saves below follow the same pattern.
        return myIdeaNameRepository.saveVisualization(visualization)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Maybe saveVisualizationColour(MyIdeaVisualizationColour myIdeaVisualizationColour) {
        return myIdeaNameRepository.saveVisualizationColor(myIdeaVisualizationColour)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Each fromCallable wrapper emits whatever its task returns as a single item, or an error if
     * the task throws. In RxJava 2, a null return becomes a NullPointerException error.
     */
    public final Observable saveVisualizationImage(MyIdeaVisualizationImage image) {
        return Observable.fromCallable(new RepositoryTaskCallable(2, this, image))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Maybe saveMaskingTapeEndPoint(
            MyIdeaVisualizationMaskingTapeEndPoint end) {
        return myIdeaNameRepository.saveVisualizationMaskingTapeEndPoints(end)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable saveOriginalImage(MyIdeaVisualizationOriginalImage original) {
        // Same deferred pattern as saveVisualizationImage, using SaveTaskCallable.
        return Observable.fromCallable(new SaveTaskCallable(1, this, original))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Maybe saveSeedPoint(MyIdeaVisualizationSeedPoint point) {
        return myIdeaNameRepository.saveVisualizationSeedPoints(point)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable saveVersion(MyIdeaVisualizationVersion version) {
        // Same deferred pattern, using MyIdeaDbCallable with the version entity.
        return Observable.fromCallable(new MyIdeaDbCallable(2, this, version))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final Observable saveWallType(MyIdeaVisualizationWallType wallType) {
        // Same deferred pattern, using MyIdeaTask with the wall type.
        return Observable.fromCallable(new MyIdeaTask(this, wallType, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
