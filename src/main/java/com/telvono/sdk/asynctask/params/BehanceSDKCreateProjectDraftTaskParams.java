/*
 * Deprecated params type with no members beyond the inherited token and enabled fields.
 */
package com.telvono.sdk.asynctask.params;

@Deprecated
public class BehanceSDKCreateProjectDraftTaskParams extends
		BehanceSDKAbstractTaskParams {


}
