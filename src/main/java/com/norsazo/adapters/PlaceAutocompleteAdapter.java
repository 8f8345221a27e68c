/*
 * Supplies address suggestions from the Places SDK to an ArrayAdapter-backed list. The Filter's
 * performFiltering runs on a worker thread and calls getAutocomplete, which waits on a Places
 * request limited to the Netherlands and to an address types filter. publishResults then swaps the
 * result into the shared predictions field, which getCount, getItem and getView all read.
 * addressToJson separately turns a chosen Place's address components into address1, city and
 * postcode fields.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that handles Autocomplete requests from the Places SDK.
 */
public class PlaceAutocompleteAdapter
        extends ArrayAdapter {

	public final PlacesClient placesClient;
	/**
	 * Replaced only when a query returns at least one prediction; an empty result keeps the
	 * previous list and only invalidates the view.
	 */
	public List<AutocompletePrediction> predictions;
	public String tag = PlaceAutocompleteAdapter.class.getName();

	/**
	 * Initializes with a resource for text rows.
	 */
	public PlaceAutocompleteAdapter(Context context, PlacesClient placesClient) {
		super(context, R.layout.list_item_place, R.id.txt_address);
		this.placesClient = placesClient;
	}

	/**
	 * Returns the number of results received in the last autocomplete query.
	 */
	@Override
	public int getCount() {
		// predictions is null until the first result is published, so the count is 0 until then.
		return predictions == null ? 0 : predictions.size();
	}

	/**
	 * Returns an item from the last autocomplete query.
	 */
	@Override
	public Object getItem(int position) {
		// Valid only after a non-empty result has been published, since predictions starts out
		// null.
		return predictions.get(position);
	}

	/**
	 * Returns the view for a specific item in the list of autocomplete results.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView inflates or reuses list_item_place, and the text view is then set to the
		// prediction's full text.
		View row = super.getView(position, convertView, parent);

		AutocompletePrediction item = predictions.get(position);

		TextView textView1 = row.findViewById(R.id.txt_address);

		// A null style argument returns the full text with no highlighting of matched parts.
		textView1.setText(item.getFullText(null));
		return row;
	}

	/**
	 * Returns the filter for the current set of autocomplete results.
	 */
	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			public FilterResults performFiltering(CharSequence constraint) {
				FilterResults results = new FilterResults();
				List<AutocompletePrediction> filterData = new ArrayList<>();
				// A null constraint skips the request and yields an empty list with count 0.
				if (constraint != null) {
					filterData = getAutocomplete(constraint);
				}
				results.values = filterData;
				// getAutocomplete returns null on failure, timeout or an empty response, and that
				// counts as 0 results.
				if (filterData != null) {
					results.count = filterData.size();
				} else {
					results.count = 0;
				}
				return results;
			}

			@Override
			public void publishResults(CharSequence constraint, FilterResults results) {
				try {
					// Zero results leave predictions untouched and only invalidate the view, so
					// getCount still reports the old size.
					if (results != null && results.count > 0) {
						predictions = (List<AutocompletePrediction>) results.values;
						notifyDataSetChanged();
					} else {
						notifyDataSetInvalidated();
					}
				} catch (Exception e) {
					String logTag = PlaceAutocompleteAdapter.this.tag;
					e.getMessage();
				}
			}


			@Override
			public CharSequence convertResultToString(Object resultValue) {
				// This is the text put into the input field when a prediction is chosen.
				if (resultValue instanceof AutocompletePrediction) {
					return ((AutocompletePrediction) resultValue).getFullText(null);
				} else {
					return super.convertResultToString(resultValue);
				}
			}
		};
	}

	private List<AutocompletePrediction> getAutocomplete(CharSequence constraint) {

		// A new session token is made for every query, so no two requests share a session.
		// Splitting "NL" on commas gives a one-element country list.
		FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest
				.builder()
				.setQuery(constraint.toString())
				.setCountries(Arrays.asList("NL".split(",")))
				.setSessionToken(AutocompleteSessionToken.newInstance())
				.setTypesFilter(new AddressTypesFilter());
		Task<FindAutocompletePredictionsResponse> task = placesClient.findAutocompletePredictions(builder.build());
		List<AutocompletePrediction> autocompletePredictions = null;
		// Blocks until the predictions arrive or the 60 second timeout passes
		try {
			// Blocking is acceptable here only because performFiltering runs off the main thread.
			// On timeout, interruption or failure the exception is printed, and the task state
			// checked below decides the result.
			Tasks.await(task, 60L, TimeUnit.SECONDS);
		} catch (ExecutionException | InterruptedException | TimeoutException e) {
			e.printStackTrace();
		}

		// A task that is still running after the timeout is not complete, so isSuccessful is false
		// and null is returned.
		if (task.isSuccessful() && task.getResult() != null) {
			FindAutocompletePredictionsResponse prediction = task.getResult();

			if (prediction != null) {
				autocompletePredictions = prediction.getAutocompletePredictions();
			}
		}

		return autocompletePredictions;
	}

	/**
	 * Reads only each component's first type. address1 is street number, a space, then route: a
	 * route Main St and a number 12 give "12 Main St" in either order, while a route alone gives "
	 * Main St" with a leading space. postcode is the code or prefix at the front plus a dash and
	 * the suffix. city is the postal town if one exists, else the first locality. Keys with
	 * nothing found hold empty strings.
	 */
	public static JSONObject addressToJson(Place place) {
		JSONObject addressJson = new JSONObject();
		AddressComponents components = place.getAddressComponents();
		StringBuilder address1 = new StringBuilder();
		StringBuilder city = new StringBuilder();
		StringBuilder postCode = new StringBuilder();

		if (components != null) {
			for (AddressComponent component : components.asList()) {
				// get(0) requires every component to carry at least one type.
				switch (component.getTypes().get(0)) {
					case "street_number": {
						address1.insert(0, component.getName());
						break;
					}
					case "route": {
						address1.append(" ");
						address1.append(component.getName());
						break;
					}
					case "postal_code": {
						postCode.insert(0, component.getName());
						break;
					}
					case "postal_code_suffix": {
						postCode.append("-").append(component.getName());
						break;
					}
					case "postal_code_prefix": {
						postCode.insert(0, component.getName());
						break;
					}
					case "postal_town": {
						city.setLength(0);
						city.append(component.getName());
						break;
					}
					case "locality": {
						if (city.length() == 0) {
							city.append(component.getName());
						}
						break;
					}
				}
			}
		}
		try {
			addressJson.put("address1", address1.toString());
			addressJson.put("city", city.toString());
			addressJson.put("postcode", postCode.toString());
		} catch (JSONException e) {
			// The checked JSONException is rethrown unchanged through the generic cast, so this
			// method needs no throws clause.
			throw rethrowUnchecked(e);
		}
		return addressJson;
	}

	/**
	 * Rethrows a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is erased at runtime, so the cast does nothing and the original exception object is
		// thrown.
		throw (T) thrown;
	}
}
