/*
 * Shows a gallery's projects in an endless-scrolling grid with swipe to refresh. The loaded
 * projects and the loading flag live in a headless fragment found by tag in the activity's
 * fragment manager, so a recreated view can reuse them. onCreateView wires up the views and finds
 * or creates that headless fragment. It then waits on a running load, fetches from the start, or
 * shows the cached projects. Curated galleries hand requests to the headless fragment's
 * loadProjects, while other types run GetCuratedGalleryProjectsAsyncTask here and count pages in
 * loadedPageNumber. onProjectsLoaded and onProjectsError redraw through updateAdapter and roll the
 * counter back when a page fails.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telvono.becore.interfaces.listeners.IEndlessScrollRecyclerViewListener;
import com.telvono.becore.listeners.EndlessRecyclerOnScrollListener;
import com.telvono.becore.ui.animations.RecyclerItemAnimator;
import com.telvono.becore.ui.components.EndlessScrollRecyclerView;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.common.dto.enums.GalleryType;
import com.telvono.network.R;
import com.telvono.network.asynctasks.GetCuratedGalleryProjectsAsyncTask;
import com.telvono.network.asynctasks.params.GetCuratedGalleriesContentAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.network.dto.enums.CuratedGalleriesContentType;
import com.telvono.network.ui.adapters.ProjectRecyclerAbstractAdapter;
import com.telvono.network.ui.adapters.ProjectRecyclerViewAdapter;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationGrid;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsCuratedHeadlessFragment;
import com.telvono.network.ui.fragments.headless.CuratedGalleryDetailsHeadlessFragment;
import com.telvono.network.ui.utils.ColumnCountUtil;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.text.DecimalFormat;
import java.util.List;

public class CuratedGalleryDetailsFragment extends BehanceStatefulFragment implements SwipeRefreshLayout.OnRefreshListener, IEndlessScrollRecyclerViewListener, EmptyStatesView.EmptyStateCallback {

    public static final ILogger LOGGER = LoggerFactory.getLogger(CuratedGalleryDetailsFragment.class);

    // Fragment arguments
    private static final String ARG_CURATED_GALLERY_NETWORK_ID = "ARG_CURATED_GALLERY_NETWORK_ID";
    private static final String ARG_CURATED_GALLERY_GALLERY_TYPE = "ARG_CURATED_GALLERY_GALLERY_TYPE";
    private static final String ARG_CURATED_GALLERY_QUEUE_ID = "ARG_CURATED_GALLERY_QUEUE_ID";

    // State
    private static final String STATE_LOADED_PAGE_NUMBER = "STATE_LOADED_PAGE_NUMBER";

    // Headless fragments
    private static final String HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT = "HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT";

    /**
     * Shared with the activity's fragment manager under a fixed tag, so every view instance of
     * this screen reads the same projects and loadingProjects flag.
     */
    public CuratedGalleryDetailsHeadlessFragment headlessFragment;

    public SwipeRefreshLayout swipeRefreshLayout;
    public EndlessScrollRecyclerView recyclerView;
    public View progressView;

    public int networkId;
    public GalleryType galleryType;
    /**
     * Last page requested for non-curated galleries, 0 before any request. It is advanced before
     * each request and stepped back when a page fails or comes back empty.
     */
    public int loadedPageNumber = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Inflate the layout
        View rootView = inflater.inflate(R.layout.fragment_curated_gallery_detail, container, false);

        if (savedInstanceState != null) {
            // Restores the counter written by onSaveInstanceState, or 0 if it is absent.
            loadedPageNumber = savedInstanceState.getInt(STATE_LOADED_PAGE_NUMBER, 0);
        }

        // Load the network ID and gallery type arguments
        Bundle args = getArguments();
        // Is -1 when the argument is missing. The id is sent with every request and compared with
        // the headless fragment's galleryId.
        networkId = args.getInt(ARG_CURATED_GALLERY_NETWORK_ID, -1);
        // If this is null, fetchPage and loadNextPage skip every request.
        galleryType = GalleryType.fromName(args.getString(ARG_CURATED_GALLERY_GALLERY_TYPE));

        // Get the swipe to refresh layout
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.swiperefreshlayout_fragment_curated_gallery_detail_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        int swipeCircleDiameter = getResources().getDimensionPixelSize(R.dimen.swipe_refresh_circle_diameter);
        // The spinner starts one circle diameter above the top, out of sight, and comes to rest
        // one diameter below it.
        swipeRefreshLayout.setProgressViewOffset(false, -swipeCircleDiameter, swipeCircleDiameter);
        swipeRefreshLayout.setColorSchemeResources(R.color.action_bar_bg);

        // Get the endless scroll recycler view
        recyclerView = (EndlessScrollRecyclerView) rootView.findViewById(R.id.endlessscrollrecyclerview_fragment_curated_gallery_detail_recycler_view);

        // This is final so the span lookup below can read it; the adapter's item animator uses the
        // same count.
        final int columnCount = ColumnCountUtil.getColumnCount(getActivity());

        // Set up the layout manager
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnCount);
        // The lookup reads the current adapter each time it is asked, so it follows adapters that
        // updateAdapter sets later. With 3 columns a type-1 item gets span 3 and every other item
        // gets 1.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int position) {
                // Items of view type 1 span all columns
                if (recyclerView.getAdapter() != null
                        && recyclerView.getAdapter() instanceof ProjectRecyclerViewAdapter
                        && ((ProjectRecyclerViewAdapter) recyclerView.getAdapter()).getItemViewType(position) == 1) {
                    return columnCount;
                }
                // Return the normal item view column span
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);

        // Add the item spacing decoration
        recyclerView.addItemDecoration(new SpaceItemDecorationGrid(getActivity()));

        recyclerView.setCallbackListener(this);
        // The recycler view reports the need for more items to this fragment's loadNextPage, and
        // its scroll listener is built on the grid manager set above.
        recyclerView.initializeScrollListener(layoutManager);

        // Set up the progress view for first page load
        progressView = rootView.findViewById(R.id.relativelayout_fragment_curated_gallery_detail_progress);

        // Work with the projects headless calls
        headlessFragment = (CuratedGalleryDetailsHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT);
        // If headless fragment is null
        if (headlessFragment == null) {
            // If this is a curated gallery
            if (galleryType == GalleryType.CURATED) {
                // Instantiate the CuratedGalleries headless fragment
                headlessFragment = new CuratedGalleryDetailsCuratedHeadlessFragment();
            }
            else {
                // Instantiate the regular headless fragment
                headlessFragment = new CuratedGalleryDetailsHeadlessFragment();
            }
            // The commit runs later on the main thread, so the fields below are set on the
            // instance directly rather than after it attaches.
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(headlessFragment, HEADLESS_FRAGMENT_TAG_GET_CURATED_GALLERY_CONTENT);
            fragmentTransaction.commit();

            // Only a newly created headless fragment takes this argument; an existing one keeps
            // its earlier value.
            headlessFragment.pageSize = args.getInt(ARG_CURATED_GALLERY_QUEUE_ID, 0);
        }
        // Set on every view creation, so the shared headless fragment points at this instance
        // instead of an earlier one.
        headlessFragment.detailsFragment = this;

        if (headlessFragment.loadingProjects) {
            // A load is still running. The full progress view is shown only while nothing beyond
            // page 1 has been counted, e.g. loadedPageNumber 0 or 1.
            if (loadedPageNumber <= 1) {
                progressView.setVisibility(View.VISIBLE);
            }
        }
        else {
            // Refetch when the headless fragment holds a different gallery or no projects;
            // otherwise show its cached list without a request.
            if (networkId != headlessFragment.galleryId || headlessFragment.getProjects().isEmpty()) {
                fetchPage(networkId);
            }
            else {
                updateAdapter(false);
                hideLoading();
            }
        }

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.emptystatesview_fragment_curated_gallery_detail_empty_view);
        emptyStatesView.setCallback(this);

        return rootView;
    }

    /**
     * Fetches the first page of projects from the Curated Gallery Details
     */
    public final void fetchPage(int pageNumber) {

        // Requests only when online, with no load running and a known gallery type; otherwise the
        // call does nothing.
        if (NetworkUtils.isNetworkAvailable(getActivity()) && !headlessFragment.loadingProjects && galleryType != null) {
            if (galleryType == GalleryType.CURATED) {
                // Curated galleries reset the headless fragment's paging and leave the request to
                // its loadProjects.
                headlessFragment.resetPaging();

                GetCuratedGalleriesContentAsyncTaskParams params = new GetCuratedGalleriesContentAsyncTaskParams();
                // The argument is sent as both the network id and the gallery id, and callers pass
                // networkId.
                params.networkId = pageNumber;
                params.galleryId = pageNumber;
                params.contentType = CuratedGalleriesContentType.PROJECTS;

                headlessFragment.loadProjects(params);
            }
            else {
                // Non-curated galleries restart at page 1 and run the task here, with the headless
                // fragment as listener.
                loadedPageNumber = 1;

                // Build the params
                GetCuratedGalleryProjectsAsyncTaskParams params = new GetCuratedGalleryProjectsAsyncTaskParams();
                params.networkId = pageNumber;
                params.pageNumber = loadedPageNumber;
                params.galleryType = galleryType;

                // Load projects
                if (!headlessFragment.loadingProjects) {
                    // The flag is raised before execute, so another fetchPage or loadNextPage made
                    // while this task runs is turned away by its guard.
                    headlessFragment.loadingProjects = true;
                    GetCuratedGalleryProjectsAsyncTask task = new GetCuratedGalleryProjectsAsyncTask();
                    task.listener = headlessFragment;
                    task.execute(new GetCuratedGalleryProjectsAsyncTaskParams[]{params});
                }
            }
        }
    }

    /**
     * Logs the failure. The counter steps back only when the failed page is past page 1 and is
     * still the last one counted; e.g. if page 3 fails, 3 becomes 2 and the next loadNextPage
     * requests page 3 again.
     */
    public final void onProjectsError(Exception exception, GetCuratedGalleryProjectsAsyncTaskParams params) {
        LOGGER.error(exception, "Problem loading Curated Gallery Projects");

        // Move back to the last loaded page so the failed page is requested again
        if (params.pageNumber > 1 && loadedPageNumber == params.pageNumber) {
            loadedPageNumber--;
        }

        // If this still exists
        if (getActivity() != null) {
            hideLoading();
            Toast.makeText(getActivity(), R.string.communication_trouble, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Page 1 rebuilds the adapter, and later pages give the existing adapter the full list. An
     * empty page stops further loading on the adapter and steps the counter back, so an empty page
     * 1 leaves loadedPageNumber at 0 and shows the error toast.
     */
    public final void onProjectsLoaded(List projects, GetCuratedGalleryProjectsAsyncTaskParams params) {
        // If this still exists
        if (getActivity() != null) {

            // Update the adapter
            updateAdapter(params.pageNumber == 1);

            if (projects.size() == 0) {
                ProjectRecyclerViewAdapter adapter = (ProjectRecyclerViewAdapter) recyclerView.getAdapter();
                adapter.setMoreToLoad(false);
            }

            if (!projects.isEmpty()) {
                hideLoading();
            }
            else {
                // Move back to the last loaded page
                loadedPageNumber--;

                if (params.pageNumber == 1) {
                    Toast.makeText(getActivity(), R.string.communication_trouble, Toast.LENGTH_LONG).show();
                }
                hideLoading();
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the page counter is saved here; onCreateView reads it back.
        outState.putInt(STATE_LOADED_PAGE_NUMBER, loadedPageNumber);
    }

    /**
     * Updates the adapter with all loaded projects
     */
    public final void updateAdapter(boolean clearFirst) {
        // If this still exists
        if (getActivity() != null) {
            List projects = headlessFragment.getProjects();
            if (projects != null) {
                // If the adapter hasn't been created yet
                if (clearFirst || recyclerView.getAdapter() == null) {
                    FragmentActivity activity = getActivity();
                    ProjectRecyclerAbstractAdapter adapter = new ProjectRecyclerViewAdapter();
                    adapter.footerVisible = true;
                    adapter.activity = activity;
                    adapter.items = projects;
                    // The animator uses the same column count as the grid.
                    adapter.itemAnimator = RecyclerItemAnimator.create(ColumnCountUtil.getColumnCount(activity), activity);
                    // Groups digits by thousands; e.g. 1234567 formats as 1,234,567 where the
                    // locale's grouping separator is a comma.
                    adapter.numberFormat = new DecimalFormat("###,###,###,###");
                    recyclerView.setAdapter(adapter);

                    // Reset the paging
                    EndlessRecyclerOnScrollListener scrollListener = recyclerView.scrollListener;
                    // previousTotal is zeroed only when the adapter is replaced; updating the
                    // existing adapter below leaves it alone.
                    if (scrollListener != null) {
                        scrollListener.previousTotal = 0;
                    }
                }
                // Else, add the projects to the existing adapter
                else if (recyclerView.getAdapter() instanceof ProjectRecyclerViewAdapter) {
                    ProjectRecyclerViewAdapter adapter = (ProjectRecyclerViewAdapter) recyclerView.getAdapter();
                    // The adapter gets the whole current list from the headless fragment, not only
                    // the newest page, and its footer is shown again.
                    adapter.footerVisible = true;
                    adapter.setProjects(projects);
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

    @Override
    public final void onRefresh() {
        reload();
    }

    /**
     * Shared by swipe refresh and regained network. It redisplays the cached list, zeroes the
     * scroll listener's previousTotal, then asks fetchPage to start over under its usual guard.
     */
    public final void reload() {
        updateAdapter(false);
        // Reset the paging
        EndlessRecyclerOnScrollListener scrollListener = recyclerView.scrollListener;
        if (scrollListener != null) {
            scrollListener.previousTotal = 0;
        }
        fetchPage(networkId);
    }

    /**
     * Loads the next page of projects
     */
    @Override
    public final void loadNextPage() {
        if (NetworkUtils.isNetworkAvailable(getActivity()) && !headlessFragment.loadingProjects && galleryType != null) {
            // Curated galleries send no page number from here, so loadedPageNumber stays
            // unchanged.
            if (galleryType == GalleryType.CURATED) {
                GetCuratedGalleriesContentAsyncTaskParams params = new GetCuratedGalleriesContentAsyncTaskParams();
                params.networkId = networkId;
                params.galleryId = networkId;
                params.contentType = CuratedGalleriesContentType.PROJECTS;

                headlessFragment.loadProjects(params);
            }
            else {
                // The counter moves before the request, so onProjectsError and an empty
                // onProjectsLoaded can step it back; e.g. after page 2, this requests page 3.
                int pageToLoad = ++loadedPageNumber;

                GetCuratedGalleryProjectsAsyncTaskParams params = new GetCuratedGalleryProjectsAsyncTaskParams();
                params.networkId = networkId;
                params.pageNumber = pageToLoad;
                params.galleryType = galleryType;

                if (!headlessFragment.loadingProjects) {
                    headlessFragment.loadingProjects = true;
                    GetCuratedGalleryProjectsAsyncTask task = new GetCuratedGalleryProjectsAsyncTask();
                    task.listener = headlessFragment;
                    task.execute(new GetCuratedGalleryProjectsAsyncTaskParams[]{params});
                }
            }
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
