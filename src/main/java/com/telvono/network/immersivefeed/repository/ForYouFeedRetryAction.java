package com.telvono.network.immersivefeed.repository;

import com.telvono.behancefoundation.data.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Works on the data source currently held in sourceLiveData, looked up on each invoke. Variant 0
 * invalidates it. Any other value marks it RUNNING and retries its last failed load.
 */
public final class ForYouFeedRetryAction implements Function0 {
    public final int variant;
    public final ForYouFeedDataSourceFactory factory;

    public ForYouFeedRetryAction(ForYouFeedDataSourceFactory forYouFeedDataSourceFactory, int variant) {
        this.variant = variant;
        this.factory = forYouFeedDataSourceFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0: {
                ForYouFeedDataSource forYouFeedDataSource = factory.sourceLiveData.getValue();
                // With no source created yet, the action does nothing and still returns Unit.
                if (forYouFeedDataSource != null) {
                    forYouFeedDataSource.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                ForYouFeedDataSource forYouFeedDataSource = factory.sourceLiveData.getValue();
                if (forYouFeedDataSource != null) {
                    // retry is captured once, so the queued run uses the value present at this
                    // moment.
                    final Function0 retry = forYouFeedDataSource.retry;
                    // RUNNING is set before anything is queued and regardless of whether retry is
                    // null.
                    forYouFeedDataSource.networkState.postValue(NetworkState.Companion.getRUNNING());
                    // Re-run the last failed load on the retry executor
                    if (retry != null) {
                        // Because the work goes to retryExecutor, invoke returns without waiting
                        // for the load.
                        forYouFeedDataSource.retryExecutor.execute(new Runnable() {
                            @Override // java.lang.Runnable
                            public final void run() {
                                retry.invoke();
                            }
                        });
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
