package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.telvono.becore.ui.components.EmptyStatesView;
import com.telvono.becore.utils.NetworkUtils;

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
    public final void onSaveInstanceState(Bundle outState) {
        Bundle bundle = getSaveStateExtras();
        // getSaveStateExtras may return null to add nothing.
        if (bundle != null) {
            outState.putAll(bundle);
        }
    }

    public abstract Bundle getSaveStateExtras();
}
