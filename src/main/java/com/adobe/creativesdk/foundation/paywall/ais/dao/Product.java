/*
 * Models one catalog product as Gson fills it from JSON keys such as product_id and purchase_info,
 * with read access to its flags and purchase details. The purchase details sit in the inner class
 * ProductInfo, which in turn nests a list of PromotionalInfo and one NextPlanInfo. The toString
 * method at each level builds JSON-like text by hand. Each one delegates to the nested object's
 * toString and writes empty text where that nested object is null.
 */
package com.adobe.creativesdk.foundation.paywall.ais.dao;

import com.adobe.creativesdk.foundation.internal.ngl.DAO.Subscription.SubscriptionStatus;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Product
{

    @SerializedName("free_trial_consumed")
    private boolean freeTrialConsumed;
    @SerializedName("intro_offer_consumed")
    private boolean introOfferConsumed;
    /**
     * Package-private with no getter; in this class it is read only by toString.
     */
    @SerializedName("level")
    int level;
    @SerializedName("product_active")
    private boolean productActive;
    @SerializedName("product_id")
    private String productID;
    @SerializedName("purchase_info")
    private ProductInfo productInfo;
    @SerializedName("product_store_ref")
    private String productStoreRef;


    /**
     * AISProductCatalogResponse calls isEmpty on this value to decide which products count as
     * available.
     */
    public final String getProductID()
    {
        return productID;
    }

    public final boolean getProductActive()
    {
        return productActive;
    }

    public final boolean isFreeTrialConsumed()
    {
        return freeTrialConsumed;
    }

    public final boolean isIntroOfferConsumed()
    {
        return introOfferConsumed;
    }

    public final ProductInfo getProductInfo()
    {
        return productInfo;
    }


    /**
     * String values are appended without quotes, and a null field prints as the text null through
     * StringBuilder.append. For example, id p1 at level 2 starts the output with
     * {"product_id":p1,"level":2, so the output only reads like JSON.
     */
    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("{\"product_id\":");
        stringbuilder.append(productID);
        stringbuilder.append(",\"level\":");
        stringbuilder.append(level);
        stringbuilder.append(",\"free_trial_consumed\":");
        stringbuilder.append(freeTrialConsumed);
        stringbuilder.append(",\"intro_offer_consumed\":");
        stringbuilder.append(introOfferConsumed);
        stringbuilder.append(",\"product_active\":");
        stringbuilder.append(productActive);
        stringbuilder.append(",\"product_store_ref\":");
        stringbuilder.append(productStoreRef);
        stringbuilder.append(",\"purchase_info\":");
        String purchaseInfo;
        // A null purchase_info becomes empty text, so the output ends with ,"purchase_info":}.
        if (productInfo != null)
        {
            purchaseInfo = productInfo.toString();
        } else
        {
            purchaseInfo = "";
        }
        stringbuilder.append(purchaseInfo);
        stringbuilder.append("}");
        return stringbuilder.toString();
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing Product. The dates are kept
     * as the raw strings from the JSON, with no parsing in this class.
     */
    public class ProductInfo
    {

        @SerializedName("expiry_date")
        String expiryDate;
        @SerializedName("next_plan_info")
        NextPlanInfo nextPlanInfo;
        @SerializedName("promotional_info_list")
        ArrayList<PromotionalInfo> promotionalInfoList;
        @SerializedName("purchase_date")
        String purchaseDate;
        @SerializedName("subscription_status")
        SubscriptionStatus subscriptionStatus;

        /**
         * Appends the status and both dates, then the promotional list through ArrayList.toString,
         * which wraps each PromotionalInfo's own toString in square brackets, and finally the next
         * plan.
         */
        @Override
        public final String toString()
        {
            StringBuilder stringbuilder = new StringBuilder();
            stringbuilder.append("{\"subscription_status\":");
            stringbuilder.append(subscriptionStatus);
            stringbuilder.append(",\"purchase_date\":");
            stringbuilder.append(purchaseDate);
            stringbuilder.append(",\"expiry_date\":");
            stringbuilder.append(expiryDate);
            stringbuilder.append("\"promotionalInfo\":");
            String text;
            // A null list becomes empty text, while an empty list prints as [].
            if (promotionalInfoList != null)
            {
                text = promotionalInfoList.toString();
            } else
            {
                text = "";
            }
            stringbuilder.append(text);
            stringbuilder.append("\"nextPlanInfo\":");
            if (nextPlanInfo != null)
            {
                text = nextPlanInfo.toString();
            } else
            {
                text = "";
            }
            stringbuilder.append(text);
            stringbuilder.append("}");
            return stringbuilder.toString();
        }

        public final String getPurchaseDate()
        {
            return purchaseDate;
        }

        public final String getExpiryDate()
        {
            return expiryDate;
        }

        public final SubscriptionStatus getSubscriptionStatus()
        {
            return subscriptionStatus;
        }

        /**
         * Does nothing beyond the super call.
         */
        public ProductInfo()
        {
            super();
        }

        /**
         * Its JSON keys are camelCase (inPromotionPeriod, promotionalOfferId), unlike the
         * snake_case keys of the outer classes. The key inPromotionPeriod fills
         * isPromotionalPeriodActive.
         */
        public class PromotionalInfo
            {

                @SerializedName("inPromotionPeriod")
                boolean isPromotionalPeriodActive;
                @SerializedName("promotionalOfferId")
                String promotionalId;

                /**
                 * For example, true with offer x gives
                 * PromotionalInfo{isPromotionalPeriodActive=true, promotionalId='x'}.
                 */
                @Override
                public final String toString()
                {
                    StringBuilder stringbuilder = new StringBuilder("PromotionalInfo{isPromotionalPeriodActive=");
                    stringbuilder.append(isPromotionalPeriodActive);
                    stringbuilder.append(", promotionalId='");
                    stringbuilder.append(promotionalId);
                    stringbuilder.append('\'');
                    stringbuilder.append('}');
                    return stringbuilder.toString();
                }

                public PromotionalInfo()
                {
                    super();
                }
            }

        /**
         * Reads the product id and offer id from the keys productId and promotionalOfferId; the
         * offer key is the same one PromotionalInfo uses.
         */
        public class NextPlanInfo
            {

                @SerializedName("productId")
                String productId;
                @SerializedName("promotionalOfferId")
                String promotionalId;

                /**
                 * For example, productId p2 with no offer gives NextPlanInfo{productID=p2,
                 * promotionalId='null'}.
                 */
                @Override
                public final String toString()
                {
                    StringBuilder stringbuilder = new StringBuilder("NextPlanInfo{productID=");
                    stringbuilder.append(productId);
                    stringbuilder.append(", promotionalId='");
                    stringbuilder.append(promotionalId);
                    stringbuilder.append('\'');
                    stringbuilder.append('}');
                    return stringbuilder.toString();
                }

                public NextPlanInfo()
                {
                    super();
                }
            }
    }
}
