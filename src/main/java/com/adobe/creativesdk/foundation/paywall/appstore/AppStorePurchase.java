/*
 * Turns an app store's purchase values into an immutable purchase. A caller starts with
 * newBuilder, sets the optional transaction id, acknowledgement flag and product type, and then
 * calls build(). The builder copies the product list once, so later changes to the caller's list
 * do not reach the purchase. Purchases made by build() hold no store-specific object.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A store purchase in the store-neutral form the paywall works with: the receipt the store gave,
 * its token, the products it covers and the store's own object, when one was kept.
 */
public class AppStorePurchase {
    public final String receipt;
    public final String rawData;
    public final String purchaseToken;
    public final String productId;
    public final List<String> productIds;
    public final String transactionId;
    public final String signature;
    public final String productType;
    public final boolean isAcknowledged;
    public final Object appStoreSpecificObject;

    public AppStorePurchase(AppStorePurchaseBuilder builder, @Nullable Object appStoreSpecificObject) {
        this.receipt = builder.receipt;
        // rawData holds the same receipt text as receipt, since the builder carries no separate
        // raw data.
        this.rawData = builder.receipt;
        this.purchaseToken = builder.purchaseToken;
        this.productIds = builder.productIds;
        // productId is the first product id, or null when the list is empty. Builders come only
        // from newBuilder, which never passes a null list, so isEmpty cannot fail here.
        this.productId = builder.productIds.isEmpty() ? null : builder.productIds.get(0);
        this.transactionId = builder.transactionId;
        this.signature = builder.signature;
        this.productType = builder.productType;
        this.isAcknowledged = builder.isAcknowledged;
        this.appStoreSpecificObject = appStoreSpecificObject;
    }

    /** Collects a purchase's values; build() makes the purchase. */
    public static class AppStorePurchaseBuilder {
        public final String receipt;
        public final String purchaseToken;
        public final List<String> productIds;
        public String transactionId;
        public String signature;
        public String productType;
        public boolean isAcknowledged;

        private AppStorePurchaseBuilder(String receipt, String purchaseToken, List<String> productIds) {
            this.receipt = receipt;
            this.purchaseToken = purchaseToken;
            this.productIds = productIds;
        }

        public static AppStorePurchaseBuilder newBuilder(String receipt, String purchaseToken, List<String> productIds) {
            // A null list becomes an empty immutable list and any other list is copied. For
            // example, ["a","b"] later gives productIds ["a","b"] and productId "a".
            return new AppStorePurchaseBuilder(receipt, purchaseToken, productIds == null ? Collections.emptyList() : new ArrayList<>(productIds));
        }

        public static AppStorePurchaseBuilder newBuilder(String receipt, String purchaseToken, String productId) {
            // A null product id is passed on as a null list, so the purchase ends with no product
            // ids and a null productId.
            return newBuilder(receipt, purchaseToken, productId == null ? null : Collections.singletonList(productId));
        }

        public final AppStorePurchaseBuilder setTransactionId(String transactionId) {
            this.transactionId = transactionId;
            return this;
        }

        /** Takes the store's "acknowledged" flag of the purchase. */
        public final AppStorePurchaseBuilder setIsAcknowledgeNeeded(boolean acknowledged) {
            this.isAcknowledged = acknowledged;
            return this;
        }

        public final AppStorePurchaseBuilder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public final AppStorePurchase build() {
            // Purchases built here carry a null store-specific object; the public constructor is
            // the way to attach one.
            return new AppStorePurchase(this, null);
        }
    }
}
