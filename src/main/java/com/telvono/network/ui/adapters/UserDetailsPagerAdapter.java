/*
 * Maps each page index of a pager to a swipe-refresh view that already exists inside the
 * container, found by id, instead of inflating new views. The page count is 4 for the logged-in
 * user and 3 otherwise, so the fourth page, titled from the draft projects label, appears only in
 * that case. destroyItem does nothing because these views belong to the layout. Since
 * instantiateItem returns the view itself, isViewFromObject compares by identity, and titles come
 * from the resources given to the constructor.
 */
package com.telvono.network.ui.adapters;

import android.content.res.Resources;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;

public class UserDetailsPagerAdapter extends PagerAdapter {
	private Resources resources;
	private boolean loggedInUser;

	public UserDetailsPagerAdapter(Resources resources, boolean loggedInUser) {
		this.resources = resources;
		this.loggedInUser = loggedInUser;
	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {
		// A position outside 0–3 leaves the id at 0, so the lookup uses id 0.
		int resId = 0;
		switch (position) {
		case 0:
			resId = R.id.userDetailsProjectsSwipeRefresh;
			break;
		case 1:
			resId = R.id.userDetailsCollectionsSwipeRefresh;
			break;
		case 2:
			resId = R.id.userDetailsFollowedCollectionsSwipeRefresh;
			break;
		case 3:
			resId = R.id.userDetailsDraftProjectsSwipeRefresh;
			break;
		}
		return container.findViewById(resId);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {}

	@Override
	public int getCount() {
		// Positions 0–2 always exist. Position 3 is counted only when loggedInUser is true.
		return loggedInUser?4 : 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;

		switch (position) {
		case 0:
			title = resources.getString(R.string.user_details_fragment_show_projects_btn_label);
			break;
		case 1:
			title = resources.getString(R.string.user_details_fragment_show_collections_btn_label);
			break;
		case 2:
			title = resources.getString(R.string.user_details_fragment_show_collections_followed_btn_label);
			break;
		case 3:
			title = resources.getString(R.string.user_details_fragment_show_draft_projects_btn_label);
			break;
        default:
            break;
		}
		return title;
	}
}
