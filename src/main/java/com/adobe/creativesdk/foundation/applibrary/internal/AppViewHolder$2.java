/*
 * Receives the icon download result for one row. On creation it tags the row's icon view with
 * itself, and it sets the image only while that tag is still this handler. That way a recycled row
 * does not show an icon requested for its earlier app. Errors are only logged.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.net.Uri;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;

class AppViewHolder$2 extends AppIconDownloadManager.ImageAvailableHandler {
    public final AppViewHolder holder;

    public AppViewHolder$2(final AppViewHolder holder) {
        super();
        this.holder = holder;
        this.holder.iconView.setTag(this);
    }

    @Override
    public final void onError(final String error) {
        AdobeLogger.log(Level.DEBUG, "AppViewHolder",  "error in image downloaded " + error, null);
    }

    @Override
    public final void onImageAvailable(final File fileLocation) {
        AdobeLogger.log(Level.DEBUG, "AppViewHolder",  "image downloaded at " + fileLocation.getPath(), null);
        if (this.holder.iconView.getTag() != this) {
            return;
        }
        this.holder.iconView.setImageURI(Uri.fromFile(fileLocation));
    }
}
