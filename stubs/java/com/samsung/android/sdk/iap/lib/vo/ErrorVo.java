/*
 * Stand-in for the Samsung In-App Purchase library, which no registry serves. Galaxy Store is not
 * on this machine, so binding its IAP service fails and every request ends unpaid with an error.
 */
package com.samsung.android.sdk.iap.lib.vo;

/** Result of a request: a is the code (0 for success), b the message, c extra text, d whether to show it. */
public class ErrorVo {
    public int a = 0;
    public String b = "";
    public String c = "";
    public boolean d = false;
}
