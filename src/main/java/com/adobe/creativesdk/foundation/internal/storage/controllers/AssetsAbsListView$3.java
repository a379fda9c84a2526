/*
 * Receives the outcome of one rendition request for an asset. Cancellation, error and completion
 * each remove the asset's href from the owner's pending-request map. After that, errors and
 * completed downloads both end in a call to the cell's completion handler.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.IAdobeGenericRequestCallback;

class AssetsAbsListView$3
implements IAdobeGenericRequestCallback<byte[], AdobeCSDKException>
{
  public final AssetsAbsListView owner;
  public final AdobeAssetData asset;
  public final AssetsAbsListView.IThumbnailLoadCompletionHandler handler;

  public AssetsAbsListView$3(AssetsAbsListView owner, AdobeAssetData asset,
      AssetsAbsListView.IThumbnailLoadCompletionHandler handler) {
    this.owner = owner;
    this.asset = asset;
    this.handler = handler;
  }

  @Override
  public final void onCancellation() {
    owner.thumbnailRequests.remove(asset.href);
  }
  @Override
  public final void onError(AdobeCSDKException error) {
    owner.thumbnailRequests.remove(asset.href);
    // A null bitmap is reported so the handler still runs for failed requests.
    handler.onThumbnailLoaded(asset, null);
  }
  @Override
  public final void onCompletion(byte[] thumbnailData) {
    byte[][] bs = { thumbnailData };
    owner.thumbnailRequests.remove(asset.href);
    // Decoding is handed to a background task, and the handler is called later from its
    // onPostExecute.
    new AssetsAbsListView$3$1DecodeImageInBackgroundTask(this).execute(bs);
  }
  @Override
  public final void onProgress(double progress) {
  }
}
