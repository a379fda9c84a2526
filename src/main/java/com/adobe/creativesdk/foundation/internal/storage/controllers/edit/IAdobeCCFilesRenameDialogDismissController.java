package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

/**
 * Told when the rename dialog is dismissed. Implementers override one of the two names; each
 * forwards to the other.
 */
public interface IAdobeCCFilesRenameDialogDismissController {
    default void onDismiss() {
        onDismissed();
    }

    default void onDismissed() {
        onDismiss();
    }
}
