/*
 * Shows or hides two badge views on bottom navigation items whenever unread counts change: the
 * first badge when invitations plus notifications are unread, and the second when inbox threads
 * are unread.
 */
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

    public UnreadBadgeObserver(BottomNavigationItemView navItemOne, View badgeOne, BottomNavigationItemView navItemTwo, View badgeTwo) {
        this.navItemOne = navItemOne;
        this.badgeOne = badgeOne;
        this.navItemTwo = navItemTwo;
        this.badgeTwo = badgeTwo;
    }

    @Override
    public final void onChanged(Object value) {
        UnreadItemsCount unreadItemsCount = (UnreadItemsCount) value;
        // Both badges are removed first so each update starts clean and addView never receives a
        // view that already has a parent, which would throw IllegalStateException; a null value
        // therefore leaves both hidden.
        this.navItemOne.removeView(this.badgeOne);
        this.navItemTwo.removeView(this.badgeTwo);
        if (unreadItemsCount == null) {
            return;
        }
        int unreadCount = unreadItemsCount.getUnreadInvitationsCount() + unreadItemsCount.getUnreadNotificationsCount();
        if (unreadCount > 0) {
            this.navItemOne.addView(this.badgeOne);
        }
        if (unreadItemsCount.getUnreadInboxThreadsCount() > 0) {
            this.navItemTwo.addView(this.badgeTwo);
        }
    }
}
