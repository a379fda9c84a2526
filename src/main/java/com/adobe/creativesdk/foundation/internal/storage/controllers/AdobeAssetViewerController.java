package com.adobe.creativesdk.foundation.internal.storage.controllers;

import com.adobe.creativesdk.foundation.internal.storage.AdobeStorageDataSource;
import com.adobe.creativesdk.foundation.storage.AdobeAsset;
import com.adobe.creativesdk.foundation.storage.AdobeAssetFile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Observer;

/**
 * Holds the assets the viewer pages through and the index of the one shown. The observers and the
 * viewer activity are static, so every instance shares them.
 */
public class AdobeAssetViewerController {

    public static Observer activityObserver;

    public static Observer sourceObserver;

    public static AdobeUXAssetOneUpViewerActivity viewerActivity = null;

    public int currentIndex;

    public ArrayList assets;

    /**
     * Weak so the controller does not keep the data source alive; get() may return null later.
     */
    public WeakReference dataSourceRef = null;

    /**
     * Use the create method to get an instance.
     */
    private AdobeAssetViewerController() {
    }

    /**
     * @param dataSource The data source to use to get items.
     * @param file       The selected asset
     * @return a controller positioned on the selected asset
     */
    public static AdobeAssetViewerController create(AdobeStorageDataSource dataSource, AdobeAssetFile file) {
        AdobeAssetViewerController result = new AdobeAssetViewerController();
        result.dataSourceRef = new WeakReference(dataSource);

        if (dataSource != null) {
            result.assets = new ArrayList();
            for (Object item : dataSource.getAssetList()) {
                if (item instanceof AdobeAssetFile) {
                    result.assets.add(item);
                }
            }
            // Stays -1 when file is null or no asset in the list equals it.
            int idx = -1;
            if (file != null) {
                int i = 0;
                for (AdobeAsset asset : (ArrayList<AdobeAsset>) result.assets) {
                    if (asset.equals(file)) {
                        idx = i;
                        break;
                    }
                    i++;
                }
            }
            result.currentIndex = idx;
        } else {
            // Without a data source only the given file is shown
            result.assets = new ArrayList();
            result.assets.add(file);
            result.currentIndex = 0;
        }

        if (result.currentIndex == -1) {
            // The file was not found in the data source: show it on its own
            result.assets = new ArrayList();
            result.assets.add(file);
            result.currentIndex = 0;
        }

        return result;
    }

    /**
     * Builds a controller whose only asset is null, at index 0.
     */
    public static void createEmpty() {
        AdobeAssetViewerController result = new AdobeAssetViewerController();
        result.assets = new ArrayList();
        result.assets.add(null);
        result.currentIndex = 0;
    }

    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException; a null element comes back as
     * null.
     */
    public final AdobeAsset getAsset(final int representationIndex) {
        Object object = assets.get(representationIndex);
        return (AdobeAsset) object;
    }

    /**
     * Returns the shared static activity, which may be null.
     */
    public final synchronized IAssetViewerActivity getActivity() {
        return viewerActivity;
    }
}
