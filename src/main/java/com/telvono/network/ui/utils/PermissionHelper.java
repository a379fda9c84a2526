/*
 * Maps each request code to the group of runtime permissions it needs, asks the platform for any
 * that are missing, and later acts on the user's answer. A caller first calls
 * checkPermissionAndRequest with a code. True means every permission in that code's group is
 * already granted and the work can go ahead at once; false means a system prompt was shown. The
 * permission-result callback then passes the same code and the grant results to
 * handlePermissionRequestResponse, which resumes the work or shows a toast. The request codes are
 * the shared key between these steps.
 */
package com.telvono.network.ui.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.telvono.becore.R;
import com.telvono.network.ui.dialogs.BottomSheetShareDialog;
import com.telvono.network.utils.BugReportUtil;

public class PermissionHelper {
    /**
     * Each code comes back with the permission result, so the values must stay distinct; the
     * handler branches on them.
     */
    public static final int REQUEST_CODE_GET_USER_LOCATION = 0;
    public static final int REQUEST_CODE_STORAGE_ADD_PROJECT = 1;
    public static final int REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE = 3;
    public static final int REQUEST_CODE_STORAGE_WRITE_LOGS = 4;
    public static final int REQUEST_CODE_STORAGE_TAKE_SCREENSHOT = 5;
    public static final int REQUEST_CODE_GET_ACCOUNTS = 7;
    public static final int REQUEST_CODE_CAMERA_STORIES_AUTHORING = 8;
    public static final int REQUEST_CODE_STORAGE_EDIT_PROJECT = 9;

    /**
     * Builds a fresh array on each call. Codes with no case, for example 2 or 6, get an empty
     * array, which makes both check methods return true without asking for anything.
     */
    private static String[] getPermissionFromRequestCode(int requestCode) {
        switch (requestCode) {
            case REQUEST_CODE_STORAGE_ADD_PROJECT:
            case REQUEST_CODE_STORAGE_EDIT_PROJECT:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case REQUEST_CODE_STORAGE_WRITE_LOGS:
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            case REQUEST_CODE_GET_USER_LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case REQUEST_CODE_GET_ACCOUNTS:
                return new String[]{Manifest.permission.GET_ACCOUNTS};
            case REQUEST_CODE_CAMERA_STORIES_AUTHORING:
                return new String[]{
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                };
        }
        return new String[0];
    }

    public static boolean checkPermissionAndRequest(Context context, final int REQUEST_CODE)
    {

        // Stops at the first missing permission but requests the whole group. For example, with
        // the add-project code, if only write is missing, both read and write are still passed to
        // the prompt.
        for (String permission: getPermissionFromRequestCode(REQUEST_CODE)) {
            if(ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED ){
                // The context is cast, so it must be an AppCompatActivity; the result then arrives
                // in that activity's callback.
                ActivityCompat.requestPermissions((AppCompatActivity)context,
                        getPermissionFromRequestCode(REQUEST_CODE),
                        REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    public static boolean checkPermissionAndRequest(Context context, final int REQUEST_CODE, Fragment fragment)
    {

        for (String permission: getPermissionFromRequestCode(REQUEST_CODE)) {
            if(ContextCompat.checkSelfPermission(context, permission)
                    != PackageManager.PERMISSION_GRANTED ){
                // Requesting through the fragment delivers the result to the fragment's own
                // callback rather than the host activity's.
                fragment.requestPermissions(
                        getPermissionFromRequestCode(REQUEST_CODE),
                        REQUEST_CODE);
                return false;
            }
        }
        return true;
    }

    public static void handlePermissionRequestResponse(Context context, int requestCode, int[] grantResults) {

        // Only the first result decides. For the location group, fine denied but coarse granted
        // counts as denied. An empty array, as when the prompt is cancelled, also counts as
        // denied.
        boolean permissionCheck = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        String message = context.getString(R.string.permissions_error_generic);

        if(permissionCheck) {
            // Codes without a case here, such as location, accounts, camera or edit project, take
            // no action on grant.
            switch (requestCode) {
                case REQUEST_CODE_STORAGE_ADD_PROJECT:
                    BehanceActivityLauncher.launchAddProjectActivity(context);
                    break;
                case REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE:

                    FragmentManager fragmentManager = ((AppCompatActivity)context).getSupportFragmentManager();
                    // The pending image save is resumed on whichever share dialog is currently
                    // attached under this tag; if none is found, nothing is saved.
                    Fragment shareDialogFragment = fragmentManager.findFragmentByTag("SHARE_IMAGE_FRAGMENT_TAG");
                    if (shareDialogFragment != null && shareDialogFragment instanceof BottomSheetShareDialog) {
                        ((BottomSheetShareDialog) shareDialogFragment).saveImageToDevice();
                    }
                    break;
                case REQUEST_CODE_STORAGE_WRITE_LOGS:
                    BugReportUtil.sendBugReport(context, true);
                    break;
            }
        } else {

            // Denied codes without a case keep the generic message.
            switch (requestCode) {
                case REQUEST_CODE_STORAGE_ADD_PROJECT:
                    message = context.getString(R.string.permissions_error_publish);
                    break;
                case REQUEST_CODE_STORAGE_DOWNLOAD_IMAGE:
                    message = context.getString(R.string.permissions_error_download_image);
                    break;
                case REQUEST_CODE_STORAGE_WRITE_LOGS:
                    message = context.getString(R.string.permissions_error_logs);
                    // The bug report is still sent on denial, with false in place of the true
                    // passed on grant.
                    BugReportUtil.sendBugReport(context, false);
                    break;
            }
            Toast.makeText(context,
                    message,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Static, so one value is shared by every caller in the process and persists between calls.
     */
    public static String editProjectId;
}
