/*
 * Fetches features and turns the HTTP reply into model objects, and also serializes analytics
 * events through a shared Jackson ObjectMapper. fetchFeatures logs the request with the bearer
 * token hidden, executes it and reads the poll interval. It then maps 304 to a not-modified result
 * and a 200 JSON body to one FeaturesResponse per release, with Base64-decoded metadata. Every
 * other outcome, including I/O and JSON errors, ends in FgClientException.
 */
package com.adobe.cloudtech.fg.clientsdk.utils;

import com.adobe.cloudtech.fg.clientsdk.exception.FgClientException;
import com.adobe.cloudtech.fg.clientsdk.models.AnalyticsEvents;
import com.adobe.cloudtech.fg.clientsdk.models.FGAPIFeatureResponse;
import com.adobe.cloudtech.fg.clientsdk.models.FeatureMeta;
import com.adobe.cloudtech.fg.clientsdk.models.FeaturesResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import floodgate.org.apache.http.Header;
import floodgate.org.apache.http.HttpResponse;
import floodgate.org.apache.http.StatusLine;
import floodgate.org.apache.http.client.HttpClient;
import floodgate.org.apache.http.client.methods.HttpGet;
import floodgate.org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Utils {
    public static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");
    public static final ObjectMapper objectMapper = new ObjectMapper();

    /**
     * Returns null instead of throwing when Jackson cannot serialize the event, so callers must
     * handle a null string.
     */
    public static String toJson(AnalyticsEvents e) {
        try {
            return objectMapper.writeValueAsString(e);
        } catch (JsonProcessingException e1) {
            logger.error("Unable to convert json from Object={} ", e, e1);
            return null;
        }
    }

    @SneakyThrows
    public static final FGAPIFeatureResponse fetchFeatures(final HttpClient client, HttpGet get) {
        List<FeaturesResponse> featuresList = new ArrayList<>();
        HttpResponse resp = null;
        Header[] headers = get.a.f();
        StringBuilder header = new StringBuilder("Request Headers:");
        if (headers != null) {
            // The Authorization value is replaced by the literal MOCKED so the bearer token never
            // reaches the log, while every other header is logged as sent.
            for (Header head : headers) {
                header.append(" ");
                if (!"Authorization".equals(head.getName())) {
                    header.append(head.toString());
                } else {
                    header.append(head.getName() + ":");
                    header.append("MOCKED");
                }
            }
        }
        logger.info(">> request={}, headers = {}", get, header);
        try {
            resp = client.execute(get);
            StatusLine statusLine = resp.getStatusLine();
            Header[] headersPrint = resp.getAllHeaders();
            // Stays "{}" in the log when the response reports no headers.
            String outString = "{}";
            if (headersPrint != null) {
                ToStringBuilder toStringBuilder = new ToStringBuilder(headersPrint, ToStringStyle.e);
                toStringBuilder.c.a(toStringBuilder.a, null, headersPrint, null);
                outString = toStringBuilder.toString();
            }
            logger.info("<< Response status_code={} headers ={} ", statusLine, outString);
            int code = resp.getStatusLine().getStatusCode();
            String responseString = null;
            if (resp.getEntity() != null) {
                logger.debug("HTTP response has an entity");
                // The body is read fully here, before the status is checked, so it is consumed for
                // every status code.
                responseString = EntityUtils.toString(resp.getEntity());
            } else {
                logger.debug("HTTP response has no entity");
            }

            logger.debug("<< response json={}", responseString);
            String pollIntervalString;
            if (resp.containsHeader("x-adobe-fg-poll-interval")) {
                pollIntervalString = resp.getFirstHeader("x-adobe-fg-poll-interval").getValue();
            } else {
                // Without the header the interval falls back to 300. For example, a header value
                // of 60 yields 60, while abc throws below.
                pollIntervalString = "300";
            }

            int pollInterval;
            try {
                pollInterval = Integer.parseInt(pollIntervalString);
            } catch (NumberFormatException e) {
                logger.error("Exception occurred while coverting pollInterval to Integer, PollInterval:-" + pollIntervalString);
                throw new FgClientException("Exception occurred while coverting pollInterval to Integer, PollInterval:-" + pollIntervalString, e);
            }

            // A 304 means the etag sent in If-None-Match still matches, so the result carries
            // false, no etag and no releases, only the poll interval.
            if (code == 304) {
                FGAPIFeatureResponse API = new FGAPIFeatureResponse(false, null, null, pollInterval);
                return API;
            } else if (code == 200 && !StringUtils.a(responseString)) {
                JSONObject obj = new JSONObject(responseString);
                // caching_enabled is optional and defaults to true. releases is required, and its
                // absence raises JSONException, which is rethrown below as FgClientException.
                Boolean isCachingEnabled = obj.optBoolean("caching_enabled", true);
                JSONArray releasesArray = obj.getJSONArray("releases");
                if (releasesArray != null) {
                    for (int i = 0; i < releasesArray.length(); i++) {
                        logger.debug("Releases Array loop at position {}", i);
                        JSONObject releaseObject = releasesArray.getJSONObject(i);
                        FeaturesResponse featureResponse = new FeaturesResponse();
                        // bit_index and release_name are required for each release; a missing or
                        // mistyped value throws JSONException and fails the whole fetch, not just
                        // this release.
                        featureResponse.releaseId = releaseObject.getInt("bit_index");
                        featureResponse.releaseName = releaseObject.getString("release_name");

                        JSONArray featuresArray = releaseObject.getJSONArray("features");
                        if (featuresArray != null) {
                            List<String> featuresList1 = new ArrayList<String>();
                            for (int j = 0; j < featuresArray.length(); j++) {
                                String featureName = featuresArray.getString(j);
                                featuresList1.add(featureName);
                            }
                            featureResponse.features = featuresList1.toArray(new String[]{});
                        } else {
                            featureResponse.features = new String[]{};
                        }

                        // Optional, so it stays null when the release has no
                        // release_analytics_params array.
                        featureResponse.releaseAnalyticsParams = releaseObject.optJSONArray("release_analytics_params");

                        // meta must be present as an array even when empty, or JSONException is
                        // raised.
                        JSONArray metaJSONArray = releaseObject.getJSONArray("meta");
                        if (metaJSONArray != null && metaJSONArray.length() > 0) {
                            logger.debug("json meta array size is {}", metaJSONArray.length());
                            ArrayList<FeatureMeta> featureMetaList = new ArrayList<FeatureMeta>(metaJSONArray.length());
                            for (int j = 0; j < metaJSONArray.length(); j++) {
                                JSONObject metaJson = metaJSONArray.getJSONObject(j);
                                // Each entry keeps its key k as is and Base64-decodes v. Malformed
                                // Base64 stops the fetch with an FgClientException naming the
                                // encoded value.
                                String k = metaJson.getString("k");
                                logger.debug("Decoding v for k = {}", k);
                                String encodedV = metaJson.getString("v");
                                String v;
                                try {
                                    v = EncoderDecoderUtil.decode(encodedV);
                                } catch (IllegalArgumentException e) {
                                    logger.error("Exception occurred while decoding meta value {} ,Exception :-{}", encodedV, e);
                                    throw new FgClientException("Exception occurred while decoding meta value " + encodedV, e);
                                }
                                FeatureMeta featureMeta = new FeatureMeta(k, v);
                                featureMetaList.add(featureMeta);

                            }
                            logger.debug("Feature meta list size: {}", featureMetaList.size());
                            featureResponse.featureMeta = featureMetaList;

                        } else {
                            // An immutable empty list, so callers cannot add to featureMeta of a
                            // release that had no metadata.
                            featureResponse.featureMeta = Collections.emptyList();
                        }

                        featuresList.add(featureResponse);
                    }

                    // ETag is optional, and when present it is returned so the next call can send
                    // it as If-None-Match.
                    String eTag = null;
                    if (resp.containsHeader("ETag")) {
                        eTag = resp.getFirstHeader("ETag").getValue();
                    }

                    // Releases keep the order they had in the JSON array.
                    FGAPIFeatureResponse featureResponse = new FGAPIFeatureResponse(true, eTag, featuresList.toArray(new FeaturesResponse[]{}),
                            pollInterval, isCachingEnabled);
                    return featureResponse;
                }
            }

        } catch (IOException e) {
            // Network and read failures, including those from reading the body, are wrapped with
            // their cause.
            logger.error("Exception in fetching features {}", e.getMessage());
            throw new FgClientException("Exception occurred while fetching features from fg server.", e);

        } catch (JSONException e) {
            logger.error("Exception in parsing features, " + e.getMessage());
            throw new FgClientException("Exception occurred while parsing features from fg server.", e);

        }

        // Reached for any status other than 304 and 200, and for a 200 whose body fails the check
        // in the condition above. resp is non-null here because execute succeeded.
        logger.error("There was some error in fetching features from fg Server. Code {}" +
                resp.getStatusLine().getStatusCode());
        throw new FgClientException("There was some error in fetching features from fg Server. Code {} " +
                resp.getStatusLine().getStatusCode());
    }

    public enum ComparisonType {
        ONLY_RELEASE_NAME, ONLY_RELEASE_BIT_INDEX, RELEASE_AND_FEATURE, ONLY_FEATURE;


    }
}
