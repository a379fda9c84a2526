/*
 * Parameters of the profile-loading task; it adds nothing to its base class.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKGetUserProfileTaskParams extends BehanceSDKAbstractTaskParams {
}
