/*
 * Handles a click by kind: for kind 0 it removes the filter named by arg1 from a
 * ProductListFragment's selection, reloads the products and removes the view arg2; any other kind
 * does nothing.
 */
package com.norsazo.views.fragments.products

import android.view.View
import android.widget.ImageView
import com.norsazo.model.ProductFilterData

class ClickActionListener(private val target: Any,
                          private val arg1: Any,
                          private val arg2: Any,
                          private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if target, arg1 or arg2 has any other type.
                target as ProductListFragment
                arg1.let { s ->
                    arg2.let { v ->
                        target.viewModel.filters = ProductFilterData.findAndRemoveFromSelected(target.viewModel.filters, s as String)
                        target.loadFilteredProducts(target.viewModel.filters)
                        target.binding.filterItems.removeView(v as View)
                        target.fromSavedFilters = true
                    }
                }
            }
        }

    }
}
