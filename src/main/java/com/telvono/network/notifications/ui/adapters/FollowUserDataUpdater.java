package com.telvono.network.notifications.ui.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

// Launches the follow data update for a user on the main dispatcher
public final class FollowUserDataUpdater implements Function2 {
    public final NotificationRecyclerAdapter adapter;

    public FollowUserDataUpdater(NotificationRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments must be a boxed Long and Integer; null or another type throws here,
        // before anything is launched.
        long userId = (Long) p1;
        int action = (Integer) p2;

        // Runs on GlobalScope, so the update is not cancelled with any screen; invoke only queues
        // it and returns at once.
        BuildersKt.c(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, null, new NotificationRecyclerAdapter$updateFollowUserData$1(adapter, userId, action, null), 2);

        return Unit.INSTANCE;
    }
}
