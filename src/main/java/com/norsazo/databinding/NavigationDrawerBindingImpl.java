/*
 * Binds the navigation drawer, whose layout pulls in two other layouts as nested bindings. Static
 * tables tell mapBindings where each menu entry and each included layout lands in a 19-slot array.
 * The constructor passes the two nested bindings and one menu entry to DualSectionBaseBinding,
 * then attaches the nested bindings to this one. Invalidation, pending checks and execution act on
 * this binding's flag and then on both sections, so the drawer counts as settled only when none of
 * the three is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NavigationDrawerBindingImpl extends DualSectionBaseBinding {

	/**
	 * Created for 19 slots, the same count passed to mapBindings.
	 */
	public static final IncludedLayouts includedLayouts = new IncludedLayouts(19);
	public static final SparseIntArray idToIndex;
	public long dirtyFlags = -1L;

	static {
        // The name array, the slot array and the layout-id array are read in parallel, so their
        // entries must stay in the same order.
        String[] includedLayoutNames = {"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"};
		// the layout at index 1 includes the video guide (index 2) and the bottom section (index 3)
		includedLayouts.setIncludes(1, includedLayoutNames, new int[]{2, 3}
            , new int[]{R.layout.layout_nav_drawer_video_guide, R.layout.layout_nav_drawer_bottom}
            );
		// Menu entries start at slot 4 because slots 0 to 3 hold the ScrollView root, the
		// LinearLayout that contains the includes, and the two included layouts.
		idToIndex = new SparseIntArray();
        idToIndex.put(R.id.nav_colours_menu_title, 4);
        idToIndex.put(R.id.navigation_item_visualizer, 5);
		idToIndex.put(R.id.navigation_item_colour_picker, 6);
		idToIndex.put(R.id.navigation_item_colourselect, 7);
		idToIndex.put(R.id.navigation_products_title, 8);
		idToIndex.put(R.id.navigation_item_products, 9);
		idToIndex.put(R.id.navigation_item_projects, 10);
		idToIndex.put(R.id.navigation_item_inspiration, 11);
		idToIndex.put(R.id.navigation_item_video, 12);
		idToIndex.put(R.id.navigation_item_colorofYear, 13);
		idToIndex.put(R.id.navigation_item_account_title, 14);
		idToIndex.put(R.id.navigation_my_account, 15);
		idToIndex.put(R.id.navigation_item_search_title, 16);
		idToIndex.put(R.id.navigation_item_store, 17);
		idToIndex.put(R.id.navigation_item_product_color, 18);
    }

	public NavigationDrawerBindingImpl(View view, DataBindingComponent bindingComponent) {
		// Passing includedLayouts makes mapBindings create the nested bindings for slots 2 and 3
		// as well as finding plain views.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, idToIndex));
	}

	private NavigationDrawerBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 3, the bottom section, is cast to SwatchPreviewBinding and slot 2, the video guide,
		// to EmptyBaseBinding. Slot 12, the view with id navigation_item_video, is the one menu
		// entry the superclass keeps.
		super(bindingComponent, view, (SwatchPreviewBinding) bindings[3]
				, (EmptyBaseBinding) bindings[2]
				, (SimpleTextView) bindings[12]);
		// the remaining mapped views are only type-checked
		SimpleTextView coloursMenuTitle = (SimpleTextView) bindings[4];
		SimpleTextView accountTitle = (SimpleTextView) bindings[14];
		SimpleTextView colourOfYearItem = (SimpleTextView) bindings[13];
		SimpleTextView colourPickerItem = (SimpleTextView) bindings[6];
		SimpleTextView colourSelectItem = (SimpleTextView) bindings[7];
		SimpleTextView inspirationItem = (SimpleTextView) bindings[11];
		SimpleTextView productColourItem = (SimpleTextView) bindings[18];
		SimpleTextView productsItem = (SimpleTextView) bindings[9];
		SimpleTextView projectsItem = (SimpleTextView) bindings[10];
		SimpleTextView searchTitle = (SimpleTextView) bindings[16];
		SimpleTextView storeItem = (SimpleTextView) bindings[17];
		SimpleTextView visualizerItem = (SimpleTextView) bindings[5];
		SimpleTextView myAccountItem = (SimpleTextView) bindings[15];
		SimpleTextView productsTitle = (SimpleTextView) bindings[8];
		// Registering each section as contained ties its rebinds to this binding. The null checks
		// skip a section that was not created.
		if(firstSection != null) {
			setContainedBinding(firstSection);
		}
		if(secondSection != null) {
			setContainedBinding(secondSection);
		}
		((ScrollView) bindings[0])
			.setTag(null);
		((LinearLayout) bindings[1])
			.setTag(null);
        view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
        	dirtyFlags = 0;
        }
		// This binding's flag is cleared first, then each section runs its own pending bindings,
		// second section before first.
		executeBindingsOn(secondSection);
		executeBindingsOn(firstSection);
	}

	@Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The sections are asked only when this binding's own flag is clear, and the method
        // returns true as soon as one of them is pending.
        if (secondSection.hasPendingBindings()) {
            return true;
        }
        if (firstSection.hasPendingBindings()) {
            return true;
        }
        return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
        	// Any nonzero value marks the drawer pending. Here it is 4, not the 1 used by the
        	// single-layout bindings.
        	dirtyFlags = 4L;
        }
        // Both sections are invalidated too, so a full rebind reaches the included layouts as well
        // as the drawer.
        secondSection.invalidateAll();
		firstSection.invalidateAll();
        // The rebind is scheduled last, after all three bindings are already marked dirty.
        requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
