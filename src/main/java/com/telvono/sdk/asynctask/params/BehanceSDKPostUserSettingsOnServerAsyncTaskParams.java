/*
 * Params that wrap a single settings DTO on top of the inherited token and enabled fields.
 */
package com.telvono.sdk.asynctask.params;

import com.telvono.sdk.dto.search.BehanceSDKUserSettingsOnServerDTO;

public class BehanceSDKPostUserSettingsOnServerAsyncTaskParams extends BehanceSDKAbstractTaskParams {
	public BehanceSDKUserSettingsOnServerDTO userSettings;
}
