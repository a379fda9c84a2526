/*
 * Immutable purchase config for a base product, created from its Builder. The Builder rejects an
 * empty product id and fixes the switch mode to NO_SWITCH, and the private constructor copies both
 * Builder fields.
 */
package com.adobe.creativesdk.foundation.paywall.ais.dao.addons;

import androidx.annotation.NonNull;

import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode;

public class BasePurchaseConfig
{
    public static class Builder
    {

        public final SwitchPlanMode switchPlanMode;

        public final String productId;

        public Builder(@NonNull String productId)
        {
            switchPlanMode = SwitchPlanMode.NO_SWITCH;
            // An empty id throws IllegalArgumentException. A null id instead fails on isEmpty with
            // a NullPointerException, before this message is reached.
            if (productId.isEmpty())
            {
                throw new IllegalArgumentException("productId cannot be null or empty");
            } else
            {
                this.productId = productId;
                return;
            }
        }
    }


    public final SwitchPlanMode switchPlanMode;

    public final String productId;

    private BasePurchaseConfig(Builder builder)
    {
        productId = builder.productId;
        switchPlanMode = builder.switchPlanMode;
    }

}
