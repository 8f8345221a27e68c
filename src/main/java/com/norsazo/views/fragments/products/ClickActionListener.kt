package com.norsazo.views.fragments.products

import android.view.View
import android.widget.ImageView
import com.norsazo.model.ProductFilterData

/**
 * Shared click listener; kind picks how target, arg1 and arg2 are cast, and a mismatched type
 * throws ClassCastException on click.
 */
class ClickActionListener(private val target: Any,
                          private val arg1: Any,
                          private val arg2: Any,
                          private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                target as ProductListFragment
                arg1.let { s ->
                    arg2.let { v ->
                        target.viewModel.selectedFilters = ProductFilterData.findAndRemoveFromSelected(target.viewModel.selectedFilters, s as String)
                        target.loadFilteredProducts(target.viewModel.selectedFilters)
                        target.binding.filterContainer.removeView(v as View)
                        // Marks that the filter list changed from saved filters rather than a
                        // fresh user selection.
                        target.fromSavedFilters = true
                    }
                }
            }
            else -> {
                target as com.lorrovia.sdk.ubform.screenshot.annotation.o

                arg1.let { imageView ->
                    imageView as ImageView
                    arg2.let { plugin ->
                        plugin as com.lorrovia.sdk.ubform.screenshot.annotation.f_2
                        val context = imageView.context
                        // The plugin is made current before its bounds and values are applied, so
                        // the following calls act on this plugin.
                        target.setCurrentAnnotationPlugin(plugin)
                        target.c(plugin.c(context), target.imagePreviewBounds)
                        target.d(plugin.e())
                        target.e(plugin.b())
                    }
                }
            }
        }

    }
}
