package com.norsazo.views.fragments.home;

import android.os.Bundle;

import com.norsazo.framework.base.BaseTabFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;

/**
 * Products tab at index 1, hosting the products package's fragment of the same simple name.
 */
public class ProductsTabFragment extends BaseTabFragment {

    /**
     * @return tab index of this screen
     */
    @Override
    public int getTabIndex() {
        return 1;
    }

    /**
     * @return drawable resource id of the bottom navigation icon
     */
    @Override
    public int getIconResId() {
        return R.drawable.bottom_menu_products;
    }

    /**
     * @return title of the fragment
     */
    @Override
    public String getTitle(MainActivity activity) {
        return androidx.appcompat.TranslationHelper.getTranslation(activity, "mainmenu_Products");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fully qualified name is needed because this class shares its simple name with the
        // hosted fragment.
        tabFragment = new com.norsazo.views.fragments.products.ProductsTabFragment();
        tabFragment.setArguments(null);
    }

}
