/*
 * Holds the settings for a feature client and builds the resources it needs: one pooled HttpClient
 * for feature requests, a separate pooled HttpClient and a 50-thread executor for analytics, and a
 * DefaultRetryPolicy. The environment, api key, client ids, callback and call type are stored as
 * given in final fields. floodgateAnalyticsIngestor and scheduledExecutorService are mutable and
 * stay null until something assigns them.
 */
package com.adobe.cloudtech.fg.clientsdk.models;

import com.adobe.cloudtech.fg.clientsdk.FGConfigBaseCallBack;
import com.adobe.cloudtech.fg.clientsdk.FgEnv;
import com.adobe.cloudtech.fg.clientsdk.analytics.HighbeamXenonAnalyticsIngestor;
import com.adobe.cloudtech.fg.clientsdk.policy.CallType;
import com.adobe.cloudtech.fg.clientsdk.policy.DefaultRetryPolicy;

import floodgate.org.apache.http.client.HttpClient;
import floodgate.org.apache.http.client.config.RequestConfig;
import floodgate.org.apache.http.impl.client.HttpClientBuilder;
import floodgate.org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class FloodgateConfiguration {

    public final Set clientIds;
    public final FGConfigBaseCallBack fgConfigCallBack;
    public final CallType callType;
    public final String adobeIoApiKey;
    public final HttpClient httpClient;
    public final DefaultRetryPolicy retryPolicy;
    public final ExecutorService executorServiceForAnalytics;
    public final HttpClient httpClientForAnalytics;
    public final FgEnv fgEnv;
    public HighbeamXenonAnalyticsIngestor floodgateAnalyticsIngestor;
    public ScheduledExecutorService scheduledExecutorService;

    /**
     * Private, so instances can only be created from inside this class. Each call creates its own
     * connection managers, clients and thread pool, so building many configurations multiplies the
     * open resources.
     */
    private FloodgateConfiguration(FgEnv fgEnv, String adobeIoApiKey, Set<String> ids, FGConfigBaseCallBack fgConfigCallBack, CallType callType) {
        // Pooled HttpClient used for feature requests.
        final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
        // The analytics pool below is set with ten times these values, 200 and 100.
        connectionManager.c.n(20);
        connectionManager.c.m(10);
        connectionManager.c.s = 30 * 1000;

        RequestConfig.Builder requestConfig = new RequestConfig.Builder();
        // 4 * 15 * 1000 evaluates to 60000, and the same value is used for both settings on this
        // request config.
        requestConfig
                .n = 4 * 15 * 1000;
        requestConfig
                .o = 4 * 15 * 1000;

        final RequestConfig config = requestConfig.a();
        final HttpClientBuilder clientBuilder = new HttpClientBuilder();
        clientBuilder.a = connectionManager;
        clientBuilder.b = config;
        this.httpClient = clientBuilder.a();

        //Highbeam Xenon Client
        executorServiceForAnalytics = Executors.newFixedThreadPool(50);
        final PoolingHttpClientConnectionManager connectionManagerAnalytics = new PoolingHttpClientConnectionManager();
        connectionManagerAnalytics.c.n(200);
        connectionManagerAnalytics.c.m(100);

        RequestConfig.Builder xenonRequestConfig = new RequestConfig.Builder();
        // Unlike the feature client, the two settings here differ, at 5000 and 500.
        xenonRequestConfig
                .n = 5000;
        xenonRequestConfig
                .o = 500;

        final RequestConfig xenonConfig = xenonRequestConfig.a();
        final HttpClientBuilder analyticsClientBuilder = new HttpClientBuilder();
        analyticsClientBuilder.a = connectionManagerAnalytics;
        analyticsClientBuilder.b = xenonConfig;
        this.httpClientForAnalytics = analyticsClientBuilder.a();
        // The retry policy is always the default one, because the constructor offers no way to
        // pass another.
        this.retryPolicy = new DefaultRetryPolicy();
        this.fgEnv = fgEnv;
        this.adobeIoApiKey = adobeIoApiKey;
        this.clientIds = ids;
        this.fgConfigCallBack = fgConfigCallBack;
        this.callType = callType;
    }

    /**
     * Lists all eleven fields, and clients and executors print through their own toString.
     */
    @Override
    public final String toString() {
        return "FloodgateConfiguration{" +
                "clientIds=" + clientIds +
                ", floodgateAnalyticsIngestor=" + floodgateAnalyticsIngestor +
                ", fgConfigCallBack=" + fgConfigCallBack +
                ", callType=" + callType +
                ", fgEnv=" + fgEnv +
                ", adobeIoApiKey='" + adobeIoApiKey + '\'' +
                ", httpClient=" + httpClient +
                ", scheduledExecutorService=" + scheduledExecutorService +
                ", executorServiceForAnalytics=" + executorServiceForAnalytics +
                ", httpClientForAnalytics=" + httpClientForAnalytics +
                ", retryPolicy=" + retryPolicy +
                '}';
    }

    /**
     * Nested holder for the client ids and callback, with a private constructor.
     */
    public static final class FloodgateConfigurationBuilder {
        public final Set clientIds;
        public final FGConfigBaseCallBack fgConfigCallBack;

        private FloodgateConfigurationBuilder(FgEnv env, String adobeIoApiKey, Set<String> ids, FGConfigBaseCallBack fgConfigBaseCallBack,
                                              CallType callType) {
            this.clientIds = ids;
            this.fgConfigCallBack = fgConfigBaseCallBack;
        }
    }
}
