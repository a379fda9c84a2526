/*
 * Shows a swipe-refreshable vertical list of organizations that a headless fragment loads and
 * caches, so the data outlives this fragment's view. onCreateView finds or adds that headless
 * fragment under a fixed tag and registers this class as two of its listeners. It then shows the
 * spinner if a load is running, or otherwise reads the cached list, starting a server load only
 * when the cache is null. Load, follow and project results return through the listener callbacks,
 * which store the list, rebuild or refresh the adapter, and hide the spinner. onResume, a swipe
 * and network regain each request a fresh load, and onDestroy unregisters both listeners.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telvono.behance.R;
import com.telvono.common.dto.AbstractGalleryDTO;
import com.telvono.common.dto.OrganizationDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetOrganizationsProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetPartnerCCNAndGalleriesAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetOrganizationsProjectListener;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentListener;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;
import com.telvono.network.ui.adapters.CuratedGalleryRecyclerViewAdapter;
import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.network.ui.components.TopOffsetSwipeRefresh;
import com.telvono.network.ui.customviews.EmptyStatesView;
import com.telvono.network.ui.decorators.SpaceItemDecorationList;
import com.telvono.network.ui.fragments.headless.CuratedGalleriesHeadlessFragment;
import com.telvono.becore.utils.UIUtils;

import java.util.List;

/**
 * Receives load and follow results plus progress notices from the headless fragment,
 * swipe-to-refresh events and empty-state callbacks; the host activity must implement
 * IMainActivityCallbacks for the toolbar and scroll forwarding to work.
 */
public class OrganizationsFragment extends BehanceStatefulFragment implements ICuratedGalleriesHeadlessFragmentListener,
        ICuratedGalleriesHeadlessFragmentGetOrganizationsProjectListener, SwipeRefreshLayout.OnRefreshListener,
        EmptyStatesView.EmptyStateCallback {
    private final static ILogger logger = LoggerFactory.getLogger(OrganizationsFragment.class);

    private View rootView;
    private InsetPaddedRecycler organizationsRecyclerView;
    private TopOffsetSwipeRefresh organizationsSwipeRefresh;
    private View organizationsProgressSpinner;
    /**
     * Stays null when the host activity does not implement the interface, so every use below is
     * null-checked.
     */
    private IMainActivityCallbacks mCallback;

    /**
     * Lives in the activity's fragment manager rather than under this fragment, so a running load
     * and its cached list survive this fragment's view being recreated.
     */
    private CuratedGalleriesHeadlessFragment curatedGalleriesHeadlessFragment;

    /**
     * Copy of the list last taken from the headless fragment or from a success response; null
     * means nothing has loaded yet, and display code skips the adapter in that case.
     */
    private List<OrganizationDTO> organizationDTOList;

    public OrganizationsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for a fresh server load, even right after onCreateView displayed the
        // cached list; the in-progress guard in loadOrganizationsListFromServer stops this from
        // stacking requests.
        onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface throws here; the exception is
            // swallowed, so mCallback keeps its earlier value, which is null on first attach.
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.showToolbar();
            }
        } catch (ClassCastException e) {
        }
    }

    private List<OrganizationDTO> getOrganizationDTOList() {
        return organizationDTOList;
    }

    private void setOrganizationDTOList(List<OrganizationDTO> organizationDTOList) {
        this.organizationDTOList = organizationDTOList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_served_sites_orgs, container, false);

        organizationsProgressSpinner = rootView.findViewById(R.id.galleriesProgressSpinner);

        Resources res = getResources();

        // Initialize Organizations recycler view/grid
        organizationsSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.galleriesSwipeRefresh);
        organizationsSwipeRefresh.setOnRefreshListener(this);
        // Starts the refresh indicator below the action bar, the filter row and one card gap; for
        // example 112 + 40 + 16 px puts it at 168 px from the top.
        organizationsSwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity())
                + res.getDimensionPixelSize(R.dimen.filter_height)
                + res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        organizationsSwipeRefresh.setColorSchemeResources(R.color.behance_blue);

        organizationsRecyclerView = (InsetPaddedRecycler) rootView.findViewById(R.id.galleriesRecycler);
        LinearLayoutManager organizationsLayoutManager = new LinearLayoutManager(getActivity());
        organizationsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        organizationsRecyclerView.setLayoutManager(organizationsLayoutManager);
        organizationsRecyclerView.addItemDecoration(new SpaceItemDecorationList(getActivity()));
        // Passes each scroll delta to the activity, and once scrolling stops passes the absolute
        // vertical offset, so the activity can track both movement and final position.
        organizationsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback != null) {
                    mCallback.onScroll(dy);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mCallback != null) {
                    mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                }
            }
        });
        // Add top padding to the recycler view
        organizationsRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, true));

        // Get reference to CuratedGalleriesHeadlessFragment
        curatedGalleriesHeadlessFragment = (CuratedGalleriesHeadlessFragment) getActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES");
        // Reuses the headless fragment if the activity already has one under this tag. Otherwise
        // it creates and adds one; commit only schedules the add, but the listener calls below
        // work at once because they act on the new instance directly.
        if (curatedGalleriesHeadlessFragment == null) {
            curatedGalleriesHeadlessFragment = new CuratedGalleriesHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction()
                    .add(curatedGalleriesHeadlessFragment, "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES")
                    .commit();
        }
        // Add listener to receive Headless Call-backs
        curatedGalleriesHeadlessFragment.addCuratedGalleriesListener(this);
        // Add Listener to receive callback for GetOrganizationProjectsAsyncTask
        curatedGalleriesHeadlessFragment.addCuratedGalleriesGetOrganizationsProjectListener(this);

        // While a load is running, only the spinner is shown, and the list arrives later through
        // onGetPartnerCCNAndGalleriesSuccess; otherwise the cache is used, or a load starts if the
        // cache is null.
        if (curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress()) {
            // Show organization progress spinner
            showOrganizationsProgressSpinner();
        } else {
            // Load organization list and display it
            loadOrganizationsList(false);
        }

        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.galleriesEmptyStatesView);
        emptyStatesView.setCallback(this);
        // Gives the empty-state view the same top padding as the list, so both start below the
        // same header area.
        emptyStatesView.setPaddingTop(organizationsRecyclerView.getPaddingTop());

        return rootView;
    }

    /**
     * Populate the organizations Grid/Recycler view with relevant data
     *
     * @param forceCreateAdapter create a new adapter even if one is already set
     */
    private void setOrganizationsGridAdapter(boolean forceCreateAdapter) {
        // Skips all work when the fragment is detached. A new adapter is built only when none is
        // set or when forced; otherwise the existing adapter gets the new list and redraws, which
        // keeps the scroll position. Every call in this class passes false.
        if (getActivity() != null) {
            CuratedGalleryRecyclerViewAdapter organizationsAdapter = (CuratedGalleryRecyclerViewAdapter) organizationsRecyclerView
                    .getAdapter();

            List<OrganizationDTO> organizationsList = getOrganizationDTOList();

            if (organizationsList != null) {
                if (organizationsAdapter == null || forceCreateAdapter == true) {
                    organizationsAdapter = new CuratedGalleryRecyclerViewAdapter(getActivity(), organizationsList);
                    organizationsRecyclerView.setAdapter(organizationsAdapter);
                } else {
                    organizationsAdapter.setCuratedGalleries(organizationsList);
                    organizationsAdapter.notifyDataSetChanged();
                }
            }

        }
    }

    /**
     * Simply notify Organizations grid that data has changed
     */
    private void notifyOrganizationsGridDataSetChange() {
        // Redraws rows from the adapter's current list after DTO fields changed in place, without
        // swapping the list; it relies on an adapter already having been set.
        CuratedGalleryRecyclerViewAdapter organizationsAdapter = (CuratedGalleryRecyclerViewAdapter) organizationsRecyclerView
                .getAdapter();
        organizationsAdapter.notifyDataSetChanged();
    }

    /**
     * Loads list of organizations from either the headless fragment or the server (depending whether there is any
     * data already present or not)
     */
    private void loadOrganizationsList(boolean forceload) {
        // The local list is overwritten with the headless fragment's value even when that value is
        // null. Trace: a cached list with forceload false displays at once; a null cache, or
        // forceload true, goes to the server instead.
        if (curatedGalleriesHeadlessFragment != null) {
            // Load Organization list from the headless fragment
            setOrganizationDTOList(curatedGalleriesHeadlessFragment.getOrganizationDTOList());
            if (getOrganizationDTOList() == null || forceload == true) {
                loadOrganizationsListFromServer();
            } else {
                displayOrganizationsList(false);
            }
        }
    }

    /**
     * Displays existing list of organizations from memory
     */
    private void displayOrganizationsList(boolean forceCreateAdapter) {
        // The spinner is always hidden. A null list leaves the adapter as it was; an empty list
        // clears the rows.
        List<OrganizationDTO> organizationList = getOrganizationDTOList();
        hideOrganizationsProgressSpinner();
        if (organizationList != null) {
            setOrganizationsGridAdapter(forceCreateAdapter);
        }
    }

    /**
     * Load the list of organizations from the server, unless a load is already in progress
     */
    private void loadOrganizationsListFromServer() {
        // Guards against duplicate requests when resume, swipe and network regain fire close
        // together; this method never shows the spinner itself.
        if (curatedGalleriesHeadlessFragment != null
                && !curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress()) {
            GetPartnerCCNAndGalleriesAsyncTaskParams params = new GetPartnerCCNAndGalleriesAsyncTaskParams();
            curatedGalleriesHeadlessFragment.loadPartnerCCNAndGalleriesFromServer(params);
        }
    }

    /**
     * Shows the progress bar spinner for Organizations tab.
     */
    private void showOrganizationsProgressSpinner() {
        // The checks keep callbacks that arrive after detach, or before onCreateView, from
        // touching views. The spinner and the swipe indicator are always switched together, and
        // INVISIBLE keeps the spinner's layout space.
        if (getActivity() != null && organizationsProgressSpinner != null) {
            organizationsProgressSpinner.setVisibility(View.VISIBLE);
            organizationsSwipeRefresh.setRefreshing(true);
        }
    }

    /**
     * Hides the progress bar spinner for the Organizations tab.
     */
    private void hideOrganizationsProgressSpinner() {
        if (getActivity() != null && organizationsProgressSpinner != null) {
            organizationsProgressSpinner.setVisibility(View.INVISIBLE);
            organizationsSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Receives callback when loading partner CCN and galleries from the server succeeds
     */
    @Override
    public void onGetPartnerCCNAndGalleriesSuccess(GetPartnerCCNAndGalleriesAsyncTaskResponse response) {
        if (getActivity() != null) {
            // Replaces the local list with the server's list; displayOrganizationsList then hides
            // the spinner and refreshes the adapter, or leaves it untouched if the response list
            // is null.
            setOrganizationDTOList(response.getOrganizationList());
            displayOrganizationsList(false);
        }
    }

    @Override
    public void onGetPartnerCCNAndGalleriesFailure(Exception e) {
        if (getActivity() != null) {
            // Failure keeps whatever list and adapter are already shown; it only stops the spinner
            // and tells the user with a short toast.
            logger.error(e, "Problem getting Organizations from server");
            hideOrganizationsProgressSpinner();
            Toast.makeText(getActivity(),
                    R.string.curated_galleries_fragment_organizations_not_loaded_error_message,
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleanup
        if (curatedGalleriesHeadlessFragment != null) {
            // Undoes both registrations made in onCreateView, so the longer-lived headless
            // fragment stops calling back into a destroyed fragment.
            curatedGalleriesHeadlessFragment.removeCuratedGalleriesListener(this);
            curatedGalleriesHeadlessFragment.removeCuratedGalleriesGetOrganizationsProjectListener(this);
        }

    }

    @Override
    public void onFollowUnFollowCuratedGalleryAsyncTaskSuccess(boolean isGalleryFollowingVal,
            FollowUnFollowCuratedGalleryAsyncTaskParams params) {
        // A success whose result is false is treated as a refused change. The spinner is hidden
        // before the type check, so it stops even for non-organization galleries, which are
        // otherwise ignored here.
        AbstractGalleryDTO curatedGalleryDTO = params.getCuratedGalleryDTO();
        hideOrganizationsProgressSpinner();
        if (getActivity() != null && curatedGalleryDTO != null && curatedGalleryDTO instanceof OrganizationDTO) {
            if (isGalleryFollowingVal) {
                // The server confirmed the change, so the rows are redrawn to match the DTO's
                // following flag.
                notifyOrganizationsGridDataSetChange();
            } else {
                String displayString;
                // Display failure message
                if (params.isFollowingCuratedGallery()) {
                    // reset following state to false
                    curatedGalleryDTO.setFollowing(false);
                    // Trace: the user tapped follow, so isFollowingCuratedGallery is true, but the
                    // server answered false; following goes back to false and the toast uses the
                    // follow-failure text with the gallery's name.
                    displayString = getResources().getString(
                            R.string.follow_curated_gallery_view_follow_curated_gallery_failure_msg,
                            curatedGalleryDTO.getName());
                } else {
                    // The unfollow case mirrors it: the flag goes back to true and the
                    // unfollow-failure text is used.
                    curatedGalleryDTO.setFollowing(true);
                    displayString = getResources().getString(
                            R.string.follow_curated_gallery_view_unfollow_curated_gallery_failure_msg,
                            curatedGalleryDTO.getName());
                }
                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFollowUnFollowCuratedGalleryAsyncTaskFailure(Exception e,
            FollowUnFollowCuratedGalleryAsyncTaskParams params) {
        // Same revert-and-toast logic as a false result above, plus logging of the exception with
        // the gallery id.
        AbstractGalleryDTO organizationDTO = params.getCuratedGalleryDTO();
        hideOrganizationsProgressSpinner();
        if (getActivity() != null && organizationDTO != null && organizationDTO instanceof OrganizationDTO) {
            logger.error(e, "Problem following curated_gallery [Gallery id - %d]", organizationDTO.getId());
            String displayErrorString;
            // Display failure message
            if (params.isFollowingCuratedGallery()) {
                // reset following state to false
                organizationDTO.setFollowing(false);
                displayErrorString = getResources().getString(
                        R.string.follow_curated_gallery_view_follow_curated_gallery_failure_msg,
                        organizationDTO.getName());
            } else {
                organizationDTO.setFollowing(true);
                displayErrorString = getResources().getString(
                        R.string.follow_curated_gallery_view_unfollow_curated_gallery_failure_msg,
                        organizationDTO.getName());
            }

            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();

        }
    }

    @Override
    public void notifyAsyncTaskInProgress() {
        // The headless fragment reports a running task, so the spinner and swipe indicator are
        // turned on until a result callback hides them.
        showOrganizationsProgressSpinner();
    }

    @Override
    public void onGetOrganizationsProjectsAsyncTaskSuccess(List<OrganizationDTO> organizationDTOList,
            GetOrganizationsProjectsAsyncTaskParams params) {
        if (getActivity() != null) {
            // The list argument is not used; the rows are redrawn from the adapter's current data,
            // which this fragment does not replace here.
            notifyOrganizationsGridDataSetChange();
        }
    }

    @Override
    public void onGetOrganizationsProjectsAsyncTaskFailure(Exception e, GetOrganizationsProjectsAsyncTaskParams params) {
        if (getActivity() != null) {
            // The spinner is left as it is here; only the error is logged and a toast shown.
            logger.error(e, "Problem loading projects from server");
            Toast.makeText(getActivity(),
                    R.string.curated_galleries_fragment_organizations_not_projects_loaded_error_message,
                    Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onRefresh() {
        // Swipe, resume and network regain all reach the server through this one guarded path; the
        // swipe layout shows its own indicator while the user pulls.
        loadOrganizationsListFromServer();
    }

    @Override
    public void onNetworkConnectionGained() {
        // Once connectivity returns, a fresh load is requested unless one is already running.
        onRefresh();
    }

    @Override
    public void onEmptyStateActionClicked() {
    }
}
