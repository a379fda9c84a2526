/*
 * Shows the user's followed curated galleries in a grid, but the data lives in a headless
 * CuratedGalleriesHeadlessFragment that is found by tag or added on first use. onCreateView wires
 * the views and pull-to-refresh, then registers this fragment as the headless fragment's listener
 * for galleries, served-site projects and organization projects. The headless fragment runs the
 * loads and reports back through the success and failure callbacks here. Each redraw reads the
 * list from the headless fragment. The spinner and the pull-to-refresh indicator are shown and
 * hidden together, and an empty result swaps the grid for a "not available" container.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractCuratedGalleryDTO;
import com.telvono.common.dto.OrganizationDTO;
import com.telvono.common.dto.ServedSitesDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetOrganizationsProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetPartnerCCNAndGalleriesAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetServedSitesProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetOrganizationsProjectListener;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentListener;
import com.telvono.network.ui.adapters.CuratedGalleryGridItemArrayAdapter;
import com.telvono.network.ui.fragments.headless.CuratedGalleriesHeadlessFragment;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.BehanceShareContentDialogLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Acts as its own refresh, click, long-click and adapter-callback listener, so each of these
 * events comes back into the methods below.
 */
public class FollowedGalleriesFragment extends BehanceStatefulFragment implements ICuratedGalleriesHeadlessFragmentListener, CuratedGalleryGridItemArrayAdapter.Callbacks,
		OnRefreshListener, ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener, ICuratedGalleriesHeadlessFragmentGetOrganizationsProjectListener, View.OnClickListener,
		AdapterView.OnItemLongClickListener {

	private static final ILogger logger = LoggerFactory.getLogger(FollowedGalleriesFragment.class);

	/**
	 * Passed to GridView.setStretchMode; 0 is the value of GridView.NO_STRETCH, so columns keep
	 * the exact width set in setFollowedGalleriesGridItemWidth.
	 */
	private static final int ZERO_WIDTH = 0;
	/**
	 * Tag handed to the share dialog launcher when a grid item is long-pressed.
	 */
	private static final String FOLLOWED_GALLERIES_FRAGMENT_FRAGMENT_TAG_SHARE_CURATED_GALLERY_DIALOG = "FOLLOWED_GALLERIES_FRAGMENT_FRAGMENT_TAG_SHARE_CURATED_GALLERY_DIALOG";
	
	private View rootView;
	private View followedGalleriesProgressSpinner;
	private View followedGalleriesFollowingGalleriesNAContainer;
	PullToRefreshLayout followedGalleriesPullToRefreshLayout;

	private GridView followedGalleriesGridView;
	private TextView curatedGalleriesClickableTextView;

	private CuratedGalleriesHeadlessFragment curatedGalleriesHeadlessFragment;
	/**
	 * Set only from the success callback and exposed through the getter; the display methods read
	 * the headless fragment's list instead of this field.
	 */
	private List<AbstractCuratedGalleryDTO> followedGalleriesList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		// attachToRoot is false because the fragment manager attaches the returned view to the
		// container itself.
		rootView = inflater.inflate(R.layout.fragment_followed_galleries, container, false);

		followedGalleriesProgressSpinner = rootView.findViewById(R.id.followedGalleriesFragmentProgressSpinner);

		followedGalleriesPullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.followedGalleriesFragmentPullToRefreshLayout);

		// This is the Android Pull-To-Refresh Ability Code
		ActionBarPullToRefresh.from(getActivity()).allChildrenArePullable().listener(this).setup(followedGalleriesPullToRefreshLayout);

		followedGalleriesFollowingGalleriesNAContainer = rootView.findViewById(R.id.followedGalleriesFollowingGalleriesNAContainer);
		curatedGalleriesClickableTextView = (TextView) rootView.findViewById(R.id.followedGalleriesFollowingNAClickableTxtView);
		curatedGalleriesClickableTextView.setOnClickListener(this);

		followedGalleriesGridView = (GridView) rootView.findViewById(R.id.followedGalleriesFragmentGridView);
		followedGalleriesGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

				// The cast holds because this listener is only set on followedGalleriesGridView.
				onGalleryGridItemClick((GridView) listView, view, position, id);
			}
		});

		followedGalleriesGridView.setOnItemLongClickListener(this);

		// Must run after followedGalleriesGridView is assigned, since it sets that view's stretch
		// mode, column width and padding.
		setFollowedGalleriesGridItemWidth();

		// Looking up by tag reuses a headless fragment already added to the activity, so a
		// recreated view attaches to its existing data and any running task instead of starting
		// over.
		curatedGalleriesHeadlessFragment = (CuratedGalleriesHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(
				"HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES");
		if (curatedGalleriesHeadlessFragment == null) {
			curatedGalleriesHeadlessFragment = new CuratedGalleriesHeadlessFragment();
			// commit() is asynchronous, but the local reference is usable right away for
			// registering listeners below.
			getActivity().getSupportFragmentManager().beginTransaction().add(curatedGalleriesHeadlessFragment, "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES").commit();
		}

		curatedGalleriesHeadlessFragment.addCuratedGalleriesListener(this);
		curatedGalleriesHeadlessFragment.addCuratedGalleriesGetServedSitesProjectListener(this);
		curatedGalleriesHeadlessFragment.addCuratedGalleriesGetOrganizationsProjectListener(this);

		// A running task means results are still coming, so only the spinner is shown; otherwise
		// whatever list the headless fragment holds is drawn, and a null list leads to the "not
		// available" container.
		if (curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress()) {
			showFollowedGalleriesProgressSpinner();
		} else {
			displayFollowedGalleriesList(false);
		}

		return rootView;
	}

	/**
	 * Fixes the column width from a dimension and centres the grid with equal side padding. For
	 * example, a 300px column, 3 columns and a 1080px screen give a 900px grid and (1080 - 900) /
	 * 2 = 90px left and right. A dimension of 0 or less leaves the grid as laid out.
	 */
	private void setFollowedGalleriesGridItemWidth() {

		int columnWidth = getResources().getDimensionPixelSize(R.dimen.curated_galleries_grid_item_vertical_adapter_item_width);
		if (columnWidth > 0) {
			int columnCount = ColumnCountUtil.getDiscoverPeopleCollectionsColumnCount(getActivity());
			followedGalleriesGridView.setStretchMode(ZERO_WIDTH);
			followedGalleriesGridView.setColumnWidth(columnWidth);

			// now set the padding so that the GridView always remains centered
			int gridviewWidth = columnCount * columnWidth;
			DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
			int leftRightPadding = (displayMetrics.widthPixels - gridviewWidth) / 2;
			int topPadding = getResources().getDimensionPixelSize(R.dimen.curated_galleries_fragment_grid_top_padding);
			// Bottom padding is kept from the layout; only the left, top and right values are
			// replaced.
			int paddingBottom = followedGalleriesGridView.getPaddingBottom();
			followedGalleriesGridView.setPadding(leftRightPadding, topPadding, leftRightPadding, paddingBottom);

		}
	}

	/**
	 * Reuses the current adapter and just notifies it, unless none exists or forceCreateAdapter is
	 * true, in which case a new adapter wraps the headless fragment's list. A null list leaves the
	 * grid untouched.
	 */
	private void setFollowedGalleriesGridAdapter(boolean forceCreateAdapter) {

		if ((getActivity() != null) && (curatedGalleriesHeadlessFragment != null)) {

			CuratedGalleryGridItemArrayAdapter arrayAdapter = (CuratedGalleryGridItemArrayAdapter) followedGalleriesGridView.getAdapter();

			List<AbstractCuratedGalleryDTO> followedGalleriesList = curatedGalleriesHeadlessFragment.getFollowedGalleriesDTOList();
			if (followedGalleriesList != null) {

				if (arrayAdapter == null || forceCreateAdapter) {
					arrayAdapter = new CuratedGalleryGridItemArrayAdapter(getActivity(), followedGalleriesList);
					followedGalleriesGridView.setAdapter(arrayAdapter);
					
				} else {
					arrayAdapter.notifyDataSetChanged();
				}
				// Callbacks are set on every pass so a reused adapter still reports follow and
				// unfollow clicks to this fragment.
				arrayAdapter.setCallbacks(this);
				
			}

		}
	}

	private void loadFollowedGalleriesListFromServer() {

		// if we are doing a pull-to-refresh action, the asynctask may already be in progress
		if ((curatedGalleriesHeadlessFragment != null) && (!curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress())) {
			GetPartnerCCNAndGalleriesAsyncTaskParams getPartnerCCNAndGalleriesAsyncTaskParams = new GetPartnerCCNAndGalleriesAsyncTaskParams();
			curatedGalleriesHeadlessFragment.loadPartnerCCNAndGalleriesFromServer(getPartnerCCNAndGalleriesAsyncTaskParams);
		}
	}

	/**
	 * Hides the spinner first, then shows the grid for a non-empty list or the "not available"
	 * container for a null or empty one.
	 */
	private void displayFollowedGalleriesList(boolean forceCreateAdapter) {

		List<AbstractCuratedGalleryDTO> followedGalleriesList = curatedGalleriesHeadlessFragment.getFollowedGalleriesDTOList();

		hideFollowedGalleriesProgressSpinner();

		if ((followedGalleriesList != null) && (followedGalleriesList.size() != 0)) {
			hideFollowedSitesNAContainer();
			setFollowedGalleriesGridAdapter(forceCreateAdapter);
		} else {

			displayFollowedSitesNAContainer();
		}
	}

	private void displayFollowedSitesNAContainer() {

		// Callbacks can arrive after the fragment has left its activity, where getResources()
		// would fail, so the view update is skipped then.
		if (getActivity() != null) {
			// Html.fromHtml renders the markup in the string resource so the message can show
			// styled text.
			curatedGalleriesClickableTextView.setText(Html.fromHtml(getResources().getString(
					R.string.curated_galleries_fragment_following_galleries_NA_click_to_explore_message_txtview_text)));
			followedGalleriesFollowingGalleriesNAContainer.setVisibility(View.VISIBLE);
		}
	}

	private void hideFollowedSitesNAContainer() {

		if (getActivity() != null) {
			// INVISIBLE keeps the container's space in the layout instead of removing it.
			followedGalleriesFollowingGalleriesNAContainer.setVisibility(View.INVISIBLE);
		}
	}

	private void showFollowedGalleriesProgressSpinner() {

		if ((getActivity() != null) && (followedGalleriesProgressSpinner != null)) {
			followedGalleriesProgressSpinner.setVisibility(View.VISIBLE);
			// The pull-to-refresh indicator is turned on together with the spinner so both reflect
			// the same loading state.
			followedGalleriesPullToRefreshLayout.setRefreshing(true);
		}
	}

	private void hideFollowedGalleriesProgressSpinner() {

		if ((getActivity() != null) && (followedGalleriesProgressSpinner != null)) {
			followedGalleriesProgressSpinner.setVisibility(View.INVISIBLE);
			followedGalleriesPullToRefreshLayout.setRefreshComplete();
		}
	}

	private void onGalleryGridItemClick(GridView gridView, View view, int position, long id) {
		// The grid's adapter supplies the gallery object; a null item opens nothing.
		AbstractCuratedGalleryDTO galleryDTO = (AbstractCuratedGalleryDTO) gridView.getItemAtPosition(position);
		if (galleryDTO != null) {
			BehanceActivityLauncher.launchCuratedGalleryDetailsActivity(getActivity(), galleryDTO);
		}
	}

	@Override
	public void onGetPartnerCCNAndGalleriesSuccess(GetPartnerCCNAndGalleriesAsyncTaskResponse getPartnerCCNAndGalleriesAsyncTaskResponse) {

		if (getActivity() != null) {
			// The stored list comes from the response, while displayFollowedGalleriesList redraws
			// from the headless fragment's own list.
			setFollowedGalleriesList(getPartnerCCNAndGalleriesAsyncTaskResponse.getFollowedList());
			displayFollowedGalleriesList(false);
		}
	}

	@Override
	public void onGetPartnerCCNAndGalleriesFailure(Exception exception) {

		if (getActivity() != null) {
			// On failure only the spinner is hidden, so any grid already shown stays on screen
			// with its old data.
			logger.error(exception, "Problem getting Served Sites from server");
			hideFollowedGalleriesProgressSpinner();
			Toast.makeText(getActivity(), R.string.curated_galleries_fragment_served_sites_not_loaded_error_message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCuratedGalleryGridItemFollowGalleryClick(AbstractCuratedGalleryDTO curatedGalleryDTO) {

		if (curatedGalleriesHeadlessFragment != null) {
			// Follow and unfollow are delegated to the headless fragment; their outcome arrives in
			// onFollowUnFollowCuratedGalleryAsyncTaskSuccess or Failure.
			curatedGalleriesHeadlessFragment.followCuratedGallery(curatedGalleryDTO);
		}

	}

	@Override
	public void onCuratedGalleryGridItemUnFollowGalleryClick(AbstractCuratedGalleryDTO curatedGalleryDTO) {

		if (curatedGalleriesHeadlessFragment != null) {
			curatedGalleriesHeadlessFragment.unfollowCuratedGallery(curatedGalleryDTO);
		}
	}

	@Override
	public void onDestroy() {

		super.onDestroy();
		// Listeners are removed here so the headless fragment, which can outlive this fragment,
		// stops calling into it.
		if (curatedGalleriesHeadlessFragment != null) {
			curatedGalleriesHeadlessFragment.removeCuratedGalleriesListener(this);
			curatedGalleriesHeadlessFragment.removeCuratedGalleriesGetServedSitesProjectListener(this);
			curatedGalleriesHeadlessFragment.removeCuratedGalleriesGetOrganizationsProjectListener(this);
		}
	}

	@Override
	public void onRefreshStarted(View view) {
		// If a load is already running, no new one starts and the indicator stays on until that
		// load's callback arrives.
		loadFollowedGalleriesListFromServer();
	}

	@Override
	public void notifyAsyncTaskInProgress() {
		// Called by the headless fragment when it starts a task, so the spinner also appears for
		// loads this fragment did not start.
		showFollowedGalleriesProgressSpinner();
	}

	@Override
	public void onGetServedSitesProjectsAsyncTaskSuccess(List<ServedSitesDTO> servedSitesList, GetServedSitesProjectsAsyncTaskParams getServedSitesProjectsAsyncTaskParams) {

		if (getActivity() != null) {
			// Projects are loaded into objects the adapter already holds, so only a redraw is
			// requested; the passed list is not given to the adapter.
			CuratedGalleryGridItemArrayAdapter arrayAdapter = (CuratedGalleryGridItemArrayAdapter) followedGalleriesGridView.getAdapter();
			if ((arrayAdapter != null) && (servedSitesList != null)) {
				arrayAdapter.notifyDataSetChanged();
			}

		}
	}

	@Override
	public void onGetServedSitesProjectsAsyncTaskFailure(Exception exception, GetServedSitesProjectsAsyncTaskParams getServedSitesProjectsAsyncTaskParams) {

		if (getActivity() != null) {
			logger.error(exception, "Problem loading projects from server");
			Toast.makeText(getActivity(), R.string.curated_galleries_fragment_served_sites_projects_not_loaded_error_message, Toast.LENGTH_SHORT).show();
		}

	}

	public List<AbstractCuratedGalleryDTO> getFollowedGalleriesList() {
		return followedGalleriesList;
	}

	public void setFollowedGalleriesList(List<AbstractCuratedGalleryDTO> followedGalleriesList) {
		this.followedGalleriesList = followedGalleriesList;
	}

	@Override
	public void onGetOrganizationsProjectsAsyncTaskSuccess(List<OrganizationDTO> organizationsList, GetOrganizationsProjectsAsyncTaskParams getOrganizationsProjectsAsyncTaskParams) {

		if (getActivity() != null) {
			// Same redraw as for served sites, triggered once organization projects arrive.
			CuratedGalleryGridItemArrayAdapter arrayAdapter = (CuratedGalleryGridItemArrayAdapter) followedGalleriesGridView.getAdapter();
			if ((arrayAdapter != null) && (organizationsList != null)) {
				arrayAdapter.notifyDataSetChanged();
			}

		}
	}

	@Override
	public void onGetOrganizationsProjectsAsyncTaskFailure(Exception exception, GetOrganizationsProjectsAsyncTaskParams getOrganizationsProjectsAsyncTaskParams) {

		if (getActivity() != null) {
			logger.error(exception, "Problem loading projects from server");
			Toast.makeText(getActivity(), R.string.curated_galleries_fragment_served_sites_projects_not_loaded_error_message, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFollowUnFollowCuratedGalleryAsyncTaskSuccess(boolean result, FollowUnFollowCuratedGalleryAsyncTaskParams followUnFollowCuratedGalleryAsyncTaskParams) {

		// Runs before the activity check because the hide method does its own check; a false
		// result hides the spinner but redraws nothing.
		hideFollowedGalleriesProgressSpinner();
		if ((getActivity() != null) && (result)) {
			displayFollowedGalleriesList(false);
		}
	}

	@Override
	public void onFollowUnFollowCuratedGalleryAsyncTaskFailure(Exception exception, FollowUnFollowCuratedGalleryAsyncTaskParams followUnFollowCuratedGalleryAsyncTaskParams) {

		hideFollowedGalleriesProgressSpinner();
	}

	@Override
	public void onClick(View v) {
		// Invoked from the "not available" text; it looks up the ViewPager in the host activity
		// and switches it to page 0.
		if (getActivity() != null) {
			ViewPager curatedGalleriesViewPager = (ViewPager) getActivity().findViewById(R.id.curatedGalleriesViewPager);
			if (curatedGalleriesViewPager != null) {
				curatedGalleriesViewPager.setCurrentItem(0);
			}
		}

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {

		// Long presses before an adapter exists do nothing but are still consumed.
		if ((followedGalleriesGridView != null) && (followedGalleriesGridView.getAdapter() != null)) {
			Object itemAtPosition = followedGalleriesGridView.getItemAtPosition(position);
			if (itemAtPosition instanceof AbstractCuratedGalleryDTO) {
				AbstractCuratedGalleryDTO curatedGalleryDTO = (AbstractCuratedGalleryDTO) itemAtPosition;
				displayShareCuratedGalleryView(curatedGalleryDTO);

			}
		}
		// Returning true consumes the long press so the normal item click does not also fire.
		return true;
	}

	private void displayShareCuratedGalleryView(AbstractCuratedGalleryDTO curatedGalleryDTO) {

		// The gallery's URL and name fill the share dialog, and null is passed for the launcher's
		// fourth argument.
		BehanceShareContentDialogLauncher.launchCuratedGalleryShareContentDialog(curatedGalleryDTO.getUrl(), curatedGalleryDTO.getName(), getActivity(), null,
				FOLLOWED_GALLERIES_FRAGMENT_FRAGMENT_TAG_SHARE_CURATED_GALLERY_DIALOG);
	}

}
