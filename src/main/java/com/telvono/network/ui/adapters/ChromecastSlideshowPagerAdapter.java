/*
 * Feeds a ViewPager with one ImageDisplayPageItemFragment per ChromecastItemDTO, built from that
 * item's image URL. The page count is cached and only refreshed by updateCount, so a caller that
 * adds to the shared list must call it before new pages appear.
 */
package com.telvono.network.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvono.network.dto.ChromecastItemDTO;
import com.telvono.network.ui.fragments.ImageDisplayPageItemFragment;

import java.util.ArrayList;

public class ChromecastSlideshowPagerAdapter extends FragmentStatePagerAdapter {

    private int mNumberOfImages;
    private ArrayList<ChromecastItemDTO> mImageURLsArray;

    public ChromecastSlideshowPagerAdapter(FragmentManager fm, ArrayList<ChromecastItemDTO> urls) {
        super(fm);
        mImageURLsArray = urls;

        // A null list gives zero pages.
        if (urls != null) {
            mNumberOfImages = urls.size();
        } else {
            mNumberOfImages = 0;
        }
    }

    public void updateCount(){
        mNumberOfImages = mImageURLsArray.size();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNumberOfImages;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageDisplayPageItemFragment.newInstance(mImageURLsArray.get(position).getImageUrl(), false);
    }

}
