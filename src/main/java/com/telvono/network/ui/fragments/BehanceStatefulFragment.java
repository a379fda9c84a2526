package com.telvono.network.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telvono.becore.utils.NetworkUtils;
import com.telvono.network.SearchAction;
import com.telvono.network.ui.customviews.EmptyStatesView;

public abstract class BehanceStatefulFragment extends Fragment {

    /**
     * The empty, no-network state of the screen; subclasses find it in their layout.
     */
    protected EmptyStatesView emptyStatesView;

    /**
     * Saves what getBundleToSave returns; subclasses that keep more state override it and call
     * super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle bundle = getBundleToSave();
        outState.putAll(bundle);
    }

    /**
     * The state to keep across recreation; subclasses add their keys to the bundle of super.
     */
    public Bundle getBundleToSave() {
        return new Bundle();
    }

    protected boolean isDeviceOnline() {
        return NetworkUtils.isDeviceOnline(getActivity());
    }

    /**
     * The kind of search this screen offers; screens that search something else override it.
     */
    public SearchAction getSearchAction() {
        return SearchAction.SEARCH_PROJECT;
    }

    /**
     * The tag this fragment is added under.
     */
    public String getFragmentTag() {
        return getClass().getName();
    }
}
