/*
 * Carries one publish request through its network steps. The constructor stores the task handle,
 * completion handler, session protocol and publish inputs once, in final fields. Static method b
 * first runs AdobeDCXCompositeXfer.h on the composite. It then calls the session protocol's y with
 * the journal's publication record, using callback $3. Static method a raises the task's back-off
 * interval and hands task.k a new request from f or n, depending on whether fJournal.b() is
 * non-null. Both methods check for cancellation before doing any work and report it to the handler
 * as (null, null).
 */
package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

import com.adobe.creativesdk.foundation.adobeinternal.remix.AdobeRemixData;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkCompositeHttpTaskHandle;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;

import org.json.JSONObject;

class AdobeDCXCompositeXfer$1InternalPublishImpl {
    public final AdobeNetworkCompositeHttpTaskHandle a;
    public final IAdobeDCXPublishCompletionHandler b;
    public final IAdobeCommunitySessionProtocol c;
    public final AdobeDCXCompositeBranch d;
    public final String e;
    public final AdobeDCXComposite f;
    public final IAdobePublicationRecordProtocol g;
    public final AdobeRemixData h;
    public final AdobeDCXMetadata i;
    public final IAdobeDCXPublishMetadataHandler j;

    public AdobeDCXCompositeXfer$1InternalPublishImpl(AdobeNetworkCompositeHttpTaskHandle task,
            IAdobeDCXPublishCompletionHandler completionHandler, IAdobeCommunitySessionProtocol sessionProtocol,
            AdobeDCXCompositeBranch compositeBranch, String compositeId, AdobeDCXComposite composite,
            IAdobePublicationRecordProtocol publicationRecordProtocol, AdobeRemixData remixData,
            AdobeDCXMetadata metadata, IAdobeDCXPublishMetadataHandler metadataHandler) {
        a = task;
        b = completionHandler;
        c = sessionProtocol;
        d = compositeBranch;
        e = compositeId;
        f = composite;
        g = publicationRecordProtocol;
        h = remixData;
        i = metadata;
        j = metadataHandler;
    }

    public static void a(AdobeDCXCompositeXfer$1InternalPublishImpl impl, AdobeDCXPublishJournal fJournal, AdobeDCXComposite fComposite) {
        final IAdobeDCXPublishCompletionHandler completionHandler = impl.b;
        final IAdobeDCXPublishSessionProtocol sessionProtocol = impl.c;
        AdobeNetworkCompositeHttpTaskHandle task = impl.a;
        // A cancelled task ends here: the handler gets (null, null) and no request is made.
        if (task.c()) {
            completionHandler.a(null, null);
            return;
        }

        JSONObject publicationRecord;
        // The journal's b field may be null, and then the record is null too; the same
        // null-guarded read of publication-record is repeated inline below.
        if (fJournal.b == null) {
            publicationRecord = null;
        } else {
            publicationRecord = fJournal.b.optJSONObject("publication-record");
        }
        // With no publication record but a non-null b(), the handler is called at once with b()
        // and no error, and no back-off or request follows.
        if (publicationRecord == null && fJournal.b() != null) {
            completionHandler.a(fJournal.b(), null);
            return;
        }

        // Back off further with every retry
        long backoffInterval = task.j;
        // task.j is read as the current interval. A negative value starts it at 1000 and calls
        // n(0); otherwise 1000 is added, so 2000 becomes 3000.
        if (backoffInterval < 0) {
            task.o(1000);
            task.n(0);
        } else {
            task.o(backoffInterval + 1000);
        }

        // The request from f (when b() is non-null) or from n (otherwise) is passed to task.k with
        // 0L. Each request gets its own callback class, $1 or $2, and both callbacks receive impl
        // and the journal.
        task.k(fJournal.b() != null
                ? sessionProtocol.f(fJournal.b(), fJournal.b == null ? null : fJournal.b.optJSONObject("publication-record"),
                        new AdobeDCXCompositeXfer$1InternalPublishImpl$1(impl, fJournal))
                : sessionProtocol.n(fComposite.r().toString(), fComposite.p().a.c.N(),
                        fJournal.b == null ? null : fJournal.b.optJSONObject("publication-record"),
                        new AdobeDCXCompositeXfer$1InternalPublishImpl$2(impl, fJournal)), 0L);
    }

    public static void b(AdobeDCXCompositeXfer$1InternalPublishImpl impl, AdobeDCXPublishJournal fJournal, AdobeDCXComposite fComposite) {
        final IAdobeDCXPublishCompletionHandler completionHandler = impl.b;
        AdobeNetworkCompositeHttpTaskHandle task = impl.a;
        // Cancellation is checked before h runs, so a cancelled task does no work.
        if (task.c()) {
            completionHandler.a(null, null);
        } else {
            try {
                if (false) {
                    throw (AdobeCSDKException) null;
                }
                // An AdobeCSDKException thrown anywhere in this try block skips the remaining
                // steps and reaches the catch below.
                AdobeDCXCompositeXfer.h(fComposite, fComposite.p().a.c, false, impl.c, impl.a, null);
                // Cancellation is checked again after h, so a cancel that arrives during h stops
                // before y is called.
                if (task.c()) {
                    completionHandler.a(null, null);
                } else {
                    final IAdobeDCXPublishSessionProtocol sessionProtocol = impl.c;
                    JSONObject publicationRecord;
                    if (fJournal.b == null) {
                        publicationRecord = null;
                    } else {
                        publicationRecord = fJournal.b.optJSONObject("publication-record");
                    }
                    // y receives the publication record, which may be null, and fComposite.z().
                    // Its result goes to callback $3, which also gets the journal and the
                    // composite.
                    sessionProtocol.y(publicationRecord, fComposite.z(),
                            new AdobeDCXCompositeXfer$1InternalPublishImpl$3(impl, fJournal, fComposite));
                }
            } catch (AdobeCSDKException e) {
                // On a cancelled task the failure is reported as (null, null) rather than as the
                // exception.
                if (task.c()) {
                    completionHandler.a(null, null);
                } else {
                    completionHandler.a(null, e);
                }
            }
        }
    }
}
