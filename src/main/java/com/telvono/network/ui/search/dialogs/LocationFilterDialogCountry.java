/*
 * Presents a fixed list of countries supplied by the caller and reports the tapped one through
 * Callbacks before dismissing. setCountries, setSelectedCountry and setCallbacks must be called
 * before the view is built, because onCreateView reads the list and the selection once. With a
 * null or empty list no adapter is set, and onResume closes the dialog at once. As in the other
 * location dialogs, the header gains elevation once the list scrolls, and big screens get a fixed
 * width.
 */
package com.telvono.network.ui.search.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.telvono.behance.R;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.ui.search.adapters.LocationFilterListItemArrayAdapter;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.List;

public class LocationFilterDialogCountry extends DialogFragment {

	private static final String BUNDLE_KEY_SELECTED_COUNTRY = "BUNDLE_KEY_SELECTED_COUNTRY";

	public interface Callbacks {
		public void onLocationCountrySelected(CountryDTO location);
	}

	private static final ILogger logger = LoggerFactory
			.getLogger(LocationFilterDialogCountry.class);
	private Context context;
	private List<CountryDTO> countries;
	private View rootView;
	private Callbacks callbacks;
	private CountryDTO selectedCountryDTO;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(STYLE_NO_FRAME, R.style.FilterDialogTheme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.dialog_fragment_search_sort_option_filter,
				null);

		((TextView) rootView.findViewById(R.id.sortOptionTitle))
				.setText(R.string.location_filter_dialog_country_label);
		final View header = rootView.findViewById(R.id.sortOptionTitleContainer);
		ListView countryListView = (ListView) rootView
				.findViewById(R.id.sortOptionListView);
		
		countryListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
			
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {
				if(firstVisibleItem == 0 && view.getChildAt(0) != null){
					try{
						// The header is lifted to toolbar elevation once the first row's top
						// leaves 0 and flattened when it returns. NoSuchMethodError covers
						// platforms without translationZ.
						header.animate().translationZ(view.getChildAt(0).getTop()==0?0f:context.getResources().getDimensionPixelSize((com.telvono.becore.R.dimen.toolbar_elevation))).setDuration(50).start();
					}catch(NoSuchMethodError e){
						logger.error(e, "Problem while showing countries List");
					}
				}
			}
		});
		// The adapter and click handling are attached only for a non-empty list; an empty dialog
		// is closed in onResume.
		if (countries != null && countries.size() > 0) {
			countryListView.setAdapter(new LocationFilterListItemArrayAdapter<CountryDTO>(getActivity(), selectedCountryDTO, countries));
			countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
					handleCountrySelection(adapter, position);
				}
			});

		}
		
		
		return rootView;
	}

	public void onAttach(Context context) {
		super.onAttach(context);
		this.context = context;
	}

	public void setCountries(List<CountryDTO> countries) {
		this.countries = countries;
	}

	private void handleCountrySelection(AdapterView<?> adapter, int position) {
		// The position indexes countries directly, which holds because the adapter shows exactly
		// this list with no extra rows.
		selectedCountryDTO = countries.get(position); 
		notifyListenersAndCloseDialog(selectedCountryDTO);
	}

	public void setCallbacks(Callbacks callbacks) {
		this.callbacks = callbacks;
	}

	/**
	 * The listener runs before dismissal, and the dialog closes even without a listener.
	 */
	private void notifyListenersAndCloseDialog(CountryDTO country) {
		if (callbacks != null) {
			callbacks.onLocationCountrySelected(country);
		}
		getDialog().dismiss();
	}

	public void setSelectedCountry(CountryDTO selectedCountryDTO) {
		this.selectedCountryDTO = selectedCountryDTO;		
	}
	
	@Override
	public void onStart() {
	    super.onStart();

	    if (getDialog() != null) {
		    // A fixed width from the shared filter-dialog dimension is applied only when the
		    // big_screen resource is true.
		    if (getActivity() != null && getActivity().getResources().getBoolean(R.bool.big_screen) == true) {
		    	int filterDialogWidth = getActivity().getResources().getDimensionPixelSize(com.telvono.becore.R.dimen.global_filter_dialog_width);
		            getDialog().getWindow().setLayout(filterDialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		    }
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Running in onResume, after the dialog exists, this closes a dialog that has nothing to
		// show instead of leaving an empty list on screen.
		if(countries == null || countries.size() <= 0){
			getDialog().dismiss();
		}
	}
}
