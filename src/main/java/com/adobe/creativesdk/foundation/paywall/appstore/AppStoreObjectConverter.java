package com.adobe.creativesdk.foundation.paywall.appstore;

import java.util.List;

/**
 * Converts store-native objects of type T into the shared app-store product and purchase models.
 */
public abstract class AppStoreObjectConverter<T, P> {
    public abstract AppStoreProductDetails toProductDetails(T productObject);

    public abstract List<P> toProductDetailsList(List<T> productObject);

    public abstract AppStorePurchase toPurchase(T productObject);

    public abstract List<AppStorePurchase> toPurchaseList(String type, List<T> preExistingProducts);
}
