package com.telvono.sdk.enums;

/**
 * Where an album of the image selector comes from: the camera, the Creative Cloud, or a folder of
 * the device's images.
 */
public enum BehanceSDKAlbumType {
    CAMERA,
    CREATIVE_CLOUD,
    DEVICE_ALBUM
}
