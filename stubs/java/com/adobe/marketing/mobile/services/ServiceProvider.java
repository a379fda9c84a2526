/*
 * Stand-in for the Adobe Experience Platform Mobile SDK, which no registry serves: only the
 * members this app calls, working in-process (events go to the listeners registered here; no
 * server is contacted).
 */
package com.adobe.marketing.mobile.services;

public final class ServiceProvider {
    private static final ServiceProvider instance = new ServiceProvider();

    private final Logging loggingService = new Logging() {
        @Override
        public void trace(String tag, String message) {
            android.util.Log.v(tag, message);
        }

        @Override
        public void debug(String tag, String message) {
            android.util.Log.d(tag, message);
        }

        @Override
        public void warning(String tag, String message) {
            android.util.Log.w(tag, message);
        }

        @Override
        public void error(String tag, String message) {
            android.util.Log.e(tag, message);
        }
    };
    private final DataQueuing dataQueueService = new DataQueuing();
    private final DataStoring dataStoreService = new DataStoring();
    private final DeviceInforming deviceInfoService = new DeviceInforming();

    public static ServiceProvider getInstance() {
        return instance;
    }

    public Logging getLoggingService() {
        return loggingService;
    }

    public DataQueuing getDataQueueService() {
        return dataQueueService;
    }

    public DataStoring getDataStoreService() {
        return dataStoreService;
    }

    public DeviceInforming getDeviceInfoService() {
        return deviceInfoService;
    }
}
