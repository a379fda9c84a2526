package com.telvono.sdk.asynctask.params;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * The context to read the device's images with, and whether the camera and Creative Cloud
 * entries come first in the album list.
 */
public class BehanceSDKGetAlbumsTaskParams {
    public WeakReference<Context> contextReference;
    public boolean includeCameraAndCreativeCloudAlbum;
}
