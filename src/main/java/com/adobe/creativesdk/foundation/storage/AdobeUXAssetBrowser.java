/*
 * Opens the asset browser screen and turns its result back into selection objects. The singleton's
 * b seeds sort and layout settings and copies options into static selection-state flags. It then
 * launches AdobeUxAssetBrowserV2Activity with request code 9786, either directly or through an $1
 * handler whose $3 callback does the launch. The static c copies the configuration's filters and
 * the current cloud into the launch intent, and both paths depend on it. ResultProvider reads the
 * returned extras and matches library and package picks against the static selection state,
 * clearing that state once used.
 */
package com.adobe.creativesdk.foundation.storage;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.a_2;

import com.adobe.creativesdk.foundation.adobeinternal.auth.AdobeUXAuthManagerRestricted;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudException;
import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloudManager;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonApplicationContextHolder;
import com.adobe.creativesdk.foundation.internal.common.AdobeCommonLearnedSettings;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.AdobeAssetMobileCreationSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.AdobeSelectionAssetFileInternal;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageLibrarySelectionState;
import com.adobe.creativesdk.foundation.internal.storage.AdobeStoragePhotoAssetSelectionState;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUXAssetBrowserCommonTypes;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeUxAssetBrowserV2Activity;
import com.adobe.creativesdk.foundation.internal.storage.controllers.utils.AdobeCSDKInternalClientsPreferences;
import com.adobe.creativesdk.foundation.internal.storage.model.util.AdobeStorageAssetFileInfo;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobePhotoAssetInternal;
import com.adobe.creativesdk.foundation.internal.storage.photo.AdobeSelectionPhotoAssetInternal;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;
import com.adobe.creativesdk.foundation.network.AdobeNetworkException;
import com.telvono.sdk.ui.activities.BehanceSDKCCLauncherActivity;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.EnumSet;

public class AdobeUXAssetBrowser {

    /**
     * Volatile so that, under the double-checked locking in a(), a thread seeing a non-null value
     * also sees a fully constructed instance.
     */
    public static volatile AdobeUXAssetBrowser a = null;

    /**
     * Private so instances come only from a().
     */
    private AdobeUXAssetBrowser() {}

    /**
     * The unsynchronized first check skips the lock once the instance exists; the second check
     * inside the lock stops two racing threads from both constructing one.
     */
    public static AdobeUXAssetBrowser a() {
        if (AdobeUXAssetBrowser.a == null) {
            synchronized (AdobeUXAssetBrowser.class) {
                if (AdobeUXAssetBrowser.a == null) {
                    AdobeUXAssetBrowser.a = new AdobeUXAssetBrowser();
                }
            }
        }

        return AdobeUXAssetBrowser.a;
    }

    /**
     * Prepares shared state from the configuration and starts the browser for a result.
     * configuration must be non-null because its option set is read at once, while a null option
     * set counts as no options. On the direct path, c throws AdobeNetworkException when no cloud
     * is available, after the static flags below are already changed but before any activity
     * starts.
     */
    public final void b(final BehanceSDKCCLauncherActivity activity, final AdobeUXAssetBrowserConfiguration configuration) throws AdobeNetworkException {
        Context context = activity.getApplicationContext();
        EnumSet<AdobeUXAssetBrowserOption> options = configuration.a;

        AdobeCommonApplicationContextHolder contextHolder = AdobeCommonApplicationContextHolder.getSharedInstance();
        // Stores the application context in the shared holder that the preference writes below
        // use; a null context leaves the holder as it was.
        if (context != null) {
            contextHolder.applicationContext = context.getApplicationContext();
        }

        // A default is written only when this lookup returns null: SORT_TYPE_ALPHA if
        // SORT_ALPHABETICALLY_ON_POPUP is among the options, else SORT_TYPE_TIME, so a null option
        // set stores SORT_TYPE_TIME.
        String lastSavedSortMode = AdobeCommonLearnedSettings.a("lastSortType", null);
        if (lastSavedSortMode == null) {

            AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortType sortType = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortType.SORT_TYPE_TIME;
            boolean alphabeticalSorting = (options != null && options.contains(AdobeUXAssetBrowserOption.SORT_ALPHABETICALLY_ON_POPUP));

            if (alphabeticalSorting)
                sortType = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserSortType.SORT_TYPE_ALPHA;
            // commit() writes synchronously, so the value is stored before the launch further
            // down; the key is the same one passed to the lookup above.
            SharedPreferences.Editor editor = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext
                    .getSharedPreferences("CommonLearnedSettings", 0).edit();
            editor.putString("lastSortType", sortType.toString());
            editor.commit();
        }

        String lastSavedViewLayout = AdobeCommonLearnedSettings.a("VisualLayout", null);
        // Same seeding for the layout: LISTVIEW when SHOW_LIST_VIEW_ON_POPUP is set, WATERFALL
        // otherwise.
        if (lastSavedViewLayout == null) {
            AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout visualLayout = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout.ADOBE_STORAGE_VISUAL_LAYOUT_WATERFALL;

            boolean listViewEnabled = (options != null && options.contains(AdobeUXAssetBrowserOption.SHOW_LIST_VIEW_ON_POPUP));
            if (listViewEnabled)
                visualLayout = AdobeUXAssetBrowserCommonTypes.AdobeUXAssetBrowserVisualLayout.ADOBE_STORAGE_VISUAL_LAYOUT_LISTVIEW;
            SharedPreferences.Editor editor = AdobeCommonApplicationContextHolder.getSharedInstance().applicationContext
                    .getSharedPreferences("CommonLearnedSettings", 0).edit();
            editor.putString("VisualLayout", visualLayout.toString());
            editor.commit();

        }

        // This static flag is assigned on every call, so a launch without ENABLE_MYACCOUNT_OPTION
        // resets a true value left by an earlier launch.
        if (options != null && options.contains(AdobeUXAssetBrowserOption.ENABLE_MYACCOUNT_OPTION)) {
            AdobeCSDKInternalClientsPreferences.a = true;
        } else {
            AdobeCSDKInternalClientsPreferences.a = false;
        }

        boolean multiSelectEnabled = false;
        boolean multiSelectPopupEnabled = false;

        if (options != null && options.contains(AdobeUXAssetBrowserOption.ENABLE_MULTI_SELECT)) {
            multiSelectEnabled = true;
        }

        if (options != null && options.contains(AdobeUXAssetBrowserOption.SHOW_MULTI_SELECT_ON_POPUP)) {
            multiSelectPopupEnabled = true;
        }
        // AdobeStorageAssetSelectionState.b still holds the previous launch's mode here; c() runs
        // only on a change from on to off, before the flag is updated.
        boolean wasMultiSelectEnabled = AdobeStorageAssetSelectionState.b;
        if (wasMultiSelectEnabled != multiSelectEnabled) {
            if (wasMultiSelectEnabled && !multiSelectEnabled) {
                AdobeStorageAssetSelectionState.c();
            }
            AdobeStorageAssetSelectionState.b = multiSelectEnabled;
        }
        // The popup setting passes through only while multi-select is on; for example,
        // SHOW_MULTI_SELECT_ON_POPUP without ENABLE_MULTI_SELECT still calls d(false).
        if (AdobeStorageAssetSelectionState.b) {
            AdobeStorageAssetSelectionState.d(multiSelectPopupEnabled);
        } else {
            AdobeStorageAssetSelectionState.d(false);
        }

        // The photo selection state follows ENABLE_MULTI_SELECT alone and ignores the popup
        // option.
        if (options != null && options.contains(AdobeUXAssetBrowserOption.ENABLE_MULTI_SELECT)) {
            AdobeStoragePhotoAssetSelectionState.d(true);
        } else {
            AdobeStoragePhotoAssetSelectionState.d(false);
        }

        boolean renderableOnlySelectionEnabled = false;
        if (options != null && options.contains(AdobeUXAssetBrowserOption.ENABLE_RENDERABLE_ONLY)) {
            renderableOnlySelectionEnabled = true;
        }
        boolean wasRenderableOnlySelection = AdobeStorageAssetSelectionState.c;
        // Same transition rule for renderable-only mode: c() runs only when it was on and is now
        // off, and an unchanged value leaves the flag untouched.
        if (wasRenderableOnlySelection != renderableOnlySelectionEnabled) {
            if (wasRenderableOnlySelection) {
                AdobeStorageAssetSelectionState.c();
            }
            AdobeStorageAssetSelectionState.c = renderableOnlySelectionEnabled;
        }
        // Resetting the stored library element on each launch keeps ResultProvider from matching
        // an element stored before this launch.
        AdobeStorageLibrarySelectionState.b = null;
        AdobeStorageLibrarySelectionState.a = true;

        // The flag read through AdobeUXAuthManagerRestricted.b().a.j picks the path: when set,
        // launching is deferred to an $1 handler whose b override hands a launching $3 callback to
        // the cloud manager; otherwise the intent is built and started here.
        if (AdobeUXAuthManagerRestricted.b().a.j) {
            // load the clouds first, the browser is opened once they are known
            new AdobeUXAssetBrowser$1(this, activity, 9786, configuration).a();
        } else {
            Intent intent = new Intent(activity, AdobeUxAssetBrowserV2Activity.class);
            // If no cloud is available, c throws before startActivityForResult, so nothing is
            // launched.
            AdobeUXAssetBrowser.c(intent, configuration);

            // Both paths use request code 9786, so the caller's result handling can match on one
            // value.
            activity.startActivityForResult(intent, 9786);
        }
    }

    /**
     * Turns the intent returned by the browser into AdobeSelection objects.
     */
    public static class ResultProvider {

        public final Intent a;

        public ResultProvider(final Intent intent) {
            this.a = intent;
        }

        /**
         * Collects selections in a fixed order: asset files, photo assets, the matched library
         * element, then the matched mobile package. It returns null rather than an empty list when
         * the intent or its extras are null or nothing matches, because the list is created only
         * just before its first add.
         */
        public final ArrayList<AdobeSelection> a() {
            ArrayList<AdobeSelection> result = null;

            Bundle bundle = null;
            if (this.a != null) {
                bundle = this.a.getExtras();
            }

            if (bundle != null) {
                try {
                    // A ClassCastException here, from a non-list extra or from a foreign element
                    // during the loop, ends the method with whatever was added so far and skips
                    // photos, library and package.
                    ArrayList<AdobeStorageAssetFileInfo> list = (ArrayList<AdobeStorageAssetFileInfo>) bundle.getSerializable("ADOBE_ASSETBROWSER_ASSETFILE_SELECTION_LIST");

                    if (list != null && list.size() > 0) {
                        result = new ArrayList<AdobeSelection>();
                        for (AdobeStorageAssetFileInfo fileInfo : list) {
                            AdobeAssetFileInternal assetFile = AdobeAssetFileInternal.w(fileInfo);
                            AdobeSelection selectionAsset = new AdobeSelectionAssetFileInternal(assetFile);
                            result.add(selectionAsset);
                        }
                    }
                } catch (ClassCastException e) {
                    e.printStackTrace();
                    return result;
                }

                try {
                    // Photo entries use the same file info type and are appended after any files.
                    ArrayList<AdobeStorageAssetFileInfo> list = (ArrayList<AdobeStorageAssetFileInfo>) bundle.getSerializable("ADOBE_ASSETBROWSER_PHOTOASSET_SELECTION_LIST");

                    if (list != null && list.size() > 0) {
                        if (result == null) {
                            result = new ArrayList<AdobeSelection>();
                        }
                        for (AdobeStorageAssetFileInfo fileInfo : list) {
                            AdobePhotoAssetInternal photoAssetInternal = AdobePhotoAssetInternal.T(fileInfo);
                            AdobeSelection selectionAsset = new AdobeSelectionPhotoAssetInternal(photoAssetInternal);
                            result.add(selectionAsset);
                        }
                    }

                    String libguid = null;
                    boolean isLibrarySelected = false;

                    // Read as a single string; it counts only when it equals, ignoring case, the
                    // e() value of the element held in AdobeStorageLibrarySelectionState.b.
                    libguid = bundle.getString("ADOBE_ASSETBROWSER_LIBRARY_SELECTION_LIST", null);

                    if (libguid != null) {
                        AdobeLibraryElement selectedLibraryElement = AdobeStorageLibrarySelectionState.b;
                        if (selectedLibraryElement != null && libguid.equalsIgnoreCase(selectedLibraryElement.e())) {
                            isLibrarySelected = true;
                        }

                        if (isLibrarySelected) {
                            AdobeSelectionLibraryAsset selectionAsset = AdobeStorageLibrarySelectionState.a();
                            if (result == null) {
                                result = new ArrayList<AdobeSelection>();
                            }
                            // Clearing b right after adding makes the library pick one-shot:
                            // calling a() again on the same intent finds no stored element and
                            // does not add it twice.
                            result.add(selectionAsset);

                            //Clear the library selection state.
                            AdobeStorageLibrarySelectionState.b = null;
                        }
                    }

                    boolean isPkgSelected = false;
                    libguid = null;
                    // The package extra follows the same one-shot rule, matched case-insensitively
                    // against the GUID of AdobeAssetMobileCreationSelectionState.a, which is
                    // cleared once added.
                    libguid = bundle.getString("ASSETBROWSER_MOBILE_PACKAGE_SELECTION_ITEM", null);

                    if (libguid != null) {
                        AdobeAsset selectedPackage = AdobeAssetMobileCreationSelectionState.a;
                        if (selectedPackage != null && libguid.equalsIgnoreCase(selectedPackage.GUID)) {
                            isPkgSelected = true;
                        }

                        if (isPkgSelected) {
                            AdobeSelection selectionPackage = AdobeAssetMobileCreationSelectionState.a();
                            if (result == null) {
                                result = new ArrayList<AdobeSelection>();
                            }
                            result.add(selectionPackage);

                            //Clear the mobile creation selection state.
                            AdobeAssetMobileCreationSelectionState.a = null;
                        }
                    }
                } catch (ClassCastException e) {
                    // A cast failure in this block skips its remaining steps but keeps the file
                    // and photo selections already collected.
                    e.printStackTrace();
                }
            }

            return result;
        }
    }


    static {
        EnumSet.of(AdobeAssetMimeTypes.MIMETYPE_TIFF,
                AdobeAssetMimeTypes.MIMETYPE_JPEG,
                AdobeAssetMimeTypes.MIMETYPE_GIF,
                AdobeAssetMimeTypes.MIMETYPE_PNG,
                AdobeAssetMimeTypes.MIMETYPE_BMP);

        EnumSet.of(AdobeAssetMimeTypes.MIMETYPE_ILLUSTRATOR);
    }


    /**
     * Copies the configuration into extras for the browser activity. A null configuration returns
     * at once with no extras and no cloud check. A missing cloud raises AdobeNetworkException with
     * AdobeNetworkErrorNoCloudSpecified.
     */
    public static void c(final Intent intent, final AdobeUXAssetBrowserConfiguration configuration) throws AdobeNetworkException {
        if (configuration == null) {
            return;
        }

        //set mime type filter
        if (configuration.b != null) {
            // The filter's a and b are copied as two separate extras.
            AdobeAssetMIMETypeFilter mimeFilter = configuration.b;
            intent.putExtra("MIME_TYPES_FILTER_ARRAY", mimeFilter.a);
            intent.putExtra("MIME_TYPES_FILTER_TYPE", configuration.b.b);
        }

        //set data source filter
        if (configuration.c != null) {
            EnumSet<AdobeAssetDataSourceType> enumSet = null;
            AdobeAssetDataSourceFilter dataFilter = configuration.c;

            // The browser always receives an inclusion set. An inclusion filter passes its set as
            // is, and any other filter type starts from all data source types and removes the
            // listed ones. For example, excluding one type sends every other type, and an
            // exclusion filter with a null or empty list sends all types.
            if (dataFilter.b == AdobeAssetDataSourceFilterType.ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION) {
                enumSet = dataFilter.a;
            } else {
                enumSet = EnumSet.allOf(AdobeAssetDataSourceType.class);

                final AbstractCollection<AdobeAssetDataSourceType> exclusionList = dataFilter.a;
                if (exclusionList != null && exclusionList.size() != 0) {
                    for (AdobeAssetDataSourceType item : dataFilter.a) {
                        enumSet.remove(item);
                    }
                }
            }

            intent.putExtra("DATA_SOURCE_FILTER_ARRAY", enumSet);
            intent.putExtra("DATA_SOURCE_FILTER_TYPE", AdobeAssetDataSourceFilterType.ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION);
        } else {
            // With no data source filter, every type is included.
            EnumSet<AdobeAssetDataSourceType> enumSet = EnumSet.allOf(AdobeAssetDataSourceType.class);
            intent.putExtra("DATA_SOURCE_FILTER_ARRAY", enumSet);
            intent.putExtra("DATA_SOURCE_FILTER_TYPE", AdobeAssetDataSourceFilterType.ADOBE_ASSET_DATASOURCE_FILTER_INCLUSION);
        }

        //set design library item filter
        if (configuration.d != null) {
            AdobeAssetDesignLibraryItemFilter designlibraryItemFilter = configuration.d;
            intent.putExtra("DESIGNLIBRARYITEMS_FILTER_ARRAY", designlibraryItemFilter.a());
            intent.putExtra("DESIGNLIBRARYITEMS_FILTER_TYPE", AdobeAssetDesignLibraryItemFilterType.ADOBE_ASSET_DESIGNLIBRARYITEM_FILTER_INCLUSION);
        }

        //put the core cloud object in the intent.
        AdobeCloud cloud = null;
        try {
            if (false) {
                throw (AdobeCloudException) null;
            }
            // The cloud is the a field of the AdobeCloudManager.a() result; a null value reaches
            // the throw below.
            cloud = (AdobeCloudManager.a()).a;
        } catch (AdobeCloudException e) {
            // A caught AdobeCloudException is only logged, leaving cloud null so the no-cloud
            // error follows.
            AdobeLogger.log(Level.ERROR, AdobeUXAssetBrowser.class.getSimpleName(), a_2.h(e, new StringBuilder(), " : "), null);
        }

        if (cloud != null) {
            intent.putExtra("ADOBE_CLOUD", cloud);
        } else {
            // $3 catches this and routes it to its error callback, while the direct path in b lets
            // it propagate to b's caller.
            throw new AdobeNetworkException(AdobeNetworkException.AdobeNetworkErrorCode.AdobeNetworkErrorNoCloudSpecified);
        }
    }
}
