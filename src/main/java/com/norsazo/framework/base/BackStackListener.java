/*
 * Runs after each push or pop on a tab's child stack. It finds the fragment in the tab's frame and
 * sets up MainActivity's chrome from it. A ScreenHost gets a bare screen with the drawer disabled.
 * Any other fragment has its toolbar, floating button, bottom navigation and drawer menu chosen by
 * marker interfaces, and its menu items chosen by stack depth, with extra rules for account
 * screens. The host activity is cast to MainActivity everywhere, so a tab only works inside that
 * activity.
 */
package com.norsazo.framework.base;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.login.SignUpTermsFragment;

/**
 * Rebuilds the activity toolbar, drawer and menu each time the child back stack of a BaseTabFragment
 * changes, according to the fragment now on top.
 */
public final class BackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * The tab whose child manager and frame are read on each change; BaseTabFragment.onCreate
     * builds one listener per tab instance.
     */
    public final BaseTabFragment parentFragment;

    public BackStackListener(BaseTabFragment baseFragment2) {
        this.parentFragment = baseFragment2;
    }

    @Override
    public final void onBackStackChanged() {
        BaseTabFragment baseFragment2 = this.parentFragment;
        int initialState = BaseTabFragment.INITIAL_STATE;
        // The top child is whatever fragment sits in frameBinding.frame, so this relies on the
        // tab's view already being inflated by onCreateView.
        Fragment fragment = baseFragment2.getChildFragmentManager().findFragmentById(baseFragment2.frameBinding.frame.getId());
        // A ScreenHost returns after these four calls, so bottom navigation and menu items keep
        // whatever state the previous screen left.
        if (fragment instanceof ScreenHost) {
            ((MainActivity) baseFragment2.getActivity()).hideFloatingButton();
            ((MainActivity) baseFragment2.getActivity()).hideOverlay();
            ((MainActivity) baseFragment2.getActivity()).disableDrawer();
            ((MainActivity) baseFragment2.getActivity()).resetToolbarLogo();
        } else {
            // Only a FloatingButtonScreen gets the full toolbar reset and its onEnter call; all
            // other fragments get the logo toolbar.
            if (fragment instanceof FloatingButtonScreen) {
                ((MainActivity) baseFragment2.getActivity()).resetToolbar();
                ((FloatingButtonScreen) fragment).onEnter();
            }else {
                ((MainActivity) baseFragment2.getActivity()).resetToolbarLogo();
            }
            // Colour detail and visibility screens only hide the floating button; every other
            // fragment shows bottom navigation and the drawer menu again.
            if (fragment instanceof ColourDetailListener || fragment instanceof ColourVisibilityListener) {
                ((MainActivity) baseFragment2.getActivity()).hideFloatingButton();
            } else {
                MainActivity activity = (MainActivity) baseFragment2.getActivity();
                activity.binding.bottomNavigation.setVisibility(View.VISIBLE);
                ((MainActivity) baseFragment2.getActivity()).showDrawerMenu();
            }

            // The root pushed in onResume is itself one back-stack entry, so a count above one
            // means a screen is stacked over it. Example: root plus a product page gives 2 and
            // takes this branch.
            if(baseFragment2.getChildFragmentManager().getBackStackEntryCount() > 1) {
                MainActivity activity = (MainActivity) baseFragment2.getActivity();
                activity.drawerEnabled = false;
                activity.binding.iconImage.setImageResource(R.drawable.ic_back_arrow_toolbar);
                // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED, so the drawer cannot be
                // swiped open while a stacked screen shows.
                activity.binding.drawerLayout.setDrawerLockMode(1);
                ((MainActivity) baseFragment2.getActivity()).hideOverlay();
                MainActivity menuActivity = (MainActivity) baseFragment2.getActivity();
                Menu menu = menuActivity.menu;
                // menu stays null until the activity has built its options menu; in that case only
                // the toolbar icon, drawer and overlay change here.
                if (menu != null) {
                    menu.findItem(R.id.action_home_location).setVisible(false);
                    menuActivity.hideCartMenuItem();
                    menuActivity.menu.findItem(R.id.action_home_search).setVisible(false);
                    menuActivity.menu.findItem(R.id.action_home_clear).setVisible(true);
                    menuActivity.menu.findItem(R.id.action_home_account).setVisible(false);
                    menuActivity.menu.findItem(R.id.action_signout).setVisible(false);
                }
                // Fragments on this exclusion list, ActivityHost plus six concrete screens, only
                // get the cart item hidden, and only when the menu exists.
                if(!(fragment instanceof ActivityHost) && !(fragment instanceof com.norsazo.views.fragments.ColourAccuracyFragment) && !(fragment instanceof ThirdPartyListFragment)
                        && !(fragment instanceof com.norsazo.views.fragments.helpcenter.VideoGuideFragment) && !(fragment instanceof com.norsazo.views.fragments.login.DeleteAccountWarningFragment)
                        && !(fragment instanceof com.norsazo.views.fragments.login.AccountDeleteMessageFragment)) {
                    // Account, order and compare screens hide cart and clear. Every other fragment
                    // not excluded above goes to the else branch, which only calls
                    // hideCartMenuItem, so clear stays visible.
                    if((fragment instanceof com.norsazo.views.fragments.login.LoginFragment)||(fragment instanceof com.norsazo.views.fragments.login.SignUpFragment)
                            ||(fragment instanceof com.norsazo.views.fragments.userprofile.UserProfileFragment) || (fragment instanceof com.norsazo.views.fragments.login.ForgotPasswordFragment)
                            || (fragment instanceof SignUpTermsFragment) || (fragment instanceof com.norsazo.views.fragments.myorders.OrdersFragment)||(fragment instanceof com.norsazo.views.fragments.myorders.OrderDetailsFragment)
                            ||(fragment instanceof com.norsazo.views.fragments.products.ProductCompareFragment)){
                       if (menu != null) {
                           ((MainActivity) baseFragment2.getActivity()).menu.findItem(R.id.action_home_cart).setVisible(false);
                           ((MainActivity) baseFragment2.getActivity()).menu.findItem(R.id.action_home_clear).setVisible(false);
                       }
                        // Sign-out shows only for the profile screen, and only when the session
                        // has a refresh token and login is enabled; otherwise the earlier step
                        // keeps it hidden.
                        if(menu != null && fragment instanceof com.norsazo.views.fragments.userprofile.UserProfileFragment && baseFragment2.session.hasRefreshToken()) {

                            MainActivity mainActivity =  ((MainActivity) baseFragment2.getActivity());
                            if (mainActivity.userSession.isLoginEnabled()) {
                                String menuSignOutTitle = androidx.appcompat.TranslationHelper.getTranslation( mainActivity, "mainmenu_logouttitle");
                                SpannableString s = new SpannableString(menuSignOutTitle);
                                Integer color = mainActivity.getResources().getColor(R.color.login_title, null);
                                // The span runs from 0 to the full length, so the whole translated
                                // title takes the login_title colour.
                                s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

                                mainActivity.menu.findItem(R.id.action_signout).setTitle(s);

                                mainActivity.menu.findItem(R.id.action_home_clear).setVisible(false);

                                mainActivity.menu.findItem(R.id.action_signout).setVisible(true);
                            }

                        }
                    }else {
                        ((MainActivity) baseFragment2.getActivity()).hideCartMenuItem();
                    }
                }else if (menu != null) {
                    ((MainActivity) baseFragment2.getActivity()).menu.findItem(R.id.action_home_cart).setVisible(false);
                }
            }else{
                ((MainActivity) baseFragment2.getActivity()).showDrawerMenu();

                ((MainActivity) baseFragment2.getActivity()).binding.toolbar.setVisibility(View.VISIBLE);

                // At depth one or zero the tab root is showing, so the drawer menu and toolbar
                // come back and the menu returns to its top-level items.
                MainActivity mainActivity = (MainActivity)baseFragment2.getActivity();

                if(mainActivity.menu != null){
                    ConfigPreferences sharedPreferenceManager = new ConfigPreferences(mainActivity);
                    // Store locator visibility follows the stored flag, which counts as false when
                    // the key was never written.
                    if (sharedPreferenceManager.preferences.getBoolean("storeLocatorEnabled", false)) {
                        mainActivity.menu.findItem(R.id.action_home_location).setVisible(true);

                    } else {
                        mainActivity.menu.findItem(R.id.action_home_location).setVisible(false);
                    }
                    // Search is shown while cart, clear and sign-out are hidden, whatever a deeper
                    // screen had set.
                    mainActivity.hideCartMenuItem();
                    mainActivity.menu.findItem(R.id.action_home_search).setVisible(true);
                    mainActivity.menu.findItem(R.id.action_home_clear).setVisible(false);
                    mainActivity.menu.findItem(R.id.action_signout).setVisible(false);
                    // The account item is shown and its icon refreshed only with login enabled;
                    // with login disabled it keeps its earlier visibility.
                    if(mainActivity.userSession.isLoginEnabled()){
                        mainActivity.menu.findItem(R.id.action_home_account).setVisible(true);
                        mainActivity.updateAccountIcon();
                    }
                }
            }
        }
    }
}
