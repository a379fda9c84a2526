package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.util.AdobeCSDKProgress;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * Disk-write a snapshot of a composite.
 */
class SnapshotWriteTask implements Runnable {

    public final AdobeCSDKProgress progress;
    public final String snapshotPath;
    public final List components;
    public final AdobeDCXCompositeBranch branch;
    public final String mimeType;
    public final IAdobeDCXWriteSnapshotCompletionHandler completionHandler;
    public final Handler callbackHandler;

    public SnapshotWriteTask(AdobeCSDKProgress progress, String snapshotPath, List components, AdobeDCXCompositeBranch branch, String mimeType, IAdobeDCXWriteSnapshotCompletionHandler completionHandler, Handler callbackHandler) {
        this.progress = progress;
        this.snapshotPath = snapshotPath;
        this.components = components;
        this.branch = branch;
        this.mimeType = mimeType;
        this.completionHandler = completionHandler;
        this.callbackHandler = callbackHandler;
    }

    /**
     * Steps run in a fixed order: directory, component copies, manifest, then mimetype. The first
     * error skips every later step, and the completion callback runs exactly once.
     */
    @Override
    public void run() {
        AdobeDCXException error = null;

        // acquire and release the progress lock
        synchronized (this.progress) {
        }

        // make sure that the snapshot path is a directory
        File fd = new File(this.snapshotPath);
        // test for existence
        if (!fd.exists()) {
            // make sure the directory is created
            if (!fd.mkdirs()) {
                // if we can't create the directory then fail the task
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorFileIO, null);
            }
        } else if (!fd.isDirectory()) {
            // if the path is not a directory then fail the task
            error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorInvalidPath, "snapshotPath is not a directory: " + this.snapshotPath);
        }

        // update the progress to indicate that the base work is complete
        long completed;
        // The progress step counts even when the directory check failed, since it runs before the
        // error test. For example, c at 3 becomes 4.
        synchronized (this.progress) {
            completed = this.progress.c;
        }
        this.progress.b(completed + 1L);

        // create a local version of the snapshot on disk first
        if (null == error) {
            Iterator it = this.components.iterator();
            while(it.hasNext()) {
                AdobeDCXComponent component = (AdobeDCXComponent)it.next();

                // find the local component path
                String localPath = null;

                // This empty block waits until no other thread holds the progress monitor; it does
                // no work of its own.
                synchronized (this.progress) {
                }

                // A lookup exception or a null path ends the loop, and components already copied
                // stay on disk.
                try {
                    localPath = this.branch.a.h(component);
                } catch (AdobeDCXException exception) {
                    error = exception;
                    break;
                }

                // if there is no local component path it's an error for the snapshot
                if (null == localPath) {
                    error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "Component file is not present on the local file system.");
                    break;
                }

                // form the local snapshot path
                String targetPath = component.getPath().substring(1);
                // Example: the component path "/images/a.png" loses its first character and lands
                // at snapshotPath joined with "images/a.png". An empty component path throws
                // StringIndexOutOfBoundsException here.
                String snapshotComponentPath = AdobeDCXUtils.l(this.snapshotPath, targetPath);

                // create the directory to hold the snapshot version of the component
                fd = new File(AdobeStorageLastPathComponentUtil.a(snapshotComponentPath));
                // The mkdirs result is not checked; a missing directory shows up as an IOException
                // from the copy below.
                fd.mkdirs();

                // copy the local component to the snapshot directory
                try {
                    FileUtils.copyFile(new File(localPath), new File(snapshotComponentPath));
                } catch (IOException exception) {
                    error = new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, (String) null, exception);
                    break;
                }
            }
        }

        if (null == error) {
            synchronized (this.progress) {
            }
        }

        // write the snapshot version of the manifest
        if (null == error) {
            // format and open the manifest path
            String manifestPath = AdobeDCXUtils.l(this.snapshotPath, "manifest");
            try {
                // The manifest is written only after every component has been copied.
                AdobeDCXUtils.d(manifestPath, this.branch.a.c.L());
            } catch (IOException exception) {
                error = new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, (String) null, exception);
            }
        }

        if (null == error) {
            synchronized (this.progress) {
            }
        }

        // write the snapshot version of the mimetype
        if (null == error) {
            try {
                // The mimetype file is written last, after the manifest.
                AdobeDCXUtils.d(AdobeDCXUtils.l(this.snapshotPath, "mimetype"), AdobeDCXUtils.b(mimeType));
            } catch (IOException exception) {
                error = new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorFileIO, (String) null, exception);
            }
        }

        // if a callback handler was provided then use it, otherwise use the current thread
        final AdobeCSDKException result = error;
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if(null != result) {
                    if(null != completionHandler) {
                        // The error itself is not passed on, because onFailure() takes no arguments.
                        completionHandler.onFailure();
                    }
                } else {
                    if(null != completionHandler) {
                        completionHandler.onSuccess();
                    }
                }
            }
        };

        // execute the callback handler
        if (null != this.callbackHandler) {
            // With a handler the callback runs on the handler's thread. Otherwise it runs on this
            // thread before run returns.
            this.callbackHandler.post(task);
        } else {
            task.run();
        }
    }
}
