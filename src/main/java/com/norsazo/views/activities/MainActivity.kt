package com.norsazo.views.activities

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.GravityCompat

import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.clicks.StringParamBundles
import app.consent.ConsentLogHelper
import app.consent.FragmentTransactions
import app.consent.StringBuilderFactory
import app.ui.handlers.ActionClickListener
import app.ui.handlers.BackClickListener
import app.ui.handlers.DialogClickListener
import app.ui.util.UiUtils
import com.norsazo.analytics.AnalyticsInitializer
import com.norsazo.analytics.AnalyticsManager
import com.norsazo.databinding.MainActivityBinding
import com.norsazo.framework.base.BaseFragment
import com.norsazo.framework.base.BaseScreenFragment
import com.norsazo.framework.base.BaseTabFragment
import com.norsazo.framework.base.ColourDetailListener
import com.norsazo.framework.base.ColourTabListener
import com.norsazo.framework.base.CustomMessageDialog
import com.norsazo.framework.base.DisposableHolder
import com.norsazo.framework.base.ErrorDisplayer
import com.norsazo.framework.base.FloatingButtonScreen
import com.norsazo.framework.deeplink.DeepLinkManager
import com.norsazo.framework.dorderia.DorderiaManager
import com.norsazo.persistance.SharedPreferenceManager
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.utils.AccountManager
import com.norsazo.utils.AppUtils
import com.norsazo.utils.BitmapCache
import com.norsazo.utils.CollectionPreferenceUtils
import com.norsazo.utils.ConfigPreferences
import com.norsazo.utils.DispatchConsumer
import com.norsazo.utils.ErrorDialogs
import com.norsazo.utils.SignOutCallable
import com.norsazo.utils.LorroviaUtils
import com.norsazo.utils.onetrust.OneTrustConsent
import com.norsazo.viewmodels.LorroviaViewModel
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ProductsViewModel
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel
import com.norsazo.views.MenuRefreshCallback
import com.norsazo.views.fragments.HomeFragment
import com.norsazo.views.fragments.SearchPageFragment
import com.norsazo.views.fragments.SplashFragment
import com.norsazo.views.fragments.TooltipFragment
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.colours.ColourDetailFragment
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.norsazo.views.fragments.home.HomeTabFragment
import com.norsazo.views.fragments.home.ProjectsTabFragment
import com.norsazo.views.fragments.home.VisualizerTabFragment
import com.norsazo.views.fragments.login.LoginFragment
import com.norsazo.views.fragments.login.LoginSuccessfulFragment
import com.norsazo.views.fragments.login.SignUpFragment
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment
import com.norsazo.views.fragments.onetrust.CookieBannerFragment
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductsTabFragment
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment
import com.norsazo.views.fragments.stores.StoreFinderFragment
import com.norsazo.views.fragments.userprofile.UserProfileFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

class MainActivity : AppCompatActivity(), BaseTabFragment.ActivityContext,
    ShoppingCartViewModel.CartListener {

    /**
     * Assigned only in onCreateOptionsMenu. updateAccountIcon and hideCartMenuItem read it, so
     * calling them before the options menu exists throws UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu
    /**
     * Created only in checkOneTrustConsent, and only when OneTrust is enabled and the
     * SDK-initialized preference is true; otherwise it stays null.
     */
    @JvmField
    var oneTrustSdk: OTPublishersHeadlessSDK? = null
    /**
     * Built in onCreate with this activity's lifecycle. When the feedback flag is on,
     * onBackPressed asks it to close or dismiss its form before any fragment handles back.
     */
    lateinit var lorrovia: LorroviaUtils
    @JvmField
    var refreshPending: Boolean = false
    /**
     * Re-read in every onStart from the activity-scoped ViewModelProvider, so each call returns
     * the same instance for as long as the activity's ViewModelStore lives.
     */
    @JvmField
    var fragmentViewModel: AddAssetsViewModel? = null
    /**
     * Singleton obtained from the application context in onCreate. It gates sign-in and supplies
     * login and profile state to updateAccountIcon and completeFirstLaunch.
     */
    lateinit var userSession: AccountManager
    /**
     * When true, the home-clear menu action clears it and consumes the click without calling
     * resetToRoot, popping back to the colour detail entry when the top child is a
     * ProductDetailsFragment or a ProductsTabFragment.
     */
    @JvmField
    var colorDetailOpen: Boolean = false
    @JvmField
    var sharedViewModel: ProductsViewModel? = null
    /**
     * Created in onCreate only when the constant string check passes; onNewIntent posts message 0
     * to it through a safe call, so a null handler simply drops that message.
     */
    var startHandler: UriNavigationHandler? = null
    @JvmField
    var deepLinkHandler: DeepLinkHandler? = null
    lateinit var mainViewModel: LorroviaViewModel
    /**
     * sendSupportEmail dereferences this with `!!` outside its try block, so it must be set before
     * that method runs.
     */
    @JvmField
    var emailProvider: ConfigPreferences? = null
    /**
     * Created in onCreate. Its feature flags steer onBackPressed, onNewIntent, updateConsentButton
     * and requestNotificationPermission.
     */
    lateinit var appFlags: ConfigPreferences
    lateinit var binding: MainActivityBinding
    @JvmField
    var homeTab: HomeTabFragment? = null
    @JvmField
    var productsTab: com.norsazo.views.fragments.home.ProductsTabFragment? = null
    @JvmField
    var visualizerTab: VisualizerTabFragment? = null
    @JvmField
    var projectsTab: ProjectsTabFragment? = null
    @JvmField
    var activeFragment: BaseTabFragment? = null
    /**
     * Backed by the "norsazo_preferences" store and assigned in onCreate. It is read for user_id,
     * the first-launch flags and onetrustSDKInitialized.
     */
    lateinit var preferences: SharedPreferenceManager
    @JvmField
    var bottomNavigation: BottomNavigationView? = null
    @JvmField
    var loginSubject = io.reactivex.subjects.BehaviorSubject.create<Boolean>()
    @JvmField
    var drawerEnabled: Boolean = true
    @JvmField
    var excludedFragmentNames = ArrayList<Any>()
    @JvmField
    var compositeDisposable = CompositeDisposable()
    /**
     * onNewIntent (with the Dorderia flag on) and onStart store the intent in pendingIntent and
     * set this flag to false. No method in this class sets it to true.
     */
    var hasPendingIntent: Boolean = false
    @JvmField
    var pendingIntent: Intent? = null
    @JvmField
    var deepLinkConsumed: Boolean = false
    @JvmField
    var deepLinkIntent: Intent? = null
    @JvmField
    var backNavigationEnabled = true
    // Set by the screens that open product details from a colour and a new project from an idea,
    // and by the colour sensor screen once it has handled a disconnect.
    @JvmField
    var isProductFromColour = false
    @JvmField
    var isProjectFromIdea = false
    @JvmField
    var nixDisconnectHandled = false


    override fun switchTab(tabIndex: Int, bundle: Bundle?) {
        // Tab indexes 2, 3 and 4 select the products, visualizer and projects tabs. Any other index,
        // including 0, 1 and negatives, falls back to the home tab.
        activeFragment = when (tabIndex) {
            2 -> productsTab
            3 -> visualizerTab
            4 -> projectsTab
            else -> homeTab
        }

        if (bundle != null) {
            activeFragment!!.arguments = bundle
        }
        backNavigationEnabled = true

        activeFragment!!.let { fragment ->
            supportFragmentManager.beginTransaction().apply {
                // Every tab switch adds an unnamed back-stack entry. Tagging with the class name
                // lets the tab be found later with findFragmentByTag.
                addToBackStack(null)
                replace(binding.secondaryFrame.id, fragment, fragment.javaClass.name)
                // commit() only schedules the replace. On a tab's first display its frameBinding
                // can still be null, and the fab check below is then skipped.
                commit()
            }

            if (fragment.frameBinding?.frame != null) {
                val child = fragment.childFragmentManager.findFragmentById(fragment.frameBinding.frame.id)
                // The fab is shown when the tab's current child implements FloatingButtonScreen
                // and hidden for any other child.
                if (child is FloatingButtonScreen) {
                    (fragment.activity as MainActivity).resetToolbar()
                } else {
                    (fragment.activity as MainActivity).resetToolbarLogo()
                }
            }
        }
    }

    interface NavigationListener {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userSession = AccountManager.getInstance(applicationContext)
        // Constructs a preference manager for "norsazo_configurations" with mode 0; the result is
        // not kept.
        SharedPreferenceManager(this, "norsazo_configurations", 0)
        appFlags = ConfigPreferences(this)
        lorrovia = LorroviaUtils(this, lifecycle)
        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        mainViewModel = ViewModelProvider(this).get(LorroviaViewModel::class.java)

        // startHandler is created only when AppUtils.isStringEmpty reports this constant as
        // non-empty.
        if (!AppUtils.isStringEmpty("RHZoWlZiZ000ell1R0p3cXRvcFBjeEtJ")) {
            startHandler = UriNavigationHandler(this, this.mainLooper)
        }

        // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY is set when the task is relaunched from recents.
        // Skipping those launches keeps an old deep link from being replayed.
        if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
            // Only intents that carry data and use one of the two custom schemes are kept as the
            // pending deep link.
            if (intent.data != null && (intent.scheme == "akzonobelvisd" || intent.scheme == "akzonobelexpd")) {
                deepLinkIntent = intent
                deepLinkIntent!!.data.toString()
            }
        }

        // deepLinkHandler exists only when AppUtils.isStringEmpty treats this literal as
        // non-empty. Without it, sendDeepLinkMessage and onNewIntent post nothing.
        if (!AppUtils.isStringEmpty("null")) {
            deepLinkHandler = DeepLinkHandler(this, this.mainLooper)
        }

        val analyticsManager = AnalyticsManager.getInstance()
        // The analytics singleton receives this activity and a FirebaseAnalytics instance before
        // the first event ("app_open") is sent through it.
        analyticsManager.context = this
        analyticsManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        AnalyticsManager.getInstance().send(null, "app_open")

        // binding is assigned here, and every binding access below and in later methods depends on
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        binding.addFab.setOnClickListener(ActionClickListener(this, 10))
        binding.menuButton.setOnClickListener(CookieConsentClickListener(this))
        // Forces the data binding to evaluate now instead of waiting for the next frame.
        binding.executePendingBindings()

        preferences = SharedPreferenceManager(this, "norsazo_preferences", 0)

        val splashFragment = SplashFragment()
        // The splash goes into frameContainer, and executePendingTransactions adds it
        // synchronously, so it is attached before onCreate returns.
        val beginTransaction = FragmentTransactions.wrapFragment(supportFragmentManager, supportFragmentManager)
        beginTransaction.add(binding.frameContainer.id, splashFragment, SplashFragment::class.java.name)
        beginTransaction.commit()
        supportFragmentManager.executePendingTransactions()

        // Clears the "selected_filters" store on each creation, so filters chosen in an earlier
        // session are not carried over.
        SharedPreferenceManager(this, "selected_filters", 0).clear()

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this))

        // The consent menu button is placed a third of the way down the screen. For example, a
        // height of 1920 px gives 1920 × 33.33 / 100 = 639.94, and toInt() truncates it to a top
        // margin of 639.
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val marginTopPercentage = screenHeight * 33.33 / 100.0

        val layoutParams = binding.menuButton.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.topMargin = marginTopPercentage.toInt()
        layoutParams.gravity = Gravity.END
        binding.menuButton.layoutParams = layoutParams

        // These three screens keep their state on back; see the refresh step in onBackPressed.
        excludedFragmentNames.add(ProductsTabFragment::class.java.name)
        excludedFragmentNames.add(ColourHomeFragment::class.java.name)
        excludedFragmentNames.add(ShoppingCartFragment::class.java.name)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Kept for updateAccountIcon and hideCartMenuItem, which change items after inflation.
        this.menu = menu
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_home_fragment, menu)
        // Refreshes the cart each time the menu is created, presumably so the cart item reflects
        // current contents.
        ShoppingCartViewModel.refreshCart(this.applicationContext)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.getItemId()) {

            // First lets the tab's current child refresh if it is an ErrorDisplayer, then decides
            // between popping to the colour detail entry and returning the tab to its root.
            R.id.action_home_clear -> {
                val current = activeFragment
                if (current != null) {
                    val fragment = current.getCurrentFragment()
                    if (fragment != null && fragment is ErrorDisplayer) {
                        fragment.onRefresh()
                    }
                }
                if (colorDetailOpen) {
                    colorDetailOpen = false
                    val fragment = activeFragment!!.getCurrentFragment()
                    if (fragment is ProductDetailsFragment) {
                        // popBackStack with flags 0 pops every entry above
                        // "tag_color_detail_page_fragment" and leaves that entry in place. For any
                        // other child nothing is popped, yet the flag is still cleared and the
                        // click consumed.
                        activeFragment!!.childFragmentManager.popBackStack("tag_color_detail_page_fragment", 0)
                    } else if (fragment is ProductsTabFragment) {
                        activeFragment!!.childFragmentManager.popBackStack("tag_color_detail_page_fragment", 0)
                    }
                    return true
                }

                // Runs only when no colour detail page was open.
                activeFragment?.resetToRoot()
                return true
            }

            R.id.action_home_location -> {
                backNavigationEnabled = false
                UiUtils.trackNavigation(
                    "TopNavigationStores",
                    "TopBar|Stores"
                )
                AnalyticsManager.getInstance().trackScreen(MainActivity::class.java, "store_finder")
                pushFragment(StoreFinderFragment())
                return true
            }

            // The click is consumed even when help video is disabled. When it is enabled and the
            // network is up, the tab's current child is refreshed if it implements
            // MenuRefreshCallback; when offline, the store locator network error dialog is shown
            // instead.
            R.id.action_home_video -> {
                backNavigationEnabled = false
                val configPreferences = ConfigPreferences(this@MainActivity)
                if (configPreferences.isHelpVideoEnabled()) {
                    if (ErrorDialogs.isNetworkAvailable(this)) {
                        activeFragment!!.let { fragment ->
                            fragment.activity?.let {
                                if (ConfigPreferences(it).isHelpVideoEnabled()) {
                                    val lifecycleCallback =
                                        fragment.childFragmentManager.findFragmentById(fragment.frameBinding.frame.id)
                                    if (lifecycleCallback is MenuRefreshCallback) {
                                        lifecycleCallback.refresh()
                                    }
                                }
                            }
                        }
                    } else {
                        showStoreLocatorError()
                    }
                }
                return true
            }

            R.id.action_home_search -> {
                backNavigationEnabled = false
                UiUtils.trackNavigation(
                    "TopNavigationSearchBar",
                    "TopBar|SearchBar"
                )
                pushFragment(SearchPageFragment())
                return true
            }

            R.id.action_home_account -> {
                // "user_icon" is not the "visualizer" entry point, so handleSignIn pushes the
                // login or profile screen instead of overlaying it.
                handleSignIn("user_icon", null)
                return true
            }

            R.id.action_signout -> {
                signOut()
                return true
            }

            // The cart opens as the "cart" deep link opens it.
            R.id.action_home_cart -> {
                pushFragmentWithTag(ShoppingCartFragment(), "ecommerce_fragment")
                return true
            }
            else -> return false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Emptying the bundle after super has written into it discards the saved fragment and view
        // state. A recreated activity therefore rebuilds its screens from onCreate instead of
        // restoring them.
        outState.clear()
    }

    override fun onDestroy() {
        AnalyticsManager.getInstance()
            .send(null, "user_exit")
        // Empties the consent helper's store and context lists. Then destroyDisposables is
        // cleared; it lives in the companion, so this disposes entries added by any MainActivity
        // instance.
        val manager = ConsentLogHelper.getInstance()
        (manager.store as ArrayList<*>?)?.clear()
        if (!(manager.context as ArrayList<*>).isEmpty()) {
            (manager.context as ArrayList<*>).clear()
        }
        destroyDisposables.clear()
        super.onDestroy()
    }

    /**
     * setIntent is not called here, so getIntent() in onStart still returns the original launch
     * intent.
     */
    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)
        // The tab sees every new intent as an activity result with request and result codes 0.
        activeFragment?.onActivityResult(0, 0, newIntent)

        if (newIntent != null && newIntent.scheme != null
            && (newIntent.scheme == "akzonobelvisd" || newIntent.scheme == "akzonobelexpd")
        ) {
            val preferences = SharedPreferenceManager(
                this@MainActivity,
                "norsazo_configurations",
                0
            )
            // A deep link arriving on a running activity is honoured only when "deepLinkEnabled"
            // is true in "norsazo_configurations". It resets the consumed flag and posts message
            // 0.
            if (preferences.getBoolean("deepLinkEnabled", false)) {
                deepLinkConsumed = false
                deepLinkIntent = newIntent
                deepLinkHandler?.sendEmptyMessage(0)
            }
        } else if (appFlags.isDorderiaEnabled()) {
            hasPendingIntent = false
            pendingIntent = newIntent
            startHandler?.sendEmptyMessage(0)
        }
    }

    /**
     * Signs the user out in the background and delivers the result on the main thread.
     */
    fun signOut() {
        val appContext = applicationContext
        val callback = androidx.core.view.inputmethod.DelegatingCallback(this, 6)
        AccountManager.getInstance(appContext)
        // The sign-out callable runs on an io thread, and its result goes on the main thread to
        // DispatchConsumer, which wraps the delegating callback.
        val callable = SignOutCallable(this, 0)
        val observable = io.reactivex.Observable.fromCallable(callable)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val consumer = DispatchConsumer(callback, 1)
        val disposable = observable.doOnNext(
            consumer
        ).subscribe()
        // The local logout runs synchronously right after subscribing, without waiting for the
        // background callable. The subscription is then tracked so onStop can dispose it.
        AccountManager.getInstance(appContext).logout()
        compositeDisposable.add(disposable)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes current entries but keeps both composites usable, so later additions
        // still run.
        sessionDisposables.clear()
        compositeDisposable.clear()
    }


    /**
     * super.onBackPressed is never called, so the activity finishes on back only through the
     * screen-fragment branch below. When neither frame holds a fragment, back does nothing.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            // When the feedback flag is on, the current child is refreshed first if it is an
            // ErrorDisplayer whose class is not excluded and no "colorSensor" campaign is pending.
            if (appFlags.isFeedbackEnabled()) {
                if (activeFragment != null) {
                    val fragment = activeFragment!!.getCurrentFragment()
                    if (fragment != null) {
                        if ((fragment is ErrorDisplayer) && !excludedFragmentNames.contains(
                                fragment.javaClass.name
                            ) &&
                            !"colorSensor".equals(mainViewModel.pendingCampaign, ignoreCase = true)
                        ) {
                            fragment.onRefresh()
                        }
                    }
                }
                // When closeForm returns true, back is consumed here and the consent button state
                // is recomputed. Otherwise a shown form is dismissed and back handling continues.
                if (lorrovia.closeForm()) {
                    updateConsentButton()
                    return
                }
                if (lorrovia.formShown) {
                    lorrovia.dismissForm()
                }
            }

            // A fragment present in frameContainer takes priority: back finishes the whole
            // activity.
            val screenFragment =
                supportFragmentManager.findFragmentById(binding.frameContainer.id) as BaseScreenFragment?
            if (screenFragment != null) {
                screenFragment.activity!!.finish()
            } else {
                val baseFragment =
                    supportFragmentManager.findFragmentById(binding.secondaryFrame.id) as BaseTabFragment?
                if (baseFragment != null) {
                    val fragmentManager = baseFragment.childFragmentManager

                    // With more than one child entry, back is routed to the login, sign-up or
                    // visualizer fragments so they can handle it themselves. Otherwise the tab's
                    // own back handling runs once.
                    if (fragmentManager.backStackEntryCount > 1) {
                        @Suppress("UNCHECKED_CAST")
                        val fragments = fragmentManager.fragments
                        var handledByChild = false
                        for (fragment in fragments) {
                            if (fragment is LoginFragment) {
                                fragment.onBackPressed()
                                handledByChild = true
                            } else if (fragment is SignUpFragment) {
                                fragment.onBackPressed()
                                handledByChild = true
                            } else if (fragment is VisualizerFragment) {
                                fragment.onBackPressed()
                                handledByChild = true
                            }
                        }
                        if (!handledByChild) {
                            baseFragment.onBackPressed()
                        }
                    } else {
                        baseFragment.onBackPressed()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both view models are activity-scoped, so re-fetching them on each start returns the same
        // instances.
        fragmentViewModel = ViewModelProvider(this).get(AddAssetsViewModel::class.java)
        sharedViewModel = ViewModelProvider(this).get(ProductsViewModel::class.java)

        // intent is still the launch intent here, because onNewIntent does not replace it.
        val data = intent.data
        if (data != null && (data.scheme == "akzonobelvisd"
                    || data.scheme == "akzonobelexpd")
        ) {
            // hasDeepLink is a companion field, shared by every instance in the process, and is
            // never reset in this class.
            hasDeepLink = true
        } else {
            val uri = intent.data
            // A launch intent without a deep link scheme is kept as pendingIntent. The flag is set
            // false when it carries data and left unchanged when it has none.
            pendingIntent = intent
            if (uri != null) {
                hasPendingIntent = false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val application: Application = this.getApplication()
        // Reports app activation to the Facebook SDK on every resume.
        com.facebook.appevents.AppEventsLogger.activateApp(application, null)
    }

    fun pushFragmentWithTag(fragment: Fragment, name: String?) {
        // Delegates to the active tab's child stack; activeFragment must already be set by
        // switchTab.
        activeFragment!!.pushChildFragment(fragment, name)
    }

    /**
     * @param fragment the [Fragment] that will be shown on screen
     * This pushes the fragment on top of its parent using [BaseTabFragment.pushChildFragment]
     */
    fun pushFragment(fragment: Fragment) {
        activeFragment!!.pushChildFragment(fragment, null)
    }

    fun resetAndPush(fragment: BaseFragment, name: String?) {
        // Pops immediately down to one child entry before pushing. For example, four entries lead
        // to three pops, then the push makes two, so the new fragment sits directly above the
        // tab's first screen.
        while (activeFragment!!.childFragmentManager.backStackEntryCount > 1) {
            activeFragment!!.childFragmentManager.popBackStackImmediate()
        }
        activeFragment!!.pushChildFragment(fragment, name)
    }

    fun handleSignIn(entryPoint: String?, emailAddress: String?) {
        // Nothing happens unless the account manager allows sign-in for this email.
        if (userSession.isSignInAllowed(this, emailAddress)) {
            if (userSession.getUser() == null) {
                val bundle: Bundle? = StringParamBundles.create("entry_point", entryPoint)
                // The sign-in trigger event is sent only when no user is signed in, carrying the
                // entry point as "entry_point".
                AnalyticsManager.getInstance().send(bundle, "successful_sign_in_trigger")

                // From the visualizer the screen is added as an overlay, so the visualizer stays
                // underneath; every other entry point pushes it onto the tab's child stack.
                if ("visualizer".equals(entryPoint, ignoreCase = true)) {
                    showOverlayFragment(LoginFragment())
                } else {
                    pushFragmentWithTag(LoginFragment(), LoginFragment::class.java.name)
                }
            } else {
                if ("visualizer".equals(entryPoint, ignoreCase = true)) {
                    showOverlayFragment(UserProfileFragment())
                } else {
                    pushFragmentWithTag(UserProfileFragment(), UserProfileFragment::class.java.name)
                }
            }
        }
    }

    /**
     * Updates the toolbar account icon from the sign-in state, the profile progress and the stored profile picture
     */
    fun updateAccountIcon() {
        val accountMenuItem = menu.findItem(R.id.action_home_account)
        val signedIn = userSession.isLoggedIn() && userSession.hasProfile()
        var iconResource = R.drawable.ic_toolbar_account
        var isColourViaTheme = false

        if (signedIn) {
            // Stored progress selects the icon. For example, "100" gives the 100 icon, "80" gives
            // the 75 icon, "30" gives the 25 icon, and "10" gives the base icon tinted with
            // colorAccent. An empty value also gives the tinted base icon, and a non-numeric value
            // makes parseInt throw.
            if (!userSession.securePrefs.getString("progressBarPercent", "")!!
                    .isEmpty()
            ) {
                val progressValue = java.lang.Integer.parseInt(
                    userSession.securePrefs.getString(
                        "progressBarPercent",
                        ""
                    )!!
                )
                if (progressValue == 100) {
                    iconResource = R.drawable.ic_toolbar_account_100
                } else if (progressValue >= 75) {
                    iconResource = R.drawable.ic_toolbar_account_75
                } else if (progressValue >= 50) {
                    iconResource = R.drawable.ic_toolbar_account_50
                } else if (progressValue >= 25) {
                    iconResource = R.drawable.ic_toolbar_account_25
                } else {
                    iconResource = R.drawable.ic_toolbar_account
                    isColourViaTheme = true
                }
            } else {
                iconResource = R.drawable.ic_toolbar_account
                isColourViaTheme = true
            }
        }

        // Signed-out users get the untinted base icon, because isColourViaTheme stays false.
        if (signedIn) {
            val userId = preferences.getString("user_id", "")
            // The cached profile picture is looked up by the stored user_id. Without one, only the
            // progress icon is shown.
            val stored = BitmapCache.load(applicationContext, userId)
            if (stored == null) {
                accountMenuItem.icon = ContextCompat.getDrawable(this, iconResource)
            } else {
                val width = stored.width
                val height = stored.height
                val scaleWidth = 48f
                val scaleHeight = 48f
                val matrix = Matrix()
                // Scales the picture to 48 × 48 px. For example, a 192 × 192 bitmap gets a scale
                // factor of 0.25 on each axis.
                matrix.postScale(scaleWidth / width, scaleHeight / height)
                val bitmap2 = Bitmap.createBitmap(stored, 0, 0, width, height, matrix, false)
                // The source bitmap is recycled after the scaled copy is made, so it must not be
                // used afterwards.
                stored.recycle()
                val drawable = RoundedBitmapDrawableFactory.create(resources, bitmap2)
                drawable.isCircular = true
                // Layer 0 is the progress icon and layer 1 is the round photo, inset 8 px on every
                // side so the progress ring stays visible around it.
                val resultDrawable = LayerDrawable(arrayOf())
                resultDrawable.addLayer(ContextCompat.getDrawable(this, iconResource))

                val index = resultDrawable.addLayer(drawable)

                resultDrawable.setLayerInset(index, 8, 8, 8, 8)
                accountMenuItem.icon = resultDrawable
            }
        } else {
            accountMenuItem.icon = ContextCompat.getDrawable(this, iconResource)
        }

        if (isColourViaTheme) {
            // The tint applies to the whole icon drawable.
            accountMenuItem.icon!!.setTint(resources.getColor(R.color.colorAccent, null))
        }
    }

    /**
     * @param email This should be the email address of the user
     *
     * Shows the login success dialog for the given email address
     */
    fun showLoginSuccess(email: String) {
        // The tab is returned to its root before the dialog appears.
        activeFragment?.resetToRoot()
        val fragment = LoginSuccessfulFragment()
        val args = Bundle()
        args.putString("email_id", email)
        fragment.arguments = args

        val ft = supportFragmentManager.beginTransaction()
        // Any earlier dialog with the same tag is removed in the same transaction, so only one is
        // showing. The back-stack entry lets back dismiss the dialog, and show() commits the
        // transaction.
        val prev = supportFragmentManager.findFragmentByTag("login_successful_fragment")
        prev?.let {
            ft.remove(it)
        }
        ft.addToBackStack(null)
        fragment.show(ft, "login_successful_fragment")
    }

    fun sendSupportEmail() {
        val intent = Intent("android.intent.action.SEND")
        intent.data = Uri.parse("mail to :")
        intent.type = "text/plain"
        intent.putExtra("android.intent.extra.EMAIL", arrayOf(emailProvider!!.getSupportEmail()))
        // If starting the chooser throws, the exception is caught and nothing is shown.
        try {
            startActivity(Intent.createChooser(intent, "EmailIntent"))
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * @param fragment the [ColourDetailFragment] that will be shown on top of the home page
     * This method pushes the detail page fragment to the back stack and considers which other fragments are visible currently
     */
    fun showColorDetail(fragment: ColourDetailFragment) {
        activeFragment!!.apply {
            val ft = FragmentTransactions.wrapFragment(childFragmentManager, childFragmentManager)

            // The slide-up enter animation is used only when the current child is not already a
            // colour detail page, so one detail page replaces another without sliding.
            if (childFragmentManager.findFragmentById(frameBinding.frame.id) !is ColourDetailListener) {
                ft.setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
            }

            ft.replace(frameBinding.frame.id, fragment, fragment.javaClass.name)
            // The home-clear menu action pops back to this back-stack name.
            ft.addToBackStack("tag_color_detail_page_fragment")
            ft.commit()
            // Runs the transaction synchronously, so the detail page is the current child when
            // this method returns.
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * Replaces the tab's current child with the idea details under the back-stack name
     * "WITHOUT_NEW_IDEA_CREATION" and executes it at once.
     */
    fun showMyIdea(fragment: IdeaDetailsFragment) {
        activeFragment!!.apply {

            val ft = FragmentTransactions.wrapFragment(childFragmentManager, childFragmentManager)

            // Slide animations apply only when the new fragment is a ColourDetailListener and the
            // current child is not. Otherwise the toolbar is made visible, undoing hideOverlay.
            if (fragment is ColourDetailListener && childFragmentManager.findFragmentById(frameBinding.frame.id) !is ColourDetailListener) {
                ft.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down)
            } else {
                (activity as MainActivity).binding.toolbar.visibility = View.VISIBLE
            }

            ft.replace(frameBinding.frame.id, fragment, fragment.javaClass.name)
            ft.addToBackStack("WITHOUT_NEW_IDEA_CREATION")
            ft.commit()
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * @param fragment the [Fragment] that will be shown on top of the current tab
     * This method pushes the fragment to the back stack and considers which other fragments are visible currently
     * and shows it as an overlay
     */
    fun showOverlayFragment(fragment: Fragment) {
        activeFragment!!.apply {
            val hostActivity: Activity? = activity

            // Nothing is added while the host activity is missing, finishing or destroyed.
            if (hostActivity != null && !hostActivity.isFinishing && !hostActivity.isDestroyed) {
                val ft = FragmentTransactions.wrapFragment(childFragmentManager, childFragmentManager)

                // Colour detail overlays slide up and down, ColourTabListener overlays fade in and
                // out, and all others appear without animation.
                if (fragment is ColourDetailListener && childFragmentManager.findFragmentById(frameBinding.frame.id) !is ColourDetailListener) {
                    ft.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down)
                } else if (fragment is ColourTabListener) {
                    ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
                }

                // add() keeps the fragment underneath in place with its view, unlike the replace
                // used by showColorDetail and showMyIdea.
                ft.add(frameBinding.frame.id, fragment, fragment.javaClass.name)
                ft.addToBackStack(null)
                ft.commit()
                childFragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * @param message display the given [message]
     */
    fun showMessageDialog(message: String) {
        // The OK label is loaded from the "workspace_ok" translation and the close button is
        // hidden, leaving the positive and negative buttons to end the dialog.
        val customMessageDialog = DisposableHolder()
        customMessageDialog.showDialog(this, message)
        customMessageDialog.positiveButton.text = androidx.appcompat.TranslationHelper.getTranslation(this, "workspace_ok")
        customMessageDialog.closeButton.visibility = View.GONE
        customMessageDialog.positiveButton.setOnClickListener(BackClickListener(customMessageDialog, 10))
        customMessageDialog.negativeButton.setOnClickListener(DialogClickListener(customMessageDialog, 7))
    }

    fun showStoreLocatorError() {
        val customMessageDialog = CustomMessageDialog()
        // The message is the network error translation, a space, the connection error translation
        // and a trailing period.
        customMessageDialog.showMessage(
            this, "", androidx.appcompat.TranslationHelper.getTranslation(
                this,
                "akzo_storelocator_network_error_msg"
            ) + " " +
                    androidx.appcompat.TranslationHelper.getTranslation(
                        this,
                        "akzo_storelocator_connection_error_msg"
                    ) + "."
        )
        // The OK button and the close area use the same listener, so both end the dialog the same
        // way.
        customMessageDialog.okButton.setOnClickListener(DialogClickListener(customMessageDialog, 6))
        customMessageDialog.closeLayout.setOnClickListener(DialogClickListener(customMessageDialog, 6))
    }

    fun showLandingFragment() {
        // Replaces whatever occupies frameContainer, such as the splash, with the tooltip fragment
        // and executes the transaction synchronously.
        val fragment = TooltipFragment()
        val fragmentManager = supportFragmentManager
        FragmentTransactions.wrapFragment(fragmentManager, fragmentManager).let { ft ->
            val tag = TooltipFragment::class.java.name
            ft.replace(binding.frameContainer.id, fragment, tag)
            ft.commit()
        }
        supportFragmentManager.executePendingTransactions()
    }

    /**
     * Hides the floating button.
     */
    fun hideFloatingButton() {
        binding.addFab.visibility = View.GONE
    }

    fun disableDrawer() {
        // Also hides the menu icon and locks the drawer closed, so a swipe cannot open it.
        drawerEnabled = false
        binding.iconImage.visibility = View.GONE
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun showDrawerMenu() {
        drawerEnabled = true
        // Reverses disableDrawer and also resets the icon to the hamburger image.
        binding.iconImage.setImageResource(R.drawable.ic_hamburger_menu)
        binding.iconImage.visibility = View.VISIBLE
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    fun setToolbarIcon(resId: Int) {
        // This changes the addFab image, not the toolbar's. Hiding and then showing it leaves the
        // fab visible even if it was hidden before.
        binding.addFab.setImageResource(resId)
        binding.addFab.hide()
        binding.addFab.show()
    }

    fun hideOverlay() {
        // showMyIdea's non-animated path makes the toolbar visible again.
        binding.toolbar.visibility = View.GONE
    }

    fun sendDeepLinkMessage() {
        // Posts message 1 only while a handler exists, a deep link intent is stored and it has not
        // been marked consumed. This method does not set deepLinkConsumed itself.
        if (deepLinkHandler != null && !deepLinkConsumed && deepLinkIntent != null) {
            deepLinkHandler?.sendEmptyMessage(1)
        }
    }

    /**
     * @param item the id of the item of the bottom navigation bar that gets checked
     */
    fun selectMenuItem(item: Int) {
        // findItem returns null for an id that is not in the menu, and the safe call then does
        // nothing.
        bottomNavigation!!.menu.findItem(item)?.isChecked = true
    }

    fun hideCartMenuItem() {
        // The cart is refreshed before the cart item is hidden. Like updateAccountIcon, this needs
        // the options menu to exist.
        ShoppingCartViewModel.refreshCart(this.applicationContext)
        menu.findItem(R.id.action_home_cart).isVisible = false

    }

    /**
     * The consent button changes only when the feedback and OneTrust flags are on, the current
     * child is a HomeFragment and the SDK has been initialized. Online it is always shown; offline
     * it is shown only if consent was stored earlier. In every other case the button is left as it
     * is.
     */
    fun updateConsentButton() {
        if (appFlags.isFeedbackEnabled()) {
            if (appFlags.isOneTrustEnabled()) {
                activeFragment?.let { fragment ->
                    val myFragment = fragment.getCurrentFragment()
                    if (myFragment != null && myFragment is HomeFragment && preferences.getBoolean("onetrustSDKInitialized", false)) {
                        if (ErrorDialogs.isNetworkAvailable(this)) {
                            binding.menuButton.visibility = View.VISIBLE
                            binding.menuButton.isEnabled = true
                        } else {
                            val consent = SharedPreferenceManager(this, "norsazo_preferences", 0).getBoolean("onetrust_consent", false)
                            if (consent) {
                                binding.menuButton.visibility = View.VISIBLE
                                binding.menuButton.isEnabled = true
                            } else {
                                binding.menuButton.visibility = View.GONE
                                binding.menuButton.isEnabled = false
                            }
                        }
                    }
                }
            }
        }
    }

    fun resetToolbar() {
        binding.addFab.show()
    }

    fun resetToolbarLogo() {
        binding.addFab.hide()
    }

    fun completeFirstLaunch() {
        // Removes the fragment in frameContainer, such as the splash or tooltip. commit() runs the
        // removal asynchronously.
        val fragment = supportFragmentManager.findFragmentById(binding.frameContainer.id)

        fragment?.let {
            with(supportFragmentManager.beginTransaction()) {
                remove(it)
                commit()
            }
        }
        preferences.setBoolean("is_first_time", false)
        if (userSession.isLoggedIn()) {
            // The login first-time flag is cleared only for a signed-in user, so it stays set
            // until a first launch completes while logged in.
            preferences.setBoolean("is_login_first_time", false)
        }
        // Analytics and the other startup work begin only after this consent check.
        checkOneTrustConsent()
    }

    /**
     * This opens the [ColourHomeFragment] regardless of where the user is currently
     */
    fun openColoursPage() {
        val coloursFragment = ColourHomeFragment()
        // The colours page opens with "home" as its flow initiator and an empty launch page. Its
        // collection ids come from the onboarding collection or the default one.
        val bundle = StringBuilderFactory.bundleOf("FLOW_INITIATOR", "home", "launch_page", "")
        val collection = CollectionPreferenceUtils.getOnboardingOrDefaultCollection(baseContext)
        bundle.putString("collection_type_id", collection.collectionTypeId)
        bundle.putString("collectionId", collection.collectionId)
        coloursFragment.arguments = bundle

        pushFragmentWithTag(coloursFragment, ColourHomeFragment::class.java.name)
    }

    fun showPreferenceCenter() {
        // An existing preference center found by tag is reused instead of creating a second
        // instance, then shown and registered with the consent log helper.
        var prefCenterFragment: PreferenceCenterFragment? =
            supportFragmentManager.findFragmentByTag("PreferenceCenter")
                    as PreferenceCenterFragment?
        if (prefCenterFragment == null) {
            prefCenterFragment = PreferenceCenterFragment()
        }
        prefCenterFragment.show(supportFragmentManager, "PreferenceCenter")
        ConsentLogHelper.getInstance().trackFragment(prefCenterFragment)
    }

    fun checkOneTrustConsent() {
        val preferenceManager = SharedPreferenceManager(this, "norsazo_preferences", 0)

        // The SDK instance is created only when OneTrust is enabled and its initialized flag is
        // set; otherwise startup work runs immediately.
        if (ConfigPreferences(this).isOneTrustEnabled() && preferenceManager.getBoolean("onetrustSDKInitialized", false)) {
            oneTrustSdk = OTPublishersHeadlessSDK(this)
            io.reactivex.Single.fromCallable(AdvertisingIdCallable(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())

            // Startup work runs without a banner only when the SDK needs no banner and a banner
            // has already been shown once. For example, on the first check "onetrust_reconsent" is
            // false, so the banner path runs even if shouldShowBanner is false; it then sets the
            // flag, so a later check can skip straight to startup.
            if (!oneTrustSdk!!.shouldShowBanner() && SharedPreferenceManager(this, "norsazo_preferences", 0)
                    .getBoolean("onetrust_reconsent", false)
            ) {
                AnalyticsInitializer.getInstance(this)
                AnalyticsInitializer.initialize(this)
                DorderiaManager.getInstance().sync()
                DeepLinkManager.getInstance().fetchDeepLinkData()
            } else {
                // Offline, no banner is shown, the reconsent flag stays unchanged and no analytics
                // start during this call.
                if (ErrorDialogs.isNetworkAvailable(this)) {

                    val cookieBannerFragment = CookieBannerFragment()
                    cookieBannerFragment.show(supportFragmentManager, "OTSDKBanner")
                    SharedPreferenceManager(this, "norsazo_preferences", 0)
                        .setBoolean("onetrust_reconsent", true)
                }
            }
        } else {
            AnalyticsInitializer.getInstance(this)
            AnalyticsInitializer.initialize(this)
            DorderiaManager.getInstance().sync()
            DeepLinkManager.getInstance().fetchDeepLinkData()
        }
        // The fab is shown on every path, whatever consent outcome occurred.
        resetToolbar()
    }

    fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
        // versions skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val granted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED

            if (!granted) {
                // Permission is requested only when targeting consent exists and the Dorderia flag
                // is on. Request code 101 matches the check in onRequestPermissionsResult.
                if (OneTrustConsent.hasTargetingConsent(this) && appFlags.isDorderiaEnabled()) {
                    val permissionsArray = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    ActivityCompat.requestPermissions(this, permissionsArray, 101)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults can be empty when the request is interrupted, which is why the size is
        // checked before reading index 0.
        if (requestCode == 101 && grantResults.size > 0) {
            val grantResult = grantResults[0]
        }
    }

    companion object {

        /**
         * Process-wide, so a deep link seen in onStart is visible to every MainActivity instance
         * until something resets it.
         */
        @JvmField
        var hasDeepLink = false

        /**
         * Cleared in every onStop of any instance.
         */
        @JvmField
        val sessionDisposables = CompositeDisposable()

        /**
         * Cleared in every onDestroy of any instance.
         */
        @JvmField
        val destroyDisposables = CompositeDisposable()
    }


}
