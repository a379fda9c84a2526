/*
 * Carries the optional set of profile sections a query should include. The private constructor
 * takes cache, paging and other flags too, but keeps only the section set as a field.
 */
package com.adobe.creativesdk.foundation.adobeinternal.ngl;

import androidx.annotation.Nullable;

import java.util.Set;

public class ABPProfileQueryParams {
    /**
     * Holds whatever set the constructor got, so it may be null and callers must check it before
     * iterating.
     */
    @Nullable
    public final Set<IncludeSection> includeSections;

    public static class QueryParamsBuilder {

    }

    public enum IncludeSection {
        NONE,
        CONTRACT_DETAILS,
        APP_STORE_DETAILS,
        OFFER_DETAILS,
        PRODUCT_ARRANGEMENTS,
        FULFILLABLE_ITEMS
    }

    private ABPProfileQueryParams(@Nullable Set<IncludeSection> includeSections, boolean useCache, boolean includeExpectedSoons, boolean includeLegacyProfileProperty, int userLimit, int returnOffset)
    {
        this.includeSections = includeSections;
    }
}
