/*
 * Gives a three-page pager (inbox, archives and jobs) by returning views that already exist inside
 * the container, looked up by id from the page index, rather than creating pages. The public index
 * constants name the three positions, which stops callers from hard-coding numbers. destroyItem
 * does nothing because the pages belong to the layout, and isViewFromObject compares by identity
 * because the returned object is the view itself. Titles are read from the context's resources
 * each time they are asked for.
 */
package com.telvono.network.ui.adapters;

import android.content.Context;
import androidx.viewpager.widget.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.telvono.behance.R;

public class UserMessagesPagerAdapter extends PagerAdapter {

    public static final int VIEW_PAGER_INBOX_VIEW_INDEX = 0;
    public static final int VIEW_PAGER_ARCHIVES_VIEW_INDEX = 1;
    public static final int VIEW_PAGER_JOBS_VIEW_INDEX = 2;

	private Context context;
	public UserMessagesPagerAdapter(Context context) {
		this.context = context;
	}

	@Override
	public View instantiateItem(ViewGroup container, int position) {
		// Any position other than the three constants leaves the id at 0, so the lookup uses id 0.
		int resId = 0;
		switch (position) {
		case VIEW_PAGER_INBOX_VIEW_INDEX:
			resId = R.id.behanceMessagesUserInboxFragment;
			break;
		case VIEW_PAGER_ARCHIVES_VIEW_INDEX:
			resId = R.id.behanceMessagesUserArchivesFragment;
			break;
		case VIEW_PAGER_JOBS_VIEW_INDEX:
			resId = R.id.behanceMessagesUserJobsFragment;
			break;
		}
		return container.findViewById(resId);
	}

	@Override
	public void destroyItem(View container, int position, Object object) {}

	@Override
	public int getCount() {
		return 3;
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view== (View) o;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		String title = null;

		switch (position) {
		// These literal cases are the same positions as the three index constants above.
		case 0:
			title = context.getResources().getString(R.string.user_messages_view_header_nav_inbox_title);
			break;
		case 1:
			title = context.getResources().getString(R.string.user_messages_view_header_nav_archived_title);
			break;
		case 2:
			title = context.getResources().getString(R.string.user_messages_view_header_nav_jobs_title);
			break;
        default:
            break;
		}
		return title;
	}
}
