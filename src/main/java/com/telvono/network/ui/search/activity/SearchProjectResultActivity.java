/*
 * Shows project search results in a single screen. On create it places a
 * DiscoverProjectSearchResultFragment in the body container and passes it the launch intent's
 * extras as arguments. It then sets up a back-navigating toolbar and, when selected filters were
 * passed, uses their search string as the title. Going back deletes the image search directory
 * before the normal back handling runs.
 */
package com.telvono.network.ui.search.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.becore.utils.SystemUiUtil;
import com.telvono.behance.R;
import com.telvono.behance.databinding.ActivitySearchResultBinding;
import com.telvono.network.SearchAction;
import com.telvono.network.ui.activities.BehanceAbstractActivity;
import com.telvono.network.ui.fragments.BehanceStatefulFragment;
import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;
import com.telvono.network.ui.search.fragments.DiscoverProjectSearchResultFragment;
import com.telvono.network.ui.utils.ImageSearchUtil;

public class SearchProjectResultActivity extends BehanceAbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivitySearchResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
		// Runs on every create; displayFragment itself skips the work when a fragment for the same
		// search action is already in the container, for example one restored after rotation.
		displayFragment(SearchAction.SEARCH_PROJECT);

		Toolbar toolbar = findViewById(R.id.searchResultActivityToolbar);
		setSupportActionBar(toolbar);
		toolbar.setNavigationIcon(com.telvono.becore.R.drawable.icon_actionbar_back_button);
		// Routes the toolbar's back arrow through onBackPressed so it also removes the search
		// directory.
		toolbar.setNavigationOnClickListener(view -> onBackPressed());

		SystemUiUtil.Companion.showDynamicSystemUi(this);
		Intent intent = getIntent();
		// The title is set only when filters came with the intent; otherwise it keeps the layout's
		// default text.
		if (intent.hasExtra("SELECTED_FILTERS_BUNDLE_KEY")) {
			Bundle selectedFiltersBundle = intent.getExtras();
			ProjectPeopleTeamsFiltersSelected filtersSelected = (ProjectPeopleTeamsFiltersSelected)
					selectedFiltersBundle.getSerializable("SELECTED_FILTERS_BUNDLE_KEY");
			// The title shows the search text in lower case, so "Logo Design" is displayed as
			// "logo design".
			String searchString = filtersSelected.getSearchString()
					.toLowerCase();
			binding.searchResultActivityTitle.setText(searchString);
		}
	}

	@Override
	public void onBackPressed() {
		// Runs before the superclass call so the directory is removed while the activity is still
		// finishing.
		ImageSearchUtil.deleteSearchDir(this);
		super.onBackPressed();
	}

	private void displayFragment(SearchAction searchAction)
	{
		FragmentManager fragmentManager = getSupportFragmentManager();
		Fragment fragment = fragmentManager.findFragmentById(R.id.searchResultActivityBodyContainer);

		// Assumes any fragment in the container is a BehanceStatefulFragment; if it already serves
		// this search action it is kept, not rebuilt.
		if(fragment != null && searchAction == ((BehanceStatefulFragment)fragment).getSearchAction())
		{
			return;
		}

		Bundle bundle = getIntent().getExtras();
		BehanceStatefulFragment newFragment = new DiscoverProjectSearchResultFragment();

		// The new fragment receives the same extras bundle as the activity, including the selected
		// filters when they were passed.
		newFragment.setArguments(bundle);

		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
		fragmentTransaction.replace(R.id.searchResultActivityBodyContainer, newFragment, newFragment.getFragmentTag());
		fragmentTransaction.commit();
	}
}
