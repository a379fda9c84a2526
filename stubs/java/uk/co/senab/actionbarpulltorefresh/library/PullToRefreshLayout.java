// Stand-in for the ActionBar-PullToRefresh library (JitPack only, not served here): the pull gesture and its
// progress are the served SwipeRefreshLayout's; the action-bar header of the library is not rebuilt.
package uk.co.senab.actionbarpulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PullToRefreshLayout extends SwipeRefreshLayout {

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Ends the refresh that a pull (or setRefreshing(true)) started. */
    public void setRefreshComplete() {
        setRefreshing(false);
    }
}
