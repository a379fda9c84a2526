/*
 * Pairs one product's app store details with its AIS product record; the Gson names set the JSON
 * keys, and toString writes a JSON-like string with the same keys by hand.
 */
package com.adobe.creativesdk.foundation.paywall;

import com.adobe.creativesdk.foundation.paywall.ais.dao.Product;
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;
import com.google.gson.annotations.SerializedName;

public class ProductPriceDetails {
    @SerializedName("app_store_product_details")
    private final AppStoreProductDetails appStoreProductDetails;
    @SerializedName("ais_product_details")
    private final Product productDetails;

    public ProductPriceDetails(AppStoreProductDetails appStoreProductDetails, Product productDetails) {
        this.appStoreProductDetails = appStoreProductDetails;
        this.productDetails = productDetails;
    }

    public final AppStoreProductDetails getAppStoreProductDetails() {
        return appStoreProductDetails;
    }

    public final Product getProductDetails() {
        return productDetails;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{");
        AppStoreProductDetails appStoreProductDetails = this.appStoreProductDetails;
        // Without app store details or their store-specific object, the result is just "{}", and
        // the AIS record is left out even when present.
        if (!(appStoreProductDetails == null || appStoreProductDetails.getAppStoreSpecificObject() == null)) {
            sb.append("\"");
            sb.append("app_store_product_details");
            sb.append("\":");
            sb.append(this.appStoreProductDetails.getAppStoreSpecificObject().toString());
            Product product = this.productDetails;
            // Example: with both present the result is
            // {"app_store_product_details":A,"ais_product_details":B}, where A and B are the
            // objects' own toString output inserted without escaping.
            if (product != null) {
                sb.append(",\"");
                sb.append("ais_product_details");
                sb.append("\":");
                sb.append(this.productDetails.toString());
            }
        }
        sb.append("}");
        return sb.toString();
    }
}
