/*
 * Loads a composite from a staged location on a background thread and hands it to a completion
 * handler. Unless skipExtract is set or an error was passed in, the archive at stagePath is
 * unpacked into a new directory under java.io.tmpdir and the file named "manifest" there is
 * loaded. Otherwise the constructor's manifest is used, with stagePath as the working directory. A
 * copy-on-write composite is then built, each component is paired with its file under the working
 * directory, f() is called, and a "mimetype" file is read if present. The extraction directory is
 * deleted afterwards, and a CompositeLoadNotifier carries the error or composite back through the
 * Handler, or runs inline.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import android.os.Handler;

import com.adobe.creativesdk.foundation.adobeinternal.util.AdobeCSDKProgress;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFArchive;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFErrorCode;
import com.adobe.creativesdk.foundation.internal.ucf.AdobeUCFException;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;

class CompositeLoadTask implements Runnable {
    public final AdobeCSDKProgress progress;
    public final AdobeDCXManifest manifest;
    public final AdobeCSDKException exception;
    public final String stagePath;
    public final boolean skipExtract;
    public final Handler callbackHandler;
    public final String href;
    public final IAdobeDCXCreateCompositeCompletionHandler completionHandler;

    public CompositeLoadTask(AdobeCSDKException exception, AdobeDCXManifest manifest, String stagePath, boolean skipExtract, AdobeCSDKProgress progress, String href, IAdobeDCXCreateCompositeCompletionHandler completionHandler, Handler callbackHandler) {
        this.exception = exception;
        this.manifest = manifest;
        this.stagePath = stagePath;
        this.skipExtract = skipExtract;
        this.progress = progress;
        this.href = href;
        this.completionHandler = completionHandler;
        this.callbackHandler = callbackHandler;
    }

    @Override
    public final void run() {
        // A non-null exception from the constructor skips every step below and reaches the
        // notifier unchanged, with a null composite.
        AdobeCSDKException error = this.exception;
        AdobeDCXManifest loadedManifest = this.manifest;
        AdobeDCXComposite composite = null;
        // Directory holding the composite files; replaced by a temporary directory when extracting
        String workDir = this.stagePath;
        boolean extracted = false;
        if (error == null && !this.skipExtract) {
            String tempName = AdobeStorageUtils.i();
            workDir = AdobeDCXUtils.l(System.getProperty("java.io.tmpdir"), tempName);
            (new File(workDir)).mkdirs();
            ArrayList extractedItems = null;

            try {
                extractedItems = AdobeUCFArchive.c(null, this.stagePath, workDir, this.progress);
            } catch (AdobeCSDKException e) {
                error = e;
            }

            // Only a UCF cancellation becomes the DCX cancellation code; other extraction errors
            // pass through as thrown.
            if (error != null && error instanceof AdobeUCFException && ((AdobeUCFException)error).g() == AdobeUCFErrorCode.AdobeUCFErrorOperationCancelled) {
                error = AdobeStorageErrorUtils.b(AdobeDCXErrorCode.AdobeDCXErrorOperationCancelled, (String)null);
            }

            // progress.c receives the number of extracted items only when extraction succeeded and
            // returned a list.
            if (error == null && extractedItems != null) {
                this.progress.c(extractedItems.size());
            }

            // The manifest load is tried even after an extraction error; if it throws, its
            // exception replaces the earlier one.
            String manifestPath = AdobeDCXUtils.l(workDir, "manifest");
            // Set as soon as extraction has been tried, so the temporary directory is removed
            // whether or not it succeeded.
            extracted = true;

            try {
                loadedManifest = AdobeDCXManifest.l(manifestPath);
            } catch (AdobeDCXException e) {
                error = e;
            }
        }

        String mimeType = null;
        if (error == null) {
            composite = new AdobeDCXComposite(loadedManifest, this.href, AdobeDCXLocalStorageScheme.AdobeDCXLocalStorageSchemeCopyOnWrite);
            // After the first component fails, the rest are skipped, but the loop still iterates
            // over all of them.
            Iterator componentIterator = composite.p().c().iterator();

            while(componentIterator.hasNext()) {
                AdobeDCXComponent component = (AdobeDCXComponent)componentIterator.next();
                synchronized(this.progress) {
                }

                if (error == null) {
                    // Component files are located by joining the path onto the working directory.
                    String componentPath = AdobeDCXUtils.l(workDir, component.getPath());

                    try {
                        composite.p().a.m(component, componentPath, false);
                    } catch (AdobeDCXException e) {
                        error = e;
                    }

                    long completed;
                    synchronized(this.progress) {
                        // Progress advances once per component, even a failed one: progress.c is
                        // read under the progress lock and progress.b gets that value plus one.
                        // With 3 components and no errors, the count rises by 5 in total,
                        // including the steps after f() and after the mimetype read.
                        completed = this.progress.c;
                    }
                    this.progress.b(completed + 1L);
                }
            }

            String mimeTypePath = null;
            if (error == null) {
                synchronized(this.progress) {
                }
            }

            if (error == null) {
                try {
                    // Progress still advances when f() throws.
                    composite.f();
                } catch (AdobeDCXException e) {
                    error = e;
                }

                long completed;
                synchronized(this.progress) {
                    completed = this.progress.c;
                }
                this.progress.b(completed + 1L);
            }

            if (error == null) {
                mimeTypePath = AdobeDCXUtils.l(workDir, "mimetype");
                // A missing mimetype file is not an error. A read failure is only logged, and in
                // both cases mimeType stays null.
                if (new File(mimeTypePath).exists()) {
                    try {
                        mimeType = AdobeDCXUtils.b(AdobeDCXUtils.c(mimeTypePath));
                    } catch (IOException e) {
                        AdobeLogger.log(Level.ERROR, "MimeTypefile read failed", e.getMessage(), null);
                        mimeType = null;
                    }
                }

                long completed;
                synchronized(this.progress) {
                    completed = this.progress.c;
                }
                this.progress.b(completed + 1L);
            }
        }

        // Only a directory created by extraction is deleted; with skipExtract set, stagePath is
        // left as is. A deletion failure replaces any earlier result with a file I/O error, so the
        // handler gets that error and not the composite.
        if (extracted) {
            try {
                FileUtils.deleteDirectory(new File(workDir));
            } catch (IOException e) {
                AdobeDCXErrorCode errorCode = AdobeDCXErrorCode.AdobeDCXErrorFileIO;
                error = new AdobeDCXException(errorCode, (String)null, e);
            }
        }

        // The notifier is posted to callbackHandler when one is set, otherwise run on this thread.
        CompositeLoadNotifier notifier = new CompositeLoadNotifier(this, error, composite, mimeType);
        if (this.callbackHandler != null) {
            this.callbackHandler.post(notifier);
        } else {
            notifier.run();
        }

    }
}
