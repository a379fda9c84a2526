/*
 * Wraps the first load of the item-keyed for-you feed as a Kotlin Function0. The data source,
 * LoadInitialParams and LoadInitialCallback are fixed at construction, and invoke forwards them to
 * loadInitial and returns Unit.
 */
package com.telvono.network.immersivefeed.repository;

import androidx.paging.ItemKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForYouFeedLoadInitialTask implements Function0 {
    public final int variant;
    public final ForYouFeedDataSource source;
    /**
     * LoadInitialParams carries the requested initial key and load size, and each invoke reuses
     * them unchanged.
     */
    public final ItemKeyedDataSource.LoadInitialParams params;
    public final ItemKeyedDataSource.LoadInitialCallback callback;

    public ForYouFeedLoadInitialTask(ForYouFeedDataSource forYouFeedDataSource, ItemKeyedDataSource.LoadInitialParams loadInitialParams, ItemKeyedDataSource.LoadInitialCallback loadInitialCallback, int variant) {
        this.variant = variant;
        this.source = forYouFeedDataSource;
        this.params = loadInitialParams;
        this.callback = loadInitialCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch runs the same call, so variant does not alter the result.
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
