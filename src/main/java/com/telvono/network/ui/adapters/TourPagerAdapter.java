/*
 * Supplies the five pages of a swipeable tour: a main page first, a Chromecast page at index 4,
 * and generic tour pages at indexes 1 to 3, each of the latter two kinds told its position through
 * setPageNumber.
 */
package com.telvono.network.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvono.network.ui.fragments.TourChromecastPageFragment;
import com.telvono.network.ui.fragments.TourMainPageFragment;
import com.telvono.network.ui.fragments.TourPageFragment;

public class TourPagerAdapter extends FragmentPagerAdapter {

	private static final int TOUR_TOTAL_PAGES = 5;
	private static final int FIRST_PAGE = 0;
	private static final int CHROMECAST_PAGE = 4;

	public TourPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * FragmentPagerAdapter calls this only for pages its FragmentManager has not yet created, so
	 * each call builds a new fragment.
	 */
	@Override
	public Fragment getItem(int position) {
		Fragment fragment;
		if (position == FIRST_PAGE) {
			fragment = new TourMainPageFragment();
		} else if (CHROMECAST_PAGE == position) {
			TourChromecastPageFragment tourChromecastPageFragment=new TourChromecastPageFragment();
			tourChromecastPageFragment.setPageNumber(position);
			fragment = tourChromecastPageFragment;
		} else {
			TourPageFragment pageFragment = new TourPageFragment();
			pageFragment.setPageNumber(position);
			fragment = pageFragment;
		}

		return fragment;
	}

	@Override
	public int getCount() {
		// Must agree with the page indexes in getItem; any index other than 0 or 4 falls to a
		// generic page.
		return TOUR_TOTAL_PAGES;
	}

}
