package com.adobe.creativesdk.foundation.adobeinternal.tokenleak.dao;

import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * The token-leak policy as last applied: the hosts that may receive the access token (by name
 * and by pattern), the hosts that never do, the apps the policy ignores, and how often it is
 * fetched again.
 */
public class AdobeFilteredDomains {
    public final Map<String, Boolean> includeList;
    public final Map<String, Boolean> excludeList;
    public final Map<String, Boolean> ignoreApps;
    public final String lastModified;
    public final boolean filteringEnabled;
    /** Seconds between policy fetches. */
    public final long refreshInterval;
    public final Set<Pattern> includeWildcardPatterns;

    public AdobeFilteredDomains(Map<String, Boolean> includeList, Map<String, Boolean> excludeList, Map<String, Boolean> ignoreApps,
                                String lastModified, boolean filteringEnabled, long refreshInterval, Set<Pattern> includeWildcardPatterns) {
        this.includeList = includeList;
        this.excludeList = excludeList;
        this.ignoreApps = ignoreApps;
        this.lastModified = lastModified;
        this.filteringEnabled = filteringEnabled;
        this.refreshInterval = refreshInterval;
        this.includeWildcardPatterns = includeWildcardPatterns;
    }
}
