/*
 * Zoom delegate whose drag and scale callbacks both do nothing, so pan and zoom gestures on the
 * photo view leave the controller untouched.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.internal.utils.photoview.IPhotoViewZoomDelegate;

class AdobeOneUpSinglePageAssetController$1 implements IPhotoViewZoomDelegate {

    public AdobeOneUpSinglePageAssetController$1(final AdobeOneUpSinglePageAssetController controller) {
    }

    @Override
    public final void onDrag(final float dx, final float dy) {
    }

    @Override
    public final void onScale(final float scaleFactor) {
    }
}
