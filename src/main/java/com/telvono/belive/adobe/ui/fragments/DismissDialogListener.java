/*
 * Closes a GenericAlertDialog when a view is clicked. The dialog and an int type are fixed at
 * construction, so one listener class can serve several dialogs. onClick switches on that type,
 * and whichever branch runs ends by calling dismiss() on the held dialog.
 */
package com.telvono.belive.adobe.ui.fragments;

import android.view.View;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.beprojects.viewer.ui.fragments.ProjectDetailsDialogFragment;

public final class DismissDialogListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Any value other than 0, 1 or 2 goes to default, which
     * dismisses the dialog just as the named cases do.
     */
    public final int listenerType;
    public final GenericAlertDialog dialog;

    public DismissDialogListener(GenericAlertDialog genericAlertDialog, int type) {
        this.listenerType = type;
        this.dialog = genericAlertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 and 1 read the companion of the owning class, then every case dismisses the
        // dialog.
        switch (this.listenerType) {
            case 0:
                AboutFragment.Companion aboutCompanion = AboutFragment.Companion;
                this.dialog.dismiss();
                break;
            case 1:
                ProjectDetailsDialogFragment.Companion projectCompanion = ProjectDetailsDialogFragment.Companion;
                this.dialog.dismiss();
                break;
            case 2:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
