/*
 * Declares the paywall workflows an automation test can select, with NULL meaning none is chosen.
 */
package com.adobe.creativesdk.foundation.paywall.appstore;

public class AdobePayWallAutomationTestCase
{

    public AdobePayWallAutomationTestCase()
    {
        WorkFlowToBeTested workFlow = WorkFlowToBeTested.NULL;
    }

    public enum WorkFlowToBeTested
    {
        NULL,
        START_PURCHASE_FOR_PAID_APPS,
        RESTORE,
        CHANGE_ID;
    }
}
