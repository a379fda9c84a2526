/*
 * Holds a deferred initial load of the following feed. The constructor stores the data source with
 * the LoadInitialParams and LoadInitialCallback, and each invoke passes those same objects to
 * loadInitial and returns Unit.
 */
package com.telvono.network.immersivefeed.repository;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowingFeedLoadInitialTask implements Function0 {
    public final int variant;
    public final FollowingFeedDataSource source;
    public final PageKeyedDataSource.LoadInitialParams params;
    /**
     * Kept so that a later invoke reports its results to the same callback as the original
     * request.
     */
    public final PageKeyedDataSource.LoadInitialCallback callback;

    public FollowingFeedLoadInitialTask(FollowingFeedDataSource followingFeedDataSource, PageKeyedDataSource.LoadInitialParams loadInitialParams, PageKeyedDataSource.LoadInitialCallback loadInitialCallback, int variant) {
        this.variant = variant;
        this.source = followingFeedDataSource;
        this.params = loadInitialParams;
        this.callback = loadInitialCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The branches are identical, so variant has no effect on the call made.
        switch (this.variant) {
            case 0: {
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
            default: {
                this.source.loadInitial(params, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
