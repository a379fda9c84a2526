/*
 * Loads the device's local image albums on a background thread and delivers them to a listener on
 * the main thread. doInBackground gets a Context from the params' reference and calls
 * LocalImageLoader.loadAlbums. It never throws: every failure is recorded in the result object.
 * onPostExecute then reads the failed flag and calls either onAlbumsError or onAlbumsLoaded.
 */
package com.telvono.sdk.asynctasks;

import android.content.Context;
import android.os.AsyncTask;

import com.telvono.sdk.asynctask.listeners.IBehanceSDKGetAlbumsTaskListener;
import com.telvono.sdk.asynctask.params.BehanceSDKGetAlbumsTaskParams;
import com.telvono.sdk.files.LocalImageLoader;
import com.telvono.sdk.logger.Logger;

/**
 * AsyncTask to load the user's local image albums.</BR>
 * 
 */
public class BehanceSDKGetAlbumsAsyncTask extends AsyncTask<BehanceSDKGetAlbumsTaskParams, Void, BehanceSDKGetAlbumsTaskResult> {
    
    public static final Logger logger = new Logger(BehanceSDKGetAlbumsAsyncTask.class);
    
    public final IBehanceSDKGetAlbumsTaskListener listener;

    public BehanceSDKGetAlbumsAsyncTask(IBehanceSDKGetAlbumsTaskListener listener) {
        this.listener = listener;
    }
    /**
     * Only the first params element is read. An empty argument array throws
     * ArrayIndexOutOfBoundsException, which the Exception catch below reports as a failed result.
     */
    @Override
    public final BehanceSDKGetAlbumsTaskResult doInBackground(BehanceSDKGetAlbumsTaskParams... paramsWrapper) {
        BehanceSDKGetAlbumsTaskResult result = new BehanceSDKGetAlbumsTaskResult();
        try {
            BehanceSDKGetAlbumsTaskParams params = paramsWrapper[0];
            Context context = params.contextReference.get();
            // If the reference no longer yields a Context, the task fails early without calling
            // the loader and logs nothing.
            if(context == null) {
                result.failed = true;
                result.exception = new Exception("Context is null");
                return result;
            }
            result.albums = LocalImageLoader.loadAlbums(context, params.includeCameraAndCreativeCloudAlbum);
        } catch (Exception e) {
            result.failed = true;
            result.exception = e;
            logger.logErrorWithCause("Problem loading albums", e);
        } catch (Error e) {
            result.failed = true;
            result.exception = new Exception(e);
            logger.logErrorWithCause("Problem loading albums", e);
        }
        return result;
    }
    
    @Override
    public final void onPostExecute(BehanceSDKGetAlbumsTaskResult result) {
        // albums is set only on the success path, so a failed result is reported through its
        // exception alone.
        if(result.failed) {
            listener.onAlbumsError(result.exception);
            return;
        }
        listener.onAlbumsLoaded(result.albums);
    }
    
}
