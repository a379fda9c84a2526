package com.telvono.network.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class BehanceStatefulFragment extends Fragment {

    /**
     * Final, and it merges only a fresh empty bundle, so nothing extra is saved.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Bundle bundle = new Bundle();
        outState.putAll(bundle);
    }
}
