/*
 * Wraps one pending page request for the following feed so it can run later. The constructor
 * captures the data source, the LoadParams and the LoadCallback, and invoke hands them to
 * loadAfter and returns Unit.
 */
package com.telvono.network.immersivefeed.repository;

import androidx.paging.PageKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowingFeedLoadAfterTask implements Function0 {
    public final int variant;
    public final FollowingFeedDataSource source;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    public FollowingFeedLoadAfterTask(FollowingFeedDataSource followingFeedDataSource, PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback, int variant) {
        this.variant = variant;
        this.source = followingFeedDataSource;
        this.params = loadParams;
        this.callback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every branch makes the same loadAfter call with the captured arguments, so the value of
        // variant does not change what runs.
        switch (this.variant) {
            case 0: {
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
            case 1: {
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
            default: {
                this.source.loadAfter(params, callback);
                return Unit.INSTANCE;
            }
        }
    }
}
