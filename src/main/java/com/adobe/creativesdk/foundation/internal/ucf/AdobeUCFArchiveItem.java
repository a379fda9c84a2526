package com.adobe.creativesdk.foundation.internal.ucf;

/**
 * One entry of a package (UCF) archive: its name in the archive, and where its bytes come from,
 * the file at the source path, or else the source text itself (as the manifest is given).
 */
public class AdobeUCFArchiveItem {
    public final String source;
    public final String entryName;
    public final boolean compressed;

    public AdobeUCFArchiveItem(String source, String entryName, boolean compressed) {
        this.source = source;
        this.entryName = entryName;
        this.compressed = compressed;
    }
}
