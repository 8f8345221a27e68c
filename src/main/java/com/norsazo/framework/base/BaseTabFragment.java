/*
 * Hosts one tab. Its child FragmentManager stacks screens in the frame of the parent layout. The
 * first time onResume finds that frame empty, it pushes tabFragment and may start deep-link or
 * start-up handling. onCreate registers a BackStackListener, so every push and pop updates the
 * activity chrome. Back presses, activity results and refresh go to whichever child is in the
 * frame. Subclasses supply title, icon and index, and must set tabFragment before the first
 * onResume.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FrameBaseBinding;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;

/**
 * Tab-level container holding a stack of child fragments in frameBinding.frame; tabFragment is always
 * kept at the bottom.
 */
public abstract class BaseTabFragment extends Fragment {

    public static final int INITIAL_STATE = 0;
    /**
     * Pushed with a null back-stack name, so it is entry 0 and a count of one means the root is
     * showing.
     */
    public BaseFragment tabFragment;
    /**
     * Shared AccountManager instance set in onCreate; BackStackListener reads it for the
     * refresh-token check.
     */
    public AccountManager session;
    public FrameBaseBinding frameBinding;

    public final void resetToRoot(){
        Fragment currentFragment=getChildFragmentManager().findFragmentById(frameBinding.frame.getId());

        // A checkout address screen is not popped; it is asked to show its discard prompt instead.
        if(currentFragment instanceof com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment){
            ((com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment) currentFragment).showDiscardPrompt(true);
        }else {
            // popBackStackImmediate runs synchronously, so the count drops on each loop. Example:
            // a count of 4 pops three times and leaves the root, firing the listener each time.
            while(getChildFragmentManager().getBackStackEntryCount() > 1){
                getChildFragmentManager().popBackStackImmediate();
            }
        }

    }

    public final Fragment getCurrentFragment() {
        // Before the tab is added, the child manager and frame are not usable, so callers get
        // null.
        if (!isAdded()) {
            return null;
        }
        return getChildFragmentManager().findFragmentById(frameBinding.frame.getId());
    }

    /**
     * Builds the visible child's view again (e.g. after sign-out), so it shows the current session.
     * Detach and attach run as two transactions, since one transaction would cancel them out.
     */
    public final void refresh() {
        Fragment currentFragment = getCurrentFragment();
        if (currentFragment == null) {
            return;
        }
        // commitNow runs each transaction at once, so the detach has finished before the attach
        // begins; the state-loss variant lets this run after state is saved.
        getChildFragmentManager().beginTransaction().detach(currentFragment).commitNowAllowingStateLoss();
        getChildFragmentManager().beginTransaction().attach(currentFragment).commitNowAllowingStateLoss();
    }

    public final void pushChildFragment(Fragment fragment, String name) {
        // A push before the tab is added is dropped without notice.
        if (!isAdded()) {
            return;
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The slide-up enter and slide-down pop-exit apply only when entering the first colour
        // detail screen; a colour detail screen pushed over another one replaces it without
        // animation.
        if ((fragment instanceof ColourDetailListener) && !(getChildFragmentManager().findFragmentById(frameBinding.frame.getId()) instanceof ColourDetailListener)) {
            transaction.setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_in_down);
        }
        // Tagged with the class name; replace removes the current child from the frame, and the
        // back-stack entry lets a pop restore it.
        transaction.replace(frameBinding.frame.getId(), fragment, fragment.getClass().getName());
        transaction.addToBackStack(name);
        transaction.commitAllowingStateLoss();
        // Applies the commit now, so the new child and the listener's chrome changes are in place
        // when this returns.
        getChildFragmentManager().executePendingTransactions();
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the visible child gets the result; screens below it in the stack never see it.
        Fragment currentFragment = getChildFragmentManager().findFragmentById(frameBinding.frame.getId());
        if (currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public boolean onBackPressed() {
        // With one entry or none, back leaves the tab: menu item 0 is selected and the activity
        // switches to tab 1.
        if (getChildFragmentManager() == null || getChildFragmentManager().getBackStackEntryCount() <= 1) {
            ( (MainActivity) getActivity()).selectMenuItem(0);
            ((ActivityContext) getActivity()).switchTab(1, null);
        } else {
            int backIndex = getChildFragmentManager().getBackStackEntryCount() - 1;
            FragmentManager.BackStackEntry backEntry = getChildFragmentManager().getBackStackEntryAt(backIndex);
            String fragmentTag = backEntry.getName();
            // An entry with this name is popped by name, inclusively and asynchronously, and the
            // child's own back handling is skipped.
            if (fragmentTag != null && fragmentTag.equals("WITHOUT_NEW_IDEA_CREATION")) {
                getChildFragmentManager().popBackStack("WITHOUT_NEW_IDEA_CREATION", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                Fragment f1 = getChildFragmentManager().findFragmentById(frameBinding.frame.getId());
                // BaseFragment children handle back themselves, and the default pops once; other
                // fragments are popped here directly.
                if(f1 instanceof BaseFragment){
                    ((BaseFragment)f1).onBackPressed();
                }else{
                    getChildFragmentManager().popBackStackImmediate();
                }
            }
        }
        // Every path reports the press as handled.
        return true;
    }

    /**
     * Subclasses give the tab's title, icon resource and tab index.
     */
    public abstract String getTitle(MainActivity mainActivity);

    public abstract int getIconResId();

    public abstract int getTabIndex();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = AccountManager.getInstance(getContext());
        FragmentManager childFragmentManager = getChildFragmentManager();
        // One listener per fragment instance, added to the child manager, so it hears every push
        // and pop in this tab.
        BackStackListener backStackListener = new BackStackListener(this);
        childFragmentManager.addOnBackStackChangedListener(backStackListener);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent layout is inflated here; every later use of frameBinding.frame depends on it.
        frameBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_parent, container, false);
        return frameBinding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Root push and start-up work happen only when the frame is empty, not on each resume.
        if (getChildFragmentManager().findFragmentById(frameBinding.frame.getId()) == null){
            pushChildFragment(tabFragment, null);

            // Nothing more runs until the user_consent_provided flag has been stored as true.
            boolean b = new SharedPreferenceManager(getContext(), "norsazo_preferences", Context.MODE_PRIVATE).getBoolean("user_consent_provided", false);
            if (b) {
                // A pending deep link takes precedence and is sent only with deepLinkEnabled set.
                // Otherwise, with Dorderia enabled, the start handler gets message 1 unless an
                // intent is pending or the handler is null.
                if (MainActivity.hasDeepLink) {
                    if (new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("deepLinkEnabled", false)) {
                        ((MainActivity) getActivity()).sendDeepLinkMessage();
                    }
                } else if (new ConfigPreferences(getContext()).isDorderiaEnabled()) {
                    MainActivity mainActivity = (MainActivity) getActivity();
                    if (mainActivity.getStartHandler() != null) {
                        if (!mainActivity.getHasPendingIntent()) {
                            mainActivity.getStartHandler().sendEmptyMessage(1);
                        }
                    }
                }
            }

        }
    }


    /**
     * Implemented by the host activity; onBackPressed casts to it to switch tabs.
     */
    public interface ActivityContext {
        void switchTab(int tabIndex, Bundle bundle);
    }

}
