/*
 * Gson mapping of one accessible item: where the access comes from, its fulfillable items keyed by
 * string, and a status.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AccessibleItem {

    @SerializedName("source")
    @Nullable
    private Source source;

    @SerializedName("fulfillable_items")
    @Nullable
    private Map<String, FulfillableItem> fulfillableItems;

    /**
     * A status string matching neither constant leaves this null under Gson's enum mapping.
     */
    @SerializedName("status")
    private Status status;

    public enum Status {
        ACTIVE,
        INACTIVE
    }

    public final Map<String, FulfillableItem> getFulfillableItems() {
        return fulfillableItems;
    }

    public final Status getStatus() {
        return status;
    }
}
