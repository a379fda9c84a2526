package com.telvono.network.immersivefeed.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Routes a Boolean into one view model field: variant 0 sets endReached, and any other value sets
 * networkState. A non-Boolean argument throws ClassCastException.
 */
public final class FollowingFeedBooleanSetter implements Function1 {
    public final int variant;
    public final FollowingFeedViewModel viewModel;

    public FollowingFeedBooleanSetter(FollowingFeedViewModel followingFeedViewModel, int i) {
        this.variant = i;
        this.viewModel = followingFeedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Boolean it = (Boolean) obj;
        FollowingFeedViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.getEndReached().postValue(it);
                return Unit.INSTANCE;
            default:
                viewModel.getNetworkState().postValue(it);
                return Unit.INSTANCE;
        }
    }
}
