package com.adobe.creativesdk.foundation.paywall.appstore.samsung

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreObjectConverter
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails
import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetailsBuilder
import com.adobe.creativesdk.foundation.paywall.appstore.AppStorePurchase
import com.samsung.android.sdk.iap.lib.vo.ProductVo
import com.samsung.android.sdk.iap.lib.vo.PurchaseVo

/**
 * A utility class to convert between Samsung Galaxy Store specific objects and Paywall SDK AppStoreProductDetails and AppStorePurchase objects
 */
internal class SamsungAppStoreObjectConverter : AppStoreObjectConverter<ProductVo, PurchaseVo>() {
    /**
     * Converts the given Samsung Galaxy Store specific objects to an AppStoreProductDetails object.
     *
     * @param productDetails The Samsung Galaxy Store specific objects to convert.
     * @return An AppStoreProductDetails object.
     */
    override fun toProductDetails(productDetails: ProductVo): AppStoreProductDetails<*> {
        return convertProduct(productDetails)
    }

    companion object {
        /**
         * Converts the given Samsung Galaxy Store specific object to an AppStoreProductDetails object.
         *
         * @param product The Samsung Galaxy Store specific objects to convert.
         * @return An AppStoreProductDetails object.
         */
        @JvmStatic
        fun convertProduct(
            product: ProductVo
        ): AppStoreProductDetails<*> {
            val productId = product.a
            val title = product.b
            val price = product.g
            val priceCurrencyCode = product.h
            val priceValue = product.c

            // product description
            val description = product.d

            val type = product.f
            // Both fields are joined with `+` in this order before they reach the builder.
            val subscriptionPeriod = product.j + product.i
            val freeTrialPeriod = product.k
            val introductoryPrice = product.m

            val builder = AppStoreProductDetailsBuilder(
                appStoreSpecificObject = product, productId = productId, title = title, description = description,
                type = type, priceAmount = priceValue, priceString = price, priceCurrencyCode = priceCurrencyCode,
                subscriptionPeriod = subscriptionPeriod, iconUrl = null, freeTrialPeriod = freeTrialPeriod
            )
            builder.introductoryPriceString = introductoryPrice
            // Other Optional parameters
            builder.priceCurrencySymbol = product.e
            builder.itemDownloadUrl = product.l

            return builder.build()
        }
    }

    /**
     * Converts the given list of Samsung Galaxy Store specific objects to a list of AppStoreProductDetails objects.
     *
     * @param productDetailsList The list of Samsung Galaxy Store specific objects to convert.
     * @return A list of AppStoreProductDetails objects.
     */
    override fun toProductDetailsList(productDetailsList: List<ProductVo>): List<AppStoreProductDetails<*>> {
        val appStoreProductDetailsList: MutableList<AppStoreProductDetails<*>> = ArrayList()

        for (productDetails in productDetailsList) {
            appStoreProductDetailsList.add(convertProduct(productDetails))
        }

        return appStoreProductDetailsList
    }

    /**
     * Converts the given Samsung Galaxy Store specific object to an AppStorePurchase object.
     *
     * @param purchase The Samsung Galaxy Store specific object to convert.
     * @return An AppStorePurchase object.
     */
    override fun toPurchase(purchase: PurchaseVo): AppStorePurchase {
        // Uses the same three fields in the same order as toPurchaseList, so the two paths
        // build identical purchases apart from productType.
        val purchaseBuilder = AppStorePurchase.AppStorePurchaseBuilder.newBuilder(purchase.l, purchase.i, purchase.a)

        // A single converted purchase is always given the type "subs". The list variant uses
        // whatever type the caller passes instead.
        purchaseBuilder.productType = "subs"

        return AppStorePurchase(purchaseBuilder, null)
    }

    /**
     * Converts the given list of Samsung Galaxy Store specific objects to a list of AppStorePurchase objects.
     *
     * @param productType Product type of the purchases
     * @param purchases A list of Samsung Galaxy Store specific objects to convert.
     * @return A list of AppStorePurchase objects.
     */
    override fun toPurchaseList(productType: String?, purchases: List<PurchaseVo>): List<AppStorePurchase> {
        val appStorePurchaseList = ArrayList<AppStorePurchase>()
        for (purchase in purchases) {
            val purchaseBuilder =
                AppStorePurchase.AppStorePurchaseBuilder.newBuilder(purchase.l, purchase.i, purchase.a)
            // productType may be null and is set unchanged on every purchase in the list.
            purchaseBuilder.productType = productType
            appStorePurchaseList.add(AppStorePurchase(purchaseBuilder, null))
        }

        return appStorePurchaseList
    }
}
