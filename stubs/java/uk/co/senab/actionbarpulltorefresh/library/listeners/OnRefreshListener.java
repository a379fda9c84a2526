// Stand-in for the ActionBar-PullToRefresh library (JitPack only, not served here): the listener of a pull.
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {
    void onRefreshStarted(View view);
}
