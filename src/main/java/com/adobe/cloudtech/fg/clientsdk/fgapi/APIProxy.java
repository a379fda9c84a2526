/*
 * Builds and sends the GET request that fetches feature data for one client id. getFeatures calls
 * buildUrl to form the endpoint from the environment's base URL plus /fg/api/v3/feature and its
 * query values. It then calls buildRequest to attach headers and hands the request to
 * Utils.fetchFeatures over the HttpClient given at construction. The api key, client and
 * environment are fixed for each instance, so one proxy serves repeated polls that differ only in
 * token, id and etag.
 */
package com.adobe.cloudtech.fg.clientsdk.fgapi;

import com.adobe.cloudtech.fg.clientsdk.FgEnv;
import com.adobe.cloudtech.fg.clientsdk.constants.Constants;
import com.adobe.cloudtech.fg.clientsdk.constants.TokenType;
import com.adobe.cloudtech.fg.clientsdk.exception.FgClientException;
import com.adobe.cloudtech.fg.clientsdk.models.FGAPIFeatureResponse;
import com.adobe.cloudtech.fg.clientsdk.utils.Utils;

import floodgate.org.apache.http.client.HttpClient;
import floodgate.org.apache.http.client.methods.HttpGet;
import floodgate.org.apache.http.client.utils.URIBuilder;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;

import lombok.SneakyThrows;

import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APIProxy {
    /**
     * Shares its logger name with Utils, so messages from both classes appear under one category.
     */
    public static final Logger logger = LoggerFactory.getLogger("com.adobe.cloudtech.fg.clientsdk");
    public final String apiKey;
    public final HttpClient httpClient;
    public final FgEnv env;

    public APIProxy(final FgEnv env, final String apiKey, final HttpClient httpClient) {
        this.env = env;
        this.apiKey = apiKey;
        this.httpClient = httpClient;
    }

    @SneakyThrows
    public final HttpGet buildRequest(final TokenType tokenType, final String requestPath, final String token, String etag) {
        final HttpGet request = new HttpGet(requestPath);
        request.addHeader("Accept", "application/json");

        request.addHeader("X-api-key", apiKey);
        if (tokenType == TokenType.USER_ACCESS_TOKEN || tokenType == TokenType.SERVICE_TOKEN) {
            if (StringUtils.a(token)) {
                logger.error("token cannot be empty.");
                throw new FgClientException("token cannot be empty.");
            }
            request.addHeader("Authorization", "Bearer " + token);
        }

        // The etag from an earlier response lets the server answer 304, which fetchFeatures turns
        // into a not-modified result.
        request.addHeader("If-None-Match", etag);

        return request;
    }

    // Hook for extra query parameters; the parameter map is always empty, so this never throws.
    public static void checkParams(final URIBuilder builder) {
        if (MapUtils.isEmpty(null)) {
            return;
        }
        throw null;
    }

    /**
     * Passes meta=true and the client id to the builder, plus ignore_rf=true for SERVICE_TOKEN
     * only. An id that fails the check throws before any URL is built, and syntax errors are
     * logged with their cause and rethrown as FgClientException.
     */
    @SneakyThrows
    public final String buildUrl(final String id, final TokenType tokenType) {
        final StringBuilder requestPath = new StringBuilder((String) Constants.BASE_URLS.get(env)).append("/fg/api/v3/feature");
        URIBuilder uri;

        try {
            uri = new URIBuilder(requestPath.toString());
            uri.a("meta", "true");
            if (!StringUtils.a(id)) {
                uri.a("clientId", id);
            } else {
                logger.error("Service1 token/client id is mandatory");
                throw new FgClientException("Service1 token/client id is mandatory");
            }

            logger.info("TokenType={}", tokenType);
            if (tokenType == TokenType.SERVICE_TOKEN) {
                uri.a("ignore_rf", "true");
            }

            checkParams(uri);
            final URI url = uri.build();
            // Converting through URL can raise MalformedURLException, which is caught below along
            // with URISyntaxException.
            return url.toURL().toString();
        } catch (URISyntaxException | MalformedURLException e) {
            logger.error("Error while Creating Request URL for FG", e);
            throw new FgClientException("Error while Creating Request URL for FG");
        }
    }

    public final FGAPIFeatureResponse getFeatures(final TokenType tokenType, final String token, final String id, String etag) {
        logger.info("Getting features for client_id: {}", id);
        final String requestPath = buildUrl(id, tokenType);
        HttpGet request = buildRequest(tokenType, requestPath, token, etag);
        return Utils.fetchFeatures(httpClient, request);
    }
}
