/*
 * Layout-change listener that forwards each layout callback from the view it is attached to onto
 * the thread messages fragment's onLayoutChanged. The new and old bounds passed in are not read.
 * All three mode branches make the same call, so the mode value does not change behaviour.
 */
package com.telvono.network.inbox.ui.fragments;

import android.view.View;

public final class InboxMessagesLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final InboxThreadMessagesFragment fragment;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        InboxThreadMessagesFragment fragment = this.fragment;
        switch (this.mode) {
            case 0: {
                InboxThreadMessagesFragment.Companion companion = InboxThreadMessagesFragment.companion;
                fragment.onLayoutChanged();
                return;
            }
            case 1: {
                InboxThreadMessagesFragment.Companion companion = InboxThreadMessagesFragment.companion;
                fragment.onLayoutChanged();
                return;
            }
            default: {
                InboxThreadMessagesFragment.Companion companion = InboxThreadMessagesFragment.companion;
                fragment.onLayoutChanged();
                return;
            }
        }
    }

    public InboxMessagesLayoutListener(InboxThreadMessagesFragment inboxThreadMessagesFragment, int mode) {
        this.mode = mode;
        this.fragment = inboxThreadMessagesFragment;
    }
}
