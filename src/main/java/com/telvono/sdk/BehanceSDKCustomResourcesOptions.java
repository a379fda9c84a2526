/*
 * Public class BehanceSDKCustomResourcesOptions with no declared fields or methods at all.
 */
package com.telvono.sdk;

public class BehanceSDKCustomResourcesOptions {

}
