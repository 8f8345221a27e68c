package com.norsazo.views.fragments.paintcalculator;

import app.consent.EnumNameHelper;
import app.consent.StringBuilderFactory;
import app.ui.handlers.ClickDispatcher2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.databinding.TabbedGridBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.ColourDetailListener;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Paint calculator screen; keypad presses go out on eventSubject and computed areas return on
 * resultSubject.
 */
public class PaintCalculatorFragment extends BaseFragment implements ColourDetailListener, PaintCalculatorCallback, TabLayoutMediator.TabConfigurationStrategy {

	public static final int DEFAULT_INDEX = 0;

	public TabbedGridBinding binding;
	public io.reactivex.subjects.PublishSubject<CalculatorEvent> eventSubject;
	public io.reactivex.subjects.PublishSubject<String> resultSubject;
	public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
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
		String tab = binding.pager.getCurrentItem() == 1 ? "Height & Width" : "Total Area";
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
		binding = (TabbedGridBinding) androidx.databinding.DataBindingUtil.bind(
				inflater.inflate(R.layout.fragment_paint_calculator, container, false));
		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Release the subscriptions.
		disposables.clear();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// Subjects are created before the adapter because holders subscribe to them on creation.
		super.onViewCreated(view, savedInstanceState);
		// Create the subject which can be used to send user events.
		eventSubject = io.reactivex.subjects.PublishSubject.create();

		// Create the subject which can be used to notify result changes.
		resultSubject = io.reactivex.subjects.PublishSubject.create();

		// Initialize the adapter.
		PaintCalculatorAdapter adapter = new PaintCalculatorAdapter(product.getName(), eventSubject, resultSubject);
		binding.pager.setAdapter(adapter);
		binding.tabs.setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
		binding.tabs.setTabTextColors(androidx.core.content.ContextCompat.getColor(getContext(), R.color.grey_color), androidx.core.content.ContextCompat.getColor(getContext(), R.color.tab_selected_color));
		// Listeners
		binding.icon.setOnClickListener(new ClickDispatcher2(this, 10));

		tabTitles[0] = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_total_area_title");
		tabTitles[1] = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_height_width_title");

		TabLayout tabLayout = binding.tabs;
		ViewPager2 viewPager = binding.pager;
		TabLayoutMediator tabMediator = new TabLayoutMediator(tabLayout, viewPager,
				this);

		// Attach the tabs to the pager.
		tabMediator.attach();

		// Run once the view has been laid out.
		binding.frame.post(this::setupKeypad);

		// Listen for result changes.
		io.reactivex.disposables.Disposable resultObserver = resultSubject.subscribe(new FragmentConsumer(this, 9));

		// Analytics
		Bundle extras = StringBuilderFactory.bundleOf("item_id", EnumNameHelper.concatThree(product.getProductId(), " | ", product.getName()),
				"content_type", "Calculator|Open");
		AnalyticsTracker.getInstance().logEvent(extras, "paint_calculator");
		// The observer is subscribed before it is added, so a result sent in between is still
		// handled.
		disposables.add(resultObserver);
	}

	/**
	 * Fills the keypad grid once the content is laid out: three columns of digits, the localised
	 * decimal separator and the confirm key, sized to the content's height.
	 */
	public final void setupKeypad() {
		String separator = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_measurementseparator");
		String confirm = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "paintcalculator_okbutton");
		// Position 11 is the confirm key; PaintCalculatorData gives it its own handler.
		java.util.ArrayList<String> keys = new java.util.ArrayList<>(java.util.Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", separator, "0", confirm));
		binding.grid.setNumColumns(3);
		binding.grid.setAdapter(new PaintCalculatorData(this, keys, binding.frame.getHeight()));
	}

	/**
	 * Titles each tab from tabTitles as the mediator attaches.
	 */
	@Override
	public final void onConfigureTab(TabLayout.Tab tab, int position) {
		tab.setText(tabTitles[position]);
	}
}
