/*
 * Runs a project search for the filters it is given, reusing the project list screen and its
 * headless loader. Filters and a loaded flag come from saved state when present, otherwise from
 * the arguments, and are saved back under the same keys. A text search calls the server directly.
 * An image search first prepares the picked image in a background task when only its source URI is
 * known, with loadProjects blocked through waitToSearch until that finishes, and then starts an
 * upload through the headless fragment. getAsyncTaskParams turns the filters into request
 * parameters and leaves out any filter set to its catch-all entry.
 */
package com.telvono.network.ui.search.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.telvono.becore.utils.UIUtils;
import com.telvono.behance.R;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.network.asynctasks.PrepareImageForSearchAsyncTask;
import com.telvono.network.asynctasks.params.GetProjectsAsyncTaskParams;
import com.telvono.network.dto.CityDTO;
import com.telvono.network.dto.CountryDTO;
import com.telvono.network.dto.CreativeFieldDTO;
import com.telvono.network.dto.StateDTO;
import com.telvono.network.interfaces.listeners.IPrepareImageForSearchCallbacks;
import com.telvono.network.ui.fragments.DiscoverProjectsFragment;
import com.telvono.network.ui.fragments.headless.GetProjectsHeadlessFragment;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.headless.GetProjectsSearchResultHF;
import com.telvono.network.ui.search.interfaces.ISearchResultView;

import java.io.File;
import java.util.List;

public class DiscoverProjectSearchResultFragment extends DiscoverProjectsFragment implements ISearchResultView {

	private static final String SEARCH_LOADED_BUNDLE_KEY = "SEARCH_LOADED_BUNDLE_KEY";

	private ProjectPeopleTeamsFiltersSelected filtersSelected;

	/**
	 * True once the first search has been started, not when it finishes. It is kept across
	 * recreation, so a restored fragment goes to super.loadProjects instead of searching again.
	 */
	private boolean isSearchLoaded;

	/**
	 * Set while an image still has to be prepared; loadProjects returns at once until
	 * populateImageFiltersPartTwo clears it.
	 */
	private boolean waitToSearch = false;

	@Override
	protected List<ProjectDTO> getProjectsList() {
		return ((GetProjectsSearchResultHF) getHeadlessFragment()).getProjects();
	}

	@Override
	protected GetProjectsHeadlessFragment getHeadlessFragmentNewInstance() {
		return new GetProjectsSearchResultHF();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle bundleArguments = getBundleArguments(savedInstanceState);
		filtersSelected = (ProjectPeopleTeamsFiltersSelected) bundleArguments.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
		isSearchLoaded = bundleArguments.getBoolean(SEARCH_LOADED_BUNDLE_KEY, false);
		// Decided before super.onCreateView, so any loadProjects call from this point on is held
		// back.
		if (filtersSelected != null && filtersSelected.getOriginalImageUri() != null && filtersSelected.getImagePath() == null) {
			waitToSearch = true;
		}
		View view = super.onCreateView(inflater, container, savedInstanceState);

		if (filtersSelected != null) {
			// Runs after the views exist because it may show the progress bar. When the image is
			// already prepared, it also loads and sets the thumbnail straight away.
			configure();
			if (filtersSelected.getSearchString() != null && !filtersSelected.getSearchString().isEmpty()) {
				emptyStatesView.setTitleText(getResources().getString(R.string.search_result_no_result_title_with_query, filtersSelected.getSearchString()));
			}
		}

		projectsRecyclerView.setPadding(UIUtils.INSTANCE.getRecyclerTopPadding(getActivity(), true, true));
		emptyStatesView.setDescriptionText(getResources().getString(R.string.search_result_no_result_body));
		emptyStatesView.setActionText(null);
		emptyStatesView.setIcon(getResources().getDrawable(R.drawable.ic_baseline_search_90));

		emptyStatesView.setPaddingTop(projectsRecyclerView.getPaddingTop());
		return view;
	}

	private void configure() {
		// Three cases: with no image nothing happens here; a prepared path goes straight to part
		// two; a source URI alone starts the preparation task and shows progress meanwhile.
		if (filtersSelected.getImagePath() != null || filtersSelected.getOriginalImageUri() != null) {
			if (filtersSelected.getImagePath() == null) {

				new PrepareImageForSearchAsyncTask(getContext(), new IPrepareImageForSearchCallbacks() {

					@Override
					public void onImagePrepComplete(ProjectPeopleTeamsFiltersSelected filtersSelected) {
						// Uses the path on the filters the task hands back, which shadows the
						// field of the same name.
						populateImageFiltersPartTwo(filtersSelected.getImagePath());
					}

					@Override
					public void onImagePrepFailure(Exception exception) {
						// On failure the user sees a message and the hosting activity is closed,
						// since the image search cannot run.
						Toast.makeText(getContext(), R.string.search_image_upload_fail, Toast.LENGTH_LONG).show();
						if (getActivity() != null) {
							getActivity().finish();
						}
					}
				}).execute(filtersSelected);
				showProgressBar();
			} else {
				populateImageFiltersPartTwo(filtersSelected.getImagePath());
			}
		}
	}

	@Override
	protected GetProjectsAsyncTaskParams getAsyncTaskParams() {
		final GetProjectsAsyncTaskParams getProjectsAsyncTaskParams = super.getAsyncTaskParams();

		if (filtersSelected != null) {
			final CreativeFieldDTO creativeFieldDTO = filtersSelected.getCreativeFieldDTO();

			getProjectsAsyncTaskParams.setSearchString(filtersSelected.getSearchString());
			getProjectsAsyncTaskParams.setSortOption(filtersSelected.getSortOption());
			getProjectsAsyncTaskParams.setTimeSpan(filtersSelected.getTimeSortOption());

			// The adapter's synthetic all-fields row carries this id. It means no field filter, so
			// no field is sent.
			if (null != creativeFieldDTO && !"ALL_CREATIVE_FIELDS_ID".equals(creativeFieldDTO.getId())) {
				getProjectsAsyncTaskParams.setField(creativeFieldDTO.getId());
			}

			setLocFilters(getProjectsAsyncTaskParams);
		}
		return getProjectsAsyncTaskParams;
	}

	private void setLocFilters(final GetProjectsAsyncTaskParams getProjectsAsyncTaskParams) {
		final CountryDTO selectedCountryDTO = filtersSelected.getCountryDTO();
		// State and city are sent only under a specific country. The country is sent by id, while
		// state and city are sent by display name.
		if (null != selectedCountryDTO && !"WORLD_WIDE_COUNTRY_ID".equals(selectedCountryDTO.getId())) {
			getProjectsAsyncTaskParams.setCountry(selectedCountryDTO.getId());

			final StateDTO selectedStateDTO = filtersSelected.getStateDTO();
			if (null != selectedStateDTO && !"ALL_STATES_ID".equals(selectedStateDTO.getId())) {
				getProjectsAsyncTaskParams.setState(selectedStateDTO.getDisplayName());
			}

			final CityDTO selectedCityDTO = filtersSelected.getCityDTO();
			if (null != selectedCityDTO && !"ALL_CITIES_ID".equals(selectedCityDTO.getId())) {
				getProjectsAsyncTaskParams.setCity(selectedCityDTO.getDisplayName());
			}
		}
	}

	private Bundle getBundleArguments(Bundle savedInstanceState) {
		// Saved state takes priority over arguments. onSaveInstanceState writes the filters under
		// the same key, so a restored fragment keeps the filters it had.
		return savedInstanceState == null ? getArguments() : savedInstanceState;
	}

	@Override
	protected void loadProjects() {
		if (waitToSearch) {
			return;
		}
		if (!isSearchLoaded) {

			// check if there image filters, wait till files are uploaded in background, search, and then load
			if (filtersSelected.getImagePath() != null) {
				// Here the upload is only started, with the prepared path, and the progress bar is
				// shown; the headless fragment carries it on.
				showProgressBar();
				((GetProjectsSearchResultHF) getHeadlessFragment()).startS3Upload(getActivity(), filtersSelected.getImagePath());

			} else {
				// if not search on background, no other params are needed..
				loadProjectsFromServer();
			}
			// Set as soon as the request starts, so every later call, including after recreation,
			// goes to super.loadProjects.
			isSearchLoaded = true;
		} else {
			super.loadProjects();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", filtersSelected);
		outState.putSerializable(SEARCH_LOADED_BUNDLE_KEY, isSearchLoaded);
	}

	private void populateImageFiltersPartTwo(String imagePath) {
		// if context or input params are null that means view might have not created(or destroyed)
		if (getActivity() != null && imagePath != null) {
			if (getActivity().findViewById(R.id.filter_image_container) != null) {
				getActivity().findViewById(R.id.filter_image_container).setVisibility(View.VISIBLE);
			}
			// Cleared before loadProjects, which would otherwise return at once.
			waitToSearch = false;
			loadProjects();
			if (getActivity().findViewById(R.id.filter_thumbnail) != null) {
				ImageView image = getActivity().findViewById(R.id.filter_thumbnail);
				// The prepared absolute path is wrapped as a file URI as it is.
				Uri uri = Uri.fromFile(new File(imagePath));
				image.setImageURI(uri);
			}
		}
	}

	private String getLocationString() {
		// Joins the country id and the state and city display names with backslashes; for example,
		// country US, state Ohio and city Columbus give "US\Ohio\Columbus". A missing or catch-all
		// state or city is left out. A missing or worldwide country gives the localized worldwide
		// label.
		final StringBuffer locationBuffer = new StringBuffer();

		final CountryDTO selectedCountryDTO = filtersSelected.getCountryDTO();
		if (null != selectedCountryDTO && !"WORLD_WIDE_COUNTRY_ID".equals(selectedCountryDTO.getId())) {
			locationBuffer.append(selectedCountryDTO.getId());

			final StateDTO selectedStateDTO = filtersSelected.getStateDTO();
			if (null != selectedStateDTO && !"ALL_STATES_ID".equals(selectedStateDTO.getId())) {
				locationBuffer.append('\\');
				locationBuffer.append(selectedStateDTO.getDisplayName());
			}

			final CityDTO selectedCityDTO = filtersSelected.getCityDTO();
			if (null != selectedCityDTO && !"ALL_CITIES_ID".equals(selectedCityDTO.getId())) {
				locationBuffer.append('\\');
				locationBuffer.append(selectedCityDTO.getDisplayName());
			}

			return locationBuffer.toString();
		}

		return getResources().getString(R.string.location_filter_dialog_country_worldwide_label);
	}

	@Override
	public FiltersSelectedBase getSelectedFilters() {
		return filtersSelected;
	}

	@Override
	public String getFragmentTag() {
		return "DISCOVER_PROJECT_SEARCH_RESULT_FRAGMENT";
	}

	@Override
	public String getHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_DISCOVER_PROJECT_SEARCH_RESULT";
	}
}
