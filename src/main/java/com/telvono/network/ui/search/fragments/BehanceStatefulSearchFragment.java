/*
 * Base class for search-filter screens. The subclass supplies the layout and the filter object;
 * this class wires the Search and Reset buttons. The search text box belongs to a
 * DiscoverSearchFragment found by tag in the host activity, and this class borrows it. On creation
 * a saved search string is restored from saved state, or from the arguments if there is none.
 * performSearch packs the filters and the trimmed search text into an Intent for
 * SearchResultActivity, finishes the host activity and logs the page view.
 */
package com.telvono.network.ui.search.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.telvono.behance.R;
import com.telvono.network.SearchAction;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.ui.search.activity.SearchResultActivity;
import com.telvono.network.ui.search.filters.FiltersSelectedBase;
import com.telvono.sdk.util.BehanceSDKUtils;

public abstract class BehanceStatefulSearchFragment  extends Fragment{
	
	private View rootView;
	private Button resetButton;
	private Button searchButton;
	private EditText searchStringEditText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		
		// The layout from getLayout must contain SearchBtn and searchResetBtn, because both
		// listeners call findViewById on it without a null check.
		rootView = inflater.inflate(getLayout(), null);
		addSearchButtonClickListener();
		addResetButtonClickListener();
		
		// If no fragment has this tag, searchStringEditText stays null: getSearchString then
		// returns "" and setSearchString does nothing.
		DiscoverSearchFragment discoverSearchFrag = (DiscoverSearchFragment)getActivity().getSupportFragmentManager().findFragmentByTag("DISCOVER_SEARCH_MAIN_FRAGMENT");
		if(discoverSearchFrag != null){
			searchStringEditText = discoverSearchFrag.getSearchStringEditText();
		}
		
		// Saved state takes priority over the fragment arguments.
		Bundle savedInstState = getBundleArguments(savedInstanceState);
		if(savedInstState != null ){
			// This key is the same one performSearch uses to put the filters on the result Intent.
			FiltersSelectedBase selected = (FiltersSelectedBase)savedInstState.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
			// A blank saved string is skipped, so the shared field keeps its current text.
			if(selected != null && !BehanceSDKUtils.isBlank(selected.getSearchString())){
				setSearchString(selected.getSearchString());
			}
		}

		return rootView;
	}
	
	protected String getSearchString(){
		// Trims the text, and returns "" rather than null when there is no shared field.
		return searchStringEditText != null ? searchStringEditText.getText().toString().trim() : "" ;
	}
	
	protected void setSearchString(String searchString){
		if(searchStringEditText != null){
			searchStringEditText.setText(searchString);
		}
	}
	
	protected Bundle getBundleArguments(Bundle savedInstanceState){
		Bundle args = savedInstanceState;
		if(args == null){
			args = getArguments();
		}
		return args;
	}
	
	private void addSearchButtonClickListener(){
		searchButton = (Button) rootView.findViewById(R.id.SearchBtn);
		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				performSearch();
			}
		});
	}
	
	private void addSearchDefaultKeyboardBtnClickListener(){
		if(searchStringEditText != null){
			searchStringEditText.requestFocus();
			searchStringEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
	            @Override
	            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	            	boolean handled = false;
	                if (actionId == EditorInfo.IME_ACTION_GO) {
	                	handled = true;
	                	BehanceStatefulSearchFragment.this.performSearch();
	                }
	                return handled;
	            }
	        });
		}
	}

	protected abstract FiltersSelectedBase getSelectedFilters();
	protected abstract int getLayout();
	
	public abstract SearchAction getSearchAction();
	public abstract void resetFilters();
	
	public abstract String getSearchFragmentTag();
	
	/**
	 * Uses the subclass's getSelectedFilters, so call it only after the view exists.
	 */
	public void performSearch(){
		Activity activity = getActivity();
		FiltersSelectedBase searchFilters = getSelectedFilters();
		Intent searchResultActivityIntent = new Intent(activity, SearchResultActivity.class);
		// getSearchString never returns null, so the filters' search string is always overwritten,
		// with "" when there is no field.
		if(getSearchString() != null){
			searchFilters.setSearchString(getSearchString());
		}
		Bundle intentExtras = new Bundle();
		intentExtras.putSerializable("SELECTED_FILTERS_BUNDLE_KEY", searchFilters);
		searchResultActivityIntent.putExtras(intentExtras);
		SearchAction searchAction = getSearchAction();
		// The result screen receives the SearchAction through its toString() value, set as the
		// Intent action.
		searchResultActivityIntent.setAction(searchAction.toString());
		startActivity(searchResultActivityIntent);
		// Finishing the host activity means going back from the results does not return to this
		// search screen.
		activity.finish();
		AnalyticsAgent.logPageView(AnalyticsPageViewId.SEARCH_RESULTS);
	}
	
	private void addResetButtonClickListener(){
		resetButton = (Button) rootView.findViewById(R.id.searchResetBtn);
		resetButton.setOnClickListener(new View.OnClickListener() {
			@Override
            public void onClick(View v) {
				// Clears the shared text field first, then lets the subclass reset its own
				// filters.
				if(searchStringEditText != null){
					searchStringEditText.getText().clear();
				}
				resetFilters();
			}
		});
	}

}
