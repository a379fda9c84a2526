/*
 * Shows a curated gallery's people in a three-column endless grid with swipe to refresh. The
 * loaded people and the loadingUsers flag are kept in a
 * CuratedGalleryDetailsCuratedHeadlessFragment under the same tag the projects screen uses.
 * onCreateView finds or creates that fragment and registers itself as its peopleFragment. It then
 * waits on a running load, fetches from the start, or shows the cached people. Requests go through
 * the headless fragment's loadUsers; onPeopleLoaded hides loading and updatePeopleView redraws the
 * adapter.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.becore.listeners.EndlessRecyclerOnScrollListener;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.network.R;
import com.telvono.network.asynctasks.params.GetCuratedGalleriesContentAsyncTaskParams;
import com.telvono.network.dto.enums.CuratedGalleriesContentType;
import com.telvono.network.ui.adapters.PeopleRecyclerViewAdapter;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsCuratedHeadlessFragment;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.List;

public class CuratedGalleryDetailsPeopleFragment extends BehanceStatefulFragment implements CuratedGalleryDetailsCuratedHeadlessFragment.PeopleCallbacks, SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {

    public static final ILogger LOGGER = LoggerFactory.getLogger(CuratedGalleryDetailsPeopleFragment.class);

    // Fragment arguments
    private static final String ARG_CURATED_GALLERY_NETWORK_ID = "ARG_CURATED_GALLERY_NETWORK_ID";

    // Headless fragments
    private static final String HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT = "HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT";

    /**
     * Looked up with the same tag string as the projects screen, so both screens reach one
     * instance in the activity's fragment manager.
     */
    public CuratedGalleryDetailsCuratedHeadlessFragment headlessFragment;

    public SwipeRefreshLayout swipeRefreshLayout;
    public EndlessScrollRecyclerView recyclerView;
    public View progressView;

    public int networkId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout
        View rootView = inflater.inflate(R.layout.fragment_curated_gallery_detail_people, container, false);

        // Load the network ID argument
        Bundle args = getArguments();
        // Is -1 when the argument is missing. The id is sent as both network and gallery id and
        // compared with the headless fragment's galleryId.
        networkId = args.getInt(ARG_CURATED_GALLERY_NETWORK_ID, -1);

        // Get the swipe to refresh layout
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout_fragment_curated_gallery_detail_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        int swipeCircleDiameter = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_circle_diameter);
        swipeRefreshLayout.setProgressViewOffset(false, -swipeCircleDiameter, swipeCircleDiameter);
        swipeRefreshLayout.setColorSchemeResources(R.color.action_bar_bg);

        recyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.endlessscrollrecyclerview_fragment_curated_gallery_detail_recycler_view);

        // The column count is fixed at three here, rather than taken from ColumnCountUtil.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // Items of view type 1 span all three columns
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemViewType(position) == 1) {
                    return 3;
                }
                // Return the normal item view column span
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setCallbackListener(this);
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        recyclerView.initializeScrollListener((LinearLayoutManager) recyclerView.getLayoutManager());

        // Set up the progress view for first page load
        progressView = rootView.findViewById(R.id.relativelayout_fragment_curated_gallery_detail_progress);

        // Work with the people headless calls
        headlessFragment = (CuratedGalleryDetailsCuratedHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT);
        // If headless fragment is null
        if (headlessFragment == null) {
            // Instantiate the CuratedGalleries headless fragment
            headlessFragment = new CuratedGalleryDetailsCuratedHeadlessFragment();

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(headlessFragment, HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT);
            fragmentTransaction.commit();

            // Same key string as the projects screen's queue id argument; only a newly created
            // headless fragment takes it.
            headlessFragment.pageSize = args.getInt("ARG_CURATED_GALLERY_QUEUE_ID", 0);
        }
        // Set on every view creation, so the shared headless fragment refers to this instance
        // rather than an earlier one.
        headlessFragment.peopleFragment = this;

        if (headlessFragment.loadingUsers) {
            // There is no page counter here, so a running load always shows the full progress
            // view.
            progressView.setVisibility(View.VISIBLE);
        }
        else {
            // Refetch when the headless fragment holds another gallery or no people; otherwise
            // show the cached list.
            if (networkId != headlessFragment.galleryId || headlessFragment.getPeople().isEmpty()) {
                fetchPage(networkId);
            }
            else {
                updateAdapter();
                hideLoading();
            }
        }

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.emptystatesview_fragment_curated_gallery_detail_empty_view);
        emptyStatesView.setCallback(this);

        return rootView;
    }

    /**
     * Fetches the people of the Curated Gallery Details from the start
     */
    public final void fetchPage(int pageNumber) {

        // Does nothing when offline or while a users load is running.
        if (NetworkUtils.isNetworkAvailable(getActivity()) && !headlessFragment.loadingUsers) {
            // Paging is reset before loadUsers, which makes this a load from the start, unlike
            // loadNextPage.
            headlessFragment.resetPaging();

            GetCuratedGalleriesContentAsyncTaskParams params = new GetCuratedGalleriesContentAsyncTaskParams();
            // The argument is sent as both network and gallery id, and callers pass networkId.
            params.networkId = pageNumber;
            params.galleryId = pageNumber;
            params.contentType = CuratedGalleriesContentType.USERS;

            headlessFragment.loadUsers(params);
        }
    }

    /**
     * Updates the adapter with all loaded people
     */
    public final void updateAdapter() {
        // If this still exists
        if (getActivity() != null) {
            List users = headlessFragment.getPeople();
            if (users != null) {
                // If the adapter hasn't been created yet
                if (recyclerView.getAdapter() == null) {
                    FragmentActivity activity = getActivity();
                    PeopleRecyclerViewAdapter adapter = new PeopleRecyclerViewAdapter(activity, users);
                    recyclerView.setAdapter(adapter);

                    // Reset the paging
                    EndlessRecyclerOnScrollListener scrollListener = recyclerView.scrollListener;
                    if (scrollListener != null) {
                        scrollListener.previousTotal = 0;
                    }
                }
                // Else, add the people to the existing adapter
                else if (recyclerView.getAdapter() instanceof PeopleRecyclerViewAdapter) {
                    PeopleRecyclerViewAdapter adapter = (PeopleRecyclerViewAdapter) recyclerView.getAdapter();
                    // Every update sets hasMore to true; nothing in this class sets it to false.
                    adapter.hasMore = true;
                    adapter.setPeople(users);
                }
            }
        }
    }

    @Override
    public final void onEmptyStateActionClicked() {}

    @Override
    public final void onNetworkConnectionGained() {
        reload();
    }

    /**
     * The headless fragment got a page of people.
     */
    public final void onPeopleLoaded() {
        // Only the loading indicators change here; the list is redrawn through updatePeopleView.
        hideLoading();
    }

    /**
     * Shows every person loaded so far.
     */
    public final void updatePeopleView() {
        updateAdapter();
    }

    @Override
    public final void onRefresh() {
        if (!NetworkUtils.isNetworkAvailable(getActivity())) {
            // When offline, fetchPage skips the request, so the spinner is stopped here; reload
            // still runs and does nothing.
            swipeRefreshLayout.setRefreshing(false);
        }
        reload();
    }

    public final void reload() {
        // Unlike the projects screen, reload neither redraws the adapter nor zeroes previousTotal;
        // it only refetches.
        fetchPage(networkId);
    }

    /**
     * Requests more content for the gallery
     */
    @Override
    public final void loadNextPage() {
        // No page number is sent, so each request carries the same gallery id; a running users
        // load or a missing network blocks it.
        if (NetworkUtils.isNetworkAvailable(getActivity()) && !headlessFragment.loadingUsers) {
            GetCuratedGalleriesContentAsyncTaskParams params = new GetCuratedGalleriesContentAsyncTaskParams();
            params.networkId = networkId;
            params.galleryId = networkId;
            params.contentType = CuratedGalleriesContentType.USERS;

            headlessFragment.loadUsers(params);
        }
    }

    /**
     * Hides the loading indicator (progress view, swipe refresh)
     */
    public final void hideLoading() {
        // INVISIBLE rather than GONE, so the progress view keeps its layout space.
        progressView.setVisibility(View.INVISIBLE);
        swipeRefreshLayout.setRefreshing(false);
    }
}
