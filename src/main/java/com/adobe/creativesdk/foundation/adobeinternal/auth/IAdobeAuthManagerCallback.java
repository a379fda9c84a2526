package com.adobe.creativesdk.foundation.adobeinternal.auth;

/**
 * Generic callback receiving either a success result of type TS or an error of type TE.
 */
public interface IAdobeAuthManagerCallback<TS,TE> {
	public void 	onSuccess(TS param);
	public void 	onError(TE param);
}
