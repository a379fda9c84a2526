/*
 * Handles the end of one cell's thumbnail load. It paints the bitmap into the cell it captured,
 * but only if that cell still shows the position it had when the load started. For video files it
 * also shows a minutes:seconds duration in place of the file info.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.graphics.Bitmap;
import android.view.View;

import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetData;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;

import java.util.concurrent.TimeUnit;

class AssetsAbsListView$2
implements AssetsAbsListView.IThumbnailLoadCompletionHandler
{
  public final AssetListCellView cellView;
  public final int position;
  public final boolean dimmed;

  public AssetsAbsListView$2(AssetsAbsListView listView, AssetListCellView cellView, int position, boolean dimmed)
  {
    this.cellView = cellView;
    this.position = position;
    this.dimmed = dimmed;
  }

  @Override
  public final void onThumbnailLoaded(AdobeAssetData asset, Bitmap thumbnailBitmap)
  {
    // Cells are recycled, so a late result for an old position must not overwrite the row the cell
    // now shows; the captured position is compared with the cell's current one.
    if (cellView.currentPosition == position)
    {
      cellView.displayThumbnail(thumbnailBitmap, dimmed ? 0.3F : 1.0F, true);
      if (((asset.thumbnail instanceof AdobeAsset)) && (cellView.videoDurationView != null) && (cellView.mediaStatusImageView != null))
      {
        AdobeAsset assetObject = (AdobeAsset)asset.thumbnail;
        if ((assetObject instanceof AdobeAssetFileInternal))
        {
          AdobeAssetFileInternal assetFile = (AdobeAssetFileInternal)assetObject;
          if (assetFile.isVideo())
          {
            String videoDuration;
            // Minutes are whole minutes and seconds are what remains after them: 125000 ms gives 2
            // minutes and 125 - 120 = 5 seconds, shown as 02:05. Minutes are not wrapped at an
            // hour, so 3900000 ms shows 65:00.
            videoDuration = String.format(
                "%02d:%02d", 
                TimeUnit.MILLISECONDS.toMinutes(assetFile._videDuration), 
                TimeUnit.MILLISECONDS.toSeconds(assetFile._videDuration) - 
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(assetFile._videDuration))
                );

            cellView.videoInfoLayout.setVisibility(View.VISIBLE);
            cellView.fileInfoLayout.setVisibility(View.GONE);
            cellView.videoDurationView.setText(videoDuration);
            cellView.mediaStatusImageView.setImageResource(2131232696);
          }
          else {
            // Not a video: show the file info instead of the duration
            cellView.videoInfoLayout.setVisibility(View.GONE);
            cellView.fileInfoLayout.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }
}
