/*
 * Decides per request URL whether an access token may be attached, using the singleton session's
 * host exclude list, include list and wildcard patterns. It writes pattern-based approvals and all
 * denials back into those maps, so later calls for the same host resolve by a direct lookup.
 * Filtering runs only when the feature flag is unset or true and the session reports it should
 * filter; otherwise every non-null URL is permitted.
 */
package com.adobe.creativesdk.foundation.adobeinternal.tokenleak;

import com.adobe.creativesdk.foundation.internal.utils.AdobeCSDKFeatureManager;
import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.net.URL;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Pattern;

/**
 * Designed as a simple passthrough for checking if the access token is allowed to be sent to the passed in URL
 */
public class AdobeTokenLeakPreventionManager {

    public static volatile AdobeTokenLeakPreventionManager instance;
    public final AdobeTokenLeakPreventionSession session;

    private AdobeTokenLeakPreventionManager() {
        session = AdobeTokenLeakPreventionSession.getInstance();
    }

    /**
     * Double-checked lazy init: the volatile field makes the constructed instance visible to other
     * threads before their null test passes.
     */
    public static AdobeTokenLeakPreventionManager getInstance() {
        if (instance == null) {
            synchronized (AdobeTokenLeakPreventionManager.class) {
                if (instance == null) {
                    instance = new AdobeTokenLeakPreventionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns false for a null URL and true whenever filtering is off.
     */
    public final boolean shouldAttachToken(URL url) {
        if (url != null) {
            AdobeTokenLeakPreventionSession session = this.session;
            Boolean enable = (Boolean) AdobeCSDKFeatureManager.getFeature(AdobeCSDKFeatureManager.Feature.TLP).getValue();
            boolean isTokenPermitted = true;
            // A null flag value counts as enabled.
            if ((enable == null || enable) && session.shouldFilter()) {
                ConcurrentHashMap<String, Boolean> excludeList = session.excludeList;
                // A host in the exclude list is denied at once, whether the policy listed it or an
                // earlier denial cached it.
                if (excludeList != null && excludeList.containsKey(url.getHost())) {
                    isTokenPermitted = false;
                } else {
                    ConcurrentHashMap<String, Boolean> includeList = session.includeList;
                    // A null or empty include list permits every host that is not excluded, and
                    // the wildcard patterns are then never consulted.
                    if (includeList != null && !includeList.isEmpty() && !session.includeList.containsKey(url.getHost())) {
                        isTokenPermitted = false;
                    }
                    if (!isTokenPermitted) {
                        CopyOnWriteArraySet<Pattern> set = session.includeWildcardPatterns;
                        if (set != null && !set.isEmpty()) {
                            Iterator<Pattern> iterator = session.includeWildcardPatterns.iterator();
                            while (iterator.hasNext()) {
                                // matches() requires the whole host to fit the pattern; e.g. a
                                // pattern .*\.b\.com admits x.b.com, which the next block caches
                                // in the include list.
                                if (iterator.next().matcher(url.getHost()).matches()) {
                                    isTokenPermitted = true;
                                    break;
                                }
                            }
                        }
                        if (isTokenPermitted) {
                            ConcurrentHashMap<String, Boolean> includeMap = session.includeList;
                            if (includeMap != null) {
                                includeMap.putIfAbsent(url.getHost(), Boolean.TRUE);
                            }
                        }
                    }
                }
                // Denied hosts are cached in the exclude list, so repeat calls for them stop at
                // the first check.
                if (!isTokenPermitted) {
                    ConcurrentHashMap<String, Boolean> excludeMap = session.excludeList;
                    if (excludeMap != null) {
                        excludeMap.putIfAbsent(url.getHost(), Boolean.TRUE);
                    }
                    AdobeLogger.log(Level.DEBUG, "AdobeTokenLeakPreventionSession", "Access token not included for domain: ".concat(url.getHost()), null);
                }
            }
            return isTokenPermitted;
        }
        return false;
    }
}
