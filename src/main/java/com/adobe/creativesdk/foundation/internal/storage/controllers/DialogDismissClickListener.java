package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.DialogInterface;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.inbox.ui.fragments.EditBriefDetailFragment;
import com.telvono.network.settings.ChangeEnvironmentsFragment;

/**
 * The kind passed to the constructor picks the branch in onClick.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissClickListener(int kind) {
        this.kind = kind;
    }

    private void a(DialogInterface dialog, int which) {

    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // With kind equal to 0, clicks leave the dialog open.
                break;
            case 1:
                PermissionHelper permissionhelper = PermissionHelper.INSTANCE;
                // Only this branch guards against a null dialog.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                break;
            case 2:
                dialogInterface.dismiss();
                return;
            case 3:
                EditBriefDetailFragment.Companion companion = EditBriefDetailFragment.Companion;
                dialogInterface.dismiss();
                break;
            case 4:
                int environmentIndex = ChangeEnvironmentsFragment.environmentIndex;
                dialogInterface.dismiss();
                break;
            case 5:
                // Any button other than the positive one leaves the dialog open.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                // Any kind not listed above dismisses on every click.
                dialogInterface.dismiss();
                return;
        }
    }
}
