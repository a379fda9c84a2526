/*
 * Tracks one batch upload of several files to a single destination. The constructor builds one
 * AdobeUploadAssetData per file info. Each LocalAssetUploadTask pairs an asset with an Uploader
 * and exposes a callback that turns upload events into status changes. notifyStatus pushes every
 * change to that asset's Observable, registered through addObserver. On an asset's first finished
 * event, it also files the asset into the summary, counts it, drops its task and detaches its
 * observers. Once the finished count equals the number of files, the upload manager for the
 * endpoint's class is told to finish.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.graphics.Bitmap;

import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFolderInternal;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.apache.commons.io.FilenameUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AdobeUploadSession<EndPointType extends UploadDestination<EndPointType>> {
    public final ArrayList<AdobeUploadFileInfo> files;
    public final List<Uploader<EndPointType>> uploaders;
    public final EndPointType endPoint;
    public final ArrayList<AdobeUploadAssetData> assetData;
    /**
     * Maps assetId strings to ObservableWrapper instances; entries are created lazily by
     * addObserver and are not removed when an asset finishes.
     */
    public final HashMap observables;
    /**
     * Incremented once per finished asset inside notifyStatus; upload completion is signalled when
     * it equals files.size().
     */
    public int completedCount;
    /**
     * Pending tasks; an entry leaves the list when its asset finishes in notifyStatus or when
     * cancelTask removes it.
     */
    public final ArrayList<LocalAssetUploadTask> tasks;


    /**
     * Static and shared by every session. Ids are pre-incremented, so the first asset created in
     * the process gets "1234562".
     */
    public static int idCounter=1234561;

    /**
     * Sorts finished assets by their final status. Statuses outside these four buckets are still
     * counted in completedCount.
     */
    public static class UploadSummary {
        public final ArrayList<AdobeUploadAssetData> failed = new ArrayList<>();
        public final ArrayList<AdobeUploadAssetData> completed = new ArrayList<>();
        public final ArrayList<AdobeUploadAssetData> cancelled = new ArrayList<>();
        public final ArrayList<AdobeUploadAssetData> storageFull = new ArrayList<>();
    }

    public UploadSummary summary;

    /**
     * Observable.setChanged is protected and notifyObservers delivers nothing unless the changed
     * flag is set, so markChanged exposes the flag to the session.
     */
    public class ObservableWrapper extends Observable{
        private ObservableWrapper() {
        }

        public final void markChanged(){
            this.setChanged();
        }
    }

    /**
     * Inner class, so each task is bound to the session that created it. That session's tasks,
     * observables and summary are the state it updates.
     */
    public class LocalAssetUploadTask {
        /**
         * Set on the first finished notification so that later finished calls for the same task
         * return early and are not counted twice.
         */
        public boolean notified = false;

        /**
         * Acts on task, not on this. Unfinished states always reach observers. A finished asset is
         * handled only on its first finished call: that call sets notified, and later calls return
         * early.
         */
        public void notifyStatus(LocalAssetUploadTask task) {
            AdobeUploadAssetData data = task.data;

            if(data.isFinished() && !task.notified)
                task.notified = true;
            else if(data.isFinished() && task.notified)
                return;
            UploadDestination endPoint = task.outerSession().endPoint;
            AdobeUploadAssetData     asset = data;
            HashMap              observableMap = task.outerSession().observables;
            // The result is null when nobody called addObserver for this asset; the status is then
            // only recorded, not broadcast.
            ObservableWrapper        observable = (ObservableWrapper) observableMap.get(asset.assetId);
            if( observable != null ) {
                observable.markChanged();  // This is to notify observers
                observable.notifyObservers(asset);
            }
            if ( data.isFinished()) {
                if( asset.status == AdobeUploadAssetData.UploadStatus.Error )
                    task.outerSession().summary.failed.add( asset );
                else if( asset.status == AdobeUploadAssetData.UploadStatus.StorageFull )
                    task.outerSession().summary.storageFull.add( asset );
                else if( asset.status == AdobeUploadAssetData.UploadStatus.Cancelled )
                    task.outerSession().summary.cancelled.add( asset );
                else if(asset.status == AdobeUploadAssetData.UploadStatus.Completed )
                    task.outerSession().summary.completed.add( asset );
                task.outerSession().completedCount += 1;


                //Remove self
                for(int i=0; i< task.outerSession().tasks.size() ; i++) {
                    // Ids are compared ignoring case, and only the first matching task is removed.
                    if(((LocalAssetUploadTask) task.outerSession().tasks.get(i)).data.assetId.equalsIgnoreCase(asset.assetId)) {
                        task.outerSession().tasks.remove(i);
                        break;
                    }

                }

                // Observers are detached only after they received the final state above, so each
                // hears the terminal status exactly once.
                Observable removed = (Observable) observableMap.get(asset.assetId);
                if( removed != null )
                	removed.deleteObservers();

            }


            if( task.outerSession().completedCount == task.outerSession().files.size() )
            	 if(endPoint.getClass() == AdobeAssetFolderInternal.class)
            	 {
            		 AdobeUploadManager.getInstance(AdobeAssetFolder.class).finishUpload(endPoint);
            	 }
            	 else
            	 {
                     AdobeUploadManager.getInstance(endPoint.getClass()).finishUpload(endPoint);

            	 }

        }

        public final AdobeUploadAssetData data;
        public final Uploader<EndPointType> uploader;
        /**
         * Each callback method first writes the new status and progress into data, then calls
         * notifyStatus so that observers and the summary see the updated values.
         */
        public final IAdobeGenericRequestCallback callback = new IAdobeGenericRequestCallback() {
            @Override
            public void onCancellation() {
                data.status = AdobeUploadAssetData.UploadStatus.Cancelled;
                LocalAssetUploadTask.this.notifyStatus(LocalAssetUploadTask.this);

            }

            @Override
            public void onError(Object _error) {

                // An argument that is not a Throwable makes this cast throw ClassCastException
                // before any status is set.
                Throwable error = (Throwable) _error;
                if( error instanceof AdobeAssetException ) {
                    // Only the exceeded-quota code maps to StorageFull; every other
                    // AdobeAssetException and every other Throwable becomes Error.
                    if( (( AdobeAssetException ) error ).getErrorCode() == AdobeAssetErrorCode.AdobeAssetErrorExceededQuota )
                        data.status = AdobeUploadAssetData.UploadStatus.StorageFull;
                    else
                        data.status = AdobeUploadAssetData.UploadStatus.Error;
                }
                else
                    data.status = AdobeUploadAssetData.UploadStatus.Error;


                LocalAssetUploadTask.this.notifyStatus(LocalAssetUploadTask.this);
            }

            @Override
            public void onProgress(double progress) {
                // Only this callback wraps its work in a try block: exceptions from observers
                // during progress updates are printed and swallowed here, but they propagate from
                // the other callbacks.
                try {
                    data.progress = progress;
                    data.status = AdobeUploadAssetData.UploadStatus.InProgress;

                    LocalAssetUploadTask.this.notifyStatus(LocalAssetUploadTask.this);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCompletion(Object _asset) {
                // Progress is forced to 100 regardless of the last value reported. The guid is
                // copied only for AdobeAssetFile or AdobePhotoAsset results; null and other types
                // leave assetGuid unchanged.
                data.progress = 100.00;
                if( _asset instanceof AdobeAssetFile ) {
                    AdobeAssetFile asset = (AdobeAssetFile) _asset;
                    data.assetGuid = asset.getGUID();
                }
                else if( _asset instanceof AdobePhotoAsset) {
                    AdobePhotoAsset asset = (AdobePhotoAsset) _asset;
                    data.assetGuid = asset.getGuid();

                }
                data.status = AdobeUploadAssetData.UploadStatus.Completed;
                LocalAssetUploadTask.this.notifyStatus(LocalAssetUploadTask.this);
            }
        };
        public LocalAssetUploadTask(AdobeUploadAssetData d, Uploader<EndPointType> u) {
            data = d;
            uploader = u;

        }

        /**
         * notifyStatus acts on a task passed in, so this accessor reaches that task's own
         * enclosing session rather than the receiver's.
         */
        private AdobeUploadSession outerSession() {
            return AdobeUploadSession.this;
        }
    }

    public AdobeUploadSession(EndPointType endPoint, ArrayList<AdobeUploadFileInfo> files, List<Uploader<EndPointType>> uploaders) {
        this.files = files;
        this.endPoint = endPoint;
        this.observables = new HashMap<String,ObservableWrapper>();
        this.tasks = new ArrayList<LocalAssetUploadTask>();
        this.completedCount = 0;
        this.uploaders = uploaders;

        assetData = new ArrayList<AdobeUploadAssetData>();
        for (AdobeUploadFileInfo info : files) {
            AdobeUploadAssetData uploadData = new AdobeUploadAssetData();
            URL fileUrl = info.fileUrl;
            int height = info.height;
            int width = info.width;
            // A null fileUrl throws NullPointerException here and aborts construction of the whole
            // session.
            String url = fileUrl.toString();
            if (info.uploadType == AdobeFileUploadType.ADOBE_UPLOAD_DATA_TYPE_PATH) {
                // Keeps only the last name segment, so "file:/sdcard/a/b.jpg" becomes "b.jpg";
                // other upload types get a null path.
                uploadData.filePath = FilenameUtils.getName(url);
            } else {
                uploadData.filePath = null;
            }
            Date dDate;
            if (info.photoDate == null)
                dDate = new Date(System.currentTimeMillis());
            Date cameraDate  = info.cameraDate;
            // Creation date is the camera date when present, otherwise the current time at session
            // construction.
            if (cameraDate != null)
                uploadData.creationDate = cameraDate;
            else
                uploadData.creationDate = new Date(System.currentTimeMillis());
            uploadData.assetId  = Integer.toString(++idCounter);
            uploadData.fileUrl = info.fileUrl;
            String name  = null;
            // An empty or null name falls back to a name derived from the file URL.
            if (info.name != null && info.name.length() != 0) {
                name = info.name;
            } else {
                name = AdobeStorageUtils.getNameFromUrl(uploadData.fileUrl.toString());
            }
            uploadData.name = name;
            uploadData.uploadType = info.uploadType;
            // Dimensions are stored only when both are non-zero. For example, 640 by 480 gives
            // {"width":640,"height":480}; 640 by 0 leaves json unset.
            if (height != 0 && width != 0) {
                JSONObject json = new JSONObject();
                try {
                    json.put("width", width);
                    json.put("height", height);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                uploadData.json = json;
            }


            String renditionKey = info.renditionKey;
            if( renditionKey != null) {
                // The preview comes from the shared rendition cache under the key recorded for
                // this file.
                uploadData.previewBitmap = (Bitmap) AdobeUploadFileRenditionCacher.renditionCache.get(renditionKey);
            }

            assetData.add(uploadData);
        }
    }

    /**
     * Creates at most one wrapper per assetId, so all observers of an asset share it;
     * Observable.addObserver ignores an observer already registered.
     */
    public final void addObserver(final AdobeUploadAssetData asset, final Observer observer) {
        ObservableWrapper observable =(ObservableWrapper) observables.get(asset.assetId);
        if (observable == null) {
            observable = new ObservableWrapper();
            observables.put(asset.assetId, observable);
        }
        observable.addObserver(observer);
    }

    /**
     * Cancels by case-insensitive assetId. It returns silently when no pending task matches, and
     * it leaves a task whose status is Started untouched.
     */
    public final void cancelTask(final AdobeUploadAssetData asset) {
        int i = 0;
        for (; i < tasks.size(); i++) {
            if (tasks.get(i).data.assetId.equalsIgnoreCase(asset.assetId)) {
                break;
            }
        }
        if (i >= tasks.size()) {
            return;
        }

        if (tasks.get(i).data.status != AdobeUploadAssetData.UploadStatus.Started) {
            tasks.get(i).uploader.cancel();
            final int tempI = i;
            // The size check skips the remove when the list has shrunk to tempI entries or fewer
            // during cancel(). The removal itself does not touch completedCount or the summary.
            if (tasks.size() > tempI) tasks.remove(tempI);
        }

    }

    /**
     * Does nothing when no observable was ever created for the asset.
     */
    public final void removeObserver(final AdobeUploadAssetData asset, final Observer any) {
        Observable oo = (Observable)observables.get(asset.assetId);
        if (oo == null) {
            return;
        }
        oo.deleteObserver(any);
    }


}
