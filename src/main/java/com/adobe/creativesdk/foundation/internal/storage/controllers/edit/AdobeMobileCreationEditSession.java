/*
 * Keeps the edit asset callback passed to the constructor in the public editCallback field. The
 * storage completion adapter in this package reads that field when the storage session reports
 * that it is done.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.storage.AdobeAssetPackagePages;

public class AdobeMobileCreationEditSession {
    public final IAdobeEditAssetCallback editCallback;

    public static class EditSummary {
        private EditSummary() {
        }
    }

    public AdobeMobileCreationEditSession(final AdobeAssetPackagePages packagePages, FragmentManager supportFragmentManager, final AdobeMobileCreationEditOperation mOp, IAdobeEditAssetCallback callback, AdobeCloud adobeCloud) {
        this.editCallback = callback;
    }
}
