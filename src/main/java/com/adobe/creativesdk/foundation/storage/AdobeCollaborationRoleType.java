package com.adobe.creativesdk.foundation.storage;

/**
 * The user's role in a shared folder.
 */
public enum AdobeCollaborationRoleType {
    ADOBE_COLLABORATION_ROLE_TYPE_OWNER,
    ADOBE_COLLABORATION_ROLE_TYPE_EDITOR,
    ADOBE_COLLABORATION_ROLE_TYPE_VIEWER
}
