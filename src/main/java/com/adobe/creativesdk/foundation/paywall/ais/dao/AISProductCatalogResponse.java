/*
 * Holds a product catalog response that Gson fills from the JSON keys app_id and offer_groups. It
 * flattens the product lists of its offer groups into one list, keeping only products whose id is
 * non-empty.
 */
package com.adobe.creativesdk.foundation.paywall.ais.dao;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AISProductCatalogResponse
{

    @SerializedName("app_id")
    private String appID;

    @SerializedName("offer_groups")
    private List<OfferGroup> offerGroups;

    // Collects the products of all offer groups that have a product id
    public final ArrayList getAvailableProducts()
    {
        // The outer loop ends only through the break, once the group iterator runs out. The result
        // keeps group order, then product order within each group. For example, groups [[A, a
        // product with an empty id], [B]] yield [A, B].
        ArrayList arrayList = new ArrayList();
        Iterator iterator = offerGroups.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            Iterator iterator1 = ((OfferGroup)iterator.next()).getProducts().iterator();
            while (iterator1.hasNext()) 
            {
                Product obj = (Product)iterator1.next();
                if (!obj.getProductID().isEmpty())
                {
                    arrayList.add(obj);
                }
            }
        } while (true);
        return arrayList;
    }
}
