/*
 * Handles the cancel button of the confirmation dialog by dismissing it, without starting an edit
 * session or touching the selection.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import android.view.View;

class CCFilesEditFragment$2 implements View.OnClickListener {
    public final CCFilesEditFragment fragment;

    public CCFilesEditFragment$2(CCFilesEditFragment cCFilesEditFragment) {
        this.fragment = cCFilesEditFragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.confirmDialog.dismiss();
    }
}
