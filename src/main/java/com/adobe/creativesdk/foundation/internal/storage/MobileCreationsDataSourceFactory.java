package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.adobeinternal.cloud.AdobeCloud;
import com.adobe.creativesdk.foundation.adobeinternal.net.AdobeNetworkReachabilityUtil;
import com.adobe.creativesdk.foundation.internal.storage.controllers.AdobeAssetViewBrowserControllerFactory;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * This class creates the AdobeAssetDataSource objects for the mobile creation types
 * and tracks which of them have become ready.
 */
public class MobileCreationsDataSourceFactory
{
    /**
     * Created on the first getInstance call.
     */
    public static MobileCreationsDataSourceFactory instance;

    public boolean allDataSourcesReady = false;
    public int pendingDataSourceCount;

    private MobileCreationsDataSourceFactory() {
    }

    public static MobileCreationsDataSourceFactory getInstance() {
        if (instance == null) {
            instance = new MobileCreationsDataSourceFactory();
        }
        return instance;
    }

    // Map from type to datasource.
    public HashMap dataSources;

    // ready data sources in the order they became ready.
    public ArrayList readyDataSourceTypes;

    public AdobeCloud cloud;

    public final void setupDataSources() {
        // When offline nothing is reset, so the existing sources and ready list stay as they are.
        if (!AdobeNetworkReachabilityUtil.getSharedInstance().isOnline()) {
            return;
        }
        dataSources = null;
        readyDataSourceTypes = null;
        dataSources = new HashMap();
        allDataSourcesReady = false;
        readyDataSourceTypes = new ArrayList();
        // EnumSet iterates in enum declaration order, not in the order listed here.
        Iterator iterator = EnumSet.of(AdobeAssetDataSourceType.AdobeAssetDataSourcePSMix, AdobeAssetDataSourceType.AdobeAssetDataSourceCompositions, AdobeAssetDataSourceType.AdobeAssetDataSourceDraw, AdobeAssetDataSourceType.AdobeAssetDataSourceSketches, AdobeAssetDataSourceType.AdobeAssetDataSourcePSFix).iterator();
        AdobeAssetDataSourceType dataSourceType;
        AdobeAssetDataSource assetDataSource;
        while (iterator.hasNext()) {
            dataSourceType = (AdobeAssetDataSourceType) iterator.next();
            // Disabled types get no source and add nothing to the pending count.
            if (!AdobeAssetViewBrowserControllerFactory.isDataSourceTypeEnabled(dataSourceType))
                continue;
            assetDataSource = new AdobeAssetDataSource(dataSourceType, MobileCreationsDataSourceFactory.getInstance().cloud);
            DataSourceDelegate dataSourceDelegate = new DataSourceDelegate(dataSourceType);
            // The delegate links each source back to this factory's readiness tracking.
            assetDataSource.delegate = dataSourceDelegate;
            dataSources.put(dataSourceType, assetDataSource);
        }

        // Counts enabled sources only, and each onDataSourceReady call lowers it by one. With none
        // enabled it is 0, and allDataSourcesReady is set here since no delegate will run.
        pendingDataSourceCount = dataSources.size();
        allDataSourcesReady = pendingDataSourceCount == 0;
        if (!allDataSourcesReady) {
            for (Iterator iterator1 = dataSources.entrySet().iterator(); iterator1.hasNext();) {
                Map.Entry entry = (Map.Entry) iterator1.next();
            }

        }

    }
}
