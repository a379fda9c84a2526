/*
 * Pages through an array of image URLs. For each page it creates a fragment chosen by how the URL
 * ends, either a GIF viewer or a still image viewer, and gives it the URL with zoom turned on.
 */
package com.telvono.sdk.ui.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvono.sdk.ui.fragments.BehanceSDKImageDisplayGifPageItemFragment;
import com.telvono.sdk.ui.fragments.BehanceSDKImageDisplayPageItemFragment;

public class BehanceSDKDisplayImagePagerAdapter extends FragmentStatePagerAdapter {
    public final int count;
    public final String[] imageUrls;

    public BehanceSDKDisplayImagePagerAdapter(FragmentManager fragmentManager, String[] strArr) {
        super(fragmentManager);
        this.imageUrls = strArr;
        // A null array gives an empty pager; the page count is fixed here once.
        this.count = strArr != null ? strArr.length : 0;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int i) {
        String[] strArr = this.imageUrls;
        Fragment fragment;
        // Only the last five characters are searched for "gif": "photo.gif" ends in "o.gif" and
        // takes the GIF branch, but a URL with gif earlier in its path does not. Each URL needs at
        // least five characters, or substring throws.
        if (strArr[i].substring(strArr[i].length() - 5, this.imageUrls[i].length()).contains("gif")) {
            String str = this.imageUrls[i];
            fragment = new BehanceSDKImageDisplayGifPageItemFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARG_URL", str);
            bundle.putBoolean("ARG_ZOOM", true);
            fragment.setArguments(bundle);
        } else {
            String str2 = this.imageUrls[i];
            fragment = new BehanceSDKImageDisplayPageItemFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("ARG_URL", str2);
            // The still image fragment gets its zoom flag under ARG_ZOOMABLE, not the ARG_ZOOM key
            // used for GIFs.
            bundle2.putBoolean("ARG_ZOOMABLE", true);
            fragment.setArguments(bundle2);
        }
        return fragment;
    }
}
