package com.adobe.creativesdk.foundation.internal.storage.controllers;

import android.content.DialogInterface;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.inbox.ui.fragments.EditBriefDetailFragment;
import com.telvono.network.settings.ChangeEnvironmentsFragment;

/**
 * The value a passed to the constructor picks the branch in onClick.
 */
public final class a_2 implements DialogInterface.OnClickListener {
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    private void a(DialogInterface dialog, int which) {

    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.a) {
            case 0:
                // With a equal to 0, clicks leave the dialog open.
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
                int i2 = ChangeEnvironmentsFragment.environmentIndex;
                dialogInterface.dismiss();
                break;
            case 5:
                // -1 is DialogInterface.BUTTON_POSITIVE, so any other button leaves the dialog
                // open.
                if (i == -1) {
                    dialogInterface.dismiss();
                }
                return;
            default:
                // Any value of a not listed above dismisses on every click.
                dialogInterface.dismiss();
                return;
        }
    }
}
