/*
 * Writes a composite branch into one archive file on a background thread, then reports success or
 * failure. run() first creates the archive's directory, then builds a list of archive items: one
 * under the entry name "manifest", followed by one per component, each pairing a local source path
 * with the component's path minus its first character. Only if every component yields a path are
 * the list, archive path, archive name and progress object passed to AdobeUCFArchive.b. A
 * CompositeArchiveNotifier carrying the error, or null on success, is posted to the Handler or run
 * inline.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.util.AdobeCSDKProgress;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageLastPathComponentUtil;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFArchive;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFArchiveItem;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFErrorCode;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CompositeArchiveTask implements Runnable {
    public final List items;
    public final AdobeCSDKProgress progress;
    public final String archivePath;
    public final AdobeDCXCompositeBranch branch;
    public final String archiveName;
    public final IAdobeDCXWriteSnapshotCompletionHandler completionHandler;
    public final Handler handler;

    public CompositeArchiveTask(List items, AdobeCSDKProgress progress, String archivePath, AdobeDCXCompositeBranch branch, String archiveName, IAdobeDCXWriteSnapshotCompletionHandler completionHandler, Handler handler) {
        this.items = items;
        this.progress = progress;
        this.archivePath = archivePath;
        this.branch = branch;
        this.archiveName = archiveName;
        this.completionHandler = completionHandler;
        this.handler = handler;
    }

    @Override
    public final void run() {
        AdobeCSDKException error = null;
        // Presized from items.size() + 2; the loop below adds the "manifest" item and then one
        // item per component of the branch.
        ArrayList archiveItems = new ArrayList(this.items.size() + 2);
        synchronized (this.progress) {
        }

        // The directory derived from archivePath is created with any missing parents before
        // anything is written; the boolean from mkdirs() is ignored, so an existing directory is
        // fine.
        String parentDir = AdobeStorageLastPathComponentUtil.a(this.archivePath);
        (new File(parentDir)).mkdirs();
        // The "manifest" entry is added first; component entries follow in the order branch.c()
        // returns them.
        archiveItems.add(new AdobeUCFArchiveItem(this.branch.a.c.L(), "manifest", false));
        Iterator componentIterator = this.branch.c().iterator();

        while(componentIterator.hasNext()) {
            AdobeDCXComponent component = (AdobeDCXComponent)componentIterator.next();
            // Drops the first character of the path, so "/a/b.png" would become "a/b.png". The value
            // must be at least one character long.
            String entryName = component.getPath().substring(1);
            String componentPath = null;

            try {
                // If h throws, error is set but componentPath stays null, so the check below
                // replaces that exception with the read-failure error.
                componentPath = this.branch.a.h(component);
            } catch (AdobeDCXException e) {
                error = e;
            }

            // The first component without a path stops the loop, so later components are not
            // examined and no archive is written.
            if (componentPath == null) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorComponentReadFailure, "Component file is not present on the local file system.");
                break;
            }

            archiveItems.add(new AdobeUCFArchiveItem(componentPath, entryName, false));
        }

        // The archive is attempted only when every component produced a path.
        if (error == null) {
            try {
                AdobeUCFArchive.b(archiveItems, this.archivePath, this.archiveName, this.progress);
            } catch (AdobeCSDKException e) {
                error = e;
            }

            // Only a UCF cancellation is remapped to the DCX cancellation code; any other archive
            // error is reported as thrown.
            if (error != null && error instanceof AdobeUCFException && ((AdobeUCFException)error).g() == AdobeUCFErrorCode.AdobeUCFErrorOperationCancelled) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, (String)null);
            }
        }

        // The notifier receives this task and the error, which is null only when every step
        // succeeded.
        CompositeArchiveNotifier notifier = new CompositeArchiveNotifier(this, error);
        if (this.handler != null) {
            this.handler.post(notifier);
        } else {
            notifier.run();
        }

    }
}
