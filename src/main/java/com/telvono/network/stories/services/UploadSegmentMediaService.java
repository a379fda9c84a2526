/*
 * Runs the media half of posting a story segment on an IntentService worker thread, then hands the
 * segment to CreateSegmentService. Either upload method marks the controller as uploading and
 * starts this service. A video is first re-encoded to 720 by 1280 with the crop, scale and
 * colour-lookup filter taken from the intent; its source file is deleted unless imported, and its
 * first frame is saved as a JPEG poster. The media file is then uploaded, then the annotation
 * file, then for video the poster, each step starting only from the previous step's success
 * callback. Any failed step saves the creation to disk and reports an unsuccessful upload.
 */
package com.telvono.network.stories.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.telvono.behance.R;
import com.telvono.network.stories.models.CreationSegment;
import com.telvono.network.stories.utils.StoriesController;
import com.telvono.network.stories.utils.WipFilterManager;
import com.telvono.sdk.s3.BehanceS3Uploader;
import com.telvono.sdk.s3.BehanceS3UtilCallbacks;
import com.daasuu.mp4compose.FillModeCustomItem;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.daasuu.mp4compose.filter.GlLut512Filter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * A {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class UploadSegmentMediaService extends IntentService {

    /**
     * Intent extra keys; EXTRA_CREATION_SEGMENT is also read by CreateSegmentService, so the two
     * services must agree on it.
     */
    public static final String EXTRA_CREATION_SEGMENT = "com.telvono.network.stories.extra.creation_segment";
    public static final String EXTRA_VIDEO_TRANSLATE_X = "com.telvono.network.stories.extra.translate_x";
    public static final String EXTRA_VIDEO_TRANSLATE_Y = "com.telvono.network.stories.extra.translate_y";
    public static final String EXTRA_VIDEO_SCALE = "com.telvono.network.stories.extra.scale";
    public static final String EXTRA_VIDEO_FILTER_RES_ID = "com.telvono.network.stories.extra.filter_res_id";
    public static final String EXTRA_VIDEO_WIDTH = "com.telvono.network.stories.extra.width";
    public static final String EXTRA_VIDEO_HEIGHT = "com.telvono.network.stories.extra.height";
    /**
     * Channel id shared by every notification that sendNotification posts.
     */
    public static final String NOTIFICATION_CHANNEL = "behance_notification_channel";
    /**
     * Fixed id, so each new notification replaces the previous one instead of stacking.
     */
    public  static final int NOTIFICATION_ID = 938759294;

    /**
     * Video edit settings copied from the intent in onHandleIntent and read by cropVideoCustom.
     * Because cropVideoCustom reads them all before the composer starts, a later intent
     * overwriting them cannot change a composition already running.
     */
    private float translateX, translateY, scale, videoWidth, videoHeight;
    private int filterResId;

    public UploadSegmentMediaService() {
        super("UploadSegmentMediaService");
    }

    /**
     * Sets no video extras, so a video sent this way is composed with the defaults in
     * onHandleIntent: scale 1, no translation, 720 by 1280 and the default lookup table.
     */
    public static void upload(Context context, CreationSegment creationSegment) {
        StoriesController.getInstance().setUploading(true);
        Intent intent = new Intent(context, UploadSegmentMediaService.class);
        intent.putExtra(EXTRA_CREATION_SEGMENT, creationSegment);
        context.startService(intent);
    }

    /**
     * Video upload with edits: the fill-mode item's translation, scale and source size, plus the
     * chosen filter's drawable id, travel as intent extras. The uploading flag is set before the
     * service starts, so the controller shows an upload in progress at once.
     */
    public static void upload(Context context, CreationSegment creationSegment,
                              FillModeCustomItem item, WipFilterManager.WipFilter selectedFilter) {
        StoriesController.getInstance().setUploading(true);
        Intent intent = new Intent(context, UploadSegmentMediaService.class);
        intent.putExtra(EXTRA_CREATION_SEGMENT, creationSegment);
        intent.putExtra(EXTRA_VIDEO_TRANSLATE_X, item.getTranslateX());
        intent.putExtra(EXTRA_VIDEO_TRANSLATE_Y, item.getTranslateY());
        intent.putExtra(EXTRA_VIDEO_SCALE, item.getScale());
        intent.putExtra(EXTRA_VIDEO_WIDTH, item.getVideoWidth());
        intent.putExtra(EXTRA_VIDEO_HEIGHT, item.getVideoHeight());
        intent.putExtra(EXTRA_VIDEO_FILTER_RES_ID, selectedFilter.getResId());
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The creation decides the path: a video is composed first, anything else goes
            // straight to upload.
            CreationSegment creationSegment = (CreationSegment) intent.getSerializableExtra(EXTRA_CREATION_SEGMENT);
            if (creationSegment.isVideo()) {
                scale = intent.getFloatExtra(EXTRA_VIDEO_SCALE, 1);
                translateX = intent.getFloatExtra(EXTRA_VIDEO_TRANSLATE_X, 0);
                translateY = intent.getFloatExtra(EXTRA_VIDEO_TRANSLATE_Y, 0);
                // The size defaults match the output size that cropVideoCustom composes to.
                videoWidth = intent.getFloatExtra(EXTRA_VIDEO_WIDTH, 720);
                videoHeight = intent.getFloatExtra(EXTRA_VIDEO_HEIGHT, 1280);
                filterResId = intent.getIntExtra(EXTRA_VIDEO_FILTER_RES_ID, R.drawable.lut_default);
                cropVideoCustom(creationSegment);
            } else {
                uploadSegmentMedia(creationSegment);
            }
        }
    }

    /**
     * First upload step; its success stores the remote URL as the source URL and starts the
     * annotation upload, so the steps run strictly one after another through callbacks.
     */
    private void uploadSegmentMedia(final CreationSegment creationSegment) {
        final BehanceS3Uploader uploader = new BehanceS3Uploader(getApplicationContext(), 0, creationSegment.getFilePath(), new BehanceS3UtilCallbacks() {
            @Override
            public void onUploadComplete(String href, int uploadId) {
                creationSegment.setSourceUrl(href);
                uploadAnnotations(creationSegment);
            }

            @Override
            public void onUploadError(Exception e, int uploadId) {
                //save the creation as a local segment so that we can
                // use it in the recycler
                creationSegment.persistToDisk(getApplicationContext());
                StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
            }

            @Override
            public void onUploadProgress(float progress, int uploadId) {
                // Video progress spans three equal parts: composing 0 to 1/3, this upload 1/3 to
                // 2/3, poster 2/3 to 1. For example, progress 0.5 here reports 0.33333334 + 0.5 /
                // 3 = 0.5.
                if(creationSegment.isVideo()){
                    //scale the upload progress to account for poster and
                    // annotation uploads
                    StoriesController.getInstance().notifyOnStoriesUploadProgress(0.33333334f + (progress / 3));
                } else {
                    // An image has no compose or poster step, so its media upload fills the whole
                    // 0 to 1 range.
                    StoriesController.getInstance().notifyOnStoriesUploadProgress(progress);
                }
            }
        });
        uploader.startUpload();
    }

    /**
     * Second step; it reports no progress, so the bar stays where the media upload left it. On
     * success an image goes straight to segment creation and a video goes on to the poster upload.
     */
    private void uploadAnnotations(final CreationSegment creationSegment) {
        new BehanceS3Uploader(getApplicationContext(), 0, creationSegment.getAnnotationPath(), new BehanceS3UtilCallbacks() {
            @Override
            public void onUploadComplete(String href, int uploadId) {
                creationSegment.setAnnotationUrl(href);
                if(creationSegment.isVideo()){
                    uploadPosterSegment(creationSegment);
                }else{
                    CreateSegmentService.createSegment(getApplicationContext(), creationSegment);
                }
            }

            @Override
            public void onUploadError(Exception e, int uploadId) {
                //save the creation as a local segment so that we can
                // use it in the recycler
                creationSegment.persistToDisk(getApplicationContext());
                StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
            }

            @Override
            public void onUploadProgress(float progress, int uploadId) {

            }
        }).startUpload();
    }

    /**
     * Last step for video; its success stores the poster URL and starts CreateSegmentService,
     * which makes the server call.
     */
    private void uploadPosterSegment(final CreationSegment creationSegment) {
        new BehanceS3Uploader(getApplicationContext(), 0, creationSegment.getPosterPath(), new BehanceS3UtilCallbacks() {
            @Override
            public void onUploadComplete(String href, int uploadId) {
                creationSegment.setPosterUrl(href);
                CreateSegmentService.createSegment(getApplicationContext(), creationSegment);
            }

            @Override
            public void onUploadError(Exception e, int uploadId) {
                //save the creation as a local segment so that we can
                // use it in the recycler
                creationSegment.persistToDisk(getApplicationContext());
                StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
            }

            // For example, progress 0.5 reports 0.6666667 + 0.5 / 3, about 0.8333, and progress 1
            // reaches 1.0.
            @Override
            public void onUploadProgress(float progress, int uploadId) {
                //scale the upload progress to account for media and
                // annotation uploads
                StoriesController.getInstance().notifyOnStoriesUploadProgress((0.6666667f) + (progress / 3));
            }
        }).startUpload();
    }

    /**
     * Posts a plain notification under a channel named after the app's label; when the manager is
     * null, no channel is created and nothing is shown.
     */
    public static void sendNotification(Context context, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 a notification shows only on a channel; this one is created on first use.
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The channel id is passed on every Android version; NotificationCompat ignores it below
        // Android 8.
        Notification notification = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.drawable.bsdk_icon_notification_publish_progress)
                .setContentTitle("Behance")
                .setContentText(message)
                .build();
        if (manager != null) {
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    /**
     * Re-encodes the recorded video to a 720 by 1280 MP4 in the external cache, applying the saved
     * crop settings and lookup-table filter and muting audio if the creation is muted. The
     * composer reports back through the listener; on completion the output replaces the original
     * file path and the upload chain begins.
     */
    private void cropVideoCustom(final CreationSegment creationSegment) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Decodes without density scaling, so the lookup-table image keeps its stored pixel size
        // instead of being resized for the screen density.
        options.inScaled = false;
        final Bitmap bitmap = BitmapFactory.decodeResource(getResources(), filterResId, options);
        // A random UUID gives each composed file its own name, so repeated uploads do not
        // overwrite one another.
        final String outputPath = getExternalCacheDir() + File.separator + "behance_wip_" + UUID.randomUUID().toString() + ".mp4";
        final FillModeCustomItem customItem = new FillModeCustomItem(scale, 0, translateX, translateY, videoWidth, videoHeight);
        new Mp4Composer(creationSegment.getFilePath(), outputPath)
                .size(720, 1280)
                .customFillMode(customItem)
                .filter(new GlLut512Filter(bitmap))
                .mute(creationSegment.isMute())
                .listener(new Mp4Composer.Listener() {
                    @Override
                    public void onProgress(double progress) {
                        // Composing fills the first third of the bar: progress 0.6 reports 0.2.
                        StoriesController.getInstance().notifyOnStoriesUploadProgress((float) (progress / 3));
                    }

                    @Override
                    public void onCompleted() {
                        //check if it's an imported file
                        File originalFile = new File(creationSegment.getFilePath());
                        // Only a file this app recorded is deleted; imported media stays where it
                        // was.
                        if (!creationSegment.isImportedMedia()) {
                            originalFile.delete();
                        }
                        //update segment with wip edits
                        creationSegment.setFilePath(outputPath);
                        //compose poster
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        // The poster is taken from the composed output, so it shows the crop and
                        // filter.
                        retriever.setDataSource(outputPath);
                        // Takes the frame at time zero; the retriever is released right after to
                        // free its resources, and a release error is only logged.
                        Bitmap bmp = retriever.getFrameAtTime(0);
                        try {
                            retriever.release();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Without a first frame there is no poster, so the chain stops before any
                        // file is sent.
                        if (bmp == null) {
                            //save the creation as a local segment so that we can
                            // use it in the recycler
                            creationSegment.persistToDisk(getApplicationContext());
                            StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
                            return;
                        }
                        //prep file for poster
                        File posterFile = StoriesController.getInstance().createSegmentFile(UploadSegmentMediaService.this, false);
                        //save the bitmap
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(posterFile);
                            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.close();
                            // The poster path is set only after the JPEG is fully written and
                            // closed; if writing fails, the path keeps its previous value and the
                            // upload still goes ahead.
                            creationSegment.setPosterPath(posterFile.getAbsolutePath());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The upload starts from the composer's callback, after the file path has
                        // been switched to the composed output.
                        uploadSegmentMedia(creationSegment);
                    }

                    // A cancelled or failed compose keeps the original creation on disk and
                    // reports failure; nothing has been uploaded at this point.
                    @Override
                    public void onCanceled() {
                        //save the creation as a local segment so that we can
                        // use it in the recycler
                        creationSegment.persistToDisk(getApplicationContext());
                        StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
                    }

                    @Override
                    public void onFailed(Exception exception) {
                        //save the creation as a local segment so that we can
                        // use it in the recycler
                        creationSegment.persistToDisk(getApplicationContext());
                        StoriesController.getInstance().notifyOnStoriesUploadComplete(false);
                    }
                })
                .start();
    }
}
