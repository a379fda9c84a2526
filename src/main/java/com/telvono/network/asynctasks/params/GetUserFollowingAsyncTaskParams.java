package com.telvono.network.asynctasks.params;

/** The same user id and page as the followers request, for the users that user follows. */
public class GetUserFollowingAsyncTaskParams extends GetUserFollowersAsyncTaskParams {
}
