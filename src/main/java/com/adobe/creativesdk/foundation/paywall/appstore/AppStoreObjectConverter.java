package com.adobe.creativesdk.foundation.paywall.appstore;

import java.util.List;

/**
 * Converts store-native products (T) and purchases (P) into the shared app-store product and purchase models.
 */
public abstract class AppStoreObjectConverter<T, P> {
    public abstract AppStoreProductDetails toProductDetails(T productObject);

    public abstract List<AppStoreProductDetails> toProductDetailsList(List<T> productObject);

    public abstract AppStorePurchase toPurchase(P purchaseObject);

    public abstract List<AppStorePurchase> toPurchaseList(String type, List<P> preExistingProducts);
}
