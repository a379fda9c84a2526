package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * The edits that can be made to files of the user's storage.
 */
public enum AdobeCCFilesEditOperation {
    ADOBE_CC_FILE_EDIT_OPERATION_ARCHIVE,
    ADOBE_CC_FILE_EDIT_OPERATION_DELETE,
    ADOBE_CC_FILE_EDIT_OPERATION_RENAME
}
