/*
 * Handles the success and error outcomes of a follow-screen view model's network calls. The type
 * code fixed at construction decides which outcome the argument is and which class it is cast to.
 * Lists of followings, followers or team followers are posted to the result live data, while
 * follow responses are only cast. Every branch clears the loading flag, and each error branch logs
 * a message without rethrowing or posting an error to observers.
 */
package com.telvono.network.profile.ui.viewmodels;

import android.util.Log;

import com.telvono.behancefoundation.data.user.FollowUserResponse;
import com.telvono.behancefoundation.data.user.UserFollowersResponse;
import com.telvono.behancefoundation.data.user.UserFollowingResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserFollowCallback implements Function1 {
    public final UserFollowViewModel viewModel;
    public final int type;

    /**
     * type is 0 for the followings list, 7 for a plain list and any other value for the followers
     * list. Values 1, 3, 5, 6 and 8 are errors, and 2 and 4 are follow responses.
     */
    public UserFollowCallback(UserFollowViewModel userFollowViewModel, int type) {
        this.type = type;
        this.viewModel = userFollowViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                UserFollowingResponse userFollowingResponse = (UserFollowingResponse) obj;
                viewModel.getResultLiveData().postValue(userFollowingResponse.getFollowing());
                // The result is posted but loading is cleared with setValue, which must run on the
                // main thread. This callback therefore has to be invoked there, and observers may
                // see loading turn false before the posted list arrives.
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable) obj;
                Log.e("UserFollowVM", "Error getting user followers");
                // Errors leave the result live data untouched, so any list already shown stays in
                // place.
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 2: {
                FollowUserResponse followUserResponse = (FollowUserResponse) obj;
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                Log.e("UserFollowVM", "Error unfollowing user");
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 4: {
                FollowUserResponse followUserResponse = (FollowUserResponse) obj;
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                Throwable throwable = (Throwable) obj;
                Log.e("UserFollowVM", "Error following user");
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 6: {
                Throwable throwable = (Throwable) obj;
                Log.e("UserFollowVM", "Error getting user followings");
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 7: {
                // Type 7 receives a ready list with no response wrapper to unpack.
                List list = (List) obj;
                viewModel.getResultLiveData().postValue(list);
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                Log.e("UserFollowVM", "Error getting team followers");
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
            default: {
                UserFollowersResponse userFollowersResponse = (UserFollowersResponse) obj;
                viewModel.getResultLiveData().postValue(userFollowersResponse.getFollowers());
                viewModel.getLoadingLiveData().setValue(Boolean.FALSE);
                return unit;
            }
        }
    }
}
