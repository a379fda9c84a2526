/*
 * Runnable that makes the inbox threads fragment update its scroll button. Both mode branches make
 * the same call, so either mode gives the same result when the task is posted.
 */
package com.telvono.network.inbox.ui.fragments;

public final class InboxThreadsRefreshTask implements Runnable {
    public final int mode;
    public final InboxThreadsFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        InboxThreadsFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.updateScrollButton();
                return;
            default:
                fragment.updateScrollButton();
                return;
        }
    }

    public InboxThreadsRefreshTask(InboxThreadsFragment inboxThreadsFragment, int mode) {
        this.mode = mode;
        this.fragment = inboxThreadsFragment;
    }
}
