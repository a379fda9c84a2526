/*
 * Validates a FloodgateConfiguration in a private constructor, fills in missing defaults, and
 * builds the client's API proxy. Checks run in order and each failure logs and throws
 * FgInitException: null configuration, null callback, an API key rejected by StringUtils.a, then a
 * null or empty client-id set. A missing scheduled executor is replaced by a pool with one thread
 * per client id. A missing analytics ingestor is replaced by one built over its own API proxy. The
 * client keeps a reference to the shared SDKCacheManager singleton but does not configure it here.
 */
package com.adobe.cloudtech.fg.clientsdk;

import com.adobe.cloudtech.fg.clientsdk.analytics.HighbeamXenonAnalyticsIngestor;
import com.adobe.cloudtech.fg.clientsdk.exception.FgInitException;
import com.adobe.cloudtech.fg.clientsdk.fgapi.APIProxy;
import com.adobe.cloudtech.fg.clientsdk.models.FloodgateConfiguration;

import java.util.concurrent.Executors;

import lombok.SneakyThrows;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FloodgateClient {
    public final FloodgateConfiguration configuration;
    public final APIProxy apiProxy;
    public final SDKCacheManager cacheManager;
    public static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");

    public volatile boolean started = false;

    /**
     * Lombok's SneakyThrows lets the checked FgInitException escape the constructor without a
     * throws clause.
     */
    @SneakyThrows
    private FloodgateClient(FloodgateConfiguration configuration) {
        logger.info("FloodClient constructor called with parameters {} ", configuration);

        // check for configuration object
        if (configuration == null) {
            logger.error("Configuration object for initializing floodgate client is null");
            throw new FgInitException("Configuration object for initializing floodgate client cannot be null");
        }
        this.configuration = configuration;

        // check for service token callback
        if (configuration.fgConfigCallBack == null) {
            logger.error("ServicetokenCallback is null");
            throw new FgInitException("ServiceTokenCallBack cannot be null");
        }

        // check for adobe io api key
        if (StringUtils.a(configuration.adobeIoApiKey)) {
            logger.error("adobeIoApiKey cannot be null/empty");
            throw new FgInitException("adobeIoApiKey cannot be null/empty");
        }

        // check for client ids
        if (configuration.clientIds == null || configuration.clientIds.size() <= 0) {
            logger.error("clientIds cannot be empty");
            throw new FgInitException("Set of clients cannot be empty");
        }

        // The singleton is only referenced here; its configure method is not called in this
        // constructor.
        cacheManager = SDKCacheManager.INSTANCE;

        // check for httpClient
        if (configuration.httpClient == null) {
            // Only logged: the null httpClient is passed unchanged to the APIProxy built at the
            // end.
            logger.info("httpClient is null using default fg http client");
        }

        // check for scheduledExecutorService
        if (configuration.scheduledExecutorService == null) {
            logger.info("scheduledExecutorService is null using default fg scheduledExecutorService");
            // One thread per client, e.g. three client ids give a three-thread pool; the set
            // cannot be empty here because that was rejected above. The default is written back
            // into the caller's configuration object.
            configuration.scheduledExecutorService = Executors.newScheduledThreadPool(configuration.clientIds.size());
        }

        // check for retry policy
        if (configuration.retryPolicy == null) {
            logger.info("Provided retryPolicy is null, using default retry policy");
        }

        if (configuration.floodgateAnalyticsIngestor == null) {
            logger.info("Provided analyticsIngestor is null, using default analytics ingestor.");
            // Analytics gets its own proxy over httpClientForAnalytics, and the new ingestor is
            // stored back into the configuration.
            APIProxy proxyForAnalytics = new APIProxy(configuration.fgEnv, configuration.adobeIoApiKey,
                    configuration.httpClientForAnalytics);
            configuration.floodgateAnalyticsIngestor = new HighbeamXenonAnalyticsIngestor(configuration.fgConfigCallBack,
                    proxyForAnalytics, configuration.executorServiceForAnalytics);
        }

        apiProxy = new APIProxy(configuration.fgEnv, configuration.adobeIoApiKey, configuration.httpClient);
    }
}
