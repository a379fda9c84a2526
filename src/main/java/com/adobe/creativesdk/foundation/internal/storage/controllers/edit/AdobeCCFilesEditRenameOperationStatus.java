package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * How far a rename of a file has got.
 */
public enum AdobeCCFilesEditRenameOperationStatus {
    ADOBE_CC_FILES_EDIT_RENAME_OPERATION_STATUS_STARTED
}
