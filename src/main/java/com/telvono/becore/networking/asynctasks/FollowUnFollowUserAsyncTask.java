package com.telvono.becore.networking.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.params.FollowUnFollowUserAsyncTaskParams;
import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.sdk.logger.LoggerFactory;

/**
 * Runs doInBackground off the main thread and passes its Boolean result wrapper to onPostExecute
 * on the main thread.
 */
public class FollowUnFollowUserAsyncTask extends AsyncTask<FollowUnFollowUserAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>> {

    static {
        LoggerFactory.getLogger(FollowUnFollowUserAsyncTask.class);
    }

    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(FollowUnFollowUserAsyncTaskParams... params) {
        // The wrapper starts at false, so a reader sees failure unless the result is set to true.
        final AsyncTaskResultWrapper<Boolean> result = new AsyncTaskResultWrapper<Boolean>();
        result.result = false;
        // Executing with no params fails here with an ArrayIndexOutOfBoundsException.
        FollowUnFollowUserAsyncTaskParams input = params[0];
        // No request is made; the task always ends with a NullPointerException.
        throw null;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> booleanAsyncTaskResultWrapper) {
        // Nothing is done with the result.
    }
}
