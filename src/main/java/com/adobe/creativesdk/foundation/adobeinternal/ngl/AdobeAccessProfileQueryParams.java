/*
 * Carries the optional set of access-profile sections a query should include, and the private
 * constructor keeps only that set.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import androidx.annotation.Nullable;

import java.util.Set;

public class AdobeAccessProfileQueryParams {
    /**
     * Null whenever the constructor was given null.
     */
    @Nullable
    public final Set<IncludeSection> includeSections;

    public enum IncludeSection {
        NONE,
        USER_PROFILE,
        RELATIONSHIP_PROFILE
    }

    public static class QueryParamsBuilder {

    }

    private AdobeAccessProfileQueryParams(@Nullable Set<AdobeAccessProfileQueryParams.IncludeSection> includeSections, boolean useCache, boolean forceRefresh)
    {
        this.includeSections = includeSections;
    }
}
