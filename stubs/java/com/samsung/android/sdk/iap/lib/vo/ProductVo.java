/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.vo;

/**
 * A store item: a id, b name, c price value, d description, e currency symbol, f type, g price
 * text, h currency code, i and j subscription period unit and length, k free trial period,
 * l download url, m introductory price.
 */
public class ProductVo {
    public String a;
    public String b;
    public double c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
    public String m;
}
