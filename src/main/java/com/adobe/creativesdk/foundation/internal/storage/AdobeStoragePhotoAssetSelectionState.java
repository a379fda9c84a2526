/*
 * Holds one process-wide photo selection in static fields: a map of chosen assets keyed by GUID, a
 * multiselect flag and a change counter. Each add, remove or clear bumps the counter and posts the
 * asset-count-change notification through the default local notification center, so listeners
 * re-read the map through getSelectedAssets. Changing the mode posts a separate notification, and
 * switching multiselect off first clears the selection, which posts a count change as well.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.storage.AdobePhotoAsset;

import java.util.HashMap;

public class AdobeStoragePhotoAssetSelectionState {

    /**
     * May be null until first use; read it through getSelectedAssets, which creates it on demand.
     */
    public static HashMap selectedAssets;
    public static boolean multiselectMode;
    /**
     * Starts at -1, so it reads 0 after the first change.
     */
    public static int selectionChangeCount = -1;

    public static void addSelectedAsset(AdobePhotoAsset asset) {
        if (asset == null) {
            return;
        }
        selectionChangeCount++;
        // Keyed by GUID, so adding the same asset twice keeps one entry but still bumps the
        // counter and notifies.
        getSelectedAssets().put(asset.getGuid(), asset);
        AdobeNotification notification = new AdobeNotification(AdobeInternalNotificationID.AdobeStorageSelectedAssetAssetCountChangeNotification, null);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
    }

    public static void removeSelectedAsset(AdobePhotoAsset asset) {
        if (asset == null) {
            return;
        }
        selectionChangeCount++;
        // Removing an asset that is not selected still counts as a change and notifies.
        getSelectedAssets().remove(asset.getGuid());
        AdobeNotification notification = new AdobeNotification(AdobeInternalNotificationID.AdobeStorageSelectedAssetAssetCountChangeNotification, null);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
    }

    public static void clearSelection() {
        // Replaces the map instead of emptying it, so a map obtained earlier from
        // getSelectedAssets keeps its old entries.
        selectedAssets = new HashMap();
        selectionChangeCount++;
        AdobeNotification notification = new AdobeNotification(AdobeInternalNotificationID.AdobeStorageSelectedAssetAssetCountChangeNotification, null);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
    }

    public static HashMap getSelectedAssets() {
        if (selectedAssets == null) {
            selectedAssets = new HashMap();
        }
        return selectedAssets;
    }

    public static void setMultiselectMode(boolean flag) {
        // Setting the mode it already has posts nothing and leaves the selection alone.
        if (multiselectMode == flag) {
            return;
        }
        // Leaving multiselect mode drops the current selection
        if (multiselectMode && !flag) {
            clearSelection();
        }
        multiselectMode = flag;
        AdobeNotification notification = new AdobeNotification(AdobeInternalNotificationID.AdobeStorageSelectedAssetMultiselectModeDidChangeNotification, null);
        AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
    }
}
