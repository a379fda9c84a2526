/*
 * Gson mapping of a subscription's app-store details: the store, product id and source app id,
 * with no accessors.
 */
package com.adobe.creativesdk.foundation.internal.ngl.DAO;

import com.google.gson.annotations.SerializedName;

public class AppStoreDetails {

    @SerializedName("store_id")
    private StoreId storeId;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("source_ais_app_id")
    private String sourceAisAppId;

    public enum StoreId {
        MAS,
        MSFT,
        SAMSUNG,
        IOS,
        ANDROID
    }

}
