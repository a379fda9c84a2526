/*
 * A LinearLayout filter bar for team search that keeps the chosen creative field, location and
 * sort option in fields and shows each on its own button. Clicking a button shows a dialog
 * fragment under a DISCOVER_TEAMS tag, seeded with the current value, and the dialog calls back
 * here to store the new value and relabel the button. createView first hooks any dialogs still
 * held by the FragmentManager to this view, then inflates the layout, wires the buttons and draws
 * the labels. The choices travel through ProjectPeopleTeamsFiltersSelected for saving, restoring
 * and reading by the host, and resetFilters returns them to their defaults.
 */
package com.telvono.network.ui.search.customviews;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialog;
import com.telvono.network.ui.search.dialogs.TeamsSortOptionFilterDialog;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverTeamsFilterView extends LinearLayout implements
		LocationFilterDialog.Callbacks, CreativeFieldsFilterDialog.Callbacks,
		TeamsSortOptionFilterDialog.Callbacks {

	private static final String FRAGMENT_TAG_TEAMS_SORT_OPTION_FILTER_DIALOG = "DISCOVER_TEAMS_FRAGMENT_TAG_TEAMS_SORT_OPTION_FILTER_DIALOG";
	private static final String FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG = "DISCOVER_TEAMS_FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG";
	private static final String FRAGMENT_TAG_LOCATION_FILTER_DIALOG = "DISCOVER_TEAMS_FRAGMENT_TAG_LOCATION_FILTER_DIALOG";

	/**
	 * The result of inflating with attachToRoot true, which is this view; button lookups go
	 * through it.
	 */
	protected View rootView;

	private Button showFieldsFilterButton;
	private Button showLocationFilterButton;
	protected Button showSortOptionsFilterButton;

	protected CreativeFieldDTO selectedField;

	protected CountryDTO selectedCountry;
	protected StateDTO selectedState;
	protected CityDTO selectedCity;
	/**
	 * initalizeFilters reads its display name without a null check, so this must be non-null
	 * whenever the labels are refreshed.
	 */
	protected RefineSortOption selectedSortOption;

	public DiscoverTeamsFilterView(Context context) {
		this(context, null);
	}

	public DiscoverTeamsFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout, button ids and default sort come from overridable hooks called here, before
		// any subclass field initializers have run.
		createView(context);
	}

	protected void createView(Context context) {
		// Throws ClassCastException unless the context is a FragmentActivity.
		FragmentManager fragmentManager = ((FragmentActivity) context)
				.getSupportFragmentManager();

		// After the activity is recreated, a dialog may still be present under its tag; pointing
		// its callbacks at this new view lets its result reach the live instance.
		Fragment f = fragmentManager
				.findFragmentByTag(FRAGMENT_TAG_TEAMS_SORT_OPTION_FILTER_DIALOG);
		if (f instanceof TeamsSortOptionFilterDialog) {
			TeamsSortOptionFilterDialog d = (TeamsSortOptionFilterDialog) f;
			d.setCallbacks(this);
		}

		f = fragmentManager.findFragmentByTag(FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
		if (f instanceof LocationFilterDialog) {
			LocationFilterDialog d = (LocationFilterDialog) f;
			d.setCallbacks(this);
		}

		f = fragmentManager
				.findFragmentByTag(FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);
		if (f instanceof CreativeFieldsFilterDialog) {
			CreativeFieldsFilterDialog d = (CreativeFieldsFilterDialog) f;
			d.setCallbacks(this);
		}

		// The default is chosen before the labels are drawn, since initalizeFilters needs a sort
		// option.
		selectedSortOption = getDefaultSortOption();

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = layoutInflater.inflate(getLayout(), this, true);

		showFieldsFilterButton = (Button) rootView
				.findViewById(getShowFieldsFilterButtonId());
		// Captured so the anonymous listeners pass the outer view, not themselves, as the
		// callbacks.
		final DiscoverTeamsFilterView thisView = this;
		showFieldsFilterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = getContext();
				if (context instanceof FragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) context;
					FragmentManager fragmentManager = fragmentActivity
							.getSupportFragmentManager();

					CreativeFieldsFilterDialog creativeFieldsFilterDialog = new CreativeFieldsFilterDialog();
					creativeFieldsFilterDialog
							.setSelectedField(selectedField);
					creativeFieldsFilterDialog.setCallbacks(thisView);
					creativeFieldsFilterDialog.show(fragmentManager,
							FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);
					// Logged each time the field dialog opens; the location handler logs no page
					// view.
					AnalyticsAgent
							.logPageView(AnalyticsPageViewId.SEARCH_CREATIVE_FIELD);
				}
			}
		});

		showLocationFilterButton = (Button) rootView
				.findViewById(getShowLocationFilterButtonId());
		showLocationFilterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = getContext();
				if (context instanceof FragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) context;
					FragmentManager fragmentManager = fragmentActivity
							.getSupportFragmentManager();

					LocationFilterDialog dialog = LocationFilterDialog
							.getInstance();
					Bundle args = new Bundle();
					// Writes keys only when a country is chosen, so the bundle may stay empty.
					setSelectedLocation(args);
					dialog.setArguments(args);
					dialog.setCallbacks(thisView);
					dialog.show(fragmentManager,
							FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
				}
			}
		});

		showSortOptionsFilterButton = (Button) rootView
				.findViewById(getShowSortOptionFilterButtonId());
		// Overridable, so a subclass may wire a different sort dialog to this button.
		addSortOptionClickListener();

		initalizeFilters();
	}

	/**
	 * Example: with the country, state and city all set, args gets all three keys; with no country
	 * it stays empty, whatever the state and city hold.
	 */
	private void setSelectedLocation(Bundle args) {
		if (selectedCountry != null) {
			args.putSerializable(
					"INSTANCE_STATE_KEY_SELECTED_COUNTRY",
					selectedCountry);

			if (selectedState != null) {
				args.putSerializable(
						"INSTANCE_STATE_KEY_SELECTED_STATE",
						selectedState);
			}
			if (selectedCity != null) {
				args.putSerializable(
						"INSTANCE_STATE_KEY_SELECTED_CITY",
						selectedCity);
			}
		}
	}

	/**
	 * resetFilters also falls back to this value.
	 */
	protected RefineSortOption getDefaultSortOption() {
		return RefineSortOption.RECOMMENDED;
	}

	protected int getShowSortOptionFilterButtonId() {
		return R.id.projectFilterTypeSpinner;
	}

	protected int getShowLocationFilterButtonId() {
		return R.id.projectFilterLocationSpinner;
	}

	protected int getShowFieldsFilterButtonId() {
		return R.id.projectFilterFieldsSpinner;
	}

	protected int getLayout() {
		return R.layout.customview_discover_search_project_teams_and_people_filters;
	}

	protected void addSortOptionClickListener() {
		final DiscoverTeamsFilterView thisView = this;
		showSortOptionsFilterButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = getContext();
				if (context instanceof FragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) context;
					FragmentManager fragmentManager = fragmentActivity
							.getSupportFragmentManager();

					TeamsSortOptionFilterDialog sortOptionFilterDialog = new TeamsSortOptionFilterDialog();
					sortOptionFilterDialog
							.setSelectedSortOption(selectedSortOption);
					sortOptionFilterDialog.setCallbacks(thisView);
					sortOptionFilterDialog.show(fragmentManager,
							FRAGMENT_TAG_TEAMS_SORT_OPTION_FILTER_DIALOG);
					AnalyticsAgent
							.logPageView(AnalyticsPageViewId.SEARCH_SORT);
				}
			}
		});
	}

	/**
	 * Called from createView, setSelectedFilters and resetFilters to redraw every label from the
	 * fields.
	 */
	protected void initalizeFilters() {

		if (selectedField != null) {
			showFieldsFilterButton.setText(selectedField.getName());
		} else {
			showFieldsFilterButton
					.setText(R.string.search_discover_projects_creative_fields);
		}

		if (selectedCountry != null) {
			setLocationString(selectedState, selectedCity);
		} else {
			showLocationFilterButton
					.setText(R.string.search_discover_projects_worldwide);
		}

		// Set without any check, so selectedSortOption must be non-null with a display resource id
		// that exists; otherwise the lookup throws.
		showSortOptionsFilterButton.setText(getSortOptionButtonText());
	}

	protected String getSortOptionButtonText() {
		return getResources().getString(
				selectedSortOption.getDisplayNameResourceId());
	}

	@Override
	public void onLocationFilterDone(CountryDTO countryDTO, StateDTO stateDTO,
			CityDTO cityDTO) {
		// Stored before the null check, so the choice is kept even when there is no button to
		// relabel.
		selectedCountry = countryDTO;
		selectedState = stateDTO;
		selectedCity = cityDTO;

		if (showLocationFilterButton != null) {
			setLocationString(stateDTO, cityDTO);
		}
	}

	/**
	 * Needs selectedCountry to be set. Example: the id "FR", a state whose id is ALL_STATES_ID and
	 * a city displayed as "Lyon" give FR\Lyon. A worldwide country shows only its display name,
	 * and each part is joined with a single backslash.
	 */
	private void setLocationString(StateDTO stateDTO, CityDTO cityDTO) {
		String countryDTOId = selectedCountry.getId();

		if ("WORLD_WIDE_COUNTRY_ID".equals(countryDTOId)) {
			showLocationFilterButton.setText(selectedCountry.getDisplayName());
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(countryDTOId);

			if (stateDTO != null
					&& !"ALL_STATES_ID".equals(stateDTO.getId())) {
				sb.append('\\').append(selectedState.getDisplayName());
			}

			if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
				sb.append('\\').append(selectedCity.getDisplayName());
			}

			showLocationFilterButton.setText(sb.toString());
		}
	}

	@Override
	public void onCreativeFieldSelected(CreativeFieldDTO creativeField) {
		// Must be non-null when the button exists, because the label reads its name.
		selectedField = creativeField;

		if (showFieldsFilterButton != null) {
			showFieldsFilterButton.setText(selectedField.getName());
		}
	}

	/**
	 * A plain public method, not View's protected Parcelable hook, so the host calls it itself;
	 * setSelectedFilters reads the same key.
	 */
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY",
				getSelectedfilters());
	}

	public void setSelectedFilters(Bundle savedStateData) {
		// The bundle must hold a ProjectPeopleTeamsFiltersSelected under this key, or the cast throws. An
		// absent key yields null and keeps the current selection and labels.
		ProjectPeopleTeamsFiltersSelected teamsFiltersSelected = (ProjectPeopleTeamsFiltersSelected) savedStateData
				.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		if (teamsFiltersSelected != null) {
			selectedField = teamsFiltersSelected.getCreativeFieldDTO();
			selectedCountry = teamsFiltersSelected.getCountryDTO();
			selectedState = teamsFiltersSelected.getStateDTO();
			selectedCity = teamsFiltersSelected.getCityDTO();
			// Reads the generic sort property, the same one getSelectedfilters writes; the project
			// view uses a separate property of the same class.
			selectedSortOption = teamsFiltersSelected.getSortOption();

			// The sort label is redrawn here without checks, so a bundle holding a null sort
			// option makes this call throw.
			initalizeFilters();
		}
	}

	public FiltersSelectedBase getSelectedfilters() {
		// A new object on each call, filled from the current fields.
		ProjectPeopleTeamsFiltersSelected teamsFiltersSelected = new ProjectPeopleTeamsFiltersSelected();
		teamsFiltersSelected.setCreativeFieldDTO(this.selectedField);
		teamsFiltersSelected.setCountryDTO(this.selectedCountry);
		teamsFiltersSelected.setStateDTO(this.selectedState);
		teamsFiltersSelected.setCityDTO(this.selectedCity);
		teamsFiltersSelected.setSortOption(this.selectedSortOption);
		return teamsFiltersSelected;
	}

	@Override
	public void onSortOptionSelected(RefineSortOption sortOption) {
		this.selectedSortOption = sortOption;

		if (showSortOptionsFilterButton != null) {
			showSortOptionsFilterButton.setText(getResources().getString(
					selectedSortOption.getDisplayNameResourceId()));
		}
	}

	public void resetFilters() {
		selectedField = null;
		selectedCountry = null;
		selectedState = null;
		selectedCity = null;
		// Field and location return to null, which gives their generic and worldwide labels, while
		// the sort goes back to the default so initalizeFilters can still label it.
		selectedSortOption = getDefaultSortOption();

		initalizeFilters();
	}
}
