/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.vo;

/** An item the account owns: a item id, h type ("item" or "subscription"), i purchase id, l purchase date. */
public class OwnedProductVo {
    public String a;
    public String h;
    public String i;
    public String l;
}
