/*
 * Lets the user search cities by typing and pick one, with an "all cities" entry always first.
 * Text of two or more characters, or the keyboard's Go action, sends a query to the shared
 * LocationFilterCitiesDataManager, filtered by the country and state set on the dialog. The
 * manager replies through the ILocationFiltersCitiesDataManagerListener methods, and each reply
 * rebuilds the list adapter. The dialog registers as a listener in onCreateView and removes itself
 * in onDetach. A tap on a real city, or on the all-cities entry, goes to Callbacks and closes the
 * dialog.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.GetCitiesAsyncTaskParams;
import com.telvono.network.datamanagers.LocationFilterCitiesDataManager;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.ILocationFiltersCitiesDataManagerListener;
import com.telvono.network.ui.search.adapters.LocationFilterListItemArrayAdapter;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class LocationFilterDialogCity extends DialogFragment implements ILocationFiltersCitiesDataManagerListener {

	private static final String BUNDLE_KEY_SELECTED_CITY = "BUNDLE_KEY_SELECTED_CITY";
	private static final String BUNDLE_KEY_SELECTED_COUNTRY = "BUNDLE_KEY_SELECTED_COUNTRY";
	private static final String BUNDLE_KEY_SELECTED_STATE = "BUNDLE_KEY_SELECTED_STATE";

	public interface Callbacks {
		public void onLocationCitySelected(CityDTO location);
	}

	private static final ILogger logger = LoggerFactory.getLogger(LocationFilterDialogCity.class);
	private Context context;
	private ListView citiesListView;
	private View rootView;
	private LocationFilterCitiesDataManager locationFilterCitiesDataManager;
	private EditText searchField;
	private CityDTO selectedCityDTO;
	private CountryDTO selectedCountryDTO;
	private StateDTO selectedStateDTO;
	private Callbacks callbacks;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter, null);
		// With no city given through setSelectedCity, the adapter is handed the all-cities entry
		// as the current selection.
		if (selectedCityDTO == null) {
			selectedCityDTO = getAllCitiesDTO();
		}

		// Registering before any search matters because results arrive only through the listener
		// callbacks.
		locationFilterCitiesDataManager = LocationFilterCitiesDataManager.getInstance();
		locationFilterCitiesDataManager.addListener(this);

		((TextView) rootView.findViewById(R.id.sortOptionTitle)).setText(R.string.location_filter_dialog_city_label);

		searchField = (EditText) rootView.findViewById(R.id.sortOptionEditText);
		searchField.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void afterTextChanged(Editable s) {
				// Typing "a" resets the list to the all-cities entry alone, while "ab" starts a
				// search; every edit at or above two characters sends a new query.
				if (s.length() >= 2) {
					searchForCities(s.toString());
				} else {
					setCitiesListAdapter(null);
				}
			}
		});
		searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The Go key searches whatever is typed, even text shorter than two characters or
				// empty.
				if (actionId == EditorInfo.IME_ACTION_GO) {
					searchForCities(v.getText().toString());
					return true;
				}
				return false;
			}
		});
		searchField.setVisibility(View.VISIBLE);
		final View header = rootView.findViewById(R.id.sortOptionTitleContainer);

		citiesListView = (ListView) rootView.findViewById(R.id.sortOptionListView);
		citiesListView.setOnScrollListener(new AbsListView.OnScrollListener() {

			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			// While the first row is visible, the header gets toolbar elevation once that row has
			// scrolled up and loses it when the row's top is back at 0. NoSuchMethodError is
			// caught for platforms where View.translationZ does not exist.
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (firstVisibleItem == 0 && view.getChildAt(0) != null) {
					try {
						header.animate()
								.translationZ(
										view.getChildAt(0).getTop() == 0 ? 0f
												: context.getResources().getDimensionPixelSize(com.telvono.becore.R.dimen.toolbar_elevation))
								.setDuration(50).start();
					} catch (NoSuchMethodError e) {
						logger.error(e, "Problem while showing cities list");
					}
				}
			}
		});
		// Before any search the field is empty, so the list holds only the all-cities entry.
		setCitiesListAdapter(null);
		citiesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				handleCitySelection(adapter, position);
			}
		});

		return rootView;
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Pairs with addListener in onCreateView, so the shared manager stops calling back into a
		// detached dialog.
		locationFilterCitiesDataManager.removeListener(this);
	}

	private void handleCitySelection(AdapterView<?> adapter, int position) {
		Object selectedObject = adapter.getItemAtPosition(position);
		if (selectedObject instanceof CityDTO) {
			CityDTO cityDTO = (CityDTO) selectedObject;
			// The "no_results" placeholder is ignored, so tapping it leaves the dialog open. The
			// "ALL_CITIES_ID" entry passes this check and is reported like any city.
			if (!cityDTO.getId().equals("no_results")) {
				selectedCityDTO = cityDTO;
				notifyListenersAndCloseDialog(cityDTO);
			}
		}
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	private void notifyListenersAndCloseDialog(CityDTO city) {
		if (callbacks != null) {
			callbacks.onLocationCitySelected(city);
		}
		getDialog().dismiss();
	}

	private void searchForCities(String searchStr) {
		// A null id leaves that level unconstrained; the country and state are read at search
		// time, so later setter calls affect later searches.
		String countryId = selectedCountryDTO != null ? selectedCountryDTO.getId() : null;
		String stateId = selectedStateDTO != null ? selectedStateDTO.getId() : null;
		locationFilterCitiesDataManager.searchForCities(countryId, stateId, searchStr);
	}

	/**
	 * Each successful load replaces the whole list, and the all-cities row is added again.
	 */
	public void onCitiesLoadingSuccess(GetCitiesAsyncTaskParams taskParams, List<CityDTO> cities) {
		setCitiesListAdapter(cities);
	}

	/**
	 * A failure is only logged, so the list keeps its previous rows.
	 */
	public void onCitiesLoadingFailure(GetCitiesAsyncTaskParams taskParams, Exception exception) {
		logger.error(exception, "Problem loading Cities for [Country id - %s] [State id - %s] [Search Str - %s]",
				taskParams.getCountryId(), taskParams.getStateId(), taskParams.getCitySearchStr());
	}

	/**
	 * The "no results" row appears only when the current query is long enough to have been
	 * searched. For example, three results give four rows with all-cities first, and an empty
	 * result for "xy" gives all-cities then "no results".
	 */
	private void setCitiesListAdapter(List<CityDTO> cities) {
		List<CityDTO> citiesList;
		if (cities == null || cities.isEmpty()) {
			citiesList = new ArrayList<CityDTO>();
			
			if(searchField.getText().length()>=2){
				CityDTO noResultCityDTO = new CityDTO();
				noResultCityDTO.setDisplayName(getResources().getString(R.string.search_result_no_result_title));
				noResultCityDTO.setId("no_results");
				citiesList.add(noResultCityDTO);
			}
		} else {
			// Copying lets the insert at index 0 leave the list passed in unchanged.
			citiesList = new ArrayList<CityDTO>(cities);
		}
		citiesList.add(0, getAllCitiesDTO());
		LocationFilterListItemArrayAdapter<CityDTO> adapter = new LocationFilterListItemArrayAdapter<CityDTO>(getActivity(), selectedCityDTO, citiesList);
		citiesListView.setAdapter(adapter);
	}

	private CityDTO getAllCitiesDTO() {
		CityDTO cityDTO = new CityDTO();
		cityDTO.setDisplayName(getResources().getString(R.string.location_filter_dialog_all_cities_label));		
		cityDTO.setId("ALL_CITIES_ID");
		return cityDTO;
	}

	/**
	 * Linear scan comparing ids with equals; an empty list gives false, and a city with a null id
	 * would throw NullPointerException.
	 */
	private boolean hasCity(List<CityDTO> cities, String cityId) {
		for (CityDTO city : cities) {
			if (city.getId().equals(cityId)) {
				return true;
			}
		}
		return false;
	}

	public void setSelectedCountry(CountryDTO selectedCountryDTO) {
		this.selectedCountryDTO = selectedCountryDTO;
	}

	public void setSelectedState(StateDTO selectedStateDTO) {
		this.selectedStateDTO = selectedStateDTO;
	}

	public void setSelectedCity(CityDTO selectedCityDTO2) {
		this.selectedCityDTO = selectedCityDTO2;
	}
}
