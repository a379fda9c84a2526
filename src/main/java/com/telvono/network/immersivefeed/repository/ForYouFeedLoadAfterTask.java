/*
 * Defers a next-page load of the for-you feed, which uses item-keyed paging. The stored LoadParams
 * carry the key of the item to load after, and invoke passes them with the stored LoadCallback to
 * loadAfter, then returns Unit.
 */
package com.telvono.network.immersivefeed.repository;

import androidx.paging.ItemKeyedDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForYouFeedLoadAfterTask implements Function0 {
    public final int variant;
    public final ForYouFeedDataSource source;
    public final ItemKeyedDataSource.LoadParams params;
    public final ItemKeyedDataSource.LoadCallback callback;

    public ForYouFeedLoadAfterTask(ForYouFeedDataSource forYouFeedDataSource, ItemKeyedDataSource.LoadParams loadParams, ItemKeyedDataSource.LoadCallback loadCallback, int variant) {
        this.variant = variant;
        this.source = forYouFeedDataSource;
        this.params = loadParams;
        this.callback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All three branches perform the same loadAfter call, so any variant value gives the same
        // behaviour.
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
