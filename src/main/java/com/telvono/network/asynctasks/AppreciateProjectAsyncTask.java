package com.telvono.network.asynctasks;

import android.os.AsyncTask;

import com.telvono.network.asynctasks.AsyncTaskResultWrapper;
import com.telvono.network.asynctasks.params.AppreciateProjectAsyncTaskParams;
import com.telvono.sdk.logger.LoggerFactory;

/**
 * doInBackground always returns result false with exceptionOccurred unset, so onPostExecute reaches its
 * second branch. The params are not read.
 */
public class AppreciateProjectAsyncTask
    extends AsyncTask<AppreciateProjectAsyncTaskParams, Void, AsyncTaskResultWrapper<Boolean>>
{

    static
    {
        // The returned logger is not stored.
        LoggerFactory.getLogger(AppreciateProjectAsyncTask.class);
    }

    public AppreciateProjectAsyncTask()
    {
    }

    @Override
    public final AsyncTaskResultWrapper<Boolean> doInBackground(AppreciateProjectAsyncTaskParams... params)
    {

        AsyncTaskResultWrapper<Boolean> resultWrapper = new AsyncTaskResultWrapper<>();
        resultWrapper.result = false;

        return resultWrapper;
    }

    @Override
    public final void onPostExecute(AsyncTaskResultWrapper<Boolean> resultWrapper)
    {
        // nothing receives the result, so both outcomes end in a NullPointerException
        if (resultWrapper.exceptionOccurred)
        {
            throw new NullPointerException();
        }
        ((Boolean) resultWrapper.result).booleanValue();
        throw new NullPointerException();
    }

}
