package com.telvono.network.notifications.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// Hands a user's new follow state to the adapter, which updates its rows
public final class FollowUserDataUpdater implements Function2<Long, Integer, Unit> {
    public final NotificationRecyclerAdapter adapter;

    public FollowUserDataUpdater(NotificationRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Long p1, Integer p2) {
        // Both arguments must be a boxed Long and Integer; null or another type throws here,
        // before anything is launched.
        long userId = p1;
        int action = p2;

        // The adapter runs the update in its lifecycle's scope; invoke only queues it and returns
        // at once.
        adapter.updateFollowUserData(userId, action);

        return Unit.INSTANCE;
    }
}
