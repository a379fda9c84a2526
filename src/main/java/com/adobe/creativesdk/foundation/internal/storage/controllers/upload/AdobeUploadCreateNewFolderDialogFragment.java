/*
 * Shows a dialog that asks for a folder name and creates that folder inside the parent folder
 * given in the fragment arguments. confirm() trims the name, locks the buttons and starts the
 * request with a completion and an error callback. If the fragment is stopped when a result
 * arrives, the result is kept in savedResult and replayed by onStart(); otherwise it goes straight
 * to onFolderCreated() or showError(). The creating flag keeps the create button disabled until
 * the request ends. On success the parent's href is recorded with the data source manager, the new
 * folder is handed to the browser command manager, and the dialog closes.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.upload;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;
import com.adobe.creativesdk.foundation.auth.AdobeAuthException;
import com.adobe.creativesdk.foundation.internal.notification.IAdobeNotificationID;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFolderInternal;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetBrowserCommandMgr;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetDataSourceMgr;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewUtils;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.controllers.edit.AdobeCCDialogFragment;
import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

import java.net.HttpURLConnection;

public class AdobeUploadCreateNewFolderDialogFragment extends AdobeCCDialogFragment {

    /**
     * Notification codes
     */
    public enum AdobeFolderCreationNotificationID implements IAdobeNotificationID {
        /**
         * The only notification code in this enum.
         */
        AdobeNewFolderCreated
    }

    /**
     * Parent folder in which the new folder is created
     */
    public AdobeAssetFolderInternal parentFolder;

    /*
     * Boolean to indicate if the calling component has called the stop API
     */
    public boolean stopped;

    /*
     * Saved result from the service proxy callback when the calling
     * activity has called the stop API.
     */
    public FolderCreationSavedResult savedResult;

    /*
     * Flags to indicate if we are creating a folder.
     */
    public boolean creating = false;

    @Override
    public final void confirm() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

        // The keyboard is hidden before the request so it does not cover the progress bar or a
        // later error message.
        hideKeyboard();

        final String name = getInputText();

        // Cleared here so a result for this request reaches the views unless onStop() runs before
        // it arrives.
        stopped = false;

        // Leading and trailing spaces are dropped; a name of only spaces, such as "   ", trims to
        // length 0 and no request is made.
        String trimmedName = name.trim();
        if (trimmedName.length() != 0) {
            // While creating is true, updateConfirmState never enables the create button. showError and
            // onFolderCreated clear it again.
            creating = true;

            if (cancelButton != null) {
                // Cancel stays disabled until showError() enables it again; on success the dialog
                // is dismissed instead.
                cancelButton.setEnabled(false);
            }
            disableConfirm();


            // Create folder
            final IAdobeGenericCompletionCallback<AdobeAssetFolder> createFolderCompletion = new IAdobeGenericCompletionCallback<AdobeAssetFolder>() {
                @Override
                public void onCompletion(AdobeAssetFolder folder) {
                    // While stopped the views must not be touched, so the folder is kept for
                    // onStart(); a later result would replace this one.
                    if (stopped) {
                        savedResult = new FolderCreationSavedResult();
                        savedResult.folder = folder;
                        return;
                    }

                    onFolderCreated(folder);
                }
            };

            final IAdobeGenericErrorCallback<AdobeCSDKException> createFolderError = new IAdobeGenericErrorCallback<AdobeCSDKException>() {
                @Override
                public void onError(AdobeCSDKException error) {
                    // As with success, the error is held for onStart() rather than shown while
                    // stopped.
                    if (stopped) {
                        savedResult = new FolderCreationSavedResult();
                        savedResult.error = error;
                        return;
                    }
                    showError(error);
                }
            };

            // The trimmed name is sent, not the raw input text.
            AdobeAssetFolder.x(trimmedName, parentFolder, createFolderCompletion, createFolderError);
        }

        disableConfirm();
    }

    @Override
    public final void updateConfirmState() {
        // The null check comes first so trim() is never called on null; creating keeps the button
        // off even for a valid name while a request runs.
        if (getInputText() == null || getInputText().trim().length() <= 0 || creating) {
            disableConfirm();
        } else {
            if (confirmButton != null) confirmButton.setEnabled(true);
        }

    }

    //region Overrides

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adobe_new_folder, parent);
    }

    @Override
    public final void bindViews(View view) {

        title = (TextView) view.findViewById(R.id.adobe_csdk_assetview_newFolderTitle);
        input = (EditText) view.findViewById(R.id.adobe_csdk_assetview_newFolderName);
        progressBar = (ProgressBar) view.findViewById(R.id.adobe_csdk_assetview_progress_bar);
        this.container = (LinearLayout) view.findViewById(R.id.adobe_csdk_assetview_newFolderContainer);
        this.message = (TextView) view.findViewById(R.id.adobe_csdk_assetview_newFolderMessage);
        this.confirmButton = (TextView) view.findViewById(R.id.adobe_csdk_assetview_createbutton);
        this.cancelButton = (TextView) view.findViewById(R.id.adobe_csdk_assetview_cancelbutton);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        // The fragment must be created with an arguments bundle; a null bundle makes getString
        // throw NullPointerException.
        this.parentFolder = AdobeAssetViewUtils.c(b.getString("parent"), false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Cleared before replay so a saved result is handled like a live one.
        stopped = false;

        // Check for a saved result and send to the delegate if there was one.
        if (savedResult != null) {

            // A saved folder takes precedence over a saved error, and the return is there because
            // onFolderCreated() dismisses the dialog.
            if (savedResult.folder != null) {
                onFolderCreated(savedResult.folder);
                return;
            } else if (savedResult.error != null) {
                showError(savedResult.error);
            }

            savedResult = null;
        }

    }


    @Override
    public final void onStop() {
        super.onStop();
        // From here until the next onStart(), the callbacks store results in savedResult instead
        // of updating the views.
        stopped = true;
    }

    @Override
    public final void setLabels() {
        title.setText(this.getResources().getString(R.string.adobe_csdk_assetview_create_folder_title));
        input.setHint(R.string.adobe_csdk_assetview_create_folder_name);
        confirmButton.setText(R.string.adobe_csdk_assetview_create_folder_button_name);
    }

    public final void showError(AdobeCSDKException error) {
        // Clearing creating lets updateConfirmState enable the create button again once the name is edited.
        creating = false;

        // This default message is used for any error that no branch below recognizes.
        int msgId = R.string.adobe_csdk_assetview_create_folder_default_error;

        if (error instanceof AdobeAssetException) {
            AdobeAssetException e = (AdobeAssetException) error;
            // A file-read failure is shown with the empty-name message.
            if (e.getErrorCode() == AdobeAssetErrorCode.AdobeAssetErrorFileReadFailure) {
                msgId = R.string.adobe_csdk_assetview_create_folder_empty_error;
            } else if (e.getData() != null && Integer.valueOf(HttpURLConnection.HTTP_CONFLICT).equals(e.getData().get("AdobeNetworkHTTPStatus"))) {
                msgId = R.string.adobe_csdk_assetview_create_folder_exists_error;
            }
        } else if (error instanceof AdobeAuthException) {
            // Authentication errors are shown with the timeout message.
            msgId = R.string.adobe_csdk_assetview_create_folder_timeout_error;
        }

        final Resources res = this.getResources();

        String errorMessage = res.getString(msgId);
        // The create button stays off until the name is edited, which avoids resending the same
        // failing name.
        disableConfirm();

        message.setText(errorMessage);
        container.setVisibility(View.VISIBLE);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

        if (cancelButton != null) {
            cancelButton.setEnabled(true);
        }

    }

    public final void onFolderCreated(AdobeAssetFolder folder) {
        container.setVisibility(View.GONE);
        creating = false;

        // When the static field is still null it is filled with a new manager, so srcMgr below is
        // never null.
        if (AdobeAssetDataSourceMgr.b == null) {
            AdobeAssetDataSourceMgr.b = new AdobeAssetDataSourceMgr();
        }
        AdobeAssetDataSourceMgr srcMgr = AdobeAssetDataSourceMgr.b;
        // add the parent folder's href to the manager's list unless a(parentFolder, false) holds
        if (!srcMgr.a(parentFolder, false)) {
            // The list stores the value as a string, produced with toString().
            srcMgr.a.add(parentFolder.h().toString());
        }

        // The command name and the new folder are passed on before the dialog is dismissed.
        AdobeAssetBrowserCommandMgr.b().c(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_NEWFOLDER_CREATED, folder);

        hideKeyboard();
        this.dismiss();
    }

    //endregion
}
