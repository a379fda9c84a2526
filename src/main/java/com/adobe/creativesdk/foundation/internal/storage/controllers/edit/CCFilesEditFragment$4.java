/*
 * Reacts to the rename dialog being dismissed. If the manager reports an edit in progress and the
 * fragment is still attached to an activity, that activity is finished.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

class CCFilesEditFragment$4 implements IAdobeCCFilesRenameDialogDismissController {
    public final CCFilesEditFragment fragment;

    public CCFilesEditFragment$4(CCFilesEditFragment cCFilesEditFragment) {
        this.fragment = cCFilesEditFragment;
    }

    @Override
    public final void onDismiss() {
        if (AdobeCCFilesEditManager.editingInProgress) {
            if (this.fragment.getActivity() != null) {
                this.fragment.getActivity().finish();
            }
        }
    }
}
