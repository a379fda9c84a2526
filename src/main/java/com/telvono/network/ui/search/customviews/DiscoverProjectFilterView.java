/*
 * A LinearLayout filter bar for project search that keeps the user's chosen creative field,
 * location and sort option in fields and shows each choice on its own button. Each button opens a
 * dialog fragment under a fixed tag. The dialog is seeded with the current value and has this view
 * as its callback, and the callback stores the new choice and relabels the button. During
 * construction, any dialogs the FragmentManager already holds under those tags get their callbacks
 * pointed at this new view. getSelectedfilters packs the five choices into a
 * ProjectPeopleTeamsFiltersSelected, which onSaveInstanceState writes and setSelectedFilters reads
 * back. Protected hooks let subclasses swap the layout, the button ids, the default sort and the
 * sort dialog.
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
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.ui.search.dialogs.CreativeFieldsFilterDialog;
import com.telvono.network.ui.search.dialogs.LocationFilterDialog;
import com.telvono.network.ui.search.dialogs.ProjectSortOptionFilterDialog;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public class DiscoverProjectFilterView extends LinearLayout implements
		LocationFilterDialog.Callbacks, CreativeFieldsFilterDialog.Callbacks,
		ProjectSortOptionFilterDialog.Callbacks {

	/**
	 * Holds the value returned by inflate with attachToRoot true, which is this layout itself, so
	 * button lookups search its inflated children.
	 */
	protected View rootView;
	/**
	 * These tags name the dialogs when they are shown and find them again in createView; the
	 * DISCOVER_PROJECT prefix keeps them apart from the teams view's tags in the same
	 * FragmentManager.
	 */
	private static final String FRAGMENT_TAG_PROJECT_SORT_OPTION_FILTER_DIALOG = "DISCOVER_PROJECT_FRAGMENT_TAG_PROJECT_SORT_OPTION_FILTER_DIALOG";
	private static final String FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG = "DISCOVER_PROJECT_FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG";
	private static final String FRAGMENT_TAG_LOCATION_FILTER_DIALOG = "DISCOVER_PROJECT_FRAGMENT_TAG_LOCATION_FILTER_DIALOG";

	private Button projectFilterFieldsButton;
	private Button projectFilterLocationButton;
	protected Button projectFilterSortOptionButton;

	/**
	 * Null means no creative field is chosen, and the button then shows the generic
	 * creative-fields label.
	 */
	protected CreativeFieldDTO selectedField;

	/**
	 * State and city only count under a country: setSelectedLocation and initalizeFilters ignore
	 * them while selectedCountry is null.
	 */
	protected CountryDTO selectedCountry;
	protected StateDTO selectedState;
	protected CityDTO selectedCity;
	protected RefineSortOption selectedSortOption;

	public DiscoverProjectFilterView(Context context) {
		this(context, null);
	}

	public DiscoverProjectFilterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// createView calls overridable hooks from this constructor, so a subclass's overrides run
		// before its own field initializers and must not rely on them.
		createView(context);
	}

	protected void createView(Context context) {
		// The context must be a FragmentActivity or this cast throws; the click handlers below
		// test with instanceof before casting.
		FragmentManager fragmentManager = ((FragmentActivity) context)
				.getSupportFragmentManager();

		// reattach callbacks to this view on dialogs that already exist
		Fragment dialog = fragmentManager
				.findFragmentByTag(FRAGMENT_TAG_PROJECT_SORT_OPTION_FILTER_DIALOG);
		// findFragmentByTag gives null when no such dialog exists, and instanceof is false for
		// null, so nothing is reattached then.
		if (dialog instanceof ProjectSortOptionFilterDialog) {
			ProjectSortOptionFilterDialog d = (ProjectSortOptionFilterDialog) dialog;
			d.setCallbacks(this);
		}

		dialog = fragmentManager
				.findFragmentByTag(FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);
		if (dialog instanceof CreativeFieldsFilterDialog) {
			CreativeFieldsFilterDialog d = (CreativeFieldsFilterDialog) dialog;
			d.setCallbacks(this);
		}

		dialog = fragmentManager
				.findFragmentByTag(FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
		if (dialog instanceof LocationFilterDialog) {
			LocationFilterDialog d = (LocationFilterDialog) dialog;
			d.setCallbacks(this);
		}

		// Set before initalizeFilters so the sort button starts with the default option's label.
		selectedSortOption = getDefaultSortOption();

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		rootView = layoutInflater.inflate(getLayout(), this, true);

		projectFilterFieldsButton = (Button) rootView
				.findViewById(getProjectFilterID());
		// Inside an anonymous listener, this refers to the listener, so the outer view is captured
		// for setCallbacks.
		final DiscoverProjectFilterView view = this;
		projectFilterFieldsButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = getContext();
				if (context instanceof FragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) context;
					FragmentManager fragmentManager = fragmentActivity
							.getSupportFragmentManager();

					CreativeFieldsFilterDialog dialog = new CreativeFieldsFilterDialog();
					// The dialog opens on the current field, which may be null when none was
					// picked.
					dialog.setSelectedField(selectedField);
					dialog.setCallbacks(view);
					dialog.show(fragmentManager,
							FRAGMENT_TAG_CREATIVE_FIELDS_FILTER_DIALOG);
					AnalyticsAgent
							.logPageView(AnalyticsPageViewId.SEARCH_CREATIVE_FIELD);
				}
			}
		});

		projectFilterLocationButton = (Button) rootView
				.findViewById(getLocationFilterID());
		projectFilterLocationButton.setOnClickListener(new OnClickListener() {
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
					// Writes keys only when a country is set, so otherwise the dialog receives an
					// empty bundle.
					setSelectedLocation(args);
					dialog.setArguments(args);
					dialog.setCallbacks(view);
					dialog.show(fragmentManager,
							FRAGMENT_TAG_LOCATION_FILTER_DIALOG);
				}
			}
		});

		projectFilterSortOptionButton = (Button) rootView
				.findViewById(getSortFilterID());
		// Overridable, so a subclass can attach a different sort dialog to the same button.
		addSortOptionClickListener();

		// At construction only the sort option is set, so the field button gets its generic label
		// and the location button the worldwide label.
		initalizeFilters();
	}

	protected RefineSortOption getDefaultSortOption() {
		return RefineSortOption.APPRECIATIONS;
	}

	protected int getSortFilterID() {
		return R.id.projectFilterTypeSpinner;
	}

	protected int getLocationFilterID() {
		return R.id.projectFilterLocationSpinner;
	}

	protected int getProjectFilterID() {
		return R.id.projectFilterFieldsSpinner;
	}

	protected int getLayout() {
		return R.layout.customview_discover_search_project_teams_and_people_filters;
	}

	/**
	 * Example: with the country set, the state null and the city set, only the country and city
	 * keys go into args; with the country null nothing is written, even if a state or city is set.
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

	protected void addSortOptionClickListener() {
		final DiscoverProjectFilterView view = this;
		projectFilterSortOptionButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Context context = getContext();
				if (context instanceof FragmentActivity) {
					FragmentActivity fragmentActivity = (FragmentActivity) context;
					FragmentManager fragmentManager = fragmentActivity
							.getSupportFragmentManager();

					ProjectSortOptionFilterDialog dialog = new ProjectSortOptionFilterDialog();
					dialog.setSelectedSortOption(selectedSortOption);
					dialog.setCallbacks(view);
					dialog.show(fragmentManager,
							FRAGMENT_TAG_PROJECT_SORT_OPTION_FILTER_DIALOG);
					AnalyticsAgent
							.logPageView(AnalyticsPageViewId.SEARCH_SORT);
				}
			}
		});
	}

	/**
	 * Rebuilds all three labels from the fields; it runs at construction, after a restore and
	 * after a reset.
	 */
	protected void initalizeFilters() {

		if (selectedField != null) {
			projectFilterFieldsButton.setText(selectedField.getName());
		} else {
			projectFilterFieldsButton
					.setText(R.string.search_discover_projects_creative_fields);
		}

		if (selectedCountry != null) {
			setLocationString(selectedState, selectedCity);
		} else {
			projectFilterLocationButton
					.setText(R.string.search_discover_projects_worldwide);
		}

		// A null option or a display resource id of -1 leaves the sort button's current text
		// untouched.
		if (selectedSortOption != null
				&& selectedSortOption.getDisplayNameResourceId() != -1) {
			projectFilterSortOptionButton.setText(getSortOptionButtonText());
		}
	}

	protected String getSortOptionButtonText() {
		return getResources().getString(selectedSortOption.getDisplayNameResourceId());
	}

	@Override
	public void onLocationFilterDone(CountryDTO countryDTO, StateDTO stateDTO,
			CityDTO cityDTO) {
		// The fields are stored even when the button is null, so getSelectedfilters still sees the
		// choice; countryDTO must be non-null when the button exists, since setLocationString
		// reads its id.
		selectedCountry = countryDTO;
		selectedState = stateDTO;
		selectedCity = cityDTO;

		if (projectFilterLocationButton != null) {
			setLocationString(stateDTO, cityDTO);
		}
	}

	/**
	 * Expects selectedCountry to be non-null. Example: a country id "US", a state with display
	 * name "Texas" and an id other than ALL_STATES_ID, and a city whose id is ALL_CITIES_ID give
	 * the label US\Texas. The null checks use the arguments while the names come from the fields,
	 * so callers pass the same objects.
	 */
	private void setLocationString(StateDTO stateDTO, CityDTO cityDTO) {
		String countryDTOId = selectedCountry.getId();

		// worldwide shows its display name; otherwise the country id followed by state and city
		if ("WORLD_WIDE_COUNTRY_ID".equals(countryDTOId)) {
			projectFilterLocationButton.setText(selectedCountry
					.getDisplayName());
		} else {
			StringBuffer sb = new StringBuffer();
			sb.append(countryDTOId);

			if (stateDTO != null && !"ALL_STATES_ID".equals(stateDTO.getId())) {
				sb.append('\\').append(selectedState.getDisplayName());
			}

			if (cityDTO != null && !"ALL_CITIES_ID".equals(cityDTO.getId())) {
				sb.append('\\').append(selectedCity.getDisplayName());
			}

			projectFilterLocationButton.setText(sb.toString());
		}
	}

	@Override
	public void onCreativeFieldSelected(CreativeFieldDTO creativeField) {
		// creativeField must be non-null while the button exists, because its name is read for the
		// label.
		selectedField = creativeField;

		if (projectFilterFieldsButton != null) {
			projectFilterFieldsButton.setText(selectedField.getName());
		}
	}

	/**
	 * This is not View's own state hook, which is protected and returns a Parcelable. The host
	 * must call this itself and later pass the bundle to setSelectedFilters under the same key.
	 */
	public void onSaveInstanceState(Bundle outState) {
		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY",
				getSelectedfilters());
	}

	public void setSelectedFilters(Bundle savedStateData) {
		// The bundle must hold a ProjectPeopleTeamsFiltersSelected under this key, or the cast throws. A
		// missing key gives null, which leaves the current selection and labels unchanged.
		ProjectPeopleTeamsFiltersSelected projectFiltersSelected = (ProjectPeopleTeamsFiltersSelected) savedStateData
				.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		if (projectFiltersSelected != null) {
			selectedField = projectFiltersSelected.getCreativeFieldDTO();
			selectedCountry = projectFiltersSelected.getCountryDTO();
			selectedState = projectFiltersSelected.getStateDTO();
			selectedCity = projectFiltersSelected.getCityDTO();
			selectedSortOption = projectFiltersSelected.getProjectSortOption();
			// Labels are redrawn from the restored values; a restored null sort option leaves the
			// sort label as it was.
			initalizeFilters();
		}
	}

	/**
	 * Builds a new object on each call. The sort goes into the project sort property, which
	 * setSelectedFilters reads back.
	 */
	public FiltersSelectedBase getSelectedfilters() {
		ProjectPeopleTeamsFiltersSelected projectFiltersSelected = new ProjectPeopleTeamsFiltersSelected();
		projectFiltersSelected.setCreativeFieldDTO(this.selectedField);
		projectFiltersSelected.setCountryDTO(this.selectedCountry);
		projectFiltersSelected.setStateDTO(this.selectedState);
		projectFiltersSelected.setCityDTO(this.selectedCity);
		projectFiltersSelected.setProjectSortOption(this.selectedSortOption);
		return projectFiltersSelected;
	}

	@Override
	public void onSortOptionSelected(RefineSortOption projectSortOption) {
		// No check for a -1 resource id is made here, so the option must have a real display name
		// when the button exists.
		this.selectedSortOption = projectSortOption;

		if (projectFilterSortOptionButton != null) {
			projectFilterSortOptionButton.setText(getResources().getString(
					selectedSortOption.getDisplayNameResourceId()));
		}
	}

	public void resetFilters() {
		selectedField = null;
		selectedCountry = null;
		selectedState = null;
		selectedCity = null;
		// A reset restores the overridable default sort rather than null, so the sort label stays
		// filled.
		selectedSortOption = getDefaultSortOption();
		initalizeFilters();
	}
}
