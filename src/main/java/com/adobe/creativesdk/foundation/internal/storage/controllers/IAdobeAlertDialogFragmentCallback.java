/*
 * Single-method callback that an alert dialog fragment can call when the user confirms.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers;

public interface IAdobeAlertDialogFragmentCallback {
    void onConfirm();
}
