/*
 * Describes a purchase request: the main app store product, optional promo and billing ids, a
 * plan-switch mode with its target product, and optional add-on and extra items. Each constructor
 * fixes one shape (plain, plan switch, bare product, with add-ons, or from a Builder) and sets
 * isSwitchPlan and switchPlanMode to match. AddonItem carries the same per-item fields for each
 * add-on.
 */
package com.adobe.creativesdk.foundation.paywall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.paywall.appstore.AppStoreProductDetails;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PurchaseProduct<T> {
    public final AppStoreProductDetails appStoreProduct;
    public final List extraItems;
    /**
     * promoId, billingId and switchTargetProductId are not final, so constructors that skip them
     * leave them null and they can be set later.
     */
    public String promoId;
    public final String addonGroupId;
    public final List addonItems;
    public String billingId;
    public final boolean isSwitchPlan;
    public final SwitchPlanMode switchPlanMode;
    public String switchTargetProductId;

    /**
     * Add-on entry; the short constructor gives it NO_SWITCH and a null switch target.
     */
    public static class AddonItem<T> {
        public final AppStoreProductDetails appStoreProduct;
        public final String promoId;
        public final String billingId;
        public final String switchTargetProductId;
        public final SwitchPlanMode switchPlanMode;

        public AddonItem(@NonNull AppStoreProductDetails<T> appStoreProduct, @Nullable String promoId, @Nullable String billingId) {
            this.appStoreProduct = appStoreProduct;
            this.promoId = promoId;
            this.billingId = billingId;
            this.switchTargetProductId = null;
            this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        }

        public AddonItem(@NonNull AppStoreProductDetails<T> appStoreProduct, @Nullable String promoId, @Nullable String billingId, @NonNull String switchTargetProductId, @NonNull SwitchPlanMode switchPlanMode) {
            this.appStoreProduct = appStoreProduct;
            this.promoId = promoId;
            this.billingId = billingId;
            this.switchTargetProductId = switchTargetProductId;
            this.switchPlanMode = switchPlanMode;
        }
    }

    public PurchaseProduct(@NotNull AppStoreProductDetails<T> appStoreProduct, @Nullable String promoId, @Nullable String billingId) {
        this.appStoreProduct = appStoreProduct;
        this.promoId = promoId;
        this.billingId = billingId;
        this.isSwitchPlan = false;
        this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        this.addonItems = null;
        this.addonGroupId = null;
        this.extraItems = null;
    }

    /**
     * Unlike the other direct constructors, this one sets isSwitchPlan to true whatever mode is
     * passed.
     */
    public PurchaseProduct(@NotNull AppStoreProductDetails<T> appStoreProduct, @NotNull String switchTargetProductId, @NotNull SwitchPlanMode switchPlanMode, @Nullable String promoId, @Nullable String billingId) {
        this.appStoreProduct = appStoreProduct;
        this.promoId = promoId;
        this.billingId = billingId;
        this.isSwitchPlan = true;
        this.switchTargetProductId = switchTargetProductId;
        this.switchPlanMode = switchPlanMode;
        this.addonItems = null;
        this.addonGroupId = null;
        this.extraItems = null;
    }

    /**
     * Bare-product form: promo id, billing id and switch target all stay null.
     */
    public PurchaseProduct(@NotNull AppStoreProductDetails<T> appStoreProduct) {
        this.appStoreProduct = appStoreProduct;
        this.isSwitchPlan = false;
        this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        this.addonItems = null;
        this.addonGroupId = null;
        this.extraItems = null;
    }

    /**
     * Add-on form: the list is stored as given, with no plan switch.
     */
    public PurchaseProduct(@NonNull AppStoreProductDetails<T> appStoreProduct, @Nullable String promoId, @Nullable String billingId, @NonNull List<AddonItem> addonItems) {
        this.appStoreProduct = appStoreProduct;
        this.promoId = promoId;
        this.billingId = billingId;
        this.isSwitchPlan = false;
        this.switchTargetProductId = null;
        this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
        this.addonItems = addonItems;
        this.addonGroupId = null;
        this.extraItems = null;
    }

    /**
     * Copies the builder's public fields; the switch target is always null here, even when the
     * builder's isSwitchPlan is true.
     */
    public PurchaseProduct(Builder builder) {
        this.appStoreProduct = builder.appStoreProduct;
        this.promoId = builder.promoId;
        this.billingId = builder.billingId;
        this.isSwitchPlan = builder.isSwitchPlan;
        this.switchTargetProductId = null;
        this.switchPlanMode = builder.switchPlanMode;
        this.addonItems = builder.addonItems;
        this.addonGroupId = builder.addonGroupId;
        this.extraItems = builder.extraItems;
    }

    /**
     * Mutable field holder for the Builder form: appStoreProduct and promoId are fixed at
     * creation, and the other fields may be assigned before the builder is passed to the
     * PurchaseProduct constructor.
     */
    public static class Builder {
        public final AppStoreProductDetails appStoreProduct;
        public final String promoId;
        public List addonItems;
        public String addonGroupId;
        public List extraItems;
        public String billingId;
        public boolean isSwitchPlan;
        public SwitchPlanMode switchPlanMode;

        public Builder(@NonNull AppStoreProductDetails appStoreProduct, @NonNull String promoId) {
            this.isSwitchPlan = false;
            this.switchPlanMode = SwitchPlanMode.NO_SWITCH;
            // Add-ons start as an empty list rather than null, unlike the direct constructors,
            // while addonGroupId, extraItems and billingId start null.
            this.addonItems = new ArrayList<AddonItem>();
            this.appStoreProduct = appStoreProduct;
            this.promoId = promoId;
        }
    }
}
