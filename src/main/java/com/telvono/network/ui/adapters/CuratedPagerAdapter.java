/*
 * Supplies the two pages of a pager: page 0 is a CuratedGalleryDetailsFragment and page 1 a
 * CuratedGalleryDetailsPeopleFragment. Both pages get the same arguments bundle, which must be
 * assigned before the pager asks for a page. Each created fragment is also recorded by position in
 * fragments, and destroyItem removes the entry at the destroyed position.
 */
package com.telvono.network.ui.adapters;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvono.network.ui.fragments.CuratedGalleryDetailsFragment;
import com.telvono.network.ui.fragments.CuratedGalleryDetailsPeopleFragment;

import java.util.ArrayList;

public class CuratedPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList fragments = new ArrayList();
    public Bundle arguments;

    public CuratedPagerAdapter(int behavior, FragmentManager fragmentManager) {
        super(fragmentManager, behavior);
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        this.fragments.remove(position);
        super.destroyItem(viewPager, position, object);
    }

    @Override
    public final Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new CuratedGalleryDetailsFragment();
                fragment.setArguments(this.arguments);
                break;
            case 1:
                fragment = new CuratedGalleryDetailsPeopleFragment();
                fragment.setArguments(this.arguments);
                break;
        }

        // Missing earlier positions are held by null placeholders until their pages are created.
        while (this.fragments.size() < position) {
            this.fragments.add(null);
        }
        // With an empty list, getItem(1) pads to [null] and then inserts, giving [null, F1]. A
        // later getItem(0) finds slot 0 null and fills it.
        if (position < this.fragments.size() && this.fragments.get(position) == null) {
            this.fragments.set(position, fragment);
        } else {
            this.fragments.add(position, fragment);
        }
        return fragment;
    }

    @Override
    public final int getCount() {
        return 2;
    }
}
