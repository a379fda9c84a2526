/*
 * Immutable purchase request for an add-on product: the product id, a promotional offer id, the
 * product being replaced and the switch mode. The two deprecated constructors turn a null offer id
 * into an empty string. The private Builder constructor always sets an empty offer id and no old
 * product, and takes NO_SWITCH from the Builder.
 */
package com.adobe.creativesdk.foundation.paywall.ais.dao.addons;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode;

public class AddonPurchaseConfig
{
    public final String oldProductId;

    public final String productId;
    public final String promotionalOfferId;
    public final SwitchPlanMode switchPlanMode;

    @Deprecated
    public AddonPurchaseConfig(String productId, @Nullable String promotionalOfferId)
    {
        this.productId = productId;
        String offerId = promotionalOfferId;
        // After this step promotionalOfferId is never null; this constructor also leaves
        // oldProductId null and uses NO_SWITCH.
        if (promotionalOfferId == null)
        {
            offerId = "";
        }
        this.promotionalOfferId = offerId;
        oldProductId = null;
        switchPlanMode = SwitchPlanMode.NO_SWITCH;
    }

    @Deprecated
    public AddonPurchaseConfig(String productId, @Nullable String promotionalOfferId, String oldProductId, SwitchPlanMode switchPlanMode)
    {
        this.productId = productId;
        String offerId = promotionalOfferId;
        if (promotionalOfferId == null)
        {
            offerId = "";
        }
        this.promotionalOfferId = offerId;
        // Both values are stored as given, with no check, so either may be null.
        this.oldProductId = oldProductId;
        this.switchPlanMode = switchPlanMode;
    }

    private AddonPurchaseConfig(Builder builder)
    {
        productId = builder.productId;
        promotionalOfferId = "";
        oldProductId = null;
        switchPlanMode = builder.switchPlanMode;
    }

    public static class Builder
    {

        public final SwitchPlanMode switchPlanMode;

        public final String productId;

        public Builder(@NonNull String productId)
        {
            switchPlanMode = SwitchPlanMode.NO_SWITCH;
            this.productId = productId;
        }
    }
}
