package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.network.SearchAction;
import com.telvono.network.dto.HeaderNavigationItemDTO;

import java.util.Collections;
import java.util.List;

public abstract class BehanceMainFragment extends Fragment {

    public EmptyStatesView emptyStatesView;

    @Override
    public void onResume() {
        super.onResume();

        // Acts only when a subclass set emptyStatesView. Online, the empty state hides unless its
        // content layout exists and is visible; offline, the problem state shows.
        if (emptyStatesView != null) {
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                if (emptyStatesView.getContentLayout() == null || emptyStatesView.getContentLayout().getVisibility() != View.VISIBLE)
                    emptyStatesView.hide();
            } else {
                emptyStatesView.showProblem();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle bundle = getSaveStateExtras();
        // getSaveStateExtras may return null to add nothing.
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    /**
     * The state to save: what getBundleToSave gives unless a screen overrides this.
     */
    public Bundle getSaveStateExtras() {
        return getBundleToSave();
    }

    /**
     * The name under which the first-version screens give their state to save; none by default.
     */
    public Bundle getBundleToSave() {
        return null;
    }

    /**
     * The items this fragment adds to the main header; none by default.
     */
    public List<HeaderNavigationItemDTO> getHeaderNavigationItems() {
        return Collections.emptyList();
    }

    /**
     * The saved state when the fragment is recreated, else its arguments.
     */
    protected Bundle getArguments(Bundle savedInstanceState) {
        return savedInstanceState != null ? savedInstanceState : getArguments();
    }

    /**
     * Shows the part of the screen that a header item names; nothing by default.
     */
    public void handleNavigationItemSelected(HeaderNavigationItemDTO selectedHeaderNavigationItem) {
    }

    protected boolean isDeviceOnline() {
        return NetworkUtils.isDeviceOnline(getActivity());
    }

    /**
     * The kind of search this screen offers.
     */
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PROJECT;
    }
}
