/*
 * Shows a transparent, untitled activity that requests the runtime permission named in its
 * PERMISSION_KEY extra. If the system says a rationale should be shown, it opens notification
 * settings (for POST_NOTIFICATIONS only) and finishes. Otherwise it requests the permission. On
 * the result it stores, for POST_NOTIFICATIONS, whether a rationale is now due in the "esdk"
 * preferences, where the push workflow reads it to decide whether to prompt again, and then
 * finishes.
 */
package com.adobe.engagementsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

/** Transparent activity that requests a runtime permission. */
public final class AdobeEngagementRequestPermissionActivity extends Activity {
    public static final String PERMISSION_KEY = "PERMISSION_KEY";
    public static final String POST_NOTIFICATIONS_PERMISSION_KEY = "android.permission.POST_NOTIFICATIONS";
    private static final String TAG =
            AdobeEngagementRequestPermissionActivity.class.getCanonicalName();
    /**
     * Results carrying any other request code are ignored and do not finish the activity.
     */
    private static final int REQUEST_PERMISSION_REQUEST_CODE = 100;

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the background to be transparent
        Window window = this.getWindow();
        // ColorDrawable(0) is fully transparent, and a zero dim amount leaves the app behind
        // undarkened.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.0f);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Make sure content of activity is transparent too
        RelativeLayout layout = new RelativeLayout(this);
        layout.setBackgroundColor(Color.TRANSPARENT);
        layout.setBackgroundResource(0);
        layout.setLayoutParams(
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        this.setContentView(layout);

        // A null intent gives an empty string and a missing extra gives null; TextUtils.isEmpty
        // treats both as empty, so the activity finishes at once.
        String permissionValue = getIntent() == null ? "" : getIntent().getStringExtra(PERMISSION_KEY);
        if (!TextUtils.isEmpty(permissionValue)) {
            // The system returns true here when the user has denied the permission before without
            // blocking further requests, so the user is sent to settings instead of seeing a
            // dialog.
            if (shouldShowRequestPermissionRationale(permissionValue)) {
                if (POST_NOTIFICATIONS_PERMISSION_KEY.equals(permissionValue)) {
                    Utils.openAppSettings("notificationSettings", result -> {
                    });
                }
                finish();
            } else {
                requestPermissions(new String[]{permissionValue}, REQUEST_PERMISSION_REQUEST_CODE);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            Point size = new Point();
            this.getWindowManager().getDefaultDisplay().getSize(size);
            // The fullscreen flag is applied only when the decor view fills the whole display
            // height.
            if (size.y == this.getWindow().getDecorView().getHeight()) {
                this.getWindow()
                        .setFlags(
                                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSION_REQUEST_CODE) {
            // The stored flag is evaluated after the user's answer, so it reflects whether a
            // rationale would be due on the next request.
            for (String permission : permissions) {
                if (POST_NOTIFICATIONS_PERMISSION_KEY.equals(permission)) {
                    AdobeEngagementInternal.getInstance()
                            .getApplicationContext()
                            .getSharedPreferences("esdk", Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean(
                                    "esdk_shouldShowRequestPermissionRationale",
                                    shouldShowRequestPermissionRationale(
                                            POST_NOTIFICATIONS_PERMISSION_KEY))
                            .apply();
                }
            }
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // finishAndRemoveTask is used only when the launch intent carries EXCLUDE_FROM_RECENTS;
        // otherwise pausing leaves the activity as it is.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS) != 0) {
            super.finishAndRemoveTask();
        }
    }
}
