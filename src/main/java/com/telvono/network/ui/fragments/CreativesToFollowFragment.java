/*
 * Hosts a curated list inside a dialog fragment with a toolbar whose back arrow forwards to the
 * activity's back handling, and shows a progress bar until the child reports that loading is done.
 * onCreateView swaps any curated child found by tag for a new one, registers itself as that
 * child's load-complete listener, and gives the child the top padding its list needs to sit below
 * the status bar and toolbar. onLoadComplete then hides the progress bar.
 */
package com.telvono.network.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telvono.becore.ui.components.InsetPaddedRecycler;
import com.telvono.becore.utils.UIUtils;
import com.telvono.network.R;
import com.telvono.network.interfaces.listeners.ILoadCompleteListener;
import com.telvono.sdk.logger.ILogger;
import com.telvono.sdk.logger.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class CreativesToFollowFragment extends DialogFragment implements ILoadCompleteListener {
    private static final ILogger logger = LoggerFactory.getLogger(CreativesToFollowFragment.class);
    private final List<Integer> appcuesEventsQueue = new ArrayList();
    public ProgressBar progressBar;

    class BackClickListener implements View.OnClickListener {
        final CreativesToFollowFragment fragment;

        BackClickListener(CreativesToFollowFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View v) {
            // Forwards the toolbar arrow to the activity's back handling instead of just
            // dismissing this dialog.
            this.fragment.requireActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, 2132148708);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v = inflater.inflate(R.layout.fragment_creatives_to_follow, container, false);
        Toolbar toolbar = (Toolbar) v.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon((int) R.drawable.ic_action_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        this.progressBar = (ProgressBar) v.findViewById(R.id.content_loading_view);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Fragment currentCuratedFragment = getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG_CREATIVES_TO_FOLLOW_CURATED_FRAGMENT");
        // Removing a child left under the same tag, for example after the view is recreated, keeps
        // two curated fragments from stacking in the container.
        if (currentCuratedFragment != null) {
            transaction.remove(currentCuratedFragment);
        }
        // Added to the back stack, so a back press can pop this transaction.
        transaction.addToBackStack(null);
        CuratedFragment curatedFragment = new CuratedFragment();
        // Set before commit so the child reports completion to this fragment.
        curatedFragment.loadCompleteDialog = this;
        transaction.add(R.id.curated_fragment_container, curatedFragment, "FRAGMENT_TAG_CREATIVES_TO_FOLLOW_CURATED_FRAGMENT");
        // commit runs later, not at once, so the child's views may not exist yet when the padding
        // below is computed.
        transaction.commit();
        // Push the curated list below the status bar and toolbar
        int statusBarHeight = UIUtils.getStatusBarHeight(getActivity());
        int toolbarOffset = getResources().getDimensionPixelSize(2131166078) + statusBarHeight;
        // Top padding is the sum of two dimension values and the status bar height; with sample
        // values 16, 56 and 24 it is 96 pixels. The chained assignment stores it on the child and
        // keeps a local copy.
        int recyclerPadding = curatedFragment.recyclerPadding = getResources().getDimensionPixelSize(2131165971) + toolbarOffset;
        InsetPaddedRecycler recyclerView = curatedFragment.recyclerView;
        // If the curated fragment has no recycler yet, only the stored recyclerPadding is set.
        // Otherwise the padding applies now and the bottom padding is kept.
        if (recyclerView != null) {
            recyclerView.setVerticalPadding(recyclerPadding, curatedFragment.progressView.getPaddingBottom());
        }
        return v;
    }

    @Override
    public void onLoadComplete() {
        // Relies on onCreateView having run, since progressBar is set only there.
        this.progressBar.setVisibility(View.GONE);
    }
}
