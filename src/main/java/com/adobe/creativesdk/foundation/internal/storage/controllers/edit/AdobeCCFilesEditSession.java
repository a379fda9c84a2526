/*
 * Runs a batch edit (delete, archive, move, copy or rename) on the assets held by the shared
 * selected-assets controller, with one asynchronous storage request per asset. Each request gets a
 * callback that counts the asset in completedCount and records a success or error entry in the
 * EditSummary. When the count reaches the selection size, the callback clears the manager's
 * enabled flag and signals the edit callback; earlier successes report fractional progress
 * instead. Callbacks are wrapped so they run under the session's monitor, the same lock
 * recordResult takes. Analytics go out through reportEvent and reportOperation, which both stop
 * once any asset has finished, so runOperation must reset the count before requests are issued.
 */
package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import androidx.fragment.app.FragmentManager;

import com.adobe.creativesdk.foundation.adobeinternal.analytics.AdobeAnalyticsEventParams;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudServiceType;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEditOperationsEvent;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsETSEvent;
import com.adobe.creativesdk.foundation.internal.analytics.AdobeAnalyticsSDKReporter;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetBrowserCommandMgr;
import com.adobe.creativesdk.foundation.internal.storage.controllers.commands.AdobeAssetViewBrowserCommandName;
import com.adobe.creativesdk.foundation.internal.storage.model.services.AdobeStorageSession;
import com.adobe.creativesdk.foundation.internal.storage.model.services.IAdobeStorageSessionEditCallback;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageErrorUtils;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetErrorCode;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFolder;

import java.util.ArrayList;
import java.util.HashMap;

public class AdobeCCFilesEditSession {
    /**
     * Only null-checked by runOperation; the storage session itself is fetched statically from
     * AdobeCloud.getServiceForType, not from this instance.
     */
    public final AdobeCloud cloud;
    /**
     * Receives onProgress after each success that is not the last, and onComplete once
     * completedCount equals the selection size.
     */
    public final IAdobeEditAssetCallback callback;
    public final AdobeCCFilesEditOperation operation;
    /**
     * Rebuilt by each runOperation call; while it is still null, before the first run,
     * recordResult drops every result.
     */
    public EditSummary editSummary;
    /**
     * Target folder for move and copy, compared with the first selected asset's parent path; the
     * shorter constructor leaves it null.
     */
    public String destinationPath;

    /**
     * Number of assets whose callback, success or error, has run in the current run. runOperation
     * resets it to 0, the run ends when it equals the selection size, and reportEvent and
     * reportOperation act only while it is 0.
     */
    public int completedCount = 0;

    /**
     * The fragment manager is not stored and destinationPath stays null; only the move and copy
     * cases read destinationPath.
     */
    public AdobeCCFilesEditSession(FragmentManager fm, AdobeCCFilesEditOperation op, IAdobeEditAssetCallback _callback, AdobeCloud _cloud) {
        operation = op;
        callback = _callback;
        cloud = _cloud;
    }

    /**
     * Same as the other constructor, but also sets the destination that move and copy use.
     */
    public AdobeCCFilesEditSession(String dest, FragmentManager fm, AdobeCCFilesEditOperation op, IAdobeEditAssetCallback _callback, AdobeCloud _cloud) {
        operation = op;
        callback = _callback;
        destinationPath = dest;
        cloud = _cloud;
    }

    /**
     * Sends one analytics event per run. Every caller invokes it before incrementing
     * completedCount, so only the first asset to finish passes the guard. A one-asset run sends an
     * "operations" event with the asset's id, name and type; a larger run sends "batch_operations"
     * without per-asset data. Both events carry the operation string and the selection size.
     */
    public static void reportEvent(AdobeCCFilesEditSession adobeCCFilesEditSession, int size, AdobeAsset asset) {
        if (adobeCCFilesEditSession.completedCount > 0) return; // only the first finished asset is reported
        AdobeAnalyticsETSEvent event;

        if (size == 1) {
            // Any asset that is not an AdobeAssetFile is reported as a folder.
            String assetType = "file";
            if (!(asset instanceof AdobeAssetFile))
                assetType = "folder";
            event = new AdobeAnalyticsETSEditOperationsEvent("operations");

            event.addEventParam(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentId.getValue(), asset.getId());
            event.addEventParam(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentName.getValue(), asset.getName());
            event.addEventParam(AdobeAnalyticsEventParams.Content.AdobeEventPropertyContentType.getValue(), assetType);
        } else {
            event = new AdobeAnalyticsETSEditOperationsEvent("batch_operations");
        }

        String operation = adobeCCFilesEditSession.operation.getString();
        event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertySubType.getValue(), operation);
        event.addEventParam(AdobeAnalyticsEventParams.Core.AdobeEventPropertyCount.getValue(), String.valueOf(size));

        event.sendEvent();
    }

    /**
     * Results of one run: recordResult appends each entry to failedAssets or succeededAssets in
     * the order the callbacks run.
     */
    public static class EditSummary {
        /**
         * failRemainingAssets sets this to true once every selected asset has been marked failed.
         */
        public boolean finished = false;
        public AdobeCCFilesEditOperation operation;
        public final ArrayList<AdobeCCFilesEditAssetData> failedAssets = new ArrayList<>();
        public final ArrayList<AdobeCCFilesEditAssetData> succeededAssets = new ArrayList<>();
    }

    /**
     * Returns the folder that holds the first selected asset, with a trailing slash. It drops any
     * trailing slash from the asset's href, then cuts at the last separator. Example:
     * "/files/a/b/" becomes "/files/a/b", then "/files/a", then "/files/a/". Needs a non-empty
     * selection and a slash left in the trimmed href, or substring receives -1 and throws.
     */
    public static String getParentFolderPath() {
        AdobeAssetViewEditSelectedAssetsController controller = AdobeAssetViewEditSelectedAssetsController.getSharedInstance();
        ArrayList<AdobeAsset> selected = controller.selectedAssets;
        String oldPath = selected.get(0).getHref().toString();
        // Without this trim, "/files/a/b/" would be cut at its final slash, giving "/files/a/b",
        // which is the asset itself and not its parent.
        if (oldPath.endsWith("/")) {
            oldPath = oldPath.substring(0, oldPath.length() - 1);
        }
        String dest = oldPath.substring(0, oldPath.lastIndexOf("/"));
        if (!dest.endsWith("/")) {
            dest = dest + "/";
        }
        return dest;
    }

    /**
     * Sets the manager's static isEditing and isRenaming flags and posts the edit-started command,
     * with a null payload, to the shared browser command manager. Every operation calls it before
     * issuing requests; rename calls it only when the typed name is non-empty.
     */
    public static void notifyEditStarted() {
        AdobeCCFilesEditManager.isEditing = true;
        AdobeCCFilesEditManager.isRenaming = true;

        AdobeAssetBrowserCommandMgr.getSharedInstance().postCommand(AdobeAssetViewBrowserCommandName.ACTION_ASSETVIEW_EDIT_STARTED, null);
    }

    /**
     * Tracks one SDK analytics event under assetAction for each request issued while no asset has
     * yet finished. The attributes always carry the action, asset name, asset id and count.
     */
    public final void reportOperation(int count, final AdobeAsset asset, final String assetAction) {
        if (this.completedCount > 0) return;

        // Double-brace initialisation: an anonymous HashMap subclass whose instance initialiser
        // adds the four base attributes.
        HashMap<String, String> attributes = new HashMap<String, String>()
        {{
            put("action", operation.getString() );
            put("assetName", asset.getName());
            put("assetID", asset.getId());
            put("assetCount", String.valueOf(count));
        }};

        // Same single-versus-batch split as reportEvent, keyed on count: area "operations" plus
        // the file or folder type for one asset, area "batch_operations" otherwise.
        if (count == 1) {
            String assetType = "file";
            if (!(asset instanceof AdobeAssetFile))
                assetType = "folder";
            attributes.put("area", "operations");
            attributes.put("type", assetType);
        } else {
            attributes.put("area", "batch_operations");
        }

        AdobeAnalyticsSDKReporter.trackEvent(assetAction, attributes, null);
    }

    /**
     * Synchronized on the session, the monitor the serialized wrapper also holds, so the summary
     * lists are never appended to concurrently. Statuses other than Completed and Error are
     * ignored.
     */
    public final synchronized void recordResult(AdobeCCFilesEditAssetData data) {
        if (data.status == AdobeCCFilesEditAssetData.EditStatus.Completed && editSummary != null) {
            editSummary.succeededAssets.add(data);
        } else if (data.status == AdobeCCFilesEditAssetData.EditStatus.Error && editSummary != null) {
            editSummary.failedAssets.add(data);
        }
    }

    /**
     * Wraps a storage callback so that each of its methods runs while holding this session's
     * monitor. Request completions then update completedCount and the summary one at a time, and
     * the equality check that ends the run sees a consistent count.
     */
    private IAdobeStorageSessionEditCallback serialized(final IAdobeStorageSessionEditCallback cb) {
        return new IAdobeStorageSessionEditCallback() {
            @Override
            public final void onError() {
                synchronized (AdobeCCFilesEditSession.this) {
                    cb.onError();
                }
            }

            @Override
            public final void onComplete() {
                synchronized (AdobeCCFilesEditSession.this) {
                    cb.onComplete();
                }
            }
        };
    }

    /**
     * Marks every selected asset as failed without contacting storage, counting each one. When the
     * count reaches the selection size, it clears isEnabled, flags the summary finished and calls
     * onComplete. Move and copy call it when the destination is the selection's current parent. It
     * does not reset completedCount, so it relies on runOperation having just set it to 0.
     */
    public final void failRemainingAssets() {
        AdobeAssetViewEditSelectedAssetsController controller = AdobeAssetViewEditSelectedAssetsController.getSharedInstance();
        ArrayList<AdobeAsset> selected = controller.selectedAssets;
        int size = selected.size();
        for (int i = 0; i < size; i++) {
            AdobeAsset asset = selected.get(i);
            AdobeCCFilesEditAssetData result;
            // A file keeps its AdobeAssetFile reference in the result; any other asset is recorded
            // by name only.
            if (asset instanceof AdobeAssetFile)
                result = new AdobeCCFilesEditAssetData(
                    asset.getName(),
                    (AdobeAssetFile) asset,
                    AdobeCCFilesEditAssetData.EditStatus.Error
                );
            else
                result = new AdobeCCFilesEditAssetData(
                    asset.getName(),
                    AdobeCCFilesEditAssetData.EditStatus.Error
                );

            recordResult(result);
            completedCount++;

            // True only on the last iteration, so onComplete runs once, after the final asset is
            // recorded.
            if (completedCount == size) {
                AdobeCCFilesEditManager.isEnabled = false;

                if (editSummary != null)
                    editSummary.finished = true;
                callback.onComplete();
            }
        }
    }

    /**
     * Starts the configured operation on the current selection and returns once the requests are
     * issued, or at once on an early exit. All results come back through the per-asset callbacks.
     * Only the rename case reads dialog: it takes the new name from it and dismisses it.
     */
    public final void runOperation(final AdobeAssetViewEditRenameDialogFragment dialog) {
        // Reset before any early return, so a count or summary from a previous run never mixes
        // into this one.
        completedCount = 0;
        editSummary = new EditSummary();
        editSummary.operation = operation;

        // Without a cloud, no request is issued and the edit callback is never signalled; only the
        // new empty summary remains.
        if (cloud == null)
            return;

        // The storage session comes from a static lookup cast to AdobeStorageSession; the cloud
        // field plays no part in it.
        final AdobeStorageSession session = (AdobeStorageSession) AdobeCloud.getServiceForType(AdobeCloudServiceType.AdobeCloudServiceTypeStorage);
        final ArrayList<AdobeAsset> selected = AdobeAssetViewEditSelectedAssetsController.getSharedInstance().selectedAssets;

        // A null selection ends the run the same way, with no callback.
        if (selected == null) {
            return;
        }

        // Final locals let the anonymous callbacks read these values; size is the target that
        // completedCount must reach.
        final String dest = destinationPath;
        final int size = selected.size();
        switch (operation) {

            // Delete sends files through deleteFile and casts every other asset to
            // AdobeAssetFolder, so each selected asset must be one of the two or the cast throws.
            case ADOBE_CC_FILE_EDIT_OPERATION_DELETE:
                notifyEditStarted();

                // Requests go out in selection order; results are recorded in the order their
                // callbacks run.
                for (int i = 0; i < size; i++) {
                    final AdobeAsset asset = selected.get(i);

                    // Checked before each request. Once the device is offline the loop stops, the
                    // remaining assets get no request and no callback, and completedCount can no
                    // longer reach size.
                    if(!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                        break;
                    }

                    // Both methods call reportEvent before incrementing completedCount, which is
                    // why reportEvent's zero-count guard lets only the first finishing asset
                    // through.
                    final IAdobeStorageSessionEditCallback cb = new IAdobeStorageSessionEditCallback() {
                        @Override
                        public final void onError() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            // The last asset to finish ends the run whether it failed or not. A
                            // failure that is not last reports no progress; it clears isEnabled
                            // only if the network is gone.
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            } else if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                                // network became unreachable
                                AdobeCCFilesEditManager.isEnabled = false;
                            }
                        }

                        @Override
                        public final void onComplete() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            // Same completion rule as onError; only the success path reports
                            // progress.
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            }
                            else { // execute progress
                                // Progress is the finished fraction and counts failures as
                                // finished; for example, 2 of 5 assets done gives 0.4. The last
                                // asset never reaches this line, so onProgress never reports 1.0.
                                final double v = (double) AdobeCCFilesEditSession.this.completedCount / (double) size;
                                AdobeCCFilesEditSession.this.callback.onProgress(v);
                            }
                        }
                    };

                    // Tracked before the request is issued, while completedCount is still 0 for at
                    // least the first asset.
                    if (asset instanceof AdobeAssetFile) {
                        reportOperation(size, asset, "mobile.ccmobile.deleteFile");
                        ((AdobeAssetFile) asset).deleteFile(session, serialized(cb));
                    } else {
                        reportOperation(size, asset, "mobile.ccmobile.deleteFolder");
                        ((AdobeAssetFolder) asset).deleteFolder(session, serialized(cb));
                    }
                }
                break;

            // Archive moves each asset, without copying, to a path under "/archive/" built from
            // its last path segment; its callbacks behave as in delete.
            case ADOBE_CC_FILE_EDIT_OPERATION_ARCHIVE:
                notifyEditStarted();

                for (int i = 0; i < size; i++) {
                    final AdobeAsset asset = selected.get(i);

                    // Same offline cut-off as delete.
                    if(!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                        break;
                    }

                    final IAdobeStorageSessionEditCallback cb = new IAdobeStorageSessionEditCallback() {
                        @Override
                        public final void onError() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);

                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            } else if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                                // network became unreachable
                                AdobeCCFilesEditManager.isEnabled = false;
                            }
                        }

                        @Override
                        public final void onComplete() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            }
                            else { // execute progress
                                final double v = (double) AdobeCCFilesEditSession.this.completedCount / (double) size;
                                AdobeCCFilesEditSession.this.callback.onProgress(v);
                            }
                        }
                    };

                    if (asset instanceof AdobeAssetFile) {
                        reportOperation(size, asset, "mobile.ccmobile.archiveFile");
                    } else {
                        reportOperation(size, asset, "mobile.ccmobile.archiveFolder");
                    }

                    String oldPath = asset.getHref().toString();
                    String newPath;

                    // Dropping the last character before searching for "/" stops a folder's
                    // trailing slash from being taken as the separator. For "/files/a/b/", the
                    // trimmed path is "/files/a/b" with its last "/" at index 8, so oldPath from
                    // index 9 is "b/", giving "/archive/b/" and then "/archive/b". A file
                    // "/files/a/c.png" gives "/archive/c.png".
                    String trimmedPath = oldPath.substring(0, oldPath.length() - 1);
                    newPath = "/archive/" + oldPath.substring(trimmedPath.lastIndexOf("/") + 1);

                    if (newPath.endsWith("/")) {
                        newPath = newPath.substring(0, newPath.length() - 1);
                    }

                    // Passes false as the third argument, like the move case; copy passes true.
                    session.moveAssetToHref(newPath, asset, false, serialized(cb));
                }
                break;

            case ADOBE_CC_FILE_EDIT_OPERATION_MOVE:
                // no move on opened folder
                notifyEditStarted();
                // Only the first selected asset's parent is compared with dest; the return skips
                // the loop after failRemainingAssets has already signalled onComplete.
                String testParentPath = getParentFolderPath();
                if (testParentPath.equals(dest)) {
                    failRemainingAssets();
                    return;
                }

                for (int i = 0; i < size; i++) {
                    final AdobeAsset asset = selected.get(i);

                    if(!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                        break;
                    }

                    final IAdobeStorageSessionEditCallback cb = new IAdobeStorageSessionEditCallback() {
                        @Override
                        public final void onError() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);

                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            } else if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                                // network became unreachable
                                AdobeCCFilesEditManager.isEnabled = false;
                            }
                        }

                        @Override
                        public final void onComplete() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            }
                            else { // execute progress
                                final double v = (double) AdobeCCFilesEditSession.this.completedCount / (double) size;
                                AdobeCCFilesEditSession.this.callback.onProgress(v);
                            }
                        }
                    };

                    if (asset instanceof AdobeAssetFile) {
                        reportOperation(size, asset, "mobile.ccmobile.moveFile");
                    } else {
                        reportOperation(size, asset, "mobile.ccmobile.moveFolder");
                    }

                    // Move and copy make the same call and differ only in the third argument:
                    // false here, true for copy.
                    session.moveAssetToFolder(dest, asset, false, serialized(cb));
                }
                break;

            // Copy mirrors the move case, including the same-folder check, the offline cut-off and
            // the callbacks; only the request below differs.
            case ADOBE_CC_FILE_EDIT_OPERATION_COPY:
                // no copy on opened folder
                notifyEditStarted();
                String testParentPath2 = getParentFolderPath();
                // A match sends every asset to failRemainingAssets, which records each as an error
                // and calls onComplete; no copy request is made.
                if (testParentPath2.equals(dest)) {
                    failRemainingAssets();
                    return;
                }

                for (int i = 0; i < size; i++) {
                    final AdobeAsset asset = selected.get(i);

                    if(!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                        break;
                    }

                    final IAdobeStorageSessionEditCallback cb = new IAdobeStorageSessionEditCallback() {
                        @Override
                        public final void onError() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);

                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            } else if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                                // network became unreachable
                                AdobeCCFilesEditManager.isEnabled = false;
                            }
                        }

                        @Override
                        public final void onComplete() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            }
                            else { // execute progress
                                final double v = (double) AdobeCCFilesEditSession.this.completedCount / (double) size;
                                AdobeCCFilesEditSession.this.callback.onProgress(v);
                            }
                        }
                    };

                    if (asset instanceof AdobeAssetFile) {
                        reportOperation(size, asset, "mobile.ccmobile.copyFile");
                    } else {
                        reportOperation(size, asset, "mobile.ccmobile.copyFolder");
                    }

                    // Copies into dest with the same per-asset counting as moves, so progress and
                    // completion treat both operations alike.
                    session.moveAssetToFolder(dest, asset, true, serialized(cb));
                }
                break;

            // Rename acts on the first selected asset alone and takes the new name from the
            // dialog; unlike the other cases, it makes no network check first.
            case ADOBE_CC_FILE_EDIT_OPERATION_RENAME:
                // Requires a non-empty selection; get(0) throws on an empty list.
                final AdobeAsset asset = selected.get(0);

                String name = dialog.getInputText();

                // Trims surrounding whitespace. A null or all-whitespace name skips the rename
                // entirely: no edit-started notice, no callback, only the dialog dismissal below.
                if (null != name) {
                    name = name.trim();
                }

                if (null != name && name.length() > 0) {
                    notifyEditStarted();

                    // Same reporting, counting, recording and finishing logic as the callbacks of
                    // the other operations.
                    final IAdobeStorageSessionEditCallback cb = new IAdobeStorageSessionEditCallback() {
                        @Override
                        public final void onError() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Error
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);

                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            } else if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
                                // network became unreachable
                                AdobeCCFilesEditManager.isEnabled = false;
                            }
                        }

                        @Override
                        public final void onComplete() {
                            reportEvent(AdobeCCFilesEditSession.this, size, asset);
                            AdobeCCFilesEditSession.this.completedCount++;

                            AdobeCCFilesEditAssetData result;
                            if (asset instanceof AdobeAssetFile)
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    (AdobeAssetFile) asset,
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );
                            else
                                result = new AdobeCCFilesEditAssetData(
                                    asset.getName(),
                                    AdobeCCFilesEditAssetData.EditStatus.Completed
                                );

                            AdobeCCFilesEditSession.this.recordResult(result);
                            // With one selected asset, size is 1, so a finished rename ends the
                            // run here and never reaches the progress branch.
                            if (AdobeCCFilesEditSession.this.completedCount == size) {
                                AdobeCCFilesEditManager.isEnabled = false;
                                AdobeCCFilesEditSession.this.callback.onComplete();
                            }
                            else { // execute progress
                                final double v = (double) AdobeCCFilesEditSession.this.completedCount / (double) size;
                                AdobeCCFilesEditSession.this.callback.onProgress(v);
                            }
                        }
                    };

                    if (asset instanceof AdobeAssetFile) {
                        reportOperation(size, asset, "mobile.ccmobile.renameFile");
                    } else {
                        reportOperation(size, asset, "mobile.ccmobile.renameFolder");
                    }

                    // The target href is the parent href with the validated name appended
                    // directly.
                    String oldPath = asset.getParentHref().toString();
                    String newPath;
                    String newNameExtension = null;
                    // A null result from getValidAssetName counts as an invalid name.
                    String safeName = AdobeAsset.getValidAssetName(name);

                    // An invalid name fails the asset without a request: cb.onError is called
                    // directly on this thread, not through the serialized wrapper, so the asset is
                    // still counted and recorded as an error.
                    if (null == safeName) {
                        AdobeStorageErrorUtils.createAssetException(AdobeAssetErrorCode.AdobeAssetErrorBadRequest, null);
                        cb.onError();
                    } else {
                        // Files keep their old extension, taken from the last "." of the old name.
                        // If the validated name is "holiday" and the old name is "photo.jpg", the
                        // target ends in "holiday.jpg". An old name without "." adds nothing, and
                        // folders never get an extension.
                        if (asset instanceof AdobeAssetFile) {
                            String oldFileName = asset.getName();
                            int extensionPosition = oldFileName.lastIndexOf(".");
                            if (-1 != extensionPosition) {
                                newNameExtension = oldFileName.substring(extensionPosition);
                            }
                            if (null != newNameExtension) {
                                safeName += newNameExtension;
                            }
                        }

                        newPath = oldPath + safeName;
                        session.moveAssetToHref(newPath, asset, false, serialized(cb));
                    }
                }

                // Reached on every rename path, whether the request was issued, failed early or
                // skipped.
                dialog.dismiss();
                break;
        }
    }
}
