/*
 * Observes the rename dialog's operation status and starts a rename edit session bound to that
 * dialog when the status is started. Other statuses do nothing, and unlike the confirm-dialog
 * path, the activity is not finished here.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

import java.util.Observable;
import java.util.Observer;

class CCFilesEditFragment$5 implements Observer {
    public final CCFilesEditFragment fragment;
    public final AdobeAssetViewEditRenameDialogFragment renameDialog;

    public CCFilesEditFragment$5(CCFilesEditFragment this$0, AdobeAssetViewEditRenameDialogFragment adobeAssetViewEditRenameDialogFragment) {
        this.fragment = this$0;
        this.renameDialog = adobeAssetViewEditRenameDialogFragment;
    }

    @Override
    public final void update(Observable observable, Object data) {
        // Expects data to be a rename operation status; a null value compares unequal and is
        // ignored.
        if (((AdobeCCFilesEditRenameOperationStatus) data) == AdobeCCFilesEditRenameOperationStatus.ADOBE_CC_FILES_EDIT_RENAME_OPERATION_STATUS_STARTED) {
            FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
            AdobeCCFilesEditOperation operation = AdobeCCFilesEditOperation.ADOBE_CC_FILE_EDIT_OPERATION_RENAME;
            CCFilesEditFragment$3 callback = new CCFilesEditFragment$3(this.fragment);
            AdobeCloud cloud = this.fragment.dataSource.cloud;
            // Uses the same progress and completion callback as the archive and delete path, so
            // all operations report through the same channels.
            AdobeCCFilesEditSession adobeCCFilesEditSession = new AdobeCCFilesEditSession(supportFragmentManager, operation, callback, cloud);
            AdobeCCFilesEditManager.editSession = adobeCCFilesEditSession;
            // Passes the rename dialog to the session, whereas the archive and delete path passes
            // null.
            adobeCCFilesEditSession.runOperation(this.renameDialog);
        }
    }
}
