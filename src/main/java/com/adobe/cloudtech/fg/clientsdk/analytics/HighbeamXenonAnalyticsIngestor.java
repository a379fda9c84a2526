/*
 * Turns feature responses into analytics events. Each entry of a feature's releaseAnalyticsParams
 * becomes one event, whose params copy the entry's keys and add user or visitor id and a user
 * agent. AnalyticsTask builds the events for its stored inputs and only logs how many there are;
 * nothing is sent. The callback and executor are kept from the constructor.
 */
package com.adobe.cloudtech.fg.clientsdk.analytics;

import com.adobe.cloudtech.fg.clientsdk.FGConfigBaseCallBack;
import com.adobe.cloudtech.fg.clientsdk.fgapi.APIProxy;
import com.adobe.cloudtech.fg.clientsdk.models.AnalyticsEvents;
import com.adobe.cloudtech.fg.clientsdk.models.AnalyticsHBXDTO;
import com.adobe.cloudtech.fg.clientsdk.models.FeaturesResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import lombok.SneakyThrows;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HighbeamXenonAnalyticsIngestor implements FloodgateAnalyticsIngestor {

    public final FGConfigBaseCallBack callback;
    public final ExecutorService executor;

    public final String userAgent;
    public static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");

    public HighbeamXenonAnalyticsIngestor(FGConfigBaseCallBack callback,
                                          APIProxy apiProxy,
                                          ExecutorService executor) {
        this.callback = callback;
        this.executor = executor;
        // Reads the implementation title and version from the package manifest, giving "<title>
        // (JAVA) <version>". When the manifest lacks them, the string contains "null".
        this.userAgent = this.getClass().getPackage().getImplementationTitle() + " (JAVA) " +
                this.getClass().getPackage().getImplementationVersion();
    }

    public class AnalyticsTask implements Runnable {
        public final FeaturesResponse[] responses;
        public final String userId;
        public final String visitorId;

        public AnalyticsTask(final FeaturesResponse[] responses, final String userId, final String visitorId) {
            this.responses = responses;
            this.userId = userId;
            this.visitorId = visitorId;
        }

        @Override
        public final void run() {
            final AnalyticsEvents analyticsEvents =
                    buildEvents(responses, userId, visitorId);

            // If events passed are invalid, then events is zero always.
            final Integer size = !CollectionUtils.isEmpty(analyticsEvents.getEvents()) ?
                    analyticsEvents.getEvents().size() : 0;
            try {
                // Sending is disabled, only the event count is logged
                logger.info("Analytics is not enabled, so not sending analytics event. size={} ", size);
                return;
            }
            catch (Throwable e){
                logger.error("Error while sending analytics events {} to HBX ", size, e);
            }
        }
    }

    @SneakyThrows
    public final AnalyticsEvents buildEvents(FeaturesResponse[] featuresResponses,
                                             String userId, String visitorId) {
        final AnalyticsEvents analyticsEvents = new AnalyticsEvents();
        // When ArrayUtils.a returns 0, the fresh AnalyticsEvents is returned with its event list
        // never set.
        if (ArrayUtils.a(featuresResponses) == 0) {
            // No features, so returning empty events
            return analyticsEvents;
        }

        for (FeaturesResponse featuresResponse : featuresResponses) {

            // Skip responses without analytics params
            final JSONArray analyticsParams = featuresResponse.releaseAnalyticsParams;
            // Features whose params are null or empty produce no events.
            if (analyticsParams == null || analyticsParams.length() <= 0) {
                // No analytics params configuration from floodgate
                continue;
            }

            for (int i = 0; i < featuresResponse.releaseAnalyticsParams.length(); i++) {

                final JSONObject endPoints = featuresResponse.releaseAnalyticsParams.getJSONObject(i);
                final Map<String, Object> endPointMap = new HashMap<>();
                // The entry is copied into a new HashMap, so the fields added below do not change
                // the JSONObject.
                for (final String key : endPoints.keySet()) {
                    endPointMap.put(key, endPoints.get(key));
                }
                final AnalyticsHBXDTO.AnalyticsHBXDTOBuilder analyticsHBXDTOBuilder =
                        AnalyticsHBXDTO.AnalyticsHBXDTOBuilder.builder();

                // The builder's params field is assigned directly before build().
                analyticsHBXDTOBuilder.params = endPointMap;
                final AnalyticsHBXDTO analyticsHBXDTO = analyticsHBXDTOBuilder.build();

                // userId takes precedence. When it passes the StringUtils.a check, it is set on
                // the DTO and as u_id, and visitorId is ignored. Otherwise an accepted visitorId
                // goes in as v_id. With userId "u1" and visitorId "v1", only u_id is added.
                if (!StringUtils.a(userId)) {
                    analyticsHBXDTO.setUserId(userId);
                    analyticsHBXDTO.getParams().put("u_id", userId);
                } else if (!StringUtils.a(visitorId)) {
                    analyticsHBXDTO.getParams().put("v_id", visitorId);
                }
                analyticsHBXDTO.getParams().put("user_agent", userAgent);

                // Create the event list on first use
                if (CollectionUtils.isEmpty(analyticsEvents.getEvents())) {
                    analyticsEvents.setEvents(new ArrayList<>());
                }
                analyticsEvents.getEvents().add(analyticsHBXDTO);
            }
        }

        return analyticsEvents;
    }

}
