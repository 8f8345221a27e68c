/*
 * Runs the splash screen. onViewCreated checks for a rooted device, registers the device token,
 * records the build version and starts the market data load, whose completion reaches
 * onDataLoadComplete through DataLoadObserver. onDataLoadComplete fills the progress bar,
 * optionally starts the OneTrust SDK, whose SdkInitCallback then calls showMainScreen, and sets up
 * the Lorrovia feedback SDK. showMainScreen builds the main activity's tabs, drawer and menus only
 * while the fragment is resumed; otherwise loadPending makes onResume replay onDataLoadComplete.
 * Subscriptions are split between the fragment's disposables, the view model's container and
 * static containers on MainActivity and LorroviaUtils.
 */
package com.norsazo.views.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.consent.ConfigurationStore;
import app.consent.FragmentTransactions;
import app.ui.listeners.DialogConfirmClickListener;

import com.norsazo.databinding.MainActivityBinding;
import com.norsazo.databinding.TextProgressBinding;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.brands.Brand;
import com.norsazo.framework.base.BaseScreenFragment;
import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.BrandRepository;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.MultiTaskHandler;
import com.norsazo.utils.RegistrationObserver;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.viewmodels.fragmentviewmodel.ProjectViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainActivityConsumer;
import com.norsazo.views.activities.NavigationClickListener;
import com.norsazo.views.activities.ResultHandler;
import com.norsazo.views.activities.DrawerOpenListener;
import com.norsazo.views.activities.ToolbarClickListener;
import com.norsazo.views.fragments.home.HomeTabFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;
import com.norsazo.views.fragments.home.VisualizerTabFragment;
import com.norsazo.views.fragments.home.ProjectsTabFragment;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.norsazo.ar.views.fragments.MultiActionConsumer;
import com.norsazo.ar.views.fragments.ProductLoadAndFilterFunction;
import com.norsazo.views.fragments.home.TabSelectionListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lorrovia.sdk.ubform.Lorrovia;
import com.lorrovia.sdk.ubform.sdk.form.model.UbFonts;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As a MarketDataLoadListener it receives onNoDataOrUpdateFound and onDataLoadComplete from the
 * processor, and DataLoadObserver also calls onDataLoadComplete.
 */
public class SplashFragment extends BaseScreenFragment implements MarketDataProcessor.MarketDataLoadListener {

    public static final int INITIAL_PROGRESS = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Holds the data-load observer and the localisation message subscription; onDestroyView
     * disposes it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * startTimeMillis is read by DataLoadObserver on completion to work out the elapsed load time.
     */
    public long fetchTimeMillis = 0, startTimeMillis = 0;
    /**
     * isResumed follows onResume and onPause; loadPending records that showMainScreen was reached
     * while not resumed.
     */
    public boolean hasLoaded = false, loadPending, isResumed;

    public TextProgressBinding binding;
    public ProjectViewModel viewModel;

    /**
     * A new instance is created on each onDataLoadComplete call that runs with OneTrust enabled
     * and network available.
     */
    public OTPublishersHeadlessSDK oneTrustSdk;
    public List<String> pendingKeys = null;
    /** Read by the load step: whether pendingKeys join the keys to load. */
    public boolean mergePendingData;

    /**
     * Casts getActivity() to MainActivity and writes that activity's tab, navigation and binding
     * fields, so the host must be MainActivity.
     */
    public final void showMainScreen() {
        if(isResumed) {
            binding.progressBar.setVisibility(View.GONE);
            binding.messageText.setVisibility(View.GONE);
            MainActivity activity = (MainActivity) getActivity();
            activity.emailProvider = new ConfigPreferences(activity.getApplicationContext());
            activity.homeTab = new HomeTabFragment();
            activity.productsTab = new ProductsTabFragment();
            activity.visualizerTab = new VisualizerTabFragment();
            activity.projectsTab = new ProjectsTabFragment();
            View decorView = activity.getWindow().getDecorView();
            // The flag is ORed into the current system UI visibility so flags already set stay in
            // place, then the status bar is painted white.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            Window window = activity.getWindow();
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, R.color.white));
            activity.setSupportActionBar(activity.binding.toolbar);
            MainActivityBinding activityBinding = activity.binding;
            androidx.appcompat.app.ActionBarDrawerToggle toggle = new androidx.appcompat.app.ActionBarDrawerToggle(activity, activityBinding.drawerLayout, activityBinding.toolbar, 0, 0);
            activity.binding.drawerLayout.addDrawerListener(toggle);
            // Sync the drawer toggle indicator with the current drawer state
            toggle.syncState();
            // Removes the icon that syncState placed on the toolbar; the toggle stays registered
            // as a drawer listener.
            activity.binding.toolbar.setNavigationIcon(null);
            activity.bottomNavigation = (BottomNavigationView) activity.findViewById(R.id.navigationBottom);
            ArrayList tabs = new ArrayList<>();
            tabs.add(activity.homeTab);
            tabs.add(activity.productsTab);
            tabs.add(activity.visualizerTab);
            tabs.add(activity.projectsTab);
            // Clearing first keeps a repeated call from adding the four tabs twice; each menu item
            // takes its id, title and icon from its tab.
            activity.bottomNavigation.getMenu().clear();
            for (int index = 0; index < tabs.size(); index++) {
                BaseTabFragment tab = (BaseTabFragment) tabs.get(index);
                activity.bottomNavigation.getMenu().add(0, tab.getTabIndex(), 0, tab.getTitle(activity)).setIcon(tab.getIconResId());
                activity.bottomNavigation.setOnNavigationItemSelectedListener(new TabSelectionListener(activity));
            }
            NavigationView navigationView = (NavigationView) activity.findViewById(R.id.nav_view);
            // Brands load on the io scheduler and reach ResultHandler mode 0 with the navigation
            // view on the main thread; the subscription lives in MainActivity.sessionDisposables.
            Observable<List<Brand>> allBrands = BrandRepository.getInstance(activity.getApplicationContext())
                    .getAllBrands();
            io.reactivex.Scheduler ioScheduler = Schedulers.io();
            Observable<List<Brand>> brandsOnMain = allBrands.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
            ResultHandler brandConsumer = new ResultHandler(0, activity, navigationView);
            Disposable brandDisposable = brandsOnMain.doOnNext(brandConsumer).subscribe();
            MainActivity.sessionDisposables.add(brandDisposable);
            // doOnSuccess sits before observeOn, so MainActivityConsumer mode 1 handles the
            // collections on the io thread and only the terminal event moves to main.
            io.reactivex.Maybe collections = CollectionRepository.getInstance(activity)
                    .getAllMainPaletteCollections().subscribeOn(ioScheduler);
            MainActivityConsumer collectionHandler = new MainActivityConsumer(activity, 1);

            io.reactivex.Maybe handledCollections = collections.doOnSuccess(collectionHandler)
                    .subscribeOn(ioScheduler);
            io.reactivex.Scheduler mainScheduler = AndroidSchedulers.mainThread();
            Disposable collectionDisposable = handledCollections.observeOn(mainScheduler).subscribe();
            MainActivity.destroyDisposables.add(collectionDisposable);
            // A missing videoSectionEnabled preference counts as false and hides the section
            // title.
            if (new ConfigPreferences(activity.getApplicationContext()).preferences.getBoolean("videoSectionEnabled", false)) {
                activity.binding.sectionLayout.titleText.setVisibility(View.VISIBLE);
            } else {
                activity.binding.sectionLayout.titleText.setVisibility(View.GONE);
            }
            if (activity.appFlags.isFeedbackEnabled()) {
                activity.binding.menuButton.setText(androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_feedbacktitle"));
            } else {
                activity.binding.menuButton.setVisibility(View.GONE);
            }
            // The swatch icon needs a non-null, non-empty support email, and the swatch name needs
            // a brand phone that is not blank after trimming.
            if (activity.emailProvider.getSupportEmail() != null && !activity.emailProvider.getSupportEmail().isEmpty()) {
                activity.binding.sectionLayout.firstSection.swatchIcon.setVisibility(View.VISIBLE);
            } else {
                activity.binding.sectionLayout.firstSection.swatchIcon.setVisibility(View.GONE);
            }
            String brandPhone = ConfigurationStore.getPreferenceString(activity.getApplicationContext(), "norsazo_configurations", 0, "brandPhone",
                    null);
            if (brandPhone != null && !brandPhone.trim().equals("")) {
                activity.binding.sectionLayout.firstSection.swatchName.setVisibility(View.VISIBLE);
            } else {
                activity.binding.sectionLayout.firstSection.swatchName.setVisibility(View.GONE);
            }
            activity.binding.sectionLayout.firstSection.swatchIcon.setOnClickListener(new NavigationClickListener(activity, 0));
            activity.binding.sectionLayout.firstSection.swatchName.setOnClickListener(new ToolbarClickListener(activity, 1));
            activity.binding.iconImage.setOnClickListener(new ToolbarClickListener(activity, 0));
            DrawerLayout drawerLayout = activity.binding.drawerLayout;
            io.reactivex.subjects.PublishSubject drawerEvents = StoreEventBus.getInstance().arguments;
            MultiActionConsumer drawerConsumer = new MultiActionConsumer(3, activity, drawerLayout);
            // The drawer event subscription goes into the static MainActivity destroy container,
            // since the bus outlives the activity.
            MainActivity.destroyDisposables.add(drawerEvents.doOnNext(drawerConsumer).subscribe());
            drawerLayout.addDrawerListener(new DrawerOpenListener());
            activity.switchTab(1, null);
            // Picks at most one overlay: the opening animation on a first run; otherwise the login
            // tooltip when login is enabled and this is the first login; otherwise, if the frame
            // container holds a fragment, removes it and checks OneTrust consent. When no branch
            // applies, nothing is committed.
            if (activity.preferences.getBoolean("is_first_time", true)) {
                OpeningAnimationFragment openingFragment = new OpeningAnimationFragment();
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactions.wrapFragment(fragmentManager, fragmentManager);
                transaction.replace(activity.binding.frameContainer.getId(), openingFragment, OpeningAnimationFragment.class.getName());
                transaction.commit();
            } else if (activity.preferences.getBoolean("is_login_first_time", true) && activity.userSession.isLoginEnabled()) {
                TooltipFragment tooltipFragment = new TooltipFragment();
                // Skips the transaction when the activity is finishing or already destroyed.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = FragmentTransactions.wrapFragment(fragmentManager, fragmentManager);
                    transaction.replace(activity.binding.frameContainer.getId(), tooltipFragment, TooltipFragment.class.getName());
                    transaction.commit();
                }
            } else if (activity.getSupportFragmentManager().findFragmentById(activity.binding.frameContainer.getId()) != null) {
                androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = FragmentTransactions.wrapFragment(fragmentManager, fragmentManager);
                Fragment fragment = activity.getSupportFragmentManager().findFragmentById(activity.binding.frameContainer.getId());
                Objects.requireNonNull(fragment);
                transaction.remove(fragment);
                transaction.commit();
                activity.checkOneTrustConsent();
            }
        }else{
            // onResume replays onDataLoadComplete rather than this method, so the OneTrust start
            // and feedback setup run again before the screen is built.
            loadPending = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subscribes before the binding is inflated, giving the observer a one-element array that
        // starts at 0 as the running progress total that mode 0 of DispatchRunnable adds to.
        StoreEventBus.getInstance().selectedIndex.subscribe(new ActivityIndexObserver(this, new Integer[]{ 0 }));
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen, container, false);
        // Scoping the view model to this fragment lets it survive configuration changes, which
        // onDestroy relies on when deciding whether to dispose its container.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(ProjectViewModel.class);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Root detection: test-keys build, known su binaries, or a resolvable su command
        boolean isRooted;
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooted = true;
        } else {
            // If any one of these paths exists, the device counts as rooted, and the search stops
            // at the first hit.
            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                    "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                    "/data/local/su", "/su/bin/su"};
            boolean suFileFound = false;
            for (String suPath : suPaths) {
                if (new File(suPath).exists()) {
                    suFileFound = true;
                    break;
                }
            }
            if (suFileFound) {
                isRooted = true;
            } else {
                Process process = null;
                boolean suCommandFound;
                try {
                    // Falls back to running which su: any output line means su resolves, and any
                    // exception, including a missing which binary, counts as not rooted.
                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                    suCommandFound = new BufferedReader(new InputStreamReader(process.getInputStream()))
                            .readLine() != null;
                } catch (Throwable t) {
                    suCommandFound = false;
                }
                // The process is destroyed whether or not the read succeeded.
                if (process != null) {
                    process.destroy();
                }
                isRooted = suCommandFound;
            }
        }
        // A rooted device gets only the alert; registration, the version record and the data load
        // all sit in the else branch, so the splash does not advance on its own.
        if (isRooted) {
            String message = getResources().getString(R.string.rooted_device_error_message);
            String buttonText = getResources().getString(R.string.rooted_device_button_text);
            CustomAlertDialog customAlertDialog = new CustomAlertDialog();
            customAlertDialog.showAlertWithAction(requireContext(), false, message, null);
            customAlertDialog.yesButton.setText(buttonText);
            customAlertDialog.yesButton.setOnClickListener(new DialogConfirmClickListener(7, this, customAlertDialog));
        } else {
            // Registration needs network, a view model and a stored token; its observer goes into
            // the view model's container, so it outlives the view and is disposed in onDestroy.
            if (ErrorDialogs.isNetworkAvailable(requireContext())) {
                if (viewModel != null) {
                    String deviceToken = viewModel.accountManager.getDeviceToken();
                    if (deviceToken != null) {
                        CompositeDisposable viewModelDisposables = viewModel.disposables;
                        AccountManager accountManager = viewModel.accountManager;
                        io.reactivex.Single registration = accountManager.apiService.registerDevice(accountManager.appName, deviceToken, "enlexp")
                                .subscribeOn(Schedulers.io());
                        io.reactivex.Scheduler mainScheduler = AndroidSchedulers.mainThread();
                        io.reactivex.Single registrationOnMain = registration.observeOn(mainScheduler);
                        RegistrationObserver registrationObserver = new RegistrationObserver(accountManager);
                        registrationOnMain.subscribe(registrationObserver);
                        viewModelDisposables.add(registrationObserver);
                    }
                }
            }
            Context context = view.getContext();
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_preferences", 0);
            // The stored version is read before it is overwritten, moving the last run's value
            // into prevBuildVersionName; on a first run the default is stored as the previous
            // version.
            sharedPreferenceManager.setString("prevBuildVersionName", sharedPreferenceManager.getString("buildVersionName", "14.5.1"));
            sharedPreferenceManager.setString("buildVersionName", "14.8.13");
            Context context1 = context;
            MarketDataProcessor dataProcessor = MarketDataProcessor.getInstance(context1);
            // updateDate is the current instant formatted in GMT as yyyy-MM-dd HH:mm:ss and passed
            // to ProductLoadAndFilterFunction.
            Date today = new Date();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String updateDate = dateFormat.format(today);
            // Adding the observer to disposables lets onDestroyView cancel the whole load chain.
            DataLoadObserver mainObservable = new DataLoadObserver(this);
            disposables.add(mainObservable);

            // The fragment is passed as the load listener; the check and both flatMap steps run on
            // io, and the final result reaches DataLoadObserver on the main thread.
            dataProcessor.checkForUpdateOnCurrentDate(this)
                    .flatMap(new MultiTaskHandler(this, context1, dataProcessor, 1))
                    .flatMap(new ProductLoadAndFilterFunction(this, dataProcessor, updateDate))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(mainObservable);
            String message = "";

            // The asset name carries the language code; a code of en gives
            // default/localisation.enlexp-en.json.
            String localisationFileName = "default/localisation.enlexp-" + AppUtils.getLanguageCode() + ".json";
            try {
                InputStream inputStream = getActivity().getAssets().open(localisationFileName);
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                String json = new String(buffer, StandardCharsets.UTF_8);
                JSONObject jsonObject = new JSONObject(json);
                message = jsonObject.getString("mainmenu_prepare_application_text");
            } catch (IOException ex) {
                ex.getMessage();
                message = "";
            } catch (JSONException ex) {
                ex.getMessage();
                message = "";
            }
            Observable.just(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                        // Registering the subscription here lets onDestroyView cancel delivery
                        // before the binding goes away.
                        disposables.add(d);
                    }

                    @Override
                    public final void onNext(Object value) {
                        String message = (String) value;
                        if (!TextUtils.isEmpty(message)) {
                            binding.messageText.setText(message);
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {}

                    @Override
                    public final void onComplete() {}
                });
        }
    }

    @Override
    public final void onDataLoadComplete() {
        binding.progressBar.setProgress(100);
        ConfigPreferences configPreferences = new ConfigPreferences(getContext());
        // With OneTrust enabled and network available, showMainScreen waits for SdkInitCallback;
        // when offline or disabled, it runs at once.
        if(configPreferences.isOneTrustEnabled()) {
            if (ErrorDialogs.isNetworkAvailable(getContext())) {

                OTProfileSyncParams profileSyncParams =
                        OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                                .setSyncProfile("true")
                                .build();

                OTSdkParams otSDKParams = OTSdkParams.SdkParamsBuilder.newInstance()
                        .shouldCreateProfile("true")
                        .setAPIVersion("202310.1.5")
                        .setOTCountryCode(getContext().getResources().getConfiguration().locale.getCountry().toLowerCase())
                        .setProfileSyncParams(profileSyncParams)
                        .build();

                oneTrustSdk = new OTPublishersHeadlessSDK(getContext());


                // Unless onetrust_reconsent is true, the stored SDK data is cleared and
                // onetrustSDKInitialized is reset to false before each start; SdkInitCallback sets
                // the flag back to true only on success.
                boolean resetData = new SharedPreferenceManager(getContext(), "norsazo_preferences", 0)
                        .getBoolean("onetrust_reconsent", false);

                if (!resetData) {
                    new SharedPreferenceManager(getContext(), "norsazo_preferences", 0).setBoolean("onetrustSDKInitialized", false);
                    oneTrustSdk.clearOTSDKData();
                }

                oneTrustSdk.startSDK("cdn.cookielaw.org", "ONETRUST_APP_ID_PLACEHOLDER", AppUtils.getLanguageCode(), otSDKParams, new SdkInitCallback(SplashFragment.this));
            } else {
                showMainScreen();
            }
        }else{
            showMainScreen();
        }
        // Lorrovia setup runs on every call, including the one replayed from onResume, so it can
        // run more than once.
        ConfigPreferences configPreferencesFeedback = new ConfigPreferences(getContext());
        if(configPreferencesFeedback.isFeedbackEnabled()) {
            // Requires a MainActivity host whose lorrovia helper is set; setup needs both the app
            // config and the helper's own settings to enable feedback.
            LorroviaUtils lorroviaUtils = ((MainActivity) getActivity()).lorrovia;
            if (lorroviaUtils.settings.isFeedbackEnabled()) {
                lorroviaUtils.lorrovia = Lorrovia.INSTANCE;
                UbFonts fonts = new UbFonts(R.font.opensanssemibold, true, 16);
                LorroviaTheme theme = new LorroviaTheme(fonts, null);
                Observable<List<Brand>> allBrands = BrandRepository.getInstance(lorroviaUtils.context).getAllBrands();
                io.reactivex.Scheduler ioScheduler = Schedulers.io();
                Observable<List<Brand>> brandsOnMain = allBrands.subscribeOn(ioScheduler)
                        .observeOn(AndroidSchedulers.mainThread());
                brandsOnMain.subscribe();
                // The app id comes from the feedbackAppID preference, defaulting to an empty
                // string.
                lorroviaUtils.lorrovia.initialize(lorroviaUtils.context, lorroviaUtils.settings.preferences.getString("feedbackAppID", ""), null, lorroviaUtils);
                lorroviaUtils.lorrovia.setTheme(theme);
                lorroviaUtils.lorrovia.updateFragmentManager(((MainActivity) lorroviaUtils.context).getSupportFragmentManager());
                // A form fragment still held by the fragment manager under the "lorroVia" tag is
                // restored rather than recreated.
                if (((MainActivity) lorroviaUtils.context).getSupportFragmentManager().findFragmentByTag("lorroVia") != null) {
                    lorroviaUtils.form = (com.lorrovia.sdk.ubform.sdk.form.d_2) ((MainActivity) lorroviaUtils.context)
                            .getSupportFragmentManager().findFragmentByTag("lorroVia");
                    lorroviaUtils.restoreFormFragment();
                }
                // ignoreCampaign resets the campaign data. resetCampaigns sets cancelCampaigns to
                // 0 and then resets, so the cancelCampaigns check below cannot fire again in the
                // same call.
                if (lorroviaUtils.settings.preferences.getBoolean("ignoreCampaign", false)) {
                    lorroviaUtils.lorrovia.resetCampaignData(lorroviaUtils.context);
                }
                if (lorroviaUtils.settings.preferences.getBoolean("resetCampaigns", false)) {
                    lorroviaUtils.preferences.setInt("cancelCampaigns", 0);
                    lorroviaUtils.lorrovia.resetCampaignData(lorroviaUtils.context);
                }
                if (lorroviaUtils.preferences.getInt("cancelCampaigns", 0) == 1) {
                    lorroviaUtils.lorrovia.resetCampaignData(lorroviaUtils.context);
                }
                // feedbackFirstLaunch goes from -1 (unset) to 0 on the first call and from 0 to 1
                // on the next, then stays at 1; calls replayed from onResume also advance it.
                if (lorroviaUtils.preferences.getInt("feedbackFirstLaunch", -1) == -1) {
                    lorroviaUtils.preferences.setInt("feedbackFirstLaunch", 0);
                } else if (lorroviaUtils.preferences.getInt("feedbackFirstLaunch", -1) == 0) {
                    lorroviaUtils.preferences.setInt("feedbackFirstLaunch", 1);
                }
                // Feedback forms are handled by ResultConsumer mode 0 on the main thread, and the
                // subscription goes into the static LorroviaUtils container rather than this
                // fragment's.
                Observable feedbackFormsOnMain = FeedbackRepository.getInstance(lorroviaUtils.context)
                        .getAllFeedbackFormList().subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread());
                ResultConsumer formConsumer = new ResultConsumer(lorroviaUtils, 0);
                Disposable feedbackDisposable = feedbackFormsOnMain.doOnNext(formConsumer)
                        .subscribe();
                LorroviaUtils.compositeDisposable.add(feedbackDisposable);
            }
        }
    }

    @Override
    public final void onNoDataOrUpdateFound() {
        // Going through runOnUiThread keeps the view changes on the main thread whichever thread
        // the processor calls from.
        getActivity().runOnUiThread(() -> { binding.progressBar.setVisibility(View.VISIBLE); binding.messageText.setVisibility(View.VISIBLE); });

    }

    @Override
    public final void onPause() {
        super.onPause();
        // While paused, showMainScreen only sets loadPending instead of touching the activity.
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        // The flag is cleared before the replay so a deferred load is handled once per resume.
        if(loadPending){
            loadPending = false;
            onDataLoadComplete();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onDestroy() {
        // Disposal is skipped during a configuration change because the fragment-scoped view model
        // and its registration subscription carry over to the recreated fragment.
        if (viewModel != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            viewModel.disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposes the fragment's own subscriptions when its view goes; per RxJava, a disposed
        // CompositeDisposable disposes anything added to it afterwards straight away.
        if(disposables !=null && !disposables.isDisposed()) {

            disposables.dispose();
        }
    }
}
