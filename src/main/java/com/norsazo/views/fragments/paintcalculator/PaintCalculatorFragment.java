package com.norsazo.views.fragments.paintcalculator;

import app.consent.ItemIdBuilder;
import app.consent.StringBuilderFactory;
import app.ui.handlers.FragmentClickDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.room.d0;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.databinding.TabbedGridBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Paint calculator screen; keypad presses go out on eventSubject and computed areas return on
 * resultSubject.
 */
public class PaintCalculatorFragment extends BaseFragment implements ColourDetailListener, PaintCalculatorCallback {

	public static final int DEFAULT_INDEX = 0;

	public TabbedGridBinding binding;
	public io.reactivex.subjects.b_2<CalculatorEvent> eventSubject;
	public io.reactivex.subjects.b_2<String> resultSubject;
	public io.reactivex.disposables.b_2 disposables = new io.reactivex.disposables.b_2();
	public Products product;
	public String[] tabTitles = new String[2];

	/**
	 * Emits the input received from the Keypad.
	 *
	 * @param input the key pressed on the keypad
	 */
	public final void emitInput(String input) {
		// Page index 1 must map to the tab text "Height & Width" that HeightWidthViewHolder
		// filters on.
		String tab = binding.viewPager.getCurrentItem() == 1 ? "Height & Width" : "Total Area";
		CalculatorEvent event = new CalculatorEvent();
		event.input = input;
		event.tab = tab;
		eventSubject.onNext(event);
	}

	/**
	 * Forwards the returned extras to the target fragment.
	 *
	 * @param requestCode int request code
	 * @param resultCode int result code
	 * @param data Intent Object
	 */
	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle bundle = data != null ? data.getExtras() : null;
		if (bundle != null) {
			Intent intent = new Intent();
			intent.putExtras(bundle);
			// Results are always reported as RESULT_OK to the target fragment, regardless of
			// resultCode.
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle bundle = getArguments();
		// Requires a "product" argument; a missing bundle throws.
		product = bundle.getParcelable("product");
		binding = (TabbedGridBinding) androidx.databinding.c_2.b(null,
				inflater.inflate(R.layout.fragment_paint_calculator, container, false), R.layout.fragment_paint_calculator);
		return binding.l;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Release the subscriptions.
		disposables.d();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Subjects are created before the adapter because holders subscribe to them on creation.
		super.onViewCreated(view, savedInstanceState);
		// Create the subject which can be used to send user events.
		eventSubject = new io.reactivex.subjects.b_2<>();

		// Create the subject which can be used to notify result changes.
		resultSubject = new io.reactivex.subjects.b_2<>();

		// Initialize the adapter.
		PaintCalculatorAdapter adapter = new PaintCalculatorAdapter(product.getName(), eventSubject, resultSubject);
		binding.viewPager.setAdapter(adapter);
		binding.tabLayout.setSelectedTabIndicatorColor(androidx.core.content.a_2.d_2.a(getContext(), R.color.tab_selected_color));
		binding.tabLayout.setTabTextColors(TabLayout.g(androidx.core.content.a_2.d_2.a(getContext(), R.color.grey_color), androidx.core.content.a_2.d_2.a(getContext(), R.color.tab_selected_color)));
		// Listeners
		binding.actionButton.setOnClickListener(new FragmentClickDispatcher(this, 10));

		tabTitles[0] = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_total_area_title");
		tabTitles[1] = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_height_width_title");

		TabLayout tabLayout = binding.tabLayout;
		ViewPager2 viewPager = binding.viewPager;
		com.google.android.material.tabs.h_2 tabMediator = new com.google.android.material.tabs.h_2(tabLayout, viewPager,
				new d0(this, 3));

		// Attach the tabs to the pager.
		if (tabMediator.e) {
			throw new IllegalStateException("TabLayoutMediator is already attached");
		}
		if ((tabMediator.d = viewPager.getAdapter()) == null) {
			throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
		}
		tabMediator.e = true;
		com.google.android.material.tabs.h_2.c_2 pageChangeCallback = new com.google.android.material.tabs.h_2.c_2(tabLayout);
		viewPager.c.a.add(pageChangeCallback);
		tabLayout.a(new com.google.android.material.tabs.h_2.d_2(viewPager, true));
		com.google.android.material.tabs.h_2.a_2 adapterObserver = tabMediator.new a_2();
		tabMediator.d.registerAdapterDataObserver(adapterObserver);
		tabMediator.a();

		// Sync the tab selection with the pager's current item.
		tabLayout.o(viewPager.getCurrentItem(), 0.0F, true, true);

		// Run once the view has been laid out.
		binding.contentLayout.post(new androidx.core.widget.e(this, 4));

		// Listen for result changes.
		io.reactivex.internal.observers.g<String> resultObserver = new io.reactivex.internal.observers.g<>(new FragmentConsumer(this, 9));
		resultSubject.a(resultObserver);

		// Analytics
		Bundle extras = StringBuilderFactory.bundleOf("item_id", ItemIdBuilder.build(product.getProductId(), " | ", product.getName()),
				"content_type", "Calculator|Open");
		AnalyticsTracker.getInstance().logEvent(extras, "paint_calculator");
		// The observer is subscribed before it is added, so a result sent in between is still
		// handled.
		disposables.b(resultObserver);
	}
}
