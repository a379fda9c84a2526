package com.adobe.creativesdk.foundation.storage;

/**
 * How a folder is shared: not at all, by the user, or with the user.
 */
public enum AdobeCollaborationType {
    ADOBE_COLLABORATION_TYPE_PRIVATE,
    ADOBE_COLLABORATION_TYPE_SHAREDBYUSER,
    ADOBE_COLLABORATION_TYPE_SHAREDWITHUSER
}
