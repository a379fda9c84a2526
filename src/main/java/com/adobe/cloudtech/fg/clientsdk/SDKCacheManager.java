/*
 * Keeps per-client feature data fetched through APIProxy in an SDKClientCache and refreshes it on
 * a schedule. configure must run first: it stores the callback, proxy and executor, creates fresh
 * maps and a cache, fetches every client once, and only after that schedules polling. Each fetch
 * sends the client's last eTag and stores the returned headers. It then either replaces the
 * client's cached features under a per-client lock, or, for a non-cacheable response, drops them
 * and records the client in nonCacheableClients. Poll intervals come from the stored headers, and
 * a polling Task reschedules itself when the interval changes.
 */
package com.adobe.cloudtech.fg.clientsdk;

import com.adobe.cloudtech.fg.clientsdk.constants.TokenType;
import com.adobe.cloudtech.fg.clientsdk.exception.FgClientException;
import com.adobe.cloudtech.fg.clientsdk.exception.FgInitException;
import com.adobe.cloudtech.fg.clientsdk.fgapi.APIProxy;
import com.adobe.cloudtech.fg.clientsdk.models.FGAPIFeatureResponse;
import com.adobe.cloudtech.fg.clientsdk.models.FeaturesResponse;
import com.adobe.cloudtech.fg.clientsdk.models.ResponseHeaders;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SDKCacheManager {
    public static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");

    /**
     * The single shared instance; the private constructor prevents any other.
     */
    public static final SDKCacheManager INSTANCE = new SDKCacheManager();

    public FGConfigBaseCallBack callback;
    public Set clientIds;
    public APIProxy apiProxy;
    /**
     * Maps clientId to the latest ResponseHeaders, the source of both the eTag sent on the next
     * fetch and the poll interval.
     */
    public ConcurrentHashMap responseHeaders;
    /**
     * Maps clientId to the ScheduledFuture of its polling task, so a reschedule can cancel the
     * previous one.
     */
    public ConcurrentHashMap schedulers;
    public ScheduledExecutorService scheduler;
    /**
     * Holds the clients whose latest updated response was marked non-cacheable.
     */
    public CopyOnWriteArraySet nonCacheableClients;
    public SDKClientCache clientCache;

    private SDKCacheManager() {
    }

    /**
     * clientIds must not be null, because its size is read to size the maps. Each call replaces
     * the cache and every map with new empty ones. A FgClientException from configuring clients is
     * rethrown as FgInitException.
     */
    @SneakyThrows
    public final void configure(Set clientIds, FGConfigBaseCallBack callback,
                                APIProxy apiProxy, ScheduledExecutorService scheduler) {
        this.callback = callback;
        this.clientIds = clientIds;
        this.clientCache = new SDKClientCache();
        this.apiProxy = apiProxy;
        this.responseHeaders = new ConcurrentHashMap(clientIds.size());
        this.scheduler = scheduler;
        this.schedulers = new ConcurrentHashMap(clientIds.size());
        this.nonCacheableClients = new CopyOnWriteArraySet<>();
        try {
            configureClients(clientIds);
        }
        catch (FgClientException e) {
            logger.error("Exception while configuring clients", e);
            throw new FgInitException("Exception while configuring clients", e);
        }

    }

    // validate configuration and add clients
    public final void configureClients(Set clientIds) throws FgClientException {
        // A null or empty set does nothing, so nothing is fetched and nothing is scheduled.
        if (null != clientIds && clientIds.size() > 0) {
            for (String clientId : (Set<String>) clientIds) {
                // Ids earlier in the iteration have already been refreshed when a null id throws.
                if (null == clientId) {
                    throw new FgClientException("one of clientId provided is null");
                }
                // Refresh features information for all clients in server
                refreshClient(clientId);
            }

            // A second loop, so every client is fetched before any polling starts. Any exception
            // from a refresh above leaves the loop early, and then no client is scheduled.
            for (String clientId : (Set<String>) clientIds) {
                // Polling is scheduled only for clients that received a poll interval
                schedulePolling(clientId);
            }
        }
    }

    // Refresh feature information for clientIds
    @SneakyThrows
    public final void refreshClient(String clientId) {
        // clientCache is null until configure has run.
        if (null == clientCache) {
            throw new FgClientException("Client Cache is not created");
        }

        // The eTag stays null until headers for this client have been stored by an earlier updated
        // response.
        String eTagVersion = null;
        final ResponseHeaders responseHeader = (ResponseHeaders) responseHeaders.get(clientId);
        if (null != responseHeader) {
            eTagVersion = responseHeader.eTag;
        }

        final FGAPIFeatureResponse fgapiFeatureResponse = apiProxy.getFeatures(TokenType.SERVICE_TOKEN,
                callback.getServiceToken(), clientId, eTagVersion);
        // When the response is not updated, the stored headers, the cache and the schedule are all
        // left as they were.
        if (fgapiFeatureResponse.updated) {
            // Update eTag header map
            responseHeaders.put(clientId, fgapiFeatureResponse.headers);
            // cacheable is a Boolean. A null value matches neither branch, so only the headers are
            // updated.
            if (fgapiFeatureResponse.cacheable == Boolean.TRUE) {
                final SDKClientCache cache = clientCache;
                final FeaturesResponse[] features = fgapiFeatureResponse.features;
                if (clientId != null && features != null) {
                    // Split features by id sign and keep their metadata apart
                    ConcurrentHashMap featureMap = new ConcurrentHashMap<>(features.length);
                    ConcurrentHashMap metadataMap = new ConcurrentHashMap<>(features.length);
                    ConcurrentHashMap negativeIdMap = new ConcurrentHashMap<>(features.length);
                    for (FeaturesResponse featuresResponse : features) {
                        if (featuresResponse.metadata != null) {
                            metadataMap.put(featuresResponse.id, featuresResponse.metadata);
                        }
                        // Metadata is moved into metadataMap by id and cleared on the response, so
                        // cached features carry none.
                        featuresResponse.metadata = null;
                        int id = featuresResponse.id;
                        if (id < 0) {
                            negativeIdMap.put(id, featuresResponse);
                        } else {
                            featureMap.put(id, featuresResponse);
                        }
                    }
                    // putIfAbsent followed by get makes concurrent refreshes of one client
                    // synchronize on the same lock object, so the three maps are swapped together.
                    Object lock = new Object();
                    cache.locks.putIfAbsent(clientId, lock);
                    synchronized (cache.locks.get(clientId)) {
                        cache.metadata.put(clientId, metadataMap);
                        cache.negativeIdFeatures.put(clientId, negativeIdMap);
                        cache.features.put(clientId, featureMap);
                    }
                }
                // A client that becomes cacheable again leaves the non-cacheable set.
                if (nonCacheableClients.contains(clientId)) {
                    logger.info("clientId={} is eligible for caching,Removing  from noncacheableClientList", clientId);
                    nonCacheableClients.remove(clientId);
                }
                // The return skips the non-cacheable branch below.
                return;
            }
            if (fgapiFeatureResponse.cacheable == Boolean.FALSE) {
                logger.info("ClientId={} is non cacheable", clientId);
                nonCacheableClients.add(clientId);
                final SDKClientCache cache = clientCache;
                if (clientId != null) {
                    // Entries are removed only when a lock exists, that is, when the client was
                    // cached before. The lock itself is removed last, inside its own block.
                    Object lock = cache.locks.get(clientId);
                    if (lock != null) {
                        synchronized (lock) {
                            cache.metadata.remove(clientId);
                            cache.negativeIdFeatures.remove(clientId);
                            cache.features.remove(clientId);
                            cache.locks.remove(clientId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Without stored headers or with a null poll interval, nothing is scheduled and any existing
     * future keeps running.
     */
    public final void schedulePolling(String clientId) {
        final ResponseHeaders responseHeader = (ResponseHeaders) responseHeaders.get(clientId);
        Integer pollInterval = null;
        if (null != responseHeader) {
            pollInterval = responseHeader.pollInterval;
        }

        if (null != pollInterval) {
            final ScheduledFuture future = (ScheduledFuture)schedulers.get(clientId);
            // if the schedule is already present, cancel the old one
            if (future != null) {
                logger.info("cancelling old scheduler for clientId={}", clientId);
                // cancel(false) lets a run already in progress finish but stops all later runs.
                future.cancel(false);
            }

            // Both the initial delay and the period are pollInterval seconds. With 60, the first
            // refresh comes after 60 s, then 60 s after each run ends.
            final ScheduledFuture newFuture = scheduler.scheduleWithFixedDelay(new Task(clientId),
                    pollInterval, pollInterval, TimeUnit.SECONDS);

            // Update the future task in scheduler
            schedulers.put(clientId, newFuture);
            logger.info("registering new scheduler for clientId={}", clientId);
        }
    }

    /**
     * A polling run for one client, which refreshes it and reschedules only when the server
     * changes the poll interval.
     */
    public class Task implements Runnable {

        public final String clientId;

        public Task(String clientId) {
            this.clientId = clientId;
        }

        @Override
        public final void run() {
            String clientId = this.clientId;
            try {
                logger.info("Scheduler Execution for clientId:{}", clientId);
                ResponseHeaders responseHeader = (ResponseHeaders)responseHeaders.get(clientId);
                Integer oldPollInteger = null;
                if (responseHeader != null) {
                    oldPollInteger = responseHeader.pollInterval;
                }

                // Interval values are read before and after the refresh. A change from 60 to 30,
                // for example, cancels this task's future and schedules a new one every 30 s.
                refreshClient(clientId);
                responseHeader = (ResponseHeaders)responseHeaders.get(clientId);

                Integer newPollInteger = null;
                if (responseHeader != null) {
                    newPollInteger = responseHeader.pollInterval;
                }

                // Compare old and new poll interval value, and reschedule only if changed
                if (!Objects.equals(oldPollInteger, newPollInteger)) {
                    logger.info("updating poll interval from oldPollInteger={} to newPollInteger={} for clientId={}",
                            oldPollInteger, newPollInteger, clientId);
                    schedulePolling(clientId);
                }
            } catch (Throwable e) {
                logger.error("Periodic Refresh exception occured for client {} exception message {}", clientId, e);
                return;
            }

        }
    }
}
