/*
 * Shows team search results for the filters chosen on the search screen, building on the inherited
 * team-discovery fragment. On view creation it reads the selected filters and a loaded flag from
 * saved state or arguments, fills the activity's filter summary bar and rewrites the empty-state
 * text. When teams load, getAsyncTaskParams copies the query, sort, time span, creative field and
 * location into the request, and the team list is read from a DiscoverTeamsSearchResultHF headless
 * fragment. onSaveInstanceState writes the filters and flag back, so a recreated fragment resumes
 * with the same search.
 */
package com.telvono.network.ui.search.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.asynctasks.params.DiscoverTeamsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.dto.TeamDTO;
import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.ui.fragments.DiscoverTeamsFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.DiscoverTeamsSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

import org.apache.http.util.TextUtils;

public class DiscoverTeamsSearchResultFragment extends DiscoverTeamsFragment implements ISearchResultView {

	/**
	 * Bundle key for isSearchLoaded; the filters use the literal SELECTED_FILTERS_BUNDLE_KEY both
	 * when read and when saved.
	 */
	private static final String		SEARCH_LOADED_BUNDLE_KEY			= "SEARCH_LOADED_BUNDLE_KEY";

	private ProjectPeopleTeamsFiltersSelected	searchFiltersSelected;

	/**
	 * False until the first loadTeams call has started the filtered load. It is kept in saved
	 * state, so a recreated fragment takes the inherited loadTeams path instead of calling
	 * loadTeamsFromServer again.
	 */
	private boolean							isSearchLoaded;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// Saved state wins over the arguments, so the arguments supply the filters and flag only
		// when there is no saved state.
		Bundle bundleArguments = getBundleArguments(savedInstanceState);
		this.searchFiltersSelected = (ProjectPeopleTeamsFiltersSelected) bundleArguments
						.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		this.isSearchLoaded = bundleArguments.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);

		// The filters and flag are assigned above, before this call, so the overridden
		// getAsyncTaskParams and loadTeams see them if the inherited view creation invokes them.
		View view = super.onCreateView(inflater, container, savedInstanceState);

		populateFilters();

		teamsRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, true));

		// Edit the empty state
		if (searchFiltersSelected != null && searchFiltersSelected.getSearchString() != null
						&& !searchFiltersSelected.getSearchString().isEmpty()) {

			// Only a non-empty query gets the query-specific title; otherwise the inherited title
			// stays. The description, action and icon below are replaced in every case.
			emptyStatesView.setTitleText(getResources()
							.getString(R.string.search_result_no_result_title_with_query,
											searchFiltersSelected.getSearchString()));
		}

		emptyStatesView.setDescriptionText(getResources().getString(R.string.search_result_no_result_body));
		emptyStatesView.setActionText(null);
		emptyStatesView.setIcon(getResources().getDrawable(R.drawable.empty_icon_search_results));
		// Matches the empty view's top offset to the recycler padding set above, so this must come
		// after the setPadding call.
		emptyStatesView.setPaddingTop(teamsRecyclerView.getPaddingTop());

		return view;
	}

	@Override
	public String getHeadlessFragmentTag() {

		return "HEADLESS_FRAGMENT_DISCOVER_TEAMS_SEARCH_RESULT";
	}

	@Override
	protected DiscoverTeamsSearchResultHF getHeadlessFragmentNewInstance() {

		return new DiscoverTeamsSearchResultHF();
	}

	@Override
	protected List<TeamDTO> getTeamsList() {

		// The cast relies on getHeadlessFragmentNewInstance returning a
		// DiscoverTeamsSearchResultHF. That fragment's getTeamsList creates its list on demand, so
		// the result is never null.
		DiscoverTeamsSearchResultHF headlessFragment = (DiscoverTeamsSearchResultHF) getHeadlessFragment();
		List<TeamDTO> teamsList = headlessFragment.getTeamsList();

		return teamsList;

	}

	@Override
	protected DiscoverTeamsAsyncTaskParams getAsyncTaskParams() {

		// Starts from the inherited params and overrides only the search fields; with no filters,
		// the inherited params are returned unchanged.
		DiscoverTeamsAsyncTaskParams params = super.getAsyncTaskParams();

		if (searchFiltersSelected != null) {

			CreativeFieldDTO creativeFieldDTO = searchFiltersSelected.getCreativeFieldDTO();
			params.setSearchString(searchFiltersSelected.getSearchString());
			params.setSortOption(searchFiltersSelected.getSortOption());
			params.setTimeSpan(searchFiltersSelected.getTimeSortOption());

			// The all-fields sentinel id means no field filter, so setField is skipped and the
			// field stays as the inherited params left it.
			if ((creativeFieldDTO != null) && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {

				params.setField(creativeFieldDTO.getId());
			}

			setLocationFilters(params);

		}

		return params;
	}

	private void setLocationFilters(DiscoverTeamsAsyncTaskParams params) {

		CountryDTO countryDTO = searchFiltersSelected.getCountryDTO();

		// State and city are sent only under a specific country, and they are sent as display
		// names while the country is sent by id. A worldwide or null country sends no location at
		// all.
		if ((countryDTO != null) && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {

			params.setCountry(countryDTO.getId());

			StateDTO stateDTO = searchFiltersSelected.getStateDTO();
			if ((stateDTO != null) && !"ALL_STATES_ID".equals(stateDTO.getId())) {

				params.setState(stateDTO.getDisplayName());
			}

			CityDTO cityDTO = searchFiltersSelected.getCityDTO();
			if ((cityDTO != null) && !"ALL_CITIES_ID".equals(cityDTO.getId())) {

				params.setCity(cityDTO.getDisplayName());
			}

		}

	}

	private Bundle getBundleArguments(Bundle savedInstanceState) {

		Bundle bundle = savedInstanceState;

		if (bundle == null) {

			bundle = getArguments();
		}

		return bundle;
	}

	@Override
	protected void loadTeams() {

		// The first call goes to loadTeamsFromServer with the filter params and flips the flag.
		// Later calls, including those after a restore that saved true, defer to the inherited
		// loadTeams.
		if (!isSearchLoaded) {

			loadTeamsFromServer();
			isSearchLoaded = true;
		}
		else {
			super.loadTeams();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFiltersSelected);
		outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);

	}

	@Override
	public String getFragmentTag() {

		return "DISCOVER_TEAMS_SEARCH_RESULT_FRAGMENT";
	}

	private void populateFilters() {

		if (searchFiltersSelected != null) {

			// Looks up the summary bar in the hosting activity rather than in this fragment's
			// view, so the activity layout must contain filtersContainer.
			View filtersContainer = getActivity().findViewById(R.id.filtersContainer);

			TextView searchDiscoverFragmentTitle = (TextView) filtersContainer
							.findViewById(R.id.searchDiscoverFragmentTitle);
			searchDiscoverFragmentTitle.setText(R.string.discover_fragment_nav_label_teams);

			TextView searchItemTextView = (TextView) filtersContainer.findViewById(R.id.searchItemTextView);
			String searchStr = searchFiltersSelected.getSearchString();

			if (TextUtils.isEmpty(searchStr)) {

				searchItemTextView.setVisibility(View.GONE);
				filtersContainer.findViewById(R.id.searchItemTextViewDivider).setVisibility(View.GONE);
			}
			else {

				searchItemTextView.setText(String.format(getString(R.string.search_result_searchString), searchStr));
			}

			TextView firstFilterFieldsText = (TextView) filtersContainer.findViewById(R.id.firstFilterFieldsText);

			CreativeFieldDTO creativeFieldDTO = searchFiltersSelected.getCreativeFieldDTO();

			// A null field and the all-fields sentinel both show the generic creative-fields
			// label.
			if (creativeFieldDTO != null) {

				if (creativeFieldDTO.getId().equals("ALL_CREATIVE_FIELDS_ID")) {

					firstFilterFieldsText.setText(R.string.search_discover_projects_creative_fields);
				}
				else {

					firstFilterFieldsText.setText(creativeFieldDTO.getName());
				}
			}
			else {

				firstFilterFieldsText.setText(R.string.search_discover_projects_creative_fields);
			}

			firstFilterFieldsText.setVisibility(View.VISIBLE);

			TextView secondFilterTypeText = (TextView) filtersContainer.findViewById(R.id.secondFilterTypeText);

			RefineSortOption sortOption = searchFiltersSelected.getSortOption();

			// The sort and location labels are only ever made visible here, never hidden, so when
			// absent they keep the visibility the layout gave them.
			if (sortOption != null) {

				secondFilterTypeText.setText(getResources().getString(sortOption.getDisplayNameResourceId()));
				secondFilterTypeText.setVisibility(View.VISIBLE);
			}

			TextView thirdFilterLocationText = (TextView) filtersContainer.findViewById(R.id.thirdFilterLocationText);
			String locationString = getLocationString();
			if (!TextUtils.isBlank(locationString)) {
				thirdFilterLocationText.setText(locationString);
				thirdFilterLocationText.setVisibility(View.VISIBLE);

			}

		}

	}

	private String getLocationString() {

		String locationFilters;
		StringBuffer filters = new StringBuffer();

		CountryDTO countryDTO = searchFiltersSelected.getCountryDTO();

		// Joins the country id and the state and city display names with backslashes. For example,
		// country X with state S and the all-cities sentinel gives X\S. Any country that is null
		// or worldwide yields the localized worldwide label instead.
		if ((countryDTO != null) && !"WORLD_WIDE_COUNTRY_ID".equals(countryDTO.getId())) {

			filters.append(countryDTO.getId());
			StateDTO stateDTO = searchFiltersSelected.getStateDTO();
			if ((stateDTO != null) && !"ALL_STATES_ID".equals(stateDTO.getId())) {

				filters.append('\\');
				filters.append(stateDTO.getDisplayName());
			}

			CityDTO cityDTO = searchFiltersSelected.getCityDTO();
			if ((cityDTO != null) && !"ALL_CITIES_ID".equals(cityDTO.getId())) {

				filters.append('\\');
				filters.append(cityDTO.getDisplayName());
			}

			locationFilters = filters.toString();
		}
		else {
			locationFilters = getResources()
							.getString(R.string.location_filter_dialog_country_worldwide_label);
		}
		return locationFilters;
	}

	@Override
	public FiltersSelectedBase getSelectedFilters() {

		return searchFiltersSelected;
	}
}
