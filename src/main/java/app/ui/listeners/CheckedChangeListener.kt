/*
 * Keeps a selection of at most three products in sync with a list fragment's checkboxes. Each
 * change reaches the fragment through the adapter's selectionListener. Checking adds the product
 * to the view model's productsList and productsById, and unchecking removes it by productId. The
 * fragment's adapter is refreshed either way, and then the compare button is enabled or disabled
 * and retitled from the new selection count.
 */
package app.ui.listeners

import android.widget.CompoundButton
import com.norsazo.adapters.ProductListAdapter
import com.norsazo.entity.brands.Products
import com.norsazo.views.fragments.products.ProductListFragment

/**
 * Checked-change listener shared by several views; [kind] selects which callback runs
 * with the stored [target] and [argument].
 */
class CheckedChangeListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : CompoundButton.OnCheckedChangeListener {
    /**
     * z is the new checked state. Every kind value takes the same branch, so target must be a
     * ProductListAdapter and argument a Products, or the casts throw.
     */
    override fun onCheckedChanged(button: CompoundButton, z: Boolean)
    {
        when (kind)
        {
            else ->
            {
                val b1 = target as ProductListAdapter
                val c1 = argument as Products
                val productKey = c1.productId
                when (z)
                {
                    true ->
                    {
                        val fragment = (b1.selectionListener as ProductListFragment)
                        // at most three products can be selected
                        if (fragment.viewModel.productsById.size < 3)
                        {
                            val a1 = fragment.viewModel

                            // A null slot in productsList is filled in place, which keeps the
                            // list's length and the positions of the other entries; the product is
                            // appended only when there is no such slot.
                            if (a1.productsList.contains(null))
                            {
                                val tempProdctsList = a1.productsList
                                tempProdctsList[tempProdctsList.indexOf(null)] = c1
                            }
                            else
                            {
                                a1.productsList.add(c1)
                            }

                            if (a1.productsById.size < 3)
                            {
                                a1.productsById.put(productKey, c1)
                            }
                            // When the selection reaches three, for example two selected and a
                            // third checked, refreshOnResume is turned off; unchecking a product
                            // turns it back on.
                            if (fragment.viewModel.productsById.size == 3)
                            {
                                fragment.refreshOnResume = false
                            }

                            fragment.refreshAdapter(fragment.resetScroll, fragment.refreshOnResume)
                        }
                    }
                    else ->
                    {
                        val fragment = (b1.selectionListener as ProductListFragment)
                        fragment.viewModel.removeProduct(productKey)

                        fragment.refreshOnResume = true
                        fragment.refreshAdapter(fragment.resetScroll, true)
                    }
                }

                val fragment = (b1.selectionListener as ProductListFragment)
                // Comparing needs at least two products, so sizes 2 and 3 enable the button and 0
                // or 1 disable it. A fourth check is ignored above but still reaches this update.
                if (fragment.viewModel.productsById.size > 1)
                {
                    fragment.binding.productCompareButton.actionButton.setEnabled(true)
                }
                else
                {
                    fragment.binding.productCompareButton.actionButton.setEnabled(false)
                }

                val c2 = (b1.selectionListener as ProductListFragment)
                c2.binding.productCompareButton.actionButton.setText(c2.buildCompareTitle())
            }
        }
    }
}
