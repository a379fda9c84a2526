/*
 * Completion step for staging a composite branch once its href is published. It stores the href on
 * the composite, then runs a series of steps, each only while no error has occurred, marks the
 * journal as staged and reports to the stage handler. Any error, including one passed in by the
 * caller, is wrapped in an AdobeDCXErrorInvalidStageDirectory exception.
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.adobeinternal.storage.library.AdobeCommunityException;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

class AdobeDCXCompositeXfer$1StageCompositeBranchImpl$1 implements IAdobeDCXPublishHrefCompletionHandler {
    public final AdobeDCXCompositeXfer$1StageCompositeBranchImpl d;
    public final AdobeDCXComposite a;
    public final AdobeDCXCompositeBranch b;
    public final AdobeDCXManifest c;

    public AdobeDCXCompositeXfer$1StageCompositeBranchImpl$1(AdobeDCXCompositeXfer$1StageCompositeBranchImpl stageImpl, AdobeDCXComposite composite, AdobeDCXCompositeBranch compositeBranch, AdobeDCXManifest compositeManifest) {
        this.d = stageImpl;
        this.a = composite;
        this.b = compositeBranch;
        this.c = compositeManifest;
    }

    @Override
    public final void a(String href, AdobeCSDKException error) {
        AdobeCSDKException exception = error;
        if (exception == null) {
            this.a.Q(URI.create(href));
            // With a branch, its F() value from b.a.c is written into the manifest through p0;
            // without a branch the manifest is left alone.
            if (this.b != null) {
                String compositeId = this.b.a.c.F();
                this.c.p0(compositeId);
            }
        }
        if (exception == null) {
            try {
                if (false) {
                    throw (AdobeDCXException) null;
                }
                this.a.f();
            } catch (AdobeDCXException e) {
                exception = e;
            }
        }

        // The journal step d(...) runs only when the stage impl's c is set, and its i flag picks
        // c.c() over c.a().
        if (exception == null && this.d.c != null) {
            try {
                this.d.h.d(this.d.i ? this.d.c.c() : this.d.c.a());
            } catch (AdobeCommunityException e2) {
                exception = e2;
            }
        }

        if (exception == null) {
            AdobeDCXPublishJournal journal = this.d.h;
            // journal.c may be null, and then nothing is recorded. Otherwise staged is set to 1
            // and journal.a() is called. A JSONException here is only logged, so staging still
            // reports success.
            JSONObject journalData = journal.c;
            if (journalData != null) {
                try {
                    journalData.put("staged", 1);
                    journal.a();
                } catch (JSONException e) {
                    AdobeLogger.log(Level.DEBUG, "AdobeDCXPublishJournal.recordStageIsComplete", e.getMessage(), null);
                }
            }
        } else {
            exception = new AdobeDCXException(AdobeDCXErrorCode.AdobeDCXErrorInvalidStageDirectory, null, exception);
        }

        // The handler j gets the composite and no error on success, or null and the wrapped
        // exception on failure.
        this.d.j.a(exception != null ? null : this.a, exception);
    }
}
