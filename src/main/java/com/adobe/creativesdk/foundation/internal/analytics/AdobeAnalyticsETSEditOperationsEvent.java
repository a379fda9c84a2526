/*
 * Edit-operations event that only forwards the given event name to the parent constructor
 * unchanged.
 */
package com.adobe.creativesdk.foundation.internal.analytics;

public class AdobeAnalyticsETSEditOperationsEvent extends AdobeAnalyticsETSEvent  {

	public AdobeAnalyticsETSEditOperationsEvent(String eventName) {
		super(eventName);
	}
	
}
