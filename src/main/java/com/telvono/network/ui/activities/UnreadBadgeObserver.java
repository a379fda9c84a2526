package com.telvono.network.ui.activities;

import android.view.View;

import androidx.lifecycle.Observer;

import com.telvono.network.notifications.data.UnreadItemsCount;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;

public final class UnreadBadgeObserver implements Observer {
    public final View badgeOne;
    public final View badgeTwo;
    public final BottomNavigationItemView navItemOne;
    public final BottomNavigationItemView navItemTwo;

    public UnreadBadgeObserver(BottomNavigationItemView bottomNavigationItemView, View view, BottomNavigationItemView bottomNavigationItemView2, View view2) {
        this.navItemOne = bottomNavigationItemView;
        this.badgeOne = view;
        this.navItemTwo = bottomNavigationItemView2;
        this.badgeTwo = view2;
    }

    @Override
    public final void onChanged(Object obj) {
        UnreadItemsCount unreadItemsCount = (UnreadItemsCount) obj;
        this.navItemOne.removeView(this.badgeOne);
        this.navItemTwo.removeView(this.badgeTwo);
        if (unreadItemsCount == null) {
            return;
        }
        // Invitations and notifications share the first badge. For example, 0 invitations plus 2
        // notifications shows it.
        int i = unreadItemsCount.getUnreadInvitationsCount() + unreadItemsCount.getUnreadNotificationsCount();
        if (i > 0) {
            this.navItemOne.addView(this.badgeOne);
        }
        if (unreadItemsCount.getUnreadInboxThreadsCount() > 0) {
            this.navItemTwo.addView(this.badgeTwo);
        }
    }
}
