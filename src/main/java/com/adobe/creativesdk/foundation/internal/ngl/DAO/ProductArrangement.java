/*
 * Gson mapping of a product arrangement: name, code, licence count and fulfillable items by key.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ProductArrangement {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * Primitive int, so an absent count reads as 0.
     */
    @SerializedName("number_of_licenses")
    private int numberOfLicenses;

    @SerializedName("fulfillable_items")
    private Map<String, FulfillableItem> fulfillableItems;

}
