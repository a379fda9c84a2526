/*
 * Sends a finished creation segment to the stories API on an IntentService worker thread and turns
 * the server reply into local state and UI notifications. A successful reply is parsed into a
 * Segment, given an expiration notification and the creation's local file paths, and saved to
 * disk. The controller is then told to refresh and that the upload succeeded. A network error, an
 * unparsable body or a reply without a segment saves the creation itself to disk and reports
 * failure, except that a 403 or 429 reply only reports that the stories limit was exceeded. Every
 * StoriesController call here is posted to the main looper.
 */
package com.telvono.network.stories.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.telvono.behancefoundation.webservices.GsonHelper;
import com.telvono.network.stories.models.CreationSegment;
import com.telvono.network.stories.models.Segment;
import com.telvono.network.stories.utils.SegmentExpirationNotificationUtil;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.webservices.apis.StoriesApi;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class CreateSegmentService extends IntentService {

    /**
     * JSON key in the create response whose value holds the created segment.
     */
    private static final String SEGMENT_KEY = "segment";
    private static final String TAG = "CreateSegmentService";

    public CreateSegmentService() {
        super("CreateSegmentService");
    }

    /**
     * Called once all media is uploaded; the creation travels under UploadSegmentMediaService's
     * extra key, which onHandleIntent reads back, so both services must use the same key.
     */
    public static void createSegment(Context context, CreationSegment creationSegment) {
        Intent intent = new Intent(context, CreateSegmentService.class);
        intent.putExtra(UploadSegmentMediaService.EXTRA_CREATION_SEGMENT, creationSegment);
        context.startService(intent);
    }

    /**
     * Posts the failure report and clears the uploading flag on the main thread, so the
     * controller's listeners hear about it on the UI thread whichever thread the HTTP callback ran
     * on.
     */
    private void reportUploadFailed() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
                StoriesController.getInstance().setUploading(false);
            }
        });
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The creation passed in by createSegment; it is final so the anonymous callback can
            // still use it after this method returns.
            final CreationSegment creationSegment = (CreationSegment) intent.getSerializableExtra(
                                                        UploadSegmentMediaService.EXTRA_CREATION_SEGMENT);
            StoriesApi.createSegment(creationSegment, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //save the creation as a local segment so that we can
                    // use it in the recycler
                    creationSegment.persistToDisk(getApplicationContext());
                    reportUploadFailed();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // One main-looper handler serves both the limit notice and the success notice
                    // below.
                    final Handler handler = new Handler(Looper.getMainLooper());
                    try {
                        // The body is read once as a string; a body that is not a JSON object
                        // throws JSONException and takes the failure path in the catch below.
                        String body = response.body().string();
                        JSONObject json = new JSONObject(body);
                        String segmentString = json.optString(SEGMENT_KEY);
                        // The segment arrives as JSON under the segment key and is decoded with
                        // Gson; a null result sends control to the error branch.
                        Segment segment = GsonHelper.fromJson(segmentString, Segment.class);
                        if (segment != null) {
                            SegmentExpirationNotificationUtil.scheduleExpirationNotification(getApplicationContext(), segment);
                            // Attaches the creation's media, poster and annotation paths plus the
                            // current time in milliseconds, so the persisted segment keeps the
                            // on-device files it was made from.
                            segment.setLocalSegmentFilePaths(new Segment.LocalSegmentFilePaths(
                                            creationSegment.getFilePath(), creationSegment.getPosterPath(),
                                            creationSegment.getAnnotationPath(), System.currentTimeMillis()));
                            // Saved under the server-assigned id, whereas every failure path saves
                            // the CreationSegment itself.
                            segment.persistToDisk(getApplicationContext(), segment.getId());
                        } else {
                            //check if we've been rate limited or if the story quota was reached
                            if (response.code() == 403 || response.code() == 429) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        StoriesController.getInstance().notifyOnStoriesLimitExceeded();
                                    }
                                });
                            } else { //something else went wrong
                                //save the creation as a local segment so that we can
                                // use it in the recycler
                                creationSegment.persistToDisk(getApplicationContext());
                                reportUploadFailed();
                            }
                            // Returning here skips the success notification below, in both the
                            // limit case and the other error case.
                            return;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        creationSegment.persistToDisk(getApplicationContext());
                        reportUploadFailed();
                        return;
                    }
                    // Reached only when a segment was parsed, scheduled and saved.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            StoriesController.getInstance().notifyOnRequestStoriesRefresh();
                            StoriesController.getInstance().notifyOnStoriesUploadComplete(true);
                            //show the admin story item again if an admin story exists
                            if (StoriesController.getInstance().getAdminStory()!=null){
                                StoriesController.getInstance().setHideAdminStoryItem(false);
                            }
                            // The uploading flag is cleared last, after listeners have been told
                            // to refresh and that the upload completed.
                            StoriesController.getInstance().setUploading(false);
                        }
                    });
                }
            });
        }
    }
}
