/*
 * Combines the cancel, progress, request completion and AdobeAssetException error callbacks into
 * one type. A single object can therefore receive every outcome of a local upload request.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.IAdobeCancelCallback;
import com.adobe.creativesdk.foundation.storage.IAdobeProgressCallback;
import com.adobe.creativesdk.foundation.storage.IAdobeRequestCompletionCallback;

public interface IAdobeAssetRequestAssetFileLocalUploadCallback
extends IAdobeCancelCallback, IAdobeProgressCallback, IAdobeRequestCompletionCallback, IAdobeGenericErrorCallback<AdobeAssetException>
{}
