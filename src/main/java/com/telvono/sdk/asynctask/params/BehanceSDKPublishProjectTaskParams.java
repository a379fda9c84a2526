/*
 * Deprecated params type with no members beyond the inherited fields.
 */
package com.telvono.sdk.asynctask.params;

@Deprecated
public class BehanceSDKPublishProjectTaskParams extends BehanceSDKAbstractTaskParams{


}
