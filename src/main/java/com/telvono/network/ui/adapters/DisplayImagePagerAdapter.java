/*
 * Pages through a list of image URLs with one fragment per URL, using a GIF fragment when the
 * URL's last five characters contain "gif". A null array gives zero pages.
 */
package com.telvono.network.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telvono.network.ui.fragments.ImageDisplayGifPageItemFragment;
import com.telvono.network.ui.fragments.ImageDisplayPageItemFragment;

public class DisplayImagePagerAdapter extends FragmentStatePagerAdapter {
	private String[] mImageURLsArray;
	private int mNumberOfImages;
	
	public DisplayImagePagerAdapter(final FragmentManager fragmentManager,
			final String[] imageURLsArray) {
		super(fragmentManager);
		mImageURLsArray = imageURLsArray;
		if (imageURLsArray != null) {
			mNumberOfImages = imageURLsArray.length;
		} else {
			mNumberOfImages = 0;
		}
	}

	@Override
	public int getCount() {
		return mNumberOfImages;
	}

	@Override
	public Fragment getItem(int pos) {
		String URL = mImageURLsArray[pos];
		// For "img/anim.gif" the last five characters are "m.gif", so the GIF fragment is used;
		// "img/photo.png" gives "o.png" and the plain fragment.
		if (URL.substring(URL.length()-5,URL.length()).contains("gif")) {
			return ImageDisplayGifPageItemFragment.newInstance(mImageURLsArray[pos], true);
		}
		return ImageDisplayPageItemFragment.newInstance(mImageURLsArray[pos], true);
	}
	
}
