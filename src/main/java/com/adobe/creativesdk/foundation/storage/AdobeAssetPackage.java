/*
 * Represents a package asset that is built from a storage resource collection and loads its
 * manifest over the network. The constructors copy identity, dates and links from the collection
 * into the inherited asset fields and apply a sort order to the collection. P() returns that
 * collection, or lazily builds one from the asset's own fields when none was given. R fetches
 * "href + manifest" with a GET through the storage session, parses the reply into u, sets w and
 * then calls the completion callback. A missing session, a 404 reply, a parse failure and a
 * network error each go to the error callback instead, with u left unset and w left false.
 */
package com.adobe.creativesdk.foundation.storage;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXException;
import com.adobe.creativesdk.foundation.adobeinternal.storage.dcx.AdobeDCXManifest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageOrderByProperty;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageOrderRelation;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResource;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceCollection;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdobeAssetPackage extends AdobeAssetFolder {

    /**
     * Backing collection; set by the constructors or built lazily by P().
     */
    public AdobeStorageResourceCollection v;
    /**
     * Parsed manifest, assigned only when a load through R succeeds.
     */
    public AdobeDCXManifest u;
    /**
     * Set to true only after a manifest has been stored in u, so later R calls complete at once
     * without a request.
     */
    public boolean w = false;

    public AdobeAssetPackage() {
        super();
    }

    public AdobeAssetPackage(AdobeStorageResourceCollection aResourceCollection, AdobeStorageOrderByProperty aSortOrderProperty, AdobeStorageOrderRelation aSortOrder, URI aDirHref) {
        v = aResourceCollection;

        GUID = aResourceCollection.internalID;
        href = aResourceCollection.c;
        etag = aResourceCollection.etag;
        name = aResourceCollection.name;
        parentHref = aDirHref;


        // AdobeStorageUtils.g turns the collection's date values into Date objects; a missing
        // value leaves the field null.
        creationDate = AdobeStorageUtils.g(aResourceCollection.created);
        Date mod = AdobeStorageUtils.g(aResourceCollection.modified);
        modificationDate = mod;
        // When there is no creation date but there is a modification date, the modification date
        // is reused, so creationDate is null only when both are missing.
        if (creationDate == null && mod != null)
            creationDate = mod;


        deviceCreationDate = AdobeStorageUtils.g(aResourceCollection.deviceCreatedDate);
        deviceModificationDate = AdobeStorageUtils.g(aResourceCollection.deviceModifiedDate);

        links = aResourceCollection.links;
        pathFromRapi = aResourceCollection.pathFromRapi;

        repoId = aResourceCollection.repositoryId;

        // The sort order is applied to the collection itself, so whatever later reads v sees the
        // chosen ordering.
        v.j(aSortOrderProperty);
        v.i(aSortOrder);
    }

    public AdobeAssetPackage(AdobeStorageResourceCollection aResourceCollection, AdobeStorageResourceCollection aSortItem) {

        // With a null aSortItem the defaults are name order, ascending, and no parent href;
        // otherwise the sort property, relation and href all come from aSortItem.
        this(aResourceCollection,
                ((aSortItem != null) ? aSortItem.x : AdobeStorageOrderByProperty.ADOBE_STORAGE_ORDER_BY_NAME),
                ((aSortItem != null) ? aSortItem.w : AdobeStorageOrderRelation.ADOBE_STORAGE_ORDER_ASCENDING),
                ((aSortItem != null) ? aSortItem.c : null));
    }

    @Override
    public final AdobeStorageResourceCollection P() {

        // The collection is built only once and cached in v, so every later call returns the same
        // instance.
        if (v == null) {
            v = AdobeStorageResourceCollection.d(href, null);
            v.name = name;
            v.internalID = GUID;
            v.c = href;
            v.etag = etag;

            // k is taken from a(), which R also uses to find the storage session.
            v.k = a();
        }

        return v;
    }

    public void R(final IAdobeRequestCompletionCallback callback, final IAdobeGenericErrorCallback errorCallback) {
        // Once a manifest has loaded, the callback runs at once and no new request is made.
        if (w) {
            callback.a();
            return;
        }

        // Weak references mean the pending callbacks do not keep the package reachable on their
        // own.
        final WeakReference<AdobeAssetPackage> weakPackage = new WeakReference<AdobeAssetPackage>(this);
        final IAdobeGenericCompletionCallback<AdobeDCXManifest> manifestCallback = new IAdobeGenericCompletionCallback<AdobeDCXManifest>() {

            @Override
            public void onCompletion(AdobeDCXManifest dcxManifest) {
                // u and w are set before the callback runs, so the callback can already read the
                // manifest.
                weakPackage.get().u = dcxManifest;
                weakPackage.get().w = true;
                callback.a();
            }
        };

        final IAdobeGenericErrorCallback errorHandler = new IAdobeGenericErrorCallback<AdobeCSDKException>() {
            @Override
            public void onError(final AdobeCSDKException error) {
                AdobeLogger.log(Level.ERROR, "AdobeAssetPackage.loadMetadata", "Failed to get the manifest for " + GUID + ".", null);
                errorCallback.onError(error);
            }
        };


            AdobeStorageResource manifestResource = new AdobeStorageResource();
            // The URI is built by plain string concatenation, so it is a child path only when href
            // ends with a slash: ".../pkg/" gives ".../pkg/manifest".
            manifestResource.c = URI.create(href + "manifest");
            // A session is looked up only when a() is non-null; otherwise session stays null.
            AdobeStorageSession session = a() != null ? (AdobeStorageSession) a().getSession(AdobeCloudServiceType.AdobeCloudServiceTypeStorage) : null;
            // Without a session nothing is requested and the error handler is notified.
            if (session == null) {
                errorHandler.onError(new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFileReadFailure, new HashMap<String, Object>()));
                return;
            }

            // Builds a GET request for the manifest resource; the request is then sent through d0
            // on the same session.
            AdobeNetworkHttpRequest request = session.n0(manifestResource, AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodGET, null, false, null);
            final WeakReference<AdobeAssetPackage> weakResponsePackage = new WeakReference<AdobeAssetPackage>(this);
            AdobeNetworkReachabilityUtil.getSharedInstance().isOnline();
            // d0 reports its outcome through b for a response, f for progress and a for a network
            // error.
            session.d0(request, null, null, new AdobeStorageSession.IStorageResponseCallback() {
                @Override
                public void b(AdobeNetworkHttpResponse response) {

                    AdobeAssetPackage pkg = weakResponsePackage.get();
                    AdobeStorageResourceCollection resCol = pkg.P();

                    if (resCol != null) {
                        resCol.c.toString().replace("/", "");

                        resCol.e();

                        String json = null;

                        // The default of 404 makes a null response take the same path as a reply
                        // with no manifest.
                        int statusCode = 404;

                        if (response != null) {
                            json = response.getDataString();
                            statusCode = response.statusCode;


                        }

                        // A 404 reply is reported to the error handler as a file read failure with
                        // empty user info, and the manifest is not parsed.
                        if (statusCode == 404) {

                            // Collects whichever identifying fields are set into a JSON object for
                            // a log message; null fields are left out.
                            JSONObject joPkgDetails = new JSONObject();
                            try {

                                if (pkg.GUID != null) {
                                    joPkgDetails.put("guid", pkg.GUID);
                                }

                                if (pkg.etag != null) {
                                    joPkgDetails.put("etag", pkg.etag);
                                }

                                if (pkg.href != null) {
                                    joPkgDetails.put("href", pkg.href);
                                }

                                if (pkg.parentHref != null) {
                                    // parentHref is stored as the URI object itself, not as a
                                    // string.
                                    joPkgDetails.put("parent-href", pkg.parentHref);
                                }

                                if (pkg.name != null) {
                                    joPkgDetails.put("name", pkg.name);
                                }

                                if (pkg.creationDate != null) {

                                    joPkgDetails.put("created", pkg.creationDate.toString());
                                }

                                if (pkg.modificationDate != null) {
                                    joPkgDetails.put("modified", pkg.modificationDate.toString());
                                }


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            String pkgDetails = joPkgDetails.toString();

                            String logMsg = "The requested manifest for package " + pkgDetails + " not found. This is most likely due to an empty asset package (no manifest).";

                            if (errorHandler != null) {
                                HashMap<String, Object> userInfo = new HashMap<>();
                                final AdobeAssetException exp = new AdobeAssetException(AdobeAssetErrorCode.AdobeAssetErrorFileReadFailure, userInfo);

                                errorHandler.onError(exp);
                            } else {
                                AdobeLogger.log(Level.ERROR, "AdobeAssetPackage.loadDCXManifest", logMsg, null);
                            }
                            return;
                        }


                        AdobeDCXManifest mnf;
                        try {
                            // The response text is parsed as a manifest. A composite id or name
                            // found in it replaces the package's GUID or name, and absent values
                            // keep the old ones.
                            mnf = new AdobeDCXManifest(json);
                            if (mnf.getCompositeId() != null) {
                                pkg.GUID = mnf.getCompositeId();
                            }
                            if (mnf.getName() != null) {
                                pkg.name = mnf.getName();
                            }
                        } catch (AdobeDCXException e) {
                            // A parse failure goes to the error handler; w stays false, so a later
                            // R call sends the request again.
                            if (errorHandler != null) {

                                errorHandler.onError(e);
                            }
                            return;
                        }

                        if (manifestCallback == null) {
                            return;
                        }

                        // Hands the manifest to manifestCallback, which stores it, marks the
                        // package loaded and notifies the caller.
                        manifestCallback.onCompletion(mnf);
                    }

                }

                @Override
                public void f(double progressPercent) {
                    // not implemented
                }

                @Override
                public void a(AdobeNetworkException error) {
                    // Transport failures are passed to the caller's error callback without being
                    // logged.
                    if (errorHandler != null) {
                        errorHandler.onError(error);
                    }
                }
            });
    }


    @Override
    public boolean equals(Object value) {
        // Only another AdobeAssetPackage can be equal; the field comparison is left to the
        // superclass.
        return (value instanceof AdobeAssetPackage) ? super.equals(value) : false;
    }
}
