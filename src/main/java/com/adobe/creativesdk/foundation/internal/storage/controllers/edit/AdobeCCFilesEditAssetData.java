/*
 * Holds the outcome of editing one asset: its name, an Error or Completed status and, optionally,
 * the resulting file. Only the three-argument constructor sets hasFile to true, even when the file
 * it is given is null.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

public class AdobeCCFilesEditAssetData {
    /**
     * Not final; the two-argument constructor leaves it null.
     */
    public AdobeAssetFile file;
    public final boolean hasFile;
    public final String name;
    public final EditStatus status;

    public enum EditStatus {
        Error,
        Completed
    }

    public AdobeCCFilesEditAssetData(String name, EditStatus status) {
        this.name = name;
        this.hasFile = false;
        this.status = status;
    }

    public AdobeCCFilesEditAssetData(String name, AdobeAssetFile file, EditStatus status) {
        this.name = name;
        this.hasFile = true;
        this.file = file;
        this.status = status;
    }
}
