/*
 * Shows a close icon at the end of the search field only while it holds text, and always keeps the
 * search icon at the start.
 */
package com.norsazo.views.fragments.multicollection;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsazo.pro.nl.sikkens.R;

public final class SearchTextWatcher implements TextWatcher {
    public final MultiCollectionFragment2.SearchState owner;

    @Override
    public final void afterTextChanged(Editable newText) {
        MultiCollectionFragment2.SearchState owner = this.owner;
        String strText = newText.toString();
        int textClose = R.drawable.ic_close_black_colour_detail;
        int topDrawableId = 0;
        // A drawable id of 0 means no drawable, so "" shows no end icon and "red" shows the close
        // icon.
        int rightDrawableId = strText.isEmpty() ? 0 : textClose;
        int bottomDrawableId = 0;
        owner.fragment.binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, topDrawableId, rightDrawableId, bottomDrawableId);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    }

    public SearchTextWatcher(final MultiCollectionFragment2.SearchState owner) {
        this.owner = owner;
    }
}
