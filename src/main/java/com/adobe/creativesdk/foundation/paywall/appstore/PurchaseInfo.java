/*
 * Pairs a store purchase with its optional product details and derives product IDs and a text form
 * from whichever of the two is present. Details are usually attached after construction, and
 * getProductId then switches from the purchase's ID to the details' ID.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class PurchaseInfo {
    public final AppStorePurchase appStorePurchase;
    /**
     * Left mutable so that ProductDetailsResponseHandler can attach details after the purchase has
     * been stored in maps.
     */
    public AppStoreProductDetails productDetails;

    public PurchaseInfo(@NonNull final AppStorePurchase purchase, @Nullable final AppStoreProductDetails productDetails) {
        this.appStorePurchase = purchase;
        this.productDetails = productDetails;
    }

    @Nullable
    public final String getProductId() {
        // The ID from product details takes precedence over the ID recorded on the purchase. It
        // returns null only when both sources are missing.
        if (productDetails != null) {
            return productDetails.getProductId();
        }
        if (appStorePurchase != null) {
            return appStorePurchase.productId;
        }
        return null;
    }

    /**
     * Returns the purchase's own list whenever a purchase is present, even if that list is null.
     * Otherwise it wraps the single product ID, or gives an empty list when there is none.
     */
    public final List<String> getProductIds() {
        if (appStorePurchase != null) {
            return appStorePurchase.productIds;
        }
        String productId = getProductId();
        return productId != null ? Collections.singletonList(productId) : Collections.emptyList();
    }

    @Override
    public final String toString() {
        // The raw store data comes first, then the store-specific details object. The default
        // object text is used only when neither is available.
        if (appStorePurchase != null) {
            return appStorePurchase.rawData;
        }
        if (productDetails != null && productDetails.getAppStoreSpecificObject() != null) {
            return productDetails.getAppStoreSpecificObject().toString();
        }
        return super.toString();
    }
}
