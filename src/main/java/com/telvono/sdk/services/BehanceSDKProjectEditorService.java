/*
 * Runs the editor's work on a cached thread pool. prepareModule starts one S3 upload for each
 * local module file and adds one to uploadsLatch. The upload callbacks store each file's address
 * by module id and count the latch down. submitProject stores the project and queues
 * PublishStepTask at step 0, and loadProject queues it at step 3. publishState is shared by the
 * callers, the upload callbacks and the tasks: cancelPublish and failures overwrite it so that
 * later steps can see that the run has stopped.
 */
package com.telvono.sdk.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adobe.creativesdk.foundation.AdobeCSDKFoundation;
import com.telvono.sdk.R;
import com.telvono.sdk.dto.BehanceSDKPublishedProjectDTO;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleEmbed;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleImage;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleText;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleVideo;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.dto.editor.BehanceSDKModulePrepareDTO;
import com.telvono.sdk.dto.editor.BehanceSDKProjectPublishDTO;
import com.telvono.sdk.listeners.BehanceSDKProjectEditorServiceCallbacks;
import com.telvono.sdk.managers.BehanceSDKUserManager;
import com.telvono.sdk.network.BehanceMultiPartData;
import com.telvono.sdk.network.BehanceMultipartEntity;
import com.telvono.sdk.s3.BehanceS3UtilCallbacks;
import com.telvono.sdk.s3.BehanceS3Uploader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Uploads the files of the project being edited and publishes it (see PublishStepTask): the
 * editor binds to it, hands it each module file as it is added, and submits the project. The
 * outcome is shown as a notification and broadcast locally as "PUBLISH_BROADCAST_INTENT_ACTION".
 */
public class BehanceSDKProjectEditorService extends Service implements BehanceS3UtilCallbacks {

    /**
     * This class sets EDITING when a project is submitted, PUBLISH_CANCELLED on cancel and
     * PUBLISH_FAILED on any failure; the other values are never assigned here.
     */
    public enum PublishState {
        EDITING,
        WAITING_FOR_UPLOADS,
        PUBLISHING_DRAFT,
        PUBLISHED_SUCCESSFULLY,
        PUBLISH_FAILED,
        PUBLISH_CANCELLED
    }

    /** How the service reports a publish. */
    public static class PublishOptions {
        public boolean notifySuccess = true;
    }

    /**
     * A caller bound to the service casts the IBinder from onBind to this type, and getService
     * then gives it the service object itself, so it can call methods directly.
     */
    public class LocalBinder extends Binder {
        public BehanceSDKProjectEditorService getService() {
            return BehanceSDKProjectEditorService.this;
        }
    }

    /**
     * Every broadcast uses this action. A failure sets the FAILED extra to true, and a saved
     * project sets UPDATED and a project id extra, whose key is a literal in
     * notifyProjectPublished.
     */
    public static final String PUBLISH_BROADCAST_INTENT_ACTION = "PUBLISH_BROADCAST_INTENT_ACTION";
    public static final String PUBLISH_BROADCAST_EXTRA_FAILED = "PUBLISH_BROADCAST_EXTRA_FAILED";
    public static final String PUBLISH_BROADCAST_EXTRA_UPDATED = "PUBLISH_BROADCAST_EXTRA_UPDATED";

    private static final String NOTIFICATION_CHANNEL_ID = "com.telvono.sdk.publish";
    /**
     * Progress and result have separate ids, so the ongoing progress notification can be cancelled
     * without removing a result that is already shown.
     */
    private static final int NOTIFICATION_ID_PROGRESS = 1001;
    private static final int NOTIFICATION_ID_RESULT = 1002;

    private final IBinder binder = new LocalBinder();

    /**
     * Creates a thread for each task that finds no idle one. After shutdown in onDestroy, tasks
     * already queued still run, but execute rejects new ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Volatile because the upload callbacks, the queued tasks and the binding caller all read and
     * write it from different threads.
     */
    public volatile PublishState publishState = PublishState.EDITING;

    /** The draft on the server; set when an existing project is edited or the draft is made. */
    public volatile String projectId;

    public String clientId;

    public boolean deleteDraftOnCancel = true;

    /** Counts the uploads that have not ended yet; publishing waits for it. */
    public volatile CountDownLatch uploadsLatch = new CountDownLatch(0);

    /** The running uploads, by file path. */
    public final Map<String, BehanceS3Uploader> uploaders = new ConcurrentHashMap<>();

    /** The server's address of each uploaded file, by module id. */
    public final Map<Integer, String> uploadedFiles = new ConcurrentHashMap<>();

    public PublishStepTask pendingPublishTask;

    public final PublishOptions publishOptions = new PublishOptions();

    public BehanceSDKProjectEditorServiceCallbacks callbacks;

    public NotificationManager notificationManager;

    /**
     * Null until submitProject; canPublishNow and onUploadError treat null as "nothing submitted
     * yet".
     */
    private BehanceSDKEditorProjectDTO project;

    /**
     * Fills the "published" part with 1 or 0 and decides the UPDATED extra of the success
     * broadcast.
     */
    private boolean publish;

    @Override
    public void onCreate() {
        super.onCreate();
        clientId = AdobeCSDKFoundation.clientId;
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist from Android O on; IMPORTANCE_LOW shows the notifications
        // without a sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.bsdk_publish_notification_channel), NotificationManager.IMPORTANCE_LOW));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** The user token that the editor's requests carry. */
    public static String getAccessToken() {
        return BehanceSDKUserManager.getInstance().getAccessToken();
    }

    public void execute(Runnable runnable) {
        executeTask(runnable);
    }

    public void executeTask(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Loads the project with the given id for editing; callbacks hear when it is there. */
    public void loadProject(String projectId) {
        // Set before the task is queued so that the task reads the right id.
        this.projectId = projectId;
        executeTask(new PublishStepTask(this, 3));
    }

    /**
     * Uploads the module's file. A path that is not a local file (an embed's link) has nothing to
     * upload.
     */
    public void prepareModule(BehanceSDKModulePrepareDTO dto) {
        // Returns before the latch is raised, so a missing file or an embed link never holds up
        // publishing.
        if (dto.getPath() == null || !new File(dto.getPath()).isFile()) {
            return;
        }
        // A latch cannot be raised, so one more upload takes a new latch with the larger count.
        synchronized (this) {
            // Both this swap and the countdown in the callbacks hold the lock on this. Otherwise a
            // countdown could land on the old latch after its count was read: with a count of 1,
            // the new latch would get 2 while only one upload is left.
            uploadsLatch = new CountDownLatch((int) (uploadsLatch.getCount() + 1L));
        }
        // The module id becomes the upload id, so onUploadComplete files the address under the
        // module id that buildProjectPayload looks up.
        BehanceS3Uploader uploader = new BehanceS3Uploader(this, dto.getId(), dto.getPath(), this);
        uploaders.put(dto.getPath(), uploader);
        uploader.startUpload();
    }

    /** Saves the project (publish false keeps it a draft) once its uploads have ended. */
    public void submitProject(BehanceSDKProjectPublishDTO publishDto) {
        // An upload that failed before any submit sets PUBLISH_FAILED while project is still null.
        // The first submit then reports the failure at once instead of publishing, though it still
        // stores the project.
        boolean uploadFailed = project == null && publishState == PublishState.PUBLISH_FAILED;
        project = publishDto.project;
        publish = publishDto.publish;
        if (uploadFailed) {
            onPublishFailed(null);
            return;
        }
        // Clears an earlier failed or cancelled state, so the steps of the new run are not stopped
        // by it.
        publishState = PublishState.EDITING;
        showProgressNotification(true);
        executeTask(new PublishStepTask(this, 0));
    }

    /** Stops a publish; the draft is deleted when the steps see the state. */
    public void cancelPublish() {
        // The state is set first so that running steps see the cancel. The latch is then drained
        // to zero so that anything waiting on it wakes up instead of waiting on uploads that were
        // stopped.
        publishState = PublishState.PUBLISH_CANCELLED;
        for (BehanceS3Uploader uploader : uploaders.values()) {
            uploader.cancelUploads();
        }
        while (uploadsLatch.getCount() > 0) {
            uploadsLatch.countDown();
        }
        // Only the progress notification is removed; a result notification that is already shown
        // stays.
        notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
    }

    /** The last step runs once a project has been submitted. */
    public boolean canPublishNow() {
        return project != null;
    }

    /** The project's fields and modules, as the editor endpoint takes them. */
    public BehanceMultipartEntity buildProjectPayload() throws JSONException {
        BehanceMultipartEntity entity = new BehanceMultipartEntity();
        // addPart skips null values, so a missing title or description sends no part at all, not
        // an empty one.
        addPart(entity, "title", project.getTitle());
        addPart(entity, "description", project.getDescription());
        if (project.getTags() != null) {
            // Joined with commas by join: tags "a" and "b" are sent as "a,b".
            addPart(entity, "tags", join(project.getTags()));
        }
        if (project.getCategories() != null) {
            addPart(entity, "fields", join(project.getCategories()));
        }
        if (project.getCopyright() != null) {
            addPart(entity, "license", project.getCopyright().getValue());
        }
        // The mask drops the alpha byte and %06X pads to six hex digits: 0xFF00AACC becomes
        // "00AACC", and 0x000000FF becomes "0000FF".
        addPart(entity, "background_color", String.format("%06X", project.getBackgroundColor() & 0xFFFFFF));
        addPart(entity, "published", publish ? "1" : "0");
        JSONArray modules = new JSONArray();
        for (BehanceSDKEditProjectModuleAbstract module : project.getModules()) {
            JSONObject json = new JSONObject();
            if (module instanceof BehanceSDKEditProjectModuleImage) {
                json.put("type", "image");
                // An image or video whose upload finished uses the server address filed under its
                // module id; otherwise the module's existing URL is sent.
                String uploaded = uploadedFiles.get(module.getId());
                json.put("src", uploaded != null ? uploaded : ((BehanceSDKEditProjectModuleImage) module).getUrl());
            } else if (module instanceof BehanceSDKEditProjectModuleVideo) {
                json.put("type", "video");
                String uploaded = uploadedFiles.get(module.getId());
                json.put("src", uploaded != null ? uploaded : ((BehanceSDKEditProjectModuleVideo) module).getUrl());
            } else if (module instanceof BehanceSDKEditProjectModuleEmbed) {
                json.put("type", "embed");
                json.put("embed", ((BehanceSDKEditProjectModuleEmbed) module).getEmbedContent());
            } else if (module instanceof BehanceSDKEditProjectModuleText) {
                json.put("type", "text");
                json.put("text", ((BehanceSDKEditProjectModuleText) module).getText());
            }
            // A module of any other type is still added, as an empty JSON object.
            modules.put(json);
        }
        // The whole module list travels as one text part holding a JSON array string.
        addPart(entity, "modules", modules.toString());
        return entity;
    }

    private static void addPart(BehanceMultipartEntity entity, String name, String value) {
        if (value != null) {
            entity.addPart(new BehanceMultiPartData(name, value));
        }
    }

    /**
     * Values are written with their toString. An empty list gives "", which is not null, so its
     * part is still sent, with an empty value.
     */
    private static String join(List<?> values) {
        StringBuilder builder = new StringBuilder();
        for (Object value : values) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(value);
        }
        return builder.toString();
    }

    public void showProgressNotification(boolean indeterminate) {
        // Ongoing, so the user cannot swipe it away; it stays until cancelPublish or
        // onPublishFailed cancels its id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(getString(R.string.bsdk_publish_notification_progress))
                .setOngoing(true)
                .setProgress(0, 0, indeterminate);
        notificationManager.notify(NOTIFICATION_ID_PROGRESS, builder.build());
    }

    public void showPublishedNotification(BehanceSDKPublishedProjectDTO publishedDto) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setContentTitle(getString(R.string.bsdk_publish_notification_success))
                .setContentText(publishedDto.name)
                .setAutoCancel(true);
        // Shares its id with the failure notification, so a later result replaces this one.
        notificationManager.notify(NOTIFICATION_ID_RESULT, builder.build());
    }

    /** Tells the app that the project was saved: an edit of an existing project is an update. */
    public void notifyProjectPublished(String id) {
        Intent intent = new Intent(PUBLISH_BROADCAST_INTENT_ACTION);
        // True when the project was saved with publish false, that is, kept as a draft.
        intent.putExtra(PUBLISH_BROADCAST_EXTRA_UPDATED, !publish);
        intent.putExtra("PUBLISH_BROADCAST_EXTRA_PROJECT_ID", id);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    /** Shows the failure, with the server's reason when there is one, and tells the app. */
    public void onPublishFailed(String reason) {
        // The state is set before anything else, so tasks and callbacks that read it next see the
        // failure.
        publishState = PublishState.PUBLISH_FAILED;
        notificationManager.cancel(NOTIFICATION_ID_PROGRESS);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(getString(R.string.bsdk_publish_notification_failure))
                .setContentText(reason)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID_RESULT, builder.build());
        Intent intent = new Intent(PUBLISH_BROADCAST_INTENT_ACTION);
        intent.putExtra(PUBLISH_BROADCAST_EXTRA_FAILED, true);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
    }

    @Override
    public void onUploadComplete(String href, int uploadId) {
        // Stored before the countdown, so a thread that the latch releases already finds the
        // address in the map.
        uploadedFiles.put(uploadId, href);
        synchronized (this) {
            uploadsLatch.countDown();
        }
    }

    @Override
    public void onUploadError(Exception e, int uploadId) {
        // Read before the state is overwritten. The failure is reported only if a project was
        // submitted and no failure had been reported yet; an error before any submit is reported
        // by the next submitProject.
        boolean submitted = project != null && publishState != PublishState.PUBLISH_FAILED;
        publishState = PublishState.PUBLISH_FAILED;
        synchronized (this) {
            // Counted down on failure too, so whatever waits on the latch is not left waiting for
            // an upload that has ended.
            uploadsLatch.countDown();
        }
        if (submitted) {
            onPublishFailed(e == null ? null : e.getMessage());
        }
    }

    /**
     * Upload progress is not shown, so the progress notification stays indeterminate.
     */
    @Override
    public void onUploadProgress(float progress, int uploadId) {
    }
}
