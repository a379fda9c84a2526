/*
 * Handles the confirm button of the archive or delete dialog. It starts an edit session for the
 * operation the dialog was opened with, then finishes the host activity and dismisses the dialog.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;

class CCFilesEditFragment$1 implements View.OnClickListener {
    public final CCFilesEditFragment fragment;
    public final AdobeCCFilesEditOperation operation;

    public CCFilesEditFragment$1(CCFilesEditFragment cCFilesEditFragment, AdobeCCFilesEditOperation adobeCCFilesEditOperation) {
        this.fragment = cCFilesEditFragment;
        this.operation = adobeCCFilesEditOperation;
    }

    @Override
    public final void onClick(View v) {
        FragmentManager supportFragmentManager = this.fragment.getActivity().getSupportFragmentManager();
        CCFilesEditFragment$3 callback = new CCFilesEditFragment$3(this.fragment);
        AdobeCloud cloud = this.fragment.dataSource.cloud;
        AdobeCCFilesEditSession adobeCCFilesEditSession = new AdobeCCFilesEditSession(supportFragmentManager, this.operation, callback, cloud);
        // The new session goes into the manager's static editSession field before it runs.
        AdobeCCFilesEditManager.editSession = adobeCCFilesEditSession;
        // No dialog is passed here; only the rename path hands its dialog to runOperation.
        adobeCCFilesEditSession.runOperation(null);
        // The activity is finished right after the session starts, so completion is reported only
        // through the callback's notification and command.
        this.fragment.getActivity().finish();
        this.fragment.confirmDialog.dismiss();
    }
}
