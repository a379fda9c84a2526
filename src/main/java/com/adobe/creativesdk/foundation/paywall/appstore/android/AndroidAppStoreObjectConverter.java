/*
 * Maps Google Play billing objects into the SDK's own app store product and purchase types.
 * Product conversion reads most fields from a JSON object held by the details, fills a builder,
 * adds introductory price fields to it, then builds the immutable result. Purchase conversion
 * takes order data, a receipt token and the first product id, and attaches a scheduled SKU
 * supplied by the caller. The list method applies that one SKU to every purchase, and no state is
 * shared between calls.
 */
package com.adobe.creativesdk.foundation.paywall.appstore.android;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreObjectConverter;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Converts Google Play billing product details and purchases to app store products and purchases.
 */
public class AndroidAppStoreObjectConverter extends AppStoreObjectConverter<SkuDetails, Purchase> {

    public static AppStoreProductDetails convertProductDetails(SkuDetails skuDetails) {
        String productId = skuDetails.a();
        JSONObject json = skuDetails.b;
        // The optString, optLong and optInt lookups return defaults instead of throwing, so a
        // missing key never stops the conversion.
        String productTitle = json.optString("title");
        String productDescription = json.optString("description");
        String productType = skuDetails.b();
        // price is given in micro-units
        double priceAmount = json.optLong("price_amount_micros") / 1E06;
        String localizedPrice = json.optString("price");
        String priceCurrencyCode = json.optString("price_currency_code");
        String subscriptionPeriod = json.optString("subscriptionPeriod");
        String iconUrl = json.optString("iconUrl");
        String freeTrialPeriod = json.optString("freeTrialPeriod");
        AppStoreProductDetails.AppStoreProductDetailsBuilder productDetailsBuilder = new AppStoreProductDetails.AppStoreProductDetailsBuilder<>(skuDetails,
                productId, productTitle, productDescription, productType, priceAmount, localizedPrice, priceCurrencyCode, subscriptionPeriod, iconUrl, freeTrialPeriod);

        //INTRODUCTORY PRICE START
        json.optString("introductoryPrice");
        // Long micros divided by a double gives a double; for example 1990000 becomes 1.99, and a
        // missing key becomes 0.0.
        productDetailsBuilder.introductoryPriceAmount = json.optLong("introductoryPriceAmountMicros") / 1E06;
        // A missing cycle count reads as 0 and is stored as the string "0".
        productDetailsBuilder.introductoryPriceCycles = String.valueOf(json.optInt("introductoryPriceCycles"));
        productDetailsBuilder.introductoryPricePeriod = json.optString("introductoryPricePeriod");

        return new AppStoreProductDetails<>(productDetailsBuilder);
    }

    public final AppStorePurchase convertPurchase(Purchase platformPurchase, String sku) {
        String orderId = platformPurchase.a;
        JSONObject purchaseJSON = platformPurchase.c;
        // falls back to "purchaseToken" when "token" is missing
        String receiptToken = purchaseJSON.optString("token", purchaseJSON.optString("purchaseToken"));
        // Only the first element returned by a() becomes the product id.
        String productId = (String) platformPurchase.a().get(0);
        AppStorePurchase.AppStorePurchaseBuilder purchaseBuilder = new AppStorePurchase.AppStorePurchaseBuilder(orderId, receiptToken, productId);
        purchaseBuilder.receiptBundleID = platformPurchase.b;
        // A purchase with no "acknowledged" key counts as acknowledged.
        purchaseBuilder.acknowledgedState = purchaseJSON.optBoolean("acknowledged", true);

        // The SKU is stored exactly as passed, including null.
        purchaseBuilder.scheduledSku = sku;

        return new AppStorePurchase(purchaseBuilder);
    }

    public final ArrayList convertPurchases(String scheduledSku, List platformPurchases) {
        ArrayList purchases = new ArrayList<>();

        // The unchecked cast requires every element to be a Purchase. Output keeps input order,
        // and an empty list gives an empty result.
        for (Purchase platformPurchase : (List<Purchase>) platformPurchases) {
            purchases.add(convertPurchase(platformPurchase, scheduledSku));
        }

        return purchases;
    }
}
