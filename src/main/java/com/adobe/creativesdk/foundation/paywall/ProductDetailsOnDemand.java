/*
 * Immutable holder for an on-demand product-details request: which sources to use, price details
 * keyed by product id, and the product ids. The constructor keeps the given collection references
 * rather than copying them.
 */
package com.adobe.creativesdk.foundation.paywall;

import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class ProductDetailsOnDemand {
    public final EnumSet detailsSources;
    public final Map priceDetailsByProductId;
    public final List productIds;

    public ProductDetailsOnDemand(EnumSet<AdobePayWallHelper.ProductDetailsSource> detailsSources, Map<String, ProductPriceDetails> priceDetailsByProductId, List<String> productIds) {
        this.detailsSources = detailsSources;
        this.priceDetailsByProductId = priceDetailsByProductId;
        this.productIds = productIds;
    }
}
