/*
 * Delegate the factory gives each enabled data source type; only the ready callback does work.
 * When a source becomes ready it lowers the factory's pending count, looks up its own source, and
 * if that source holds items posts AdobeDataSourceReady with the type under "DataSourceReady" and
 * records the type in readyDataSourceTypes. When the pending count hits zero the factory is marked
 * all ready.
 */
package com.adobe.creativesdk.foundation.internal.storage;

import com.adobe.creativesdk.foundation.internal.notification.AdobeInternalNotificationID;
import com.adobe.creativesdk.foundation.internal.notification.AdobeLocalNotificationCenter;
import com.adobe.creativesdk.foundation.internal.notification.AdobeNotification;
import com.adobe.creativesdk.foundation.storage.AdobeAssetDataSourceType;
import com.adobe.creativesdk.foundation.storage.AdobeAssetException;

import java.util.HashMap;

class DataSourceDelegate implements IAdobeAssetDataSourceDelegate {
    /**
     * Identifies which entry of the factory's dataSources map this delegate reports for.
     */
    public final AdobeAssetDataSourceType dataSourceType;

    public DataSourceDelegate(AdobeAssetDataSourceType dataSourceType) {
        this.dataSourceType = dataSourceType;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onError(AdobeAssetException exception) {
    }

    @Override
    public final void onLoadFinished() {
    }

    @Override
    public final void onProgress(int progress) {
    }

    @Override
    public final void onDataSourceReady() {
        if (MobileCreationsDataSourceFactory.getInstance() != null) {
            // Lowered before the item check, so an empty source still counts toward all sources
            // being ready.
            MobileCreationsDataSourceFactory.getInstance().pendingDataSourceCount = MobileCreationsDataSourceFactory.getInstance().pendingDataSourceCount - 1;
            AdobeAssetDataSource assetDataSource;
            HashMap notificationInfo;
            AdobeNotification notification;
            // Null when the map is absent or has no entry for this type.
            if (MobileCreationsDataSourceFactory.getInstance().dataSources != null && MobileCreationsDataSourceFactory.getInstance().dataSources.containsKey(dataSourceType))
                assetDataSource = (AdobeAssetDataSource) MobileCreationsDataSourceFactory.getInstance().dataSources.get(dataSourceType);
            else
                assetDataSource = null;
            // Only sources with items are announced and recorded, so readyDataSourceTypes can hold
            // fewer types than were set up, in the order they reported.
            if (assetDataSource.getCount() != 0) {
                notificationInfo = new HashMap();
                notificationInfo.put("DataSourceReady", dataSourceType);
                notification = new AdobeNotification(AdobeInternalNotificationID.AdobeDataSourceReady, notificationInfo);
                AdobeLocalNotificationCenter.getDefaultNotificationCenter().postNotification(notification);
                MobileCreationsDataSourceFactory.getInstance().readyDataSourceTypes.add(dataSourceType);
            }
            // Reaches zero once as many ready calls have arrived as setupDataSources counted.
            if (MobileCreationsDataSourceFactory.getInstance().pendingDataSourceCount == 0) {
                MobileCreationsDataSourceFactory.getInstance().allDataSourcesReady = true;
            }
        }
    }
}
