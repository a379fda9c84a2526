/*
 * Supplies one ProjectDetailFragment per project id, passing its position; both the ids and the
 * count come from a headless fragment looked up by tag in the same FragmentManager. That fragment
 * must already be added under that tag when the constructor runs, because it is looked up only
 * there and used without a null check.
 */
package com.telvono.network.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvono.network.ui.fragments.ProjectDetailFragment;
import com.telvono.network.ui.fragments.headless.DiscoverShuffleHeadlessFragment;

public class DiscoverShufflePagerAdapter extends FragmentStatePagerAdapter {
    private DiscoverShuffleHeadlessFragment headlessFragment;

    public DiscoverShufflePagerAdapter(FragmentManager fm) {
        super(fm);
        headlessFragment = (DiscoverShuffleHeadlessFragment) fm.findFragmentByTag("HEADLESS_FRAGMENT_TAG_DISCOVER_SHUFFLE_DATA");
    }

    @Override
    public Fragment getItem(int position) {
        return ProjectDetailFragment.newInstance(headlessFragment.getProjectId(position), position);
    }

    @Override
    public int getCount() {
        return headlessFragment.getProjectIdsSize();
    }

}
