/*
 * Shows a vertical list of served sites that are loaded and cached by a headless fragment, which
 * is shared through the activity's fragment manager and runs the server tasks. When the view is
 * created, the fragment finds or adds that headless fragment under a fixed tag and registers as
 * its listener. It then waits on a running load, shows the cached list, or starts a server load.
 * Results come back through the listener callbacks, which store the list and bind or refresh the
 * adapter. Swipe, resume and regained network all start a fresh server load. Failed follow or
 * unfollow requests restore the gallery's following flag and show a toast.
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
import com.telvono.common.dto.ServedSitesDTO;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;
import com.telvono.network.asynctasks.params.FollowUnFollowCuratedGalleryAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetPartnerCCNAndGalleriesAsyncTaskParams;
import com.telvono.network.asynctasks.params.GetServedSitesProjectsAsyncTaskParams;
import com.telvono.network.asynctasks.response.GetPartnerCCNAndGalleriesAsyncTaskResponse;
import com.telvono.network.interfaces.listeners.ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener;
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

public class ServedSitesFragment extends BehanceStatefulFragment implements ICuratedGalleriesHeadlessFragmentListener, ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener,
    SwipeRefreshLayout.OnRefreshListener, EmptyStatesView.EmptyStateCallback {
    
    private static final ILogger logger = LoggerFactory.getLogger(ServedSitesFragment.class);
    
    /**
     * Holds the list reference taken from the headless fragment or from a load response; null
     * means no list has been loaded yet, and nothing is bound while it stays null.
     */
    private List<ServedSitesDTO> servedSitesDTOList;
    
    private InsetPaddedRecycler servedSitesRecyclerView;
    private TopOffsetSwipeRefresh servedSitesSwipeRefresh;
    
    private View servedSitesProgressSpinner;
    /**
     * Found by a fixed tag in the activity's fragment manager, so an instance already added there
     * is reused instead of creating a second one.
     */
    private CuratedGalleriesHeadlessFragment curatedGalleriesHeadlessFragment;
    
    /**
     * Stays unset when the host does not implement IMainActivityCallbacks, which is why every use
     * below checks it for null first.
     */
    private IMainActivityCallbacks mCallback;
    private View rootView;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not an IMainActivityCallbacks makes the cast throw; the exception is
        // ignored, so the toolbar call and the scroll forwarding are simply skipped.
        try {
            mCallback = (IMainActivityCallbacks) context;
            
            if (mCallback != null) {
                mCallback.showToolbar();
            }
            
        } catch (ClassCastException e) {}
        
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks for a server load on top of the one started in onCreateView;
        // loadServedSitesListFromServer skips the request while the headless fragment reports a
        // load already running.
        onRefresh();
    }
    
    private List<ServedSitesDTO> getServedSitesDTOList() {
        return servedSitesDTOList;
    }
    
    private void setServedSitesDTOList(List<ServedSitesDTO> servedSitesDTOList) {
        this.servedSitesDTOList = servedSitesDTOList;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        super.onCreateView(inflater, container, savedInstanceState);
        
        rootView = inflater.inflate(R.layout.fragment_served_sites_orgs, container, false);
        
        servedSitesProgressSpinner = rootView.findViewById(R.id.galleriesProgressSpinner);
        
        Resources res = getResources();
        servedSitesSwipeRefresh = (TopOffsetSwipeRefresh) rootView.findViewById(R.id.galleriesSwipeRefresh);
        servedSitesSwipeRefresh.setOnRefreshListener(this);
        // The indicator offset is the sum of three heights; for example, a 56 px action bar, a 48
        // px filter and 8 px card spacing give an offset of 112 px.
        servedSitesSwipeRefresh.setOffset(UIUtils.getActionBarSize(getActivity()) + res.getDimensionPixelSize(R.dimen.filter_height) + res.getDimensionPixelSize(R.dimen.card_view_vertical_spacing));
        servedSitesSwipeRefresh.setColorSchemeResources(R.color.behance_blue);
        
        servedSitesRecyclerView = (InsetPaddedRecycler) rootView.findViewById(R.id.galleriesRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        servedSitesRecyclerView.setLayoutManager(layoutManager);
        servedSitesRecyclerView.addItemDecoration(new SpaceItemDecorationList(getActivity()));
        
        // add scroll listener
        servedSitesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback != null) mCallback.onScroll(dy);
            }
            
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mCallback != null) mCallback.onScrollFinished(recyclerView.computeVerticalScrollOffset());
                }
            }
        });
        
        servedSitesRecyclerView.setPadding(UIUtils.getRecyclerTopPadding(getActivity(), false, true));
        
        // A newly created headless fragment is used straight after commit, without waiting for the
        // transaction to run, so the listener registration below applies to that same instance.
        curatedGalleriesHeadlessFragment = (CuratedGalleriesHeadlessFragment) getActivity().getSupportFragmentManager().findFragmentByTag("HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES");
        if (curatedGalleriesHeadlessFragment == null) {
            curatedGalleriesHeadlessFragment = new CuratedGalleriesHeadlessFragment();
            getActivity().getSupportFragmentManager().beginTransaction().add(curatedGalleriesHeadlessFragment, "HEADLESS_FRAGMENT_TAG_CURATED_GALLERIES").commit();
        }
        
        // Registration must come before any load starts, or a fast result would reach no listener
        // and the list would never be shown.
        curatedGalleriesHeadlessFragment.addCuratedGalleriesListener(this);
        curatedGalleriesHeadlessFragment.addCuratedGalleriesGetServedSitesProjectListener(this);
        
        // If a load started earlier is still running, only the spinner is shown and the success
        // callback will bind the list; otherwise the cached list is shown or a load is started.
        if (curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress()) {
            showServedSitesProgressSpinner();
        } else {
            loadServedSitesList(false);
        }
        emptyStatesView = (EmptyStatesView) rootView.findViewById(R.id.galleriesEmptyStatesView);
        emptyStatesView.setCallback(this);
        
        // Gives the empty-state view the same top padding as the list, so both begin below the
        // same inset.
        emptyStatesView.setPaddingTop(servedSitesRecyclerView.getPaddingTop());
        
        return rootView;
    }
    
    /**
     * Binds the current list to the recycler: it creates a new adapter when none is set or when
     * forced, and otherwise swaps the list into the existing adapter. It does nothing while the
     * list is null or the fragment is detached.
     */
    private void setServedSitesGridAdapter(boolean forceCreateAdapter) {
        if (getActivity() != null) {
            final CuratedGalleryRecyclerViewAdapter adapter = (CuratedGalleryRecyclerViewAdapter) servedSitesRecyclerView.getAdapter();
            List<ServedSitesDTO> servedSitesList = getServedSitesDTOList();
            if (servedSitesList != null) {
                if (adapter == null || forceCreateAdapter) {
                    final CuratedGalleryRecyclerViewAdapter newAdapter = new CuratedGalleryRecyclerViewAdapter(getActivity(), servedSitesList);
                    servedSitesRecyclerView.setAdapter(newAdapter);
                } else {
                    adapter.setCuratedGalleries(servedSitesList);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    
    private void notifyServedSitedGridDataChange() {
        // Re-binds rows from the adapter's own data, for changes made inside DTOs it already
        // holds; it expects an adapter to have been set by setServedSitesGridAdapter.
        CuratedGalleryRecyclerViewAdapter adapter = (CuratedGalleryRecyclerViewAdapter) servedSitesRecyclerView.getAdapter();
        adapter.notifyDataSetChanged();
    }
    
    /**
     * Loads the served sites from the {@link CuratedGalleriesHeadlessFragment} if present. If not
     * present or forced to re-load it initiates a call to load the served sites from server and
     * display them.
     */
    private void loadServedSitesList(boolean forceload) {
        // Without a headless fragment there is neither a cache nor a loader, so nothing happens.
        if (curatedGalleriesHeadlessFragment != null) {
            
            // The cached reference is stored before the check. For example, with forceload false
            // and a cached list, the list is displayed at once; with a null cache, a server load
            // is started instead.
            setServedSitesDTOList(curatedGalleriesHeadlessFragment.getServedSitesDTOList());
            
            if (getServedSitesDTOList() == null || forceload) {
                loadServedSitesListFromServer();
            } else {
                displayServedSitesList(false);
            }
            
        }
    }
    
    private void displayServedSitesList(boolean forceCreateAdapter) {
        
        List<ServedSitesDTO> servedSitesList = getServedSitesDTOList();
        
        // The spinner is always hidden. A null list leaves the adapter as it was; an empty list
        // clears the rows.
        hideServedSitesProgressSpinner();
        if (servedSitesList != null) {
            setServedSitesGridAdapter(forceCreateAdapter);
        }
        
    }
    
    /**
     * Nothing is sent while a partner and galleries load is in progress, so repeated refreshes do
     * not queue duplicate requests; the running load's callback updates the list instead.
     */
    private void loadServedSitesListFromServer() {
        
        if (curatedGalleriesHeadlessFragment != null && !curatedGalleriesHeadlessFragment.isGetPartnerCCNAndGalleriesAsyncTaskInProgress()) {
            GetPartnerCCNAndGalleriesAsyncTaskParams params = new GetPartnerCCNAndGalleriesAsyncTaskParams();
            curatedGalleriesHeadlessFragment.loadPartnerCCNAndGalleriesFromServer(params);
        }
    }
    
    private void showServedSitesProgressSpinner() {
        // Both the spinner view and the swipe indicator are changed. The guard makes calls before
        // onCreateView or after detach do nothing.
        if (getActivity() != null && servedSitesProgressSpinner != null) {
            servedSitesProgressSpinner.setVisibility(View.VISIBLE);
            servedSitesSwipeRefresh.setRefreshing(true);
        }
    }
    
    private void hideServedSitesProgressSpinner() {
        if (getActivity() != null && servedSitesProgressSpinner != null) {
            servedSitesProgressSpinner.setVisibility(View.INVISIBLE);
            servedSitesSwipeRefresh.setRefreshing(false);
        }
    }
    
    // *************************************************************************
    // ICuratedGalleriesHeadlessFragmentListener methods
    // *************************************************************************
    
    @Override
    public void onGetPartnerCCNAndGalleriesSuccess(GetPartnerCCNAndGalleriesAsyncTaskResponse response) {
        // Callbacks can arrive after the fragment is detached, so they only update state and views
        // while an activity is present.
        if (getActivity() != null) {
            // The response list replaces the stored one, and the existing adapter is reused
            // instead of being created again.
            setServedSitesDTOList(response.getServedSitesList());
            displayServedSitesList(false);
        }
    }
    
    @Override
    public void onGetPartnerCCNAndGalleriesFailure(Exception e) {
        // A failed load keeps whatever list was shown before; it only stops the spinner, logs the
        // error and tells the user.
        if (getActivity() != null) {
            logger.error(e, "Problem getting Served Sites from server");
            hideServedSitesProgressSpinner();
            Toast.makeText(getActivity(), R.string.curated_galleries_fragment_served_sites_not_loaded_error_message, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // The headless fragment stays in the activity after this fragment is destroyed, so both
        // listeners are removed to stop callbacks into a dead instance.
        if (curatedGalleriesHeadlessFragment != null) {
            curatedGalleriesHeadlessFragment.removeCuratedGalleriesListener(this);
            curatedGalleriesHeadlessFragment.removeCuratedGalleriesGetServedSitesProjectListener(this);
        }
    }
    
    // *************************************************************************
    // FollowUnFollowCuratedGalleryAsyncTask methods
    // *************************************************************************
    
    @Override
    public void onFollowUnFollowCuratedGalleryAsyncTaskSuccess(boolean result, FollowUnFollowCuratedGalleryAsyncTaskParams params) {
        // Follow results for gallery types other than ServedSitesDTO only hide the spinner and are
        // otherwise ignored here.
        AbstractGalleryDTO curatedGalleryDTO = params.getCuratedGalleryDTO();
        
        hideServedSitesProgressSpinner();
        if (getActivity() != null && curatedGalleryDTO != null && curatedGalleryDTO instanceof ServedSitesDTO) {
            // A true result means the server accepted the change, so the rows are only re-bound to
            // show the new following state.
            if (result) {
                // update the grid to notify about the change
                notifyServedSitedGridDataChange();
            } else {
                String displayString;
                // A false result undoes the change the request made. For example, a follow attempt
                // (isFollowingCuratedGallery true) sets following back to false and shows the
                // follow failure message with the gallery name.
                if (params.isFollowingCuratedGallery()) {
                    curatedGalleryDTO.setFollowing(false);
                    displayString = getResources().getString(R.string.follow_curated_gallery_view_follow_curated_gallery_failure_msg, curatedGalleryDTO.getName());
                } else {
                    curatedGalleryDTO.setFollowing(true);
                    displayString = getResources().getString(R.string.follow_curated_gallery_view_unfollow_curated_gallery_failure_msg, curatedGalleryDTO.getName());
                }
                Toast.makeText(getActivity(), displayString, Toast.LENGTH_LONG).show();
            }
        }
    }
    
    @Override
    public void onFollowUnFollowCuratedGalleryAsyncTaskFailure(Exception e, FollowUnFollowCuratedGalleryAsyncTaskParams params) {
        // Handles the failure path with the same rollback as a false result, and also logs the
        // gallery id.
        AbstractGalleryDTO curatedGalleryDTO = params.getCuratedGalleryDTO();
        
        hideServedSitesProgressSpinner();
        if (getActivity() != null && curatedGalleryDTO != null && curatedGalleryDTO instanceof ServedSitesDTO) {
            logger.error(e, "Problem following curated_gallery [Gallery id - %d]", curatedGalleryDTO.getId());
            String displayErrorString = null;
            // The flag is set to the opposite of what was requested, which restores the state the
            // gallery had before the tap.
            if (params.isFollowingCuratedGallery()) {
                curatedGalleryDTO.setFollowing(false);
                displayErrorString = getResources().getString(R.string.follow_curated_gallery_view_follow_curated_gallery_failure_msg, curatedGalleryDTO.getName());
            } else {
                curatedGalleryDTO.setFollowing(true);
                displayErrorString = getResources().getString(R.string.follow_curated_gallery_view_unfollow_curated_gallery_failure_msg, curatedGalleryDTO.getName());
            }
            Toast.makeText(getActivity(), displayErrorString, Toast.LENGTH_LONG).show();
        }
        
    }
    
    @Override
    public void notifyAsyncTaskInProgress() {
        // The headless fragment reports that a task has started, so the spinner and the swipe
        // indicator show until a result callback hides them.
        showServedSitesProgressSpinner();
    }
    
    // *************************************************************************************
    // ICuratedGalleriesHeadlessFragmentGetServedSitesProjectListener methods
    // *************************************************************************************
    
    @Override
    public void onGetServedSitesProjectsAsyncTaskSuccess(List<ServedSitesDTO> servedSitesList, GetServedSitesProjectsAsyncTaskParams params) {
        // Once projects for the served sites are loaded, the existing rows are re-bound from the
        // adapter's current data.
        if (getActivity() != null) {
            notifyServedSitedGridDataChange();
        }
    }
    
    @Override
    public void onGetServedSitesProjectsAsyncTaskFailure(Exception e, GetServedSitesProjectsAsyncTaskParams params) {
        // A failed projects load leaves the rows as they are and only logs the error and shows a
        // short toast.
        if (getActivity() != null) {
            logger.error(e, "Problem loading projects from server");
            Toast.makeText(getActivity(), R.string.curated_galleries_fragment_served_sites_projects_not_loaded_error_message, Toast.LENGTH_SHORT).show();
            
        }
    }
    
    // *************************************************************************
    // OnRefreshListener methods
    // *************************************************************************
    
    @Override
    public void onRefresh() {
        // Swipe, resume and regained network all end here, and each always asks the server instead
        // of reading the cached list.
        loadServedSitesListFromServer();
    }
    
    @Override
    public void onNetworkConnectionGained() {
        // Regaining a connection starts the same server load as a swipe, so a list that failed to
        // load while offline is fetched again.
        onRefresh();
    }
    
    @Override
    public void onEmptyStateActionClicked() {
    }
    
}
