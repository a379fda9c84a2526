package com.telvono.network.ui.fragments;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.WorkInProgressDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.etsy.android.grid.HeaderViewListAdapter;
import com.telvono.network.SearchAction;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams;
import com.telvono.network.datamanagers.WIPsDataManager;
import com.telvono.network.interfaces.listeners.IEndlessScrollStaggeredGridListener;
import com.telvono.network.interfaces.listeners.IShowHideLoginContainerListener;
import com.telvono.network.interfaces.listeners.IWIPsFieldsFilterViewCallbacksListener;
import com.telvono.network.ui.adapters.WIPGridItemArrayAdapter;
import com.telvono.network.ui.components.EndlessScrollStaggeredGridView;
import com.telvono.network.ui.customviews.DiscoverWIPFilterViewHorizontal;
import com.telvono.network.ui.fragments.headless.GetWIPsHeadlessFragment;
import com.telvono.network.ui.search.filters.WIPFiltersSelected;
import com.telvono.network.ui.utils.BehanceActivityLauncher;
import com.telvono.network.ui.utils.ColumnCountUtil;

import java.util.List;

import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;
import uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Fragment for showing Discover WIP tab (Discover->WIP)
 */
public class DiscoverWIPFragment extends BehanceStatefulFragment implements GetWIPsHeadlessFragment.Callbacks, IEndlessScrollStaggeredGridListener,
OnRefreshListener, IWIPsFieldsFilterViewCallbacksListener {
	
	private static final ILogger logger = LoggerFactory.getLogger(DiscoverWIPFragment.class);
	private static final String STATE_LOADED_WIPS_PAGE_NUMBER = "STATE_LOADED_WIPS_PAGE_NUMBER";
	
	protected WIPFiltersSelected selectedFilters;
	private IShowHideLoginContainerListener mCallback;
	private View noResultsTextView;
	
	protected EndlessScrollStaggeredGridView wipsGridView;
	private boolean wipsLoadingInProgress;
	private int lastLoadedWIPsPageNumber = 0;
	
	private PullToRefreshLayout wipsPullToRefreshLayout;
	private GetWIPsHeadlessFragment getWIPsHeadlessFragment;
	
	private DiscoverWIPFilterViewHorizontal discoverWIPsFieldsFilterView;
	private WIPsDataManager wipsDataManager;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		super.onCreateView(inflater, container, savedInstanceState);
		
		View rootView = inflater.inflate(R.layout.fragment_discover_wip, container, false);
		wipsDataManager = WIPsDataManager.getInstance();
		
		// The headless fragment is looked up by tag so a task started before the view was
		// recreated is reused, not started twice. Callbacks are re-pointed to this instance here
		// and cleared in onDetach.
		getWIPsHeadlessFragment = (GetWIPsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(getHeadlessFragmentTag());
		if (getWIPsHeadlessFragment == null) {
			getWIPsHeadlessFragment = getHeadlessFragmentNewInstance();
			getActivity().getSupportFragmentManager().beginTransaction().add(getWIPsHeadlessFragment, getHeadlessFragmentTag()).commit();
		}
		getWIPsHeadlessFragment.setCallbacks(this);
		
		wipsPullToRefreshLayout = (PullToRefreshLayout) rootView.findViewById(R.id.discoverWIPsPullToRefreshLayout);
				
		ActionBarPullToRefresh.from(getActivity()).allChildrenArePullable().listener(this).setup(wipsPullToRefreshLayout);
		
		// Saved instance state takes precedence over the fragment arguments for restoring page and
		// filters.
		Bundle savedState = savedInstanceState != null ? savedInstanceState : getArguments();
		
		discoverWIPsFieldsFilterView = (DiscoverWIPFilterViewHorizontal) rootView.findViewById(R.id.discoverWIPsFieldsFilter);
		discoverWIPsFieldsFilterView.addCallback(this);
		
		noResultsTextView = rootView.findViewById(R.id.noResultsTextView);
			
		//Set common filters view state (bar fields and selected items)
		if (savedState != null) {
			// Defaults to 0 when nothing was saved.
			lastLoadedWIPsPageNumber = savedState.getInt(STATE_LOADED_WIPS_PAGE_NUMBER, 0);
			discoverWIPsFieldsFilterView.setSelectedFilters(savedState);
		}
		
		// Read after any restore so requests use the restored filters.
		selectedFilters = discoverWIPsFieldsFilterView.getSelectedfilters();
			
		//Setup grid view (static columns and adapter)		
		wipsGridView = (EndlessScrollStaggeredGridView) rootView.findViewById(R.id.discoverWIPsStaggeredGridView);
		wipsGridView.setListener(this);
		// Inflated without a parent because the grid owns it as a footer, and hideProgressBar
		// removes it by reference.
		footer = inflater.inflate(R.layout.adapter_item_loader, null, false);
		wipsGridView.addFooterView(footer);
		
		wipsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> listView, View viewItem, int position, long id) {
				onWIPsGridItemClick((EndlessScrollStaggeredGridView) listView, viewItem, position, id);
			}
		});
		
		setDiscoverWIPGridViewWidth();
		
		//Retrieve WIPs either from async task (if task in progress) or from server (if no WIPs shown)
		if (getWIPsHeadlessFragment.isGetWIPsAsyncTaskInProgress()) {
			showProgressBar();
			setGridAdapter(false);
		}else {
			loadWIPs();
		}
		
		return rootView;
	}
	
	/**
	 * Sets the grid view number of columns and their width
	 */
	private void setDiscoverWIPGridViewWidth(){
		int columnCount = ColumnCountUtil.getDiscoverWIPColumnCount(getActivity());
		
		// Only the count for the current orientation is set.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			wipsGridView.setColumnCountPortrait(columnCount);
		}else{
			wipsGridView.setColumnCountLandscape(columnCount);
		}
		
		// With a single column the grid keeps its layout padding and default column width.
		if(columnCount > 1){
			int padding = getResources().getDimensionPixelSize(R.dimen.grid_item_vertical_adapter_right_padding);
			wipsGridView.setPadding(padding, getResources().getDimensionPixelSize(R.dimen.discover_fragment_grid_top_padding), padding, wipsGridView.getPaddingBottom());
			
			Display display = getActivity().getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    display.getSize(size);
			// Screen width less both side paddings, split evenly with integer division. Example:
			// 1080 px, padding 16, 3 columns gives (1080 - 32) / 3 = 349.
			int columnWidth = (size.x - padding*2)/columnCount;
			wipsGridView.setColumnWidth(columnWidth);
		}
		
		int layout_marginLeft = (int) getResources().getDimensionPixelSize(R.dimen.filter_left_margin);
		HorizontalScrollView discoverWIPsFilterScrollview = (HorizontalScrollView)discoverWIPsFieldsFilterView.findViewById(R.id.discoverWIPsFilterScrollview);
		discoverWIPsFilterScrollview.setPadding(layout_marginLeft, 0, layout_marginLeft, 0);
		discoverWIPsFilterScrollview.setClipToPadding(false);
	}
	
	
	protected GetWIPsHeadlessFragment getHeadlessFragment() {
		return getWIPsHeadlessFragment;
	}
	
	protected GetWIPsHeadlessFragment getHeadlessFragmentNewInstance(){
		return new GetWIPsHeadlessFragment();
	}
	
	public String getHeadlessFragmentTag() {
		return "HEADLESS_FRAGMENT_TAG_GET_WIPS";
	}

	/**
     * Hide discover filters bar
     */
	protected void hideDiscoverFilters(){
		if (discoverWIPsFieldsFilterView != null) {
			discoverWIPsFieldsFilterView.setVisibility(View.GONE);
		}
	}
	
	/** {@inheritDoc} */
	@Override
	public void onStop() {
		super.onStop();
		// Ends any refresh animation still running when the fragment stops.
		wipsPullToRefreshLayout.setRefreshComplete();
	}	
	
	/**
	 * Set grid adapter
	 * @param forceCreateAdapter - force the adapter creation (e.g adapter data set might have changed)
	 */
	private void setGridAdapter(boolean forceCreateAdapter) {
		if(getActivity() != null) {
			List<WorkInProgressDTO> wips = getWipsList();
			if (wips != null) {
				WIPGridItemArrayAdapter arrayAdapter = null;
				// The footer added in onCreateView makes the grid wrap the adapter, so the list
				// adapter is taken from inside the wrapper.
				if (wipsGridView.getAdapter() instanceof HeaderViewListAdapter) {
					HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) wipsGridView.getAdapter();
					if (headerAdapter.getWrappedAdapter() instanceof WIPGridItemArrayAdapter) {
						arrayAdapter = (WIPGridItemArrayAdapter) headerAdapter.getWrappedAdapter();
					}
				}
				// A new adapter is also built when none exists yet or the wrapped one is of
				// another type.
				if (arrayAdapter == null || forceCreateAdapter) {
					arrayAdapter = new WIPGridItemArrayAdapter(getActivity(), wips);
					wipsGridView.setAdapter(arrayAdapter);
				} else {
					arrayAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	/**
	 * Get the list of WIPs retrieved from server; WIPs are kept by WIPsDataManager
	 */
	protected List<WorkInProgressDTO> getWipsList() {
		return wipsDataManager.getWipsList();
	}

	/**
	 * Retrieves WIPs from server or displays them from local cache if already available
	 */
	protected void loadWIPs(){
		// An empty list goes to the server. Otherwise the WIPs already held by WIPsDataManager are
		// shown.
		if(getWipsList().size()<=0){
			loadWIPsFromServer();
		}else{
			setGridAdapter(false);
			hideProgressBar(true);
		}
	}

	/**
	 * Load WIPs for the first page from server; called when 1. the screen is first shown, 2. pull to refresh, 3. filters are changed
	 */
	protected void loadWIPsFromServer() {
		loadWIPsFromServer(false);
	}
	
	/**
	 * Load WIPs for the first page from server
	 * @param ignoreCurrentInProgressLoading - when true it ignores possible ongoing WIPs loading (e.g on fields' filter change when WIPs list needs to be restarted)
	 */
	private void loadWIPsFromServer(boolean ignoreCurrentInProgressLoading){
		// Runs only when online and either no load is running or the caller restarts anyway.
		// Otherwise, unless a load is already running, it falls to hideProgressBar(false), which
		// removes the footer and so stops further next-page loads.
		if(isDeviceOnline() && (!wipsLoadingInProgress || ignoreCurrentInProgressLoading)){
			//Reset WIPs pages counter .
			lastLoadedWIPsPageNumber = 1;
			// Built after the reset above so the request always carries page 1.
			GetWIPsAsyncTaskParams params = getAsyncTaskParams();
			
			getWIPsHeadlessFragment.loadWIPsFromServer(params);
			showProgressBar();
		}else if(!wipsLoadingInProgress){
			hideProgressBar(false);
		}
	}
	
	/**
	 * Creates the set of parameters for calling the WIPs async task
	 * @return {@link GetWIPsAsyncTaskParams}
	 */
	protected GetWIPsAsyncTaskParams getAsyncTaskParams() {
		GetWIPsAsyncTaskParams params = new GetWIPsAsyncTaskParams();
		
		params.setPageNumber(lastLoadedWIPsPageNumber);
		//Filter attributes
		if(selectedFilters != null){
			params.setSortOption(selectedFilters.getWIPSortOption());
			params.setTimeSpan(selectedFilters.getWIPTimeSpan());
			params.setWIPTags(selectedFilters.getWIPTags());
		}
		
		return params;
	}

	/**
	 * Load WIPs for next page from server
	 */
	protected void loadWIPsNextPageFromServer(){	
		if(!wipsLoadingInProgress){
			// Pages are 1-based, and the number is raised before the params are built so the next
			// page is requested. Example: after page 3 it sends 4.
			lastLoadedWIPsPageNumber++;
			GetWIPsAsyncTaskParams params = getAsyncTaskParams();
			
			getWIPsHeadlessFragment.loadWIPsFromServer(params);
			showProgressBar();
		}
	}	
	
	//------------------------------------------
	// Listeners
	//------------------------------------------	
	
	/**
	 * Called when an item from the WIP staggered grid view has been clicked
	 * @param gridView - the WIP grid view; e.g is possible to have another stag grid on the same screen
	 */
	private void onWIPsGridItemClick(EndlessScrollStaggeredGridView gridView, View viewItem, int position, long id) {
		WorkInProgressDTO wipDTO = (WorkInProgressDTO) gridView.getItemAtPosition(position);
		BehanceActivityLauncher.launchWIPDetailsActivity(getActivity(), wipDTO);
	}
	
	@Override
	public void onApplyWIPsFieldsFilter(WIPFiltersSelected wipFiltersSelected) {
		//Filters changed; reload WIPs with the new filters
		if(selectedFilters != null && !selectedFilters.equals(wipFiltersSelected)){	
			selectedFilters = wipFiltersSelected;
		    loadWIPsFromServer(true);
		}
	}
	
	//------------------------------------------
	// Callbacks (Implement GetWIPsHeadlessFragment.Callbacks, handle WIPs' async task callbacks) 
	//------------------------------------------	
	
	@Override
	public Bundle getBundleToSave() {
		Bundle bundle = new Bundle();
		bundle.putInt(STATE_LOADED_WIPS_PAGE_NUMBER, lastLoadedWIPsPageNumber);
		// Filter state is saved only while the filter bar is shown; hideDiscoverFilters can hide
		// it.
		if (discoverWIPsFieldsFilterView != null && discoverWIPsFieldsFilterView.isShown()) {
			discoverWIPsFieldsFilterView.onSaveInstanceState(bundle);
		}
		
		return bundle;
	}
	
	@Override
	public void onGetWIPsSuccess(List<WorkInProgressDTO> result, GetWIPsAsyncTaskParams params) {
		
		//Set/refresh adapter
		
		if(params.getPageNumber() > 1){
			setGridAdapter(false);
		} else {			
			setGridAdapter(true);
		}
		
		if(result != null && !result.isEmpty()){
			hideProgressBar(true);
			noResultsTextView.setVisibility(View.GONE);
		}else{
			// The no-results text shows only for an empty first page. An empty later page just
			// ends endless scrolling.
			if(params.getPageNumber() == 1){
				noResultsTextView.setVisibility(View.VISIBLE);
			}
			hideProgressBar(false);
		}
		
	}

	@Override
	public void onGetWIPsFailure(Exception ex, GetWIPsAsyncTaskParams params) {
		logger.error(ex, "Problem getting WIPs from server");
		hideProgressBar(false);
		if(getActivity() != null){
			Toast.makeText(getActivity(), "Problem loading WIPs", Toast.LENGTH_LONG).show();
		}
	}
		
	@Override
	public void onDetach() {
		super.onDetach();
		if (discoverWIPsFieldsFilterView != null) {
			discoverWIPsFieldsFilterView.removeCallback(this);
		}
		if (getWIPsHeadlessFragment != null) {
			getWIPsHeadlessFragment.setCallbacks(null);
		}
	}

	private void showProgressBar() {
		// This flag gates both first-page and next-page loads.
		wipsLoadingInProgress = true;
		wipsGridView.setLoading(true);
		wipsPullToRefreshLayout.setRefreshing(true);
	}

	/**
	 * shouldEnableEndless false removes the loader footer and leaves the grid marked as loading,
	 * the state showProgressBar uses during a fetch. Both paths clear wipsLoadingInProgress so a
	 * later load can start.
	 */
	private void hideProgressBar(boolean shouldEnableEndless) {
		wipsLoadingInProgress = false;
		wipsPullToRefreshLayout.setRefreshComplete();
		
		if (shouldEnableEndless) {
			wipsGridView.setLoading(false);
		} else {
			wipsGridView.removeFooterView(footer);
			wipsGridView.setLoading(true);
		}
	}
		
	@Override
    public void onRefreshStarted(View view) {
        loadWIPsFromServer();
    }

	@Override
	public void onEndlessScrollStaggeredGridLoadNextPage() {		
		loadWIPsNextPageFromServer();
	}

	@Override
	public void onEndlessScrollStaggeredGridShowLoadingProgressBar() {
	}
	
	private static final int ONE_COLUMN=1;
	private View footer;
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// An activity that does not implement the listener throws here and leaves mCallback unset,
		// so the scroll handlers do nothing.
		try {
			 mCallback = (IShowHideLoginContainerListener) activity;
			 if(mCallback != null){
					mCallback.showLoginContainer();
				}
		}catch(ClassCastException exception) { }
	
	}
	
	@Override
	public void onScrollDown() {
		if(mCallback != null){
			mCallback.hideLoginContainer();
		}
	}
	
	@Override
	public void onScrollUp() {
		if(mCallback != null){
			mCallback.showLoginContainer();
		}
	}
	
	@Override
	public SearchAction getSearchAction() {
		return SearchAction.SEARCH_WIP;
	}	
	
	@Override
	protected void onNetworkConnectivityAvailable() {	
		super.onNetworkConnectivityAvailable();
		// Fetches only when no WIPs are held yet.
		loadWIPs();
	}
}
