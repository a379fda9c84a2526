/*
 * Declares a class whose only constructor ignores its string argument and keeps no state.
 */
package com.adobe.creativesdk.foundation.internal.collaboration;

public class AdobeAssetFolderCollaboration {
    public AdobeAssetFolderCollaboration(String dummy) {
    }
}
