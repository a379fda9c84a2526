/*
 * Decodes raw thumbnail bytes into a Bitmap on a background thread, then hands the result to the
 * request callback's handler on the UI thread.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

class AssetsAbsListView$3$1DecodeImageInBackgroundTask
extends AsyncTask<byte[], Void, Bitmap>
{
  public final AssetsAbsListView$3 callback;

  public AssetsAbsListView$3$1DecodeImageInBackgroundTask(AssetsAbsListView$3 callback)
  {
    this.callback = callback;
  }

  @Override
  public final Bitmap doInBackground(byte[][] params)
  {
    byte[] imageData = params[0];
    // A null payload skips decoding, and decodeByteArray returns null for bytes it cannot decode,
    // so both cases reach the handler as a null bitmap.
    if (imageData != null) {
      return BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
    }
    return null;
  }

  @Override
  public final void onPostExecute(Bitmap bitmap)
  {
    if (bitmap != null) {
      callback.handler.onThumbnailLoaded(callback.asset, bitmap);
      return;
    }
    callback.handler.onThumbnailLoaded(callback.asset, null);
  }
}
