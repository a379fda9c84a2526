package com.adobe.creativesdk.foundation.adobeinternal.storage.dcx;

/** How a composite keeps its component files on the device. */
public enum AdobeDCXLocalStorageScheme {
    /** The files of a branch are copied when they change, so earlier branches keep theirs. */
    AdobeDCXLocalStorageSchemeCopyOnWrite
}
