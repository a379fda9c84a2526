/*
 * Routes a Boolean into one of the view model's LiveData holders. Variant 0 posts it to
 * endReached, any other variant posts it to networkState, and invoke returns Unit.
 */
package com.telvono.network.immersivefeed.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FollowingFeedBooleanSetter implements Function1 {
    public final int variant;
    public final FollowingFeedViewModel viewModel;

    public FollowingFeedBooleanSetter(FollowingFeedViewModel followingFeedViewModel, int variant) {
        this.variant = variant;
        this.viewModel = followingFeedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException here, while null passes the cast and is
        // posted as is.
        Boolean it = (Boolean) obj;
        switch (variant) {
            case 0:
                viewModel.getEndReached().postValue(it);
                return Unit.INSTANCE;
            default:
                viewModel.getNetworkState().postValue(it);
                return Unit.INSTANCE;
        }
    }
}
