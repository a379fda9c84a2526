/*
 * Gson-mapped offer group from the catalog JSON; only its product list is exposed, and
 * AISProductCatalogResponse walks that list when collecting available products.
 */
package com.adobe.creativesdk.foundation.paywall.ais.dao;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferGroup
{

    @SerializedName("group_store_ref")
    private String groupStoreRef;

    @SerializedName("offer_group_id")
    private String offerGroupID;

    @SerializedName("offer_group_name")
    private String offerGroupName;

    @SerializedName("products")
    private List<Product> products;

    public final List getProducts()
    {
        return products;
    }
}
