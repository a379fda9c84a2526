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

/**
 * Dialog that creates a folder under parentFolder. A result that arrives while the fragment is
 * stopped is held in savedResult and replayed in onStart.
 */
public class AdobeUploadCreateNewFolderDialogFragment extends AdobeCCDialogFragment {

    /**
     * Notification codes
     */
    public enum AdobeFolderCreationNotificationID implements IAdobeNotificationID {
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
    public final void l2() {
        if (c != null) {
            c.setVisibility(View.VISIBLE);
        }

        j2();

        final String name = k2();

        // Cleared so callbacks for this request update the UI at once, unless onStop runs first.
        stopped = false;

        String trimmedName = name.trim();
        // A name that is empty or only whitespace sends no request.
        if (trimmedName.length() != 0) {
            // While creating is true, m2 never enables the create button. showError and
            // onFolderCreated clear it again.
            creating = true;

            if (e != null) {
                e.setEnabled(false);
            }
            i2();


            // Create folder
            final IAdobeGenericCompletionCallback<AdobeAssetFolder> createFolderCompletion = new IAdobeGenericCompletionCallback<AdobeAssetFolder>() {
                @Override
                public void onCompletion(AdobeAssetFolder folder) {
                    // While stopped, the UI update is deferred. A later callback overwrites
                    // savedResult, so only the newest result is kept.
                    if (stopped) {
                        savedResult = new FolderCreationSavedResult();
                        savedResult.b = folder;
                        return;
                    }

                    onFolderCreated(folder);
                }
            };

            final IAdobeGenericErrorCallback<AdobeCSDKException> createFolderError = new IAdobeGenericErrorCallback<AdobeCSDKException>() {
                @Override
                public void onError(AdobeCSDKException error) {
                    if (stopped) {
                        savedResult = new FolderCreationSavedResult();
                        savedResult.a = error;
                        return;
                    }
                    showError(error);
                }
            };

            AdobeAssetFolder.x(trimmedName, parentFolder, createFolderCompletion, createFolderError);
        }

        i2();
    }

    @Override
    public final void m2() {
        // The create button is enabled only for a non-blank name while no creation is running.
        if (k2() == null || k2().trim().length() <= 0 || creating) {
            i2();
        } else {
            if (d != null) d.setEnabled(true);
        }

    }

    //region Overrides

    @Override
    public final View n2(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.adobe_new_folder, parent);
    }

    @Override
    public final void o2(View view) {

        a = (TextView) view.findViewById(R.id.adobe_csdk_assetview_newFolderTitle);
        b = (EditText) view.findViewById(R.id.adobe_csdk_assetview_newFolderName);
        c = (ProgressBar) view.findViewById(R.id.adobe_csdk_assetview_progress_bar);
        this.g = (LinearLayout) view.findViewById(R.id.adobe_csdk_assetview_newFolderContainer);
        this.k = (TextView) view.findViewById(R.id.adobe_csdk_assetview_newFolderMessage);
        this.d = (TextView) view.findViewById(R.id.adobe_csdk_assetview_createbutton);
        this.e = (TextView) view.findViewById(R.id.adobe_csdk_assetview_cancelbutton);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle b = getArguments();
        // Needs an arguments bundle holding a "parent" string. Without arguments, getArguments()
        // returns null and this line throws.
        this.parentFolder = AdobeAssetViewUtils.c(b.getString("parent"), false);
    }

    @Override
    public final void onStart() {
        super.onStart();

        stopped = false;

        // Check for a saved result and send to the delegate if there was one.
        if (savedResult != null) {

            // A saved success is replayed through onFolderCreated, which dismisses the dialog.
            if (savedResult.b != null) {
                onFolderCreated(savedResult.b);
                return;
            } else if (savedResult.a != null) {
                showError(savedResult.a);
            }

            savedResult = null;
        }

    }


    @Override
    public final void onStop() {
        super.onStop();
        // Set after super.onStop, so any callback from here on is stored in savedResult instead of
        // touching views.
        stopped = true;
    }

    @Override
    public final void p2() {
        a.setText(this.getResources().getString(R.string.adobe_csdk_assetview_create_folder_title));
        b.setHint(R.string.adobe_csdk_assetview_create_folder_name);
        d.setText(R.string.adobe_csdk_assetview_create_folder_button_name);
    }

    /**
     * Maps the error to a message. A file read failure uses the empty-name text, HTTP 409 the
     * already-exists text, an auth error the timeout text, and anything else the default.
     */
    public final void showError(AdobeCSDKException error) {
        // Clearing creating lets m2 enable the create button again once the name is edited.
        creating = false;

        int msgId = R.string.adobe_csdk_assetview_create_folder_default_error;

        if (error instanceof AdobeAssetException) {
            AdobeAssetException e = (AdobeAssetException) error;
            // The error code is checked before the HTTP status, so a read failure wins even when
            // the status is 409.
            if (e.g() == AdobeAssetErrorCode.AdobeAssetErrorFileReadFailure) {
                msgId = R.string.adobe_csdk_assetview_create_folder_empty_error;
            } else if (e.h().intValue() == HttpURLConnection.HTTP_CONFLICT) {
                msgId = R.string.adobe_csdk_assetview_create_folder_exists_error;
            }
        } else if (error instanceof AdobeAuthException) {
            msgId = R.string.adobe_csdk_assetview_create_folder_timeout_error;
        }

        final Resources res = this.getResources();

        String errorMessage = res.getString(msgId);
        i2();

        k.setText(errorMessage);
        g.setVisibility(View.VISIBLE);
        if (c != null) {
            c.setVisibility(View.GONE);
        }

        if (e != null) {
            e.setEnabled(true);
        }

    }

    public final void onFolderCreated(AdobeAssetFolder folder) {
        g.setVisibility(View.GONE);
        creating = false;

        // The shared AdobeAssetDataSourceMgr is created on first use.
        if (AdobeAssetDataSourceMgr.b == null) {
            AdobeAssetDataSourceMgr.b = new AdobeAssetDataSourceMgr();
        }
        AdobeAssetDataSourceMgr srcMgr = AdobeAssetDataSourceMgr.b;
        // add the parent folder's href to the manager's list unless a(parentFolder, false) holds
        if (!srcMgr.a(parentFolder, false)) {
            srcMgr.a.add(parentFolder.h().toString());
        }

        // Observers are notified of the new folder before the dialog is dismissed.
        AdobeAssetBrowserCommandMgr.b().c(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_NEWFOLDER_CREATED, folder);

        j2();
        this.dismiss();
    }

    //endregion
}
