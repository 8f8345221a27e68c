/*
 * Bridges the ideas stored on the device and the account's cloud spaces through one process-wide
 * instance. The login and network checks decide whether a space request may start. The sync
 * methods move data in stages: each stage runs its database or network work on the io scheduler
 * and returns to the main thread to tell a Callback. That callback, usually a chain step, starts
 * the next stage. All subscriptions go into the caller's CompositeDisposable, and shared int
 * arrays count outstanding results, so a stage reports once all its items are done.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.ProductRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Keeps the ideas on the device and the account's cloud spaces in step. A sync loads the
 * spaces, uploads ideas that have no space yet, stores spaces that are new, deletes ideas whose
 * space is gone and replaces the items of ideas whose space changed; the stages report through
 * {@link Callback}, chained by {@link SyncChainStep}.
 */
public final class ProjectRepository {
    /**
     * Created once by getInstance under the class lock and kept for the life of the process.
     */
    private static ProjectRepository instance;

    /**
     * Always the application context, since getInstance passes getApplicationContext, so the
     * singleton keeps no activity alive.
     */
    public final Context context;
    public final SpaceRepository spaceRepository;
    /** The ideas, their colours and products on the device. */
    public final MyIdeaNameRepository ideaDao;
    /**
     * Same object as ideaDao and colorRepository; the constructor assigns one MyIdeaNameRepository
     * instance to all three.
     */
    public final MyIdeaNameRepository ideaRepository;
    public final MyIdeaNameRepository colorRepository;
    public final ProductRepository productDao;
    public final ColorRepository colorDao;
    /** The sign-in prompt. */
    public final CustomAlertDialog alertDialog = new CustomAlertDialog();
    /** The blocking dialog shown while a sync runs. */
    public final CustomAlertDialog progressDialog = new CustomAlertDialog();

    /**
     * The stages of a sync. A failed load ends in {@link #onStarted()}; each stage that is done
     * moves the chain on with {@link #loadCustomClasses()}; the ideas as stored at the end arrive
     * in {@link #onCustomClassesLoaded(List)}.
     */
    public interface Callback {
        /** A load failed; the sync stops. */
        void onStarted();

        /** The new spaces are stored as ideas: store their colours. */
        void syncColors();

        /** The colours are stored: store the products. */
        void syncProducts();

        /** The products are stored. */
        void onFailed();

        /** A stage is done: go on with the next. */
        void loadCustomClasses();

        /** The sync is done. */
        void onFinished();

        void onCustomClassesLoaded(List<MyIdeaCustomClass> customClasses);
    }

    /**
     * Receives the ideas stored on the device.
     */
    public interface CustomClassCallback {
        void onLoaded(List<MyIdeaCustomClass> customClasses);

        void onError();
    }

    /** What a space load hands on to the sync (see SpaceSyncArgs). */
    public interface SyncListener {
    }

    public interface SpaceCallback {
        void onSuccess(SpaceResponse spaceResponse);

        void onError(Throwable throwable);
    }

    public interface SpaceDeleteCallback {
        void onSuccess(SpaceResponse spaceResponse);

        void onError(Throwable throwable);
    }

    public interface ProjectNameCallback {
        void onSuccess(SpaceResponse spaceResponse);

        void onError(Throwable throwable);
    }

    public interface AssetCallback {
        void onSuccess(AssetResponse assetResponse);

        void onError(Throwable throwable);
    }

    public interface AssetCallbackAlt {
        void onAssetLoaded(AssetResponse assetResponse);

        void onError(Throwable throwable);
    }

    private ProjectRepository(Context context) {
        this.context = context;
        this.spaceRepository = new SpaceRepository(context);
        this.ideaDao = MyIdeaNameRepository.getInstance(context);
        this.ideaRepository = ideaDao;
        this.colorRepository = ideaDao;
        this.productDao = ProductRepository.getInstance(context);
        this.colorDao = ColorRepository.getInstance(context);
    }

    /**
     * Synchronized, so concurrent first calls still build only one repository; later calls ignore
     * the context passed in.
     */
    public static synchronized ProjectRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ProjectRepository(context.getApplicationContext());
        }
        return instance;
    }

    public final String getText(String key) {
        // Looks up the translated text for the key in the repository's context.
        return androidx.appcompat.TranslationHelper.getTranslation(context, key);
    }

    public final boolean isLoggedIn() {
        // Signed in means the account holds a refresh token; no server call is made here.
        return AccountManager.getInstance(context).hasRefreshToken();
    }

    public final boolean isGuestUser() {
        return !isLoggedIn();
    }

    /**
     * Ideas go to the cloud only when login is on and a user is signed in.
     */
    public final boolean isSpaceSyncEnabled() {
        // Both must hold: with login off, a signed-in user is still not synced.
        return AccountManager.getInstance(context).isLoginEnabled() && isLoggedIn();
    }

    public final boolean isOnline() {
        return ErrorDialogs.isNetworkAvailable(context);
    }

    public final boolean isConnected() {
        return isOnline();
    }

    public final boolean isNetworkAvailable() {
        return isOnline();
    }

    /**
     * A space request needs a signed-in user and the network; offline, the network message is
     * shown.
     *
     * @param syncing whether a sync is asked for; the check is the same
     */
    public final boolean ensureLoggedIn(Activity activity, boolean syncing) {
        // The && short-circuits, so when signed out the network is not checked and no network
        // message appears; the result is then false.
        return isLoggedIn() && isOnline(activity, syncing);
    }

    /**
     * As {@link #ensureLoggedIn}; signed out while login is on, the user is asked to sign in, as
     * the ideas list does.
     */
    public final boolean checkLogin(Activity activity, boolean syncing) {
        // The prompt is only shown; the result still comes from ensureLoggedIn, so a signed-out
        // user gets false here even after the prompt appears. With login off and no session there
        // is no prompt and the result is also false.
        if (!isLoggedIn() && AccountManager.getInstance(context).isLoginEnabled()) {
            AccountManager.getInstance(context).showSignInPrompt(activity, getText("account_signinbutton") + " "
                    + getText("login_access_saved_products"), getText("login_error_network_status"),
                    getText("login_function_cookie_desc"), "myideas", null);
        }
        return ensureLoggedIn(activity, syncing);
    }

    public final boolean checkSession(Activity activity, boolean syncing) {
        return ensureLoggedIn(activity, syncing);
    }

    /**
     * Checks the network only; offline, the network message is shown.
     */
    public final boolean isOnline(Activity activity, boolean syncing) {
        // The check and any message go through the account manager with this activity.
        return AccountManager.getInstance(context).checkOnline(activity, null);
    }

    public final boolean isNetworkAvailable(Activity activity, boolean syncing) {
        return isOnline(activity, syncing);
    }

    public final void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so calling this with no sync running
        // is harmless.
        if (progressDialog.dialog != null && progressDialog.dialog.isShowing()) {
            progressDialog.dismissDialog();
        }
    }

    /**
     * @return the colour with this uid, or null; blocks, so it runs off the main thread
     */
    public final Color getColorByRef(String ref) {
        // subscribeOn does not stop blockingGet from waiting, so the calling thread still waits
        // for the colour. The sync stages call it from inside their io-scheduler callables.
        return colorDao.getColor(ref).subscribeOn(Schedulers.io()).blockingGet();
    }

    /**
     * Loads the ideas stored on the device and hands them to the callback on the main thread.
     */
    public final Disposable fetchCustomClasses(CustomClassCallback callback) {
        // take(1) keeps only the first list the query emits and then ends the subscription. The
        // error itself is dropped; the callback only learns that loading failed.
        return ideaDao.getAllIdeas()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onLoaded, error -> callback.onError());
    }

    public final Disposable fetchIdeas(CustomClassCallback callback) {
        return fetchCustomClasses(callback);
    }

    public final Disposable fetchSpaces(CustomClassCallback callback) {
        return fetchCustomClasses(callback);
    }

    public final Disposable subscribeSpaceSync(CustomClassCallback callback) {
        return fetchCustomClasses(callback);
    }

    /**
     * Uploads ideas that have no space yet as new spaces, with their colours and products as
     * assets, and keeps the space id on each idea; then the chain goes on. A failed upload leaves
     * the idea for the next sync.
     */
    public final void syncLocalIdeas(Activity activity, boolean syncing, List<MyIdeaCustomClass> localIdeas, CompositeDisposable disposables,
                                     Callback callback) {
        // With nothing to upload the chain goes on at once; the counter below is never built.
        if (localIdeas.isEmpty()) {
            callback.loadCustomClasses();
            return;
        }
        // One slot per idea, shared by every upload. For three ideas it reads 3; the third upload
        // to finish brings it to 0 and is the only one to call loadCustomClasses.
        int[] remaining = {localIdeas.size()};
        for (MyIdeaCustomClass idea : localIdeas) {
            MyIdeaName ideaName = idea.getMyIdeaName();
            Spaces space = new Spaces();
            space.setName(ideaName.getIdeaName());
            space.setDescription(ideaName.getIdeaDesc());
            space.setType(ideaName.getType());
            space.setAssetsList(assetsOf(idea));
            CreateSpaceModel model = new CreateSpaceModel();
            // Each idea is sent as its own request holding a single space, so the response's first
            // space is the one just created.
            model.setSpaces(Collections.singletonList(space));
            disposables.add(spaceRepository.apiService.createSpace(spaceRepository.getAuthToken(), spaceRepository.getUserId(), "enlexp",
                            AppUtils.getLanguageCode(), true, model)
                    .map(response -> {
                        Spaces created = response.getSpacesList().get(0);
                        ideaName.setSpaceId(created.getSpace_id());
                        ideaName.setCreatedSpaceDate(created.getCreatedSpaceDate());
                        ideaName.setModifiedSpaceDate(created.getModifiedSpaceDate());
                        return ideaDao.updateIdea(ideaName);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> {
                        if (--remaining[0] == 0) {
                            callback.loadCustomClasses();
                        }
                    })
                    .subscribe(updated -> {
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * Builds the asset list for one idea: all colours first, then all products. For an idea with
     * two colours and one product that has a colour uid, the list has three assets, and only the
     * product carries an association.
     */
    private static List<Assets> assetsOf(MyIdeaCustomClass idea) {
        List<Assets> assets = new ArrayList<>();
        if (idea.getMyIdeaColourDetailsList() != null) {
            // The detail lists are untyped, so each item is cast; an item of another type fails
            // with ClassCastException.
            for (Object item : idea.getMyIdeaColourDetailsList()) {
                MyIdeaColourDetails colour = (MyIdeaColourDetails) item;
                Assets asset = new Assets();
                asset.setType("color");
                asset.setName(colour.getColourPrimaryLabel());
                asset.setRef(colour.getColorUid());
                assets.add(asset);
            }
        }
        if (idea.getMyIdeaProductDetailsList() != null) {
            for (Object item : idea.getMyIdeaProductDetailsList()) {
                MyIdeaProductDetails product = (MyIdeaProductDetails) item;
                Assets asset = new Assets();
                asset.setType("product");
                asset.setName(product.getProductName());
                asset.setRef(product.getProductId());
                // A product gets a colour association only when its colour uid is non-empty;
                // otherwise it is sent with no associations.
                if (!AppUtils.isStringEmpty(product.getColorUid())) {
                    Association association = new Association();
                    association.setType("color");
                    association.setRef(product.getColorUid());
                    asset.setAssociations(Collections.singletonList(association));
                }
                assets.add(asset);
            }
        }
        return assets;
    }

    /**
     * Stores cloud spaces that are new to the device as ideas, then their colours and products.
     *
     * @param chained true when a SyncChainStep drives the sync and loads the ideas at its end
     */
    public static void syncSpaces(Activity activity, Callback callback, ProjectRepository repository, CompositeDisposable disposables,
                                  List<Spaces> spaces, boolean chained) {
        // No new spaces means nothing to store, so the chain is told to go on at once.
        if (spaces.isEmpty()) {
            callback.loadCustomClasses();
            return;
        }
        ProductSyncStep step = new ProductSyncStep(activity, callback, repository, disposables, spaces, chained);
        // One counter array shared by every insert and handed to each CounterConsumer; it starts
        // at one less than the number of spaces.
        int[] remaining = {spaces.size() - 1};
        for (Spaces space : spaces) {
            // The idea is built with id 0 from the space's name, description, type, id and dates,
            // so it is stored as a new row. Its colours and products are left to the
            // ProductSyncStep.
            MyIdeaName ideaName = SpaceRepository.createMyIdeaName(0, space.getName(), space.getDescription(), space.getType(),
                    space.getSpace_id(), space.getCreatedSpaceDate(), space.getModifiedSpaceDate());
            disposables.add(Observable.fromCallable(new MyIdeaDbCallable(0, repository, ideaName)).cast(Boolean.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CounterConsumer(remaining, step, 0), error -> step.onStarted()));
        }
    }

    /**
     * Deletes the ideas whose space is no longer in the cloud.
     */
    public static void syncPendingProducts(ProjectRepository repository, boolean refresh, List<MyIdeaCustomClass> removedIdeas,
                                           CompositeDisposable disposables, Callback callback) {
        // Shared by every delete and handed to each SpaceSyncConsumer, starting at one less than
        // the count. With an empty list no delete is subscribed and the callback is never called.
        int[] remaining = {removedIdeas.size() - 1};
        for (MyIdeaCustomClass idea : removedIdeas) {
            // Each idea is deleted by its local id, each in its own io-scheduler task.
            disposables.add(Observable.fromCallable(new DeleteIdeaCallable(repository, idea.getMyIdeaName().getIdeaId())).cast(Boolean.class)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SpaceSyncConsumer(repository, remaining, refresh, callback), error -> callback.onStarted()));
        }
    }

    /**
     * For an idea whose space changed in the cloud: takes the space's name and dates, drops the
     * idea's colours and products and starts storing the space's ones. Ideas without a changed
     * space are left alone.
     */
    public final void startCustomClassSyncStep(List<Spaces> updatedSpaces, MyIdeaCustomClass idea, CompositeDisposable disposables,
                                               CustomClassSyncStep step) {
        Spaces space = spaceOf(updatedSpaces, idea);
        if (space == null) {
            return;
        }
        // Name, description and dates are copied from the space onto the idea object before the
        // write. Type and space id stay as they were.
        MyIdeaName ideaName = idea.getMyIdeaName();
        ideaName.setIdeaName(space.getName());
        ideaName.setIdeaDesc(space.getDescription());
        ideaName.setCreatedSpaceDate(space.getCreatedSpaceDate());
        ideaName.setModifiedSpaceDate(space.getModifiedSpaceDate());
        // All three writes run in one callable in this order: the idea is updated, then its
        // colours and then its products are deleted, so the colour and product stages below start
        // from an empty idea.
        disposables.add(Observable.fromCallable(() -> {
                    ideaDao.updateIdea(ideaName);
                    ideaDao.deleteIdeaAllColor(ideaName.getIdeaId());
                    ideaDao.deleteAllProductsFromIdea(ideaName.getIdeaId());
                    return Boolean.TRUE;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> step.syncColors(), error -> step.onStarted()));
    }

    /**
     * Returns the first space the filter accepts for this idea, or null when none matches.
     */
    private static Spaces spaceOf(List<Spaces> spaces, MyIdeaCustomClass idea) {
        MyIdeaSpaceFilter filter = new MyIdeaSpaceFilter(idea);
        for (Spaces space : spaces) {
            if (filter.test(space)) {
                return space;
            }
        }
        return null;
    }

    /**
     * Stores the colours of the idea's changed space, then asks for its products.
     */
    public static void startCustomClassColorSync(ProjectRepository repository, List<Spaces> updatedSpaces, MyIdeaCustomClass idea,
                                                 CompositeDisposable disposables, Callback step) {
        Spaces space = spaceOf(updatedSpaces, idea);
        int ideaId = idea.getMyIdeaName().getIdeaId();
        disposables.add(Observable.fromCallable(() -> {
                    List<Object> colours = new ArrayList<>();
                    // A space without an asset list is treated as having no assets.
                    for (Assets asset : space.getAssetsList() == null ? Collections.<Assets>emptyList() : space.getAssetsList()) {
                        if (!"color".equalsIgnoreCase(asset.getType())) {
                            continue;
                        }
                        // Colours are matched against the local colour table by the asset's ref;
                        // refs with no local colour are skipped and not stored.
                        Color color = repository.getColorByRef(asset.getRef());
                        if (color != null) {
                            colours.add(SpaceRepository.createMyIdeaColors(ideaId, asset.getRef(), "color", space.getSpace_id(),
                                    asset.getAssetId(), asset.getRef(), color.getCollectionId(), asset.getCreatedAssetDate(),
                                    asset.getModifiedAssetDate(), color.getPrimaryLabel(),
                                    androidx.appcompat.Timestamps.parseCloudDate(asset.getCreatedAssetDate())));
                        }
                    }
                    // The colour rows are written from this same io task, after the whole list is
                    // built.
                    return new MyIdeaDbCallable(1, repository, colours).call();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> step.syncProducts(), error -> step.syncProducts()));
    }

    /**
     * Stores the products of the idea's changed space, then reports the products stored.
     */
    public static void startCustomClassSync(ProjectRepository repository, List<Spaces> updatedSpaces, MyIdeaCustomClass idea,
                                            CompositeDisposable disposables, Callback step) {
        Spaces space = spaceOf(updatedSpaces, idea);
        int ideaId = idea.getMyIdeaName().getIdeaId();
        disposables.add(Observable.fromCallable(() -> {
                    List<Object> products = new ArrayList<>();
                    for (Assets asset : space.getAssetsList() == null ? Collections.<Assets>emptyList() : space.getAssetsList()) {
                        if (!"product".equalsIgnoreCase(asset.getType())) {
                            continue;
                        }
                        // The product is read from the local table by the asset's ref, blocking on
                        // the io thread; assets whose product is not stored locally are skipped.
                        com.norsazo.entity.brands.Products product = repository.productDao.getProductDetailsFromProductId(asset.getRef())
                                .blockingGet();
                        if (product == null) {
                            continue;
                        }
                        com.norsazo.entity.myidea.MyIdeaProduct ideaProduct = SpaceRepository.createMyIdeaProduct(ideaId, product.getName(),
                                asset.getRef(), "product", space.getSpace_id(), asset.getAssetId(), asset.getRef(), product.getCategoryId(),
                                asset.getCreatedAssetDate(), asset.getModifiedAssetDate(),
                                androidx.appcompat.Timestamps.parseCloudDate(asset.getCreatedAssetDate()));
                        // Only the first association is used. Its colour fields are set only when
                        // that colour exists locally; otherwise the product is stored without a
                        // colour.
                        if (!AppUtils.isCollectionEmpty(asset.getAssociations())) {
                            Association association = asset.getAssociations().get(0);
                            Color color = repository.getColorByRef(association.getRef());
                            if (color != null) {
                                ideaProduct.setColorCollectionId(color.getCollectionId());
                                ideaProduct.setColorUid(association.getRef());
                                ideaProduct.setAssociation_ref(association.getRef());
                                ideaProduct.setAssociation_id(association.getAssociationId());
                                ideaProduct.setAssociation_type(association.getType());
                            }
                        }
                        products.add(ideaProduct);
                    }
                    // All matching products are saved together in one call after the loop.
                    return new SaveTaskCallable(0, repository, products).call();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> step.onFailed(), error -> step.onFailed()));
    }

    /**
     * Sync for an account without cloud spaces, or whose ideas all have one: uploads the ideas
     * without a space, then loads the ideas.
     */
    public static void syncCustomClasses(ProjectRepository repository, boolean syncing, List<MyIdeaCustomClass> ideas,
                                         CompositeDisposable disposables, Callback callback) {
        // No activity is passed, so the chain steps receive null for it.
        repository.syncCustomClassesWithActivity(null, syncing, ideas, disposables, callback);
    }

    public final void syncCustomClassesWithActivity(Activity activity, boolean syncing, List<MyIdeaCustomClass> ideas,
                                                    CompositeDisposable disposables, Callback callback) {
        List<MyIdeaCustomClass> localIdeas = new ArrayList<>();
        for (MyIdeaCustomClass idea : ideas) {
            // Only ideas the predicate reports as having an empty space id are uploaded; the full
            // list still goes to the chain.
            if (new SpaceIdEmptyPredicate().test(idea)) {
                localIdeas.add(idea);
            }
        }
        // The single-element Boolean arrays and the empty lists are mutable state that the chain
        // steps share and change as the stages run. The full list of ideas is passed as the last
        // argument.
        SyncChainStep chain = new SyncChainStep(this, callback, new Boolean[]{Boolean.TRUE}, new Boolean[]{Boolean.FALSE}, new ArrayList(),
                activity, disposables, new Boolean[]{Boolean.FALSE}, new ArrayList(), new Boolean[]{Boolean.FALSE}, new ArrayList(), ideas);
        // The upload reports to the chain, not to the caller's callback; the chain is what
        // eventually calls back.
        syncLocalIdeas(activity, syncing, localIdeas, disposables, chain);
    }
}
