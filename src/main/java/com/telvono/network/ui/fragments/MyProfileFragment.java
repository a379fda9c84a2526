/*
 * Shows the logged-in user's own profile by adding a user-details fragment, with that user's Adobe
 * id and numeric id as arguments. The numeric id is -1 when no user DTO is loaded. Also provides a
 * single header navigation item and passes activity results on to its child fragments.
 */
package com.telvono.network.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;
import com.telvono.common.user.BehanceUserManager;
import com.telvono.network.analytics.AnalyticsAgent;
import com.telvono.network.analytics.AnalyticsPageViewId;
import com.telvono.network.dto.HeaderNavigationItemDTO;
import com.telvono.network.interfaces.listeners.IMainActivityCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing users own profile details
 *
 */
public class MyProfileFragment extends BehanceMainFragment {
    
    /**
     * Tag the details fragment is added under, so it can be looked up later.
     */
    public final static String FRAGMENT_TAG_USER_DETAILS = "FRAGMENT_TAG_MY_PROFILE_USER_DETAILS"; 
    
    private IMainActivityCallbacks mCallback;
    private final static String FRAGMENT_ID_MY_PROFILE = "FRAGMENT_ID_MY_PROFILE";

    private List<HeaderNavigationItemDTO> navigationItemsList;
    
    
    public MyProfileFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                    Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_my_profile, container, false);


        // Runs only on first creation; on recreation the fragment manager restores the details
        // fragment, which avoids a duplicate and a second page-view event.
        if (savedInstanceState == null) {
            BehanceUserManager behanceUserManager = BehanceUserManager.getInstance();
            
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putString("ARG_USER_ADOBE_ID", behanceUserManager.getAdobeUserId());
            // -1 stands in for the user id when the user manager has no user DTO.
            fragmentArgs.putInt("ARG_USER_ID", behanceUserManager.getUserDTO() == null ?
                            -1 : behanceUserManager.getUserDTO().getId());

            UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
            userDetailsFragment.setArguments(fragmentArgs);
            
            getActivity().getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.myProfileFragmentUserDetailsFragmentContainer,
                    userDetailsFragment,
                    FRAGMENT_TAG_USER_DETAILS)
                .commit();

            AnalyticsAgent.logPageView(AnalyticsPageViewId.PROFILE);
        }

        // The profile screen has no filter bar, so the host's filter container is cleared.
        if (mCallback != null) {
            mCallback.setFilterContainer(null);
        }
        
        return rootView;
    }
    
    
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try
        {
            mCallback = (IMainActivityCallbacks) context;
            if (mCallback != null) {
                mCallback.resetToolbarAndLoginPos();
            }
        }
        catch (final ClassCastException e)
        {
            // Nothing to do
        }
    }


    @Override
    public Bundle getBundleToSave() {
        // Returns null: this fragment keeps no state of its own to save.
        return null;
    }


    @Override
    public List<HeaderNavigationItemDTO> getHeaderNavigationItems() {
        // Built once on first call and cached, so every call returns the same single-item list.
        if (navigationItemsList == null) {
            navigationItemsList = new ArrayList<>();
            
            HeaderNavigationItemDTO item = new HeaderNavigationItemDTO();
            item.setId(FRAGMENT_ID_MY_PROFILE);
            item.setLabelResourceId(R.string.my_profile_fragment_nav_label_me);
            navigationItemsList.add(item);
        }
        
        return navigationItemsList;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
        super.onActivityResult(requestCode, resultCode, data);
        
        //forward result to child fragments
        List<Fragment> childFragmentList = getChildFragmentManager().getFragments();
        
        // Each child fragment gets the same request code, result code and data.
        if (childFragmentList != null) {
            for (Fragment fragment : childFragmentList) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        
    }
}
