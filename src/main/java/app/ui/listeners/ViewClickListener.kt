/*
 * Routes clicks from several screens to their handlers, chosen by kind, with target and argument
 * cast to the types that branch expects; a mismatched pairing fails at the cast. Kind 4 opens a
 * product's detail screen. Kinds 5 and 6 pass an image URL or an idea item on through their
 * adapters, and 7 and 8 hand off to ArFragment's static handlers. Every other kind closes a dialog
 * on a VisualizerFragment and navigates back.
 */
package app.ui.listeners

import app.ui.clicks.StringParamBundles
import android.os.Bundle
import android.view.View
import com.norsazo.adapters.IdeaAdapter
import com.norsazo.adapters.ImageAdapter
import com.norsazo.adapters.ProductListAdapter
import com.norsazo.analytics.AnalyticsTracker
import com.norsazo.ar.views.fragments.ArFragment
import com.norsazo.entity.brands.Products
import com.norsazo.framework.base.CustomAlertDialog
import com.norsazo.framework.base.CustomMessageDialog
import com.norsazo.model.IdeaItem
import com.norsazo.pro.nl.sikkens.R
import com.norsazo.views.fragments.VisualizerFragment
import com.norsazo.views.fragments.products.ProductDetailsFragment
import com.norsazo.views.fragments.products.ProductListFragment

/**
 * Click listener shared by several views; [kind] selects which callback runs
 * with the stored [target] and [argument].
 */
class ViewClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any
) : View.OnClickListener {
    override fun onClick(view: View)
    {
        when (kind)
        {
            4 ->
            {
                with (target as ProductListAdapter)
                {
                    // The adapter's clickListener is cast to the ProductListFragment that hosts
                    // it, and the adapter's colour supplies the colour keys below.
                    val brand = clickListener
                    val colour = colour
                    val source = argument as Products

                    val c1 = brand as ProductListFragment
                    val j1 = colour

                    // The click is logged twice: as an analytics select_item event keyed by
                    // item_id, and as a tracked Product Clicked event carrying the product's name.
                    val bundle = StringParamBundles.bundleOf("item_id", source.productId)
                    AnalyticsTracker.getInstance().logEvent(bundle, "select_item")
                    androidx.appcompat.TrackingAndColourTabs.trackEvent("Product Clicked", "Click", source.name)

                    val b1 = Bundle()
                    b1.putString("product_key", source.productId)
                    b1.putString("product_name", source.name)
                    // Colour keys go into the arguments only when the list was opened from a
                    // colour detail. Idea keys go in only for a positive ideaId, so an ideaId of 0
                    // sends none.
                    if (c1.fromColorDetail)
                    {
                        b1.putString("color_key", j1.uid)
                        b1.putString("collectionId", j1.collectionId)
                        b1.putBoolean("isFromColorDetail", true)
                    }
                    if (c1.ideaId > 0)
                    {
                        b1.putInt("idea_key", c1.ideaId)
                        b1.putString("idea_name_key", c1.ideaName)
                        b1.putString("idea_space_key", c1.ideaSpace)
                    }
                    // The details screen replaces the parent's child container and joins the back
                    // stack, so back returns to the list. The !! calls throw when the list has no
                    // parent fragment or that parent has no fragment manager.
                    with (c1.parentFragment!!.fragmentManager!!.beginTransaction())
                    {
                        val j1 = ProductDetailsFragment.newInstance(b1)
                        replace(R.id.child_fragment_container, j1, "ProductListFragmentTAG")
                        addToBackStack(null)
                        commit()

                        c1.initialized = true
                    }
                }
            }
            5 ->
            {
                with (target as ImageAdapter.ImageViewHolder)
                {
                    val imageUrl = argument as String
                    adapter.selectionSubject.onNext(imageUrl)
                }
            }
            6 ->
            {
                with (target as IdeaAdapter.IdeaItemViewHolder)
                {
                    val ideaItem = argument as IdeaItem
                    adapter.listener.onIdeaOpened(ideaItem)
                }
            }
            7 -> ArFragment.onToolbarDialogButtonTwentyThreeClicked(target as ArFragment, argument as CustomAlertDialog, view)
            8 -> ArFragment.onCustomInfoViewClicked(target as ArFragment, argument as CustomMessageDialog, view)
            else ->
            {
                val b1 = target as VisualizerFragment
                val c1 = argument as CustomAlertDialog

                // The dialog is dismissed first, so it is closed before the visualizer navigates
                // back.
                c1.dismissDialog()
                b1.navigateBack()
            }
        }
    }
}
