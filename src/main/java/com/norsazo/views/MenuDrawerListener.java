/*
 * Refreshes the drawer's account entries each time the drawer finishes opening, using the views
 * held by the handler; sliding, state changes and closing do nothing.
 */
package com.norsazo.views;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.utils.AccountManager;

public final class MenuDrawerListener implements DrawerLayout.DrawerListener {

    /**
     * Supplies the account title and my account views, plus the activity used for translations.
     */
    public final NavigationMenuHandler holder;

    public MenuDrawerListener(NavigationMenuHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // With login disabled the two views are left exactly as they were; otherwise a stored
        // refresh token selects the "my account" label, and no token selects the sign-in label.
        if (AccountManager.getInstance(drawerView.getContext()).isLoginEnabled()) {
            this.holder.accountTitle.setVisibility(View.VISIBLE);
            this.holder.myAccount.setVisibility(View.VISIBLE);
            this.holder.accountTitle.setText(androidx.appcompat.TranslationHelper.getTranslation(this.holder.activity, "mainmenu_accounttitle"));


            if (AccountManager.getInstance(drawerView.getContext()).getRefreshToken() != null) {
                this.holder.myAccount.setText(androidx.appcompat.TranslationHelper.getTranslation(this.holder.activity, "login_my_account_text"));
            } else {
                this.holder.myAccount.setText(androidx.appcompat.TranslationHelper.getTranslation(this.holder.activity, "account_signinbutton"));
            }
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerClosed(View drawerView) {


    }

}
