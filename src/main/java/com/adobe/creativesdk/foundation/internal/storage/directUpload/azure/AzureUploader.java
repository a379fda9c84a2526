/*
 * Uploads a file directly to Azure block blob storage and then finalizes it with the storage
 * service. onSessionResponse parses the session JSON into an AzureCloudInformation and starts an
 * AzureUploadBackgroundTask. That task streams the file in 512 KiB blocks through a
 * CloudBlockBlob, reports each block id and its progress back to the uploader, and then commits
 * the block list. When the task finishes, onUploadComplete hashes the file and sends a PUT
 * finalize request listing the collected block ids, and the reply updates the resource item before
 * reaching the completion handler. cancelUpload either stops a start that has not happened yet or
 * cancels the running task, and then reports a cancellation error.
 */
package com.adobe.creativesdk.foundation.internal.storage.directUpload.azure;

import android.os.AsyncTask;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.adobeinternal.tokenleak.AdobeTokenLeakPreventionManager;
import com.adobe.creativesdk.foundation.internal.auth.AdobeAuthIdentityManagementService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequest;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpRequestMethod;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpResponse;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkHttpService;
import com.adobe.creativesdk.foundation.internal.net.AdobeNetworkRequestPriority;
import com.adobe.creativesdk.foundation.internal.net.IAdobeNetworkCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.DirectUploader;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.Utils.CloudInformation;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.Utils.DirectUploadResponse;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.azure.utils.AzureStorageRequestResponseHelper;
import com.adobe.creativesdk.foundation.internal.storage.directUpload.azure.utils.AzureUploadTaskCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.resources.AdobeStorageResourceItem;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageResourceRequestCompletionHandler;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageUtils;
import com.adobe.creativesdk.foundation.internal.storage.model.util.IHashCompletionHandler;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlockEntry;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.microsoft.azure.storage.core.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.Charsets;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the task callbacks itself, so the background task calls back into this instance for
 * block ids, progress and completion.
 */
public class AzureUploader extends DirectUploader implements AzureUploadTaskCompletionHandler {
    /**
     * Set in the constructor only for the storage service type, and null for every other type.
     */
    public final AzureStorageRequestResponseHelper requestHelper;
    /**
     * Filled by addBlockId in upload order and sent as the segments array at finalize, so its
     * order matches the committed block list. Nothing here clears it, so an instance serves one
     * upload.
     */
    public final ArrayList<String> blockIds = new ArrayList<>();
    public final Date createdDate;
    public final Date modifiedDate;
    /**
     * Stays null until onSessionResponse starts the upload; cancelUpload uses this to choose
     * between setting the flag and cancelling the task.
     */
    public AzureUploadBackgroundTask backgroundTask;
    /**
     * Volatile because cancelUpload may run on a different thread from onSessionResponse; the flag
     * is checked only before the task is started.
     */
    private volatile boolean uploadCancelled;

    /**
     * Starts the upload from the session-creation response. A cancellation requested before this
     * call makes it return without starting anything.
     */
    @Override
    public final void onSessionResponse(final AdobeNetworkHttpResponse response, final File file) {
        if (uploadCancelled)
            return;
        // Records the length for the item update after finalize; a null or missing file leaves
        // fileLength unchanged.
        if (file != null && file.exists())
            this.fileLength = file.length();

        AzureCloudInformation info = new AzureCloudInformation();
        try {
            JSONObject sessionInfo;
            // A null body or a parse error is only printed, and the task is started in every case
            // with whatever fields were filled.
            if (response.getDataString() != null) {
                sessionInfo = new JSONObject(response.getDataString());
            } else {
                sessionInfo = null;
            }
            if (sessionInfo != null) {
                info.bucketName = sessionInfo.optString("bucketName");
                info.objectId = sessionInfo.optString("objectId");
                info.token = sessionInfo.optString("token");
                // The token is appended as the query of the multipart URI
                String multipartHref = sessionInfo.optString("multipart-href") + "?" + info.token;
                // For example, a multipart-href H and a token T produce the URI "H?T", which the
                // blob client uses with the token as its query.
                info.uri = new URI(multipartHref);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        DirectUploadResponse directUploadResponse = new DirectUploadResponse();
        directUploadResponse.cloudInfo = info;
        // The task receives this uploader as its callback and the same DirectUploadResponse
        // object, where it records any error for onUploadComplete.
        backgroundTask = new AzureUploadBackgroundTask(this, directUploadResponse, file);
        backgroundTask.execute();
    }

    @Override
    public final void onProgress(Double progress) {
        // Forwards the percentage computed by the task, which runs from just above 0 up to 100.
        notifyProgress(this.completionHandler, this.handler, progress);
    }

    @Override
    public final void onUploadComplete(DirectUploadResponse response, File file) {
        if (response.error != null) {
            AdobeAssetErrorCode errorCode = AdobeAssetErrorCode.AdobeDirectUploadError;
            AdobeAssetException ade = new AdobeAssetException(errorCode, null, response.error);
            this.notifyError(this.completionHandler, this.handler, ade);
            return;
        }

        final AdobeStorageResourceItem item = this.resourceItem;
        final File uploadFile = file;
        final DirectUploadResponse uploadResponse = response;
        final String href = item.c.toString();
        URL url;

        try {
            // The finalize URL joins the service base URL, the item's href and the raw finalize
            // path; for example, base B and href /a/f.png give B/a/f.png/:raw?mode=finalize.
            url = new URL(this.networkService.baseURL + href + "/:raw?mode=finalize");
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return;
        }

        final URL uploadUrl = url;
        // The hash is computed asynchronously. Finalizing happens inside its callback, and a null
        // hash sends no request and is reported as an upload error.
        AdobeStorageUtils.computeHash(file.getPath(), new IHashCompletionHandler() {
            @Override
            public void onHashComputed(String hash) {
                if (hash != null) {
                    AzureCloudInformation cloudInfo = (AzureCloudInformation) uploadResponse.cloudInfo;
                    AdobeNetworkHttpRequest request = null;
                    try {
                        AdobeNetworkHttpRequest uploadRequest = new AdobeNetworkHttpRequest(uploadUrl,
                                AdobeNetworkHttpRequestMethod.AdobeNetworkHttpRequestMethodPUT, null);
                        uploadRequest.setRequestProperty("Content-Type", "application/hal+json");
                        uploadRequest.setRequestProperty("Accept", "application/vnd.adobe.azurecredentials+json");
                        uploadRequest.setRequestProperty("X-Content-Length", String.valueOf(uploadFile.length()));
                        // The bearer token is added only when isTrustedUrl accepts the request
                        // URL; otherwise the request is sent without an Authorization header.
                        if (AdobeTokenLeakPreventionManager.getInstance().isTrustedUrl(uploadRequest.url)) {
                            uploadRequest.setRequestProperty("Authorization",
                                    "Bearer " + AdobeAuthIdentityManagementService.getSharedInstance().getAccessToken());
                        }
                        // The same hash string goes into both the Content-MD5 header and the md5
                        // field of the body.
                        uploadRequest.setRequestProperty("Content-MD5", hash);
                        uploadRequest.setRequestProperty("x-api-key", "YOUR_API_KEY");
                        uploadRequest.setRequestProperty("Host", "cc-api-storage.adobe.io");
                        // Builds a body of the form
                        // {"azure":{token,bucketName,objectId},"segments":[...],"md5","type","contentLength"}.
                        // For a two-block upload, segments is [{"blockId":id1},{"blockId":id2}],
                        // in the order the blocks were uploaded.
                        JSONObject azure = new JSONObject();
                        azure.put("token", cloudInfo.token);
                        azure.put("bucketName", cloudInfo.bucketName);
                        azure.put("objectId", cloudInfo.objectId);
                        JSONObject body = new JSONObject();
                        body.put("azure", azure);
                        JSONArray segments = new JSONArray();
                        for (String blockId : AzureUploader.this.blockIds) {
                            JSONObject segment = new JSONObject();
                            segment.put("blockId", blockId);
                            segments.put(segment);
                        }
                        body.put("segments", segments);
                        body.put("md5", hash);
                        body.put("type", item.type.toLowerCase());
                        body.put("contentLength", uploadFile.length());
                        uploadRequest.setBody(body.toString().getBytes(Charsets.d));
                        // When overwrite is false, the request carries If-Match: *; when overwrite
                        // is true, no conditional header is sent.
                        if (!AzureUploader.this.overwrite) {
                            uploadRequest.setRequestProperty("If-Match", "*");
                        }
                        request = uploadRequest;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Date created = AzureUploader.this.createdDate;
                    Date modified = AzureUploader.this.modifiedDate;
                    // Date headers are added only when at least one of the created and modified
                    // dates was given to the constructor.
                    if (created != null || modified != null) {
                        AdobeStorageUtils.addDateHeaders(request, created, modified);
                    }
                    AdobeNetworkHttpService service = AzureUploader.this.networkService;
                    AdobeNetworkRequestPriority priority = AdobeNetworkRequestPriority.LOW;
                    // Both outcomes reach completionHandler on handler, either with the updated
                    // item or with an asset exception.
                    IAdobeNetworkCompletionHandler networkCompletionHandler = new IAdobeNetworkCompletionHandler() {
                        @Override
                        public void onError(AdobeNetworkException e) {
                            AzureUploader uploader = AzureUploader.this;
                            uploader.notifyError(uploader.completionHandler, uploader.handler,
                                    AdobeStorageSession.assetExceptionFromNetworkException(e));
                        }

                        @Override
                        public void onSuccess(AdobeNetworkHttpResponse httpResponse) {
                            AzureUploader uploader = AzureUploader.this;
                            // Only status 202 counts as success. Any other status, including 200
                            // or 201, is turned into an asset exception built from the response.
                            if (httpResponse.statusCode == 202) {
                                // Each header value is a list, and only its first entry is taken;
                                // a header that is absent leaves the matching item field
                                // untouched.
                                Map headers = httpResponse.headers;
                                if (headers != null) {
                                    if (headers.containsKey("etag")) {
                                        item.etag = (String) ((List) headers.get("etag")).get(0);
                                    }
                                    if (headers.containsKey("x-resource-id")) {
                                        item.internalID = (String) ((List) headers.get("x-resource-id")).get(0);
                                    }
                                    if (headers.containsKey("date")) {
                                        item.modified = (String) ((List) headers.get("date")).get(0);
                                    }
                                    long length = uploader.fileLength;
                                    // Uses the length recorded in onSessionResponse and applies it
                                    // only when it is positive, so an empty or missing file keeps
                                    // the item's length as it was.
                                    if (length > 0L) {
                                        item.setLength(length);
                                    }
                                }
                                uploader.notifySuccess(uploader.handler, item, uploader.completionHandler);
                                return;
                            }
                            AdobeAssetException exception = AdobeStorageSession.assetExceptionFromResponse(httpResponse);
                            uploader.notifyError(uploader.completionHandler, uploader.handler, exception);
                        }
                    };
                    service.enqueue(request, networkCompletionHandler, AzureUploader.this.handler);
                } else {
                    AzureUploader uploader = AzureUploader.this;
                    uploader.notifyError(uploader.completionHandler, uploader.handler,
                            new AdobeAssetException(AdobeAssetErrorCode.AdobeDirectUploadError));
                }

            }
        });
    }

    @Override
    public final void addBlockId(String blockId) {
        blockIds.add(blockId);
    }

    @Override
    public final void cancelUpload() {
        boolean cancelled;
        if (backgroundTask == null) {
            cancelled = !uploadCancelled;
            uploadCancelled = true;
        } else {
            cancelled = backgroundTask.cancel(true);
        }
        if (cancelled) {
            AdobeAssetErrorCode errorCode = AdobeAssetErrorCode.AdobeAssetErrorCancelled;
            AdobeAssetException exception = new AdobeAssetException(errorCode);
            this.notifyError(this.completionHandler, this.handler, exception);
        }
    }

    /**
     * Stores the network service, the callbacks and the options. The created and modified dates
     * may be null, and when both are null no date headers are sent at finalize.
     */
    public AzureUploader(AdobeNetworkHttpService networkService, AdobeCloudServiceType serviceType, AdobeStorageResourceItem resourceItem, Boolean overwrite, @Nullable Date createdDate, @Nullable Date modifiedDate, IAdobeStorageResourceRequestCompletionHandler completionHandler, Handler handler) {
        this.networkService = networkService;
        switch(serviceType) {
            case AdobeCloudServiceTypeStorage:
                this.requestHelper = new AzureStorageRequestResponseHelper();
                break;
            default:
                this.requestHelper = null;
        }

        this.completionHandler = completionHandler;
        this.resourceItem = resourceItem;
        this.handler = handler;
        this.overwrite = overwrite;
        this.createdDate = createdDate;
        this.modifiedDate = modifiedDate;
    }

    /**
     * Holds the uploader through a WeakReference so that the task does not keep it alive, and
     * dereferences it for each callback.
     */
    public static class AzureUploadBackgroundTask extends AsyncTask<Void, Integer, Void> {
        public final WeakReference<AzureUploadTaskCompletionHandler> handlerRef;
        public final File file;
        public final DirectUploadResponse response;

        public AzureUploadBackgroundTask(AzureUploadTaskCompletionHandler handler, DirectUploadResponse response, File file) {
            this.response = response;
            this.file = file;
            this.handlerRef = new WeakReference<>(handler);
        }

        @Override
        public final Void doInBackground(Void... params) {
            WeakReference<AzureUploadTaskCompletionHandler> handlerRef = this.handlerRef;
            File file = this.file;
            DirectUploadResponse response = this.response;
            CloudInformation cloudInfo = response.cloudInfo;

            if (cloudInfo instanceof AzureCloudInformation) {
                InputStream inputStream = null;
                try {
                    AzureCloudInformation info = (AzureCloudInformation) cloudInfo;
                    CloudBlockBlob blob = new CloudBlockBlob(info.uri);
                    inputStream = new FileInputStream(file.getAbsolutePath());
                    long fileLength = file.length();
                    List<BlockEntry> blockList = new ArrayList<>();
                    long remainingLength = fileLength;
                    int blockIndex = 0;

                    // Upload in blocks of at most 512 KiB
                    while (remainingLength > 0L) {
                        // A cancellation is checked only between blocks, so a block already being
                        // uploaded is not stopped here.
                        if (isCancelled()) {
                            break;
                        }

                        ++blockIndex;
                        // For example, a 1,200,000-byte file is sent as blocks of 524288, 524288
                        // and 151424 bytes, with ids for positions 1, 2 and 3.
                        int blockSize = remainingLength < 524288L ? (int) remainingLength : 524288;
                        String blockId = blockId(blockIndex);
                        blockList.add(new BlockEntry(blockId));
                        // Each call reads blockSize bytes from the one shared stream, so blocks
                        // are taken from the file one after another in order.
                        blob.uploadBlock(blockId, inputStream, (long) blockSize, null, null, null);
                        remainingLength -= (long) blockSize;
                        // A block id is reported only after its upload returns, so the list sent
                        // at finalize holds only blocks that were uploaded.
                        handlerRef.get().addBlockId(blockId);
                        // Progress is the share of bytes sent; after the first block of a
                        // 1,200,000-byte file it is 524288 / 1200000 × 100 ≈ 43.69.
                        handlerRef.get().onProgress((double) (fileLength - remainingLength) / fileLength * 100.0D);
                    }

                    // The commit is skipped after a cancellation, so partly uploaded blocks are
                    // never committed. An empty file skips the loop and commits an empty block
                    // list.
                    if (!isCancelled()) {
                        blob.commitBlockList(blockList, null, null, null);
                    }
                } catch (StorageException e) {
                    response.error = e;
                    e.printStackTrace();
                } catch (FileNotFoundException e) {
                    response.error = e;
                    e.printStackTrace();
                } catch (Exception e) {
                    response.error = e;
                    e.printStackTrace();
                } finally {
                    // The stream is closed on every path. A failure to close is only printed and
                    // does not replace response.error.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                response.error = new Exception("Unable to fetch azure cloud information");
            }

            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            this.handlerRef.get().onUploadComplete(this.response, this.file);
        }

        // Base64 of "n" followed by the position zero-padded to five digits
        public static String blockId(int position) {
            StringBuilder formattedId = new StringBuilder();

            formattedId.append("n");

            String padding;
            if (position < 10) {
                padding = "0000";
            } else if (position < 100) {
                padding = "000";
            } else if (position < 1000) {
                padding = "00";
            } else if (position < 10000) {
                padding = "0";
            } else {
                padding = "";
            }

            formattedId.append(padding);
            formattedId.append(Integer.toString(position));
            return Base64.encode(formattedId.toString().getBytes());
        }
    }
}
