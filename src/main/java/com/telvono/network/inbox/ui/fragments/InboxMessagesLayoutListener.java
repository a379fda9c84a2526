package com.telvono.network.inbox.ui.fragments;

import android.view.View;

public final class InboxMessagesLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final InboxThreadMessagesFragment fragment;

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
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

    public InboxMessagesLayoutListener(InboxThreadMessagesFragment inboxThreadMessagesFragment, int i) {
        this.mode = i;
        this.fragment = inboxThreadMessagesFragment;
    }
}
