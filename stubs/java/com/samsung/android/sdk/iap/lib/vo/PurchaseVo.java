/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.vo;

/** A finished payment: a item id, i purchase id, l purchase date, k pass-through parameter. */
public class PurchaseVo {
    public String a;
    public String i;
    public String k;
    public String l;
}
