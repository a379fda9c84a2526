/*
 * Relays a CC files edit session's progress and completion to app-wide channels. Progress is
 * cached in a static field and posted as a local notification. Completion clears the pending flag
 * and runs the edit-completed browser command.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetBrowserCommandMgr;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;

import java.util.HashMap;

class CCFilesEditFragment$3 implements IAdobeEditAssetCallback {
    public CCFilesEditFragment$3(CCFilesEditFragment cCFilesEditFragment) {
    }

    @Override
    public final void onProgress(double progress) {
        AdobeLocalNotificationCenter notificationCenter = AdobeLocalNotificationCenter.getDefaultNotificationCenter();
        HashMap<String, Object> map = new HashMap<>();
        // The progress value is boxed into the map under EDIT_PROGRESS_KEY and also kept in the
        // manager's static progress field, so it stays readable after the notification is posted.
        map.put("EDIT_PROGRESS_KEY", progress);
        AdobeCCFilesEditManager.progress = progress;
        notificationCenter.postNotification(new AdobeNotification(AdobeInternalNotificationID.AdobeAssetEditProgressChanged, map));
    }

    @Override
    public final void onComplete() {
        AdobeAssetBrowserCommandMgr commandMgr = AdobeAssetBrowserCommandMgr.getInstance();
        // The pending flag is cleared before the completed command runs, so anything triggered by
        // that command sees no pending operation if it checks the flag.
        AdobeCCFilesEditManager.operationPending = false;
        commandMgr.executeCommand(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_EDIT_COMPLETED, null);
    }
}
