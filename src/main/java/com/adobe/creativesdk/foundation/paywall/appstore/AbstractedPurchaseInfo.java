/*
 * Describes one store purchase in a Gson-mapped form: the new product, an optional promotional
 * offer and, for plan switches, the old product and switch mode. The three constructors cover a
 * full switch request, a purchase with an offer, and a plain purchase. The last two set
 * isSwitchPlan to false and the mode to NO_SWITCH, and leave oldProductId null.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.creativesdk.foundation.paywall.SwitchPlanMode;
import com.google.gson.annotations.SerializedName;

public class AbstractedPurchaseInfo
{

    @SerializedName("isSwitchPlan")
    private final boolean isSwitchPlan;
    @SerializedName("newProductId")
    private String newProductId;
    @Nullable
    @SerializedName("oldProductId")
    private String oldProductId;
    @Nullable
    @SerializedName("promotionalOfferId")
    private String promotionalOfferId;
    @SerializedName("switchPlanMode")
    private final SwitchPlanMode switchPlanMode;

    /**
     * The flag and the mode are set independently, and no check here ties one to the other.
     */
    public AbstractedPurchaseInfo(String newProductId, @Nullable String promotionalOfferId, boolean isSwitchPlan, SwitchPlanMode switchPlanMode, @Nullable String oldProductId)
    {
        this.newProductId = newProductId;
        this.promotionalOfferId = promotionalOfferId;
        this.isSwitchPlan = isSwitchPlan;
        this.switchPlanMode = switchPlanMode;
        this.oldProductId = oldProductId;
    }

    public AbstractedPurchaseInfo(String newProductId, @NonNull String promotionalOfferId)
    {
        this.newProductId = newProductId;
        this.promotionalOfferId = promotionalOfferId;
        isSwitchPlan = false;
        switchPlanMode = SwitchPlanMode.NO_SWITCH;
    }

    /**
     * promotionalOfferId stays null here, unlike AddonPurchaseConfig, which turns a missing offer
     * into an empty string.
     */
    public AbstractedPurchaseInfo(String newProductId)
    {
        this.newProductId = newProductId;
        isSwitchPlan = false;
        switchPlanMode = SwitchPlanMode.NO_SWITCH;
    }

    public final String getNewProductId()
    {
        return newProductId;
    }

    public final String getOldProductId()
    {
        return oldProductId;
    }

    public final String getPromotionalOfferId()
    {
        return promotionalOfferId;
    }

    public final SwitchPlanMode getSwitchPlanMode()
    {
        return switchPlanMode;
    }

    public final boolean isSwitchPlan()
    {
        return isSwitchPlan;
    }
}
