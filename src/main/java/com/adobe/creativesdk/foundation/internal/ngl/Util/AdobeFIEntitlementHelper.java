package com.adobe.creativesdk.foundation.internal.ngl.Util;

import com.adobe.creativesdk.foundation.adobeinternal.ngl.AdobeNGLProfileResult;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.AccessibleItem;
import com.adobe.creativesdk.foundation.internal.ngl.DAO.FulfillableItem;

import java.util.Map;

/** Looks up what a licensing profile grants. */
public class AdobeFIEntitlementHelper {
    /**
     * The fulfillable item of that code in the profile's active accessible items, preferring an
     * enabled one; null when the profile grants none.
     */
    public static FulfillableItem getFulfillableItem(String code, AdobeNGLProfileResult result) {
        if (code == null || result == null || result.accessibleItems == null) {
            return null;
        }
        FulfillableItem found = null;
        for (Object entry : result.accessibleItems) {
            AccessibleItem item = (AccessibleItem) entry;
            Map<String, FulfillableItem> items = item.getFulfillableItems();
            if (item.getStatus() != AccessibleItem.Status.ACTIVE || items == null || !items.containsKey(code)) {
                continue;
            }
            FulfillableItem candidate = items.get(code);
            if (candidate != null && candidate.isEnabled()) {
                return candidate;
            }
            if (found == null) {
                found = candidate;
            }
        }
        return found;
    }
}
