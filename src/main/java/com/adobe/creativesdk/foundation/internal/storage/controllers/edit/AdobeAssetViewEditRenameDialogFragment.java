/*
 * A rename dialog: when shown, its text field is prefilled with the asset's current name, minus
 * the last extension for files, with the cursor at the end. Confirming disables the confirm
 * button, reports STARTED to the observer, hides the keyboard and dismisses the dialog. Any
 * dismissal then notifies the dismiss controller if one is set. The observer must be assigned
 * before confirm runs.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.util.Observer;

public class AdobeAssetViewEditRenameDialogFragment extends AdobeCCDialogFragment {
    public AdobeAsset asset;
    public IAdobeCCFilesRenameDialogDismissController dismissController;
    public Observer observer;

    @Override
    public final void confirm() {
        disableConfirm();
        // The observer receives null as the Observable and the STARTED status as its data
        // argument; the rename itself is not carried out in this method.
        this.observer.update(null, AdobeCCFilesEditRenameOperationStatus.ADOBE_CC_FILES_EDIT_RENAME_OPERATION_STATUS_STARTED);
        hideKeyboard();
        dismiss();
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_rename_common, container);
    }

    @Override
    public final void bindViews(View rootView) {
        // setLabels dereferences title, input and confirmButton without null checks, so it relies
        // on these lookups having run first.
        this.title = (TextView) rootView.findViewById(R.id.title);
        this.input = (EditText) rootView.findViewById(R.id.input);
        this.progressBar = (ProgressBar) rootView.findViewById(R.id.spinner);
        this.container = (LinearLayout) rootView.findViewById(R.id.adobe_storage_new_file_container);
        this.message = (TextView) rootView.findViewById(R.id.message);
        this.confirmButton = (TextView) rootView.findViewById(R.id.ok);
        this.cancelButton = (TextView) rootView.findViewById(R.id.cancel);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Prefilling is skipped when there is no asset or k() gives null, but the root view is
        // still returned.
        if (!(this.asset == null || this.asset.k() == null)) {
            String name = this.asset.k();
            // Files are shown without their extension
            if (this.asset instanceof AdobeAssetFile) {
                // lastIndexOf strips only the final extension: "photo.v2.png" gives index 8, so
                // the field shows "photo.v2".
                int lastIndex = name.lastIndexOf(".");
                if (lastIndex == -1) {
                    // With no dot the whole value is kept, so "README" stays "README".
                    name = this.asset.k();
                } else {
                    name = name.substring(0, lastIndex);
                }
            }
            if (this.input != null) {
                this.input.setText(name);
            }
            // Places the cursor after the last character, for example at position 8 for
            // "photo.v2".
            this.input.setSelection(name.length());
        }
        return this.rootView;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Without a dismiss controller, the dismissal goes unreported.
        if (this.dismissController != null) {
            this.dismissController.onDismissed();
        }
    }

    @Override
    public final void setLabels() {
        this.title.setText(getResources().getString(R.string.ccfiles_rename_fragment_title));
        this.input.setHint(R.string.ccfiles_name_hint);
        this.confirmButton.setText(R.string.ccfiles_rename_title);
    }
}
