/*
 * Handles the action key of the store search field. Action id 3 hides the keyboard and is reported
 * as handled, while every other action returns false so the field's default handling runs.
 */
package com.norsazo.views.fragments.stores;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsazo.utils.AppUtils;

public final class StoreSearchActionListener implements TextView.OnEditorActionListener
{
    public final StoreSearchFragment fragment;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        StoreSearchFragment fragment = this.fragment;
        boolean z = false;


        if (i == 3) {
            AppUtils.hideKeyboard(fragment.binding.searchEdit);
            z = true;
        }
        return z | false;
    }

    public StoreSearchActionListener(StoreSearchFragment fragment)
    {
        this.fragment = fragment;
    }
}
