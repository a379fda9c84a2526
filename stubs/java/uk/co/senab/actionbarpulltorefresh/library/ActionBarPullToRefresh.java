// Stand-in for the ActionBar-PullToRefresh library (JitPack only, not served here): setup hands the pull of the
// layout (a SwipeRefreshLayout) to the listener.
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class ActionBarPullToRefresh {

    public static SetupWizard from(Activity activity) {
        return new SetupWizard();
    }

    public static class SetupWizard {
        private OnRefreshListener listener;

        /** Every child of the layout starts the pull; the SwipeRefreshLayout watches its child. */
        public SetupWizard allChildrenArePullable() {
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        public void setup(final PullToRefreshLayout layout) {
            layout.setOnRefreshListener(() -> {
                if (listener != null) {
                    listener.onRefreshStarted(layout);
                }
            });
        }
    }
}
