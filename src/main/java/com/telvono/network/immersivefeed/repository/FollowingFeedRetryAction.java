package com.telvono.network.immersivefeed.repository;

import com.telvono.behancefoundation.data.NetworkState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Acts on whichever data source sourceLiveData holds when invoke runs, not the one present when
 * this action was built. Variant 0 invalidates it, and any other value retries its last failed
 * load.
 */
public final class FollowingFeedRetryAction implements Function0 {
    public final int variant;
    public final FollowingFeedDataSourceFactory factory;

    public FollowingFeedRetryAction(FollowingFeedDataSourceFactory followingFeedDataSourceFactory, int variant) {
        this.variant = variant;
        this.factory = followingFeedDataSourceFactory;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0: {
                FollowingFeedDataSource followingFeedDataSource = factory.sourceLiveData.getValue();
                // With no source yet there is nothing to act on, so the call returns without
                // effect.
                if (followingFeedDataSource != null) {
                    followingFeedDataSource.invalidate();
                }
                return Unit.INSTANCE;
            }
            default: {
                FollowingFeedDataSource followingFeedDataSource = factory.sourceLiveData.getValue();
                if (followingFeedDataSource != null) {
                    // retry is read once here. A later change to the source's retry field does not
                    // affect the run already queued.
                    final Function0 retry = followingFeedDataSource.retry;
                    // RUNNING is set before the retry is queued, and it is set whether or not a
                    // retry exists.
                    followingFeedDataSource.networkState.postValue(NetworkState.Companion.getRUNNING());
                    // Re-run the last failed load on the retry executor
                    if (retry != null) {
                        // invoke returns before the retried load finishes, since the load runs on
                        // retryExecutor.
                        followingFeedDataSource.retryExecutor.execute(new Runnable() {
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
