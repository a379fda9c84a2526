/*
 * Runs a Floodgate feature lookup off the UI thread, using the client and request from the first
 * params object, and returns either the features array or the caught exception inside a result
 * wrapper.
 */
package com.telvono.behancefoundation.asynctasks;

import android.os.AsyncTask;

import com.adobe.cloudtech.fg.clientsdk.exception.FgClientException;
import com.adobe.cloudtech.fg.clientsdk.exception.FgInitException;
import com.adobe.cloudtech.fg.clientsdk.models.FeaturesResponse;

public class GetFloodgateFeaturesAsyncTask extends AsyncTask<GetFloodgateFeaturesAsyncTaskParams, Void, AsyncTaskResultWrapper<FeaturesResponse[]>> {

    @Override
    protected AsyncTaskResultWrapper<FeaturesResponse[]> doInBackground(GetFloodgateFeaturesAsyncTaskParams... params) {


        AsyncTaskResultWrapper<FeaturesResponse[]> resultWrapper = new AsyncTaskResultWrapper<FeaturesResponse[]>();

        try {
            resultWrapper.setResult(params[0].getFloodgateClient().getFeatures(params[0].getFeatureRequest()));
        } catch (FgClientException | FgInitException | NullPointerException e) {
            e.printStackTrace();
            resultWrapper.setExceptionOccurred(true);
            resultWrapper.setException(e);
        }
        
        return resultWrapper;
    }
}
