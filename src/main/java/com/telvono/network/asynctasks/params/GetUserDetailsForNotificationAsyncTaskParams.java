/*
 * Exposes a list position through a getter, with no setter declared here.
 */
package com.telvono.network.asynctasks.params;

public class GetUserDetailsForNotificationAsyncTaskParams extends AbstractAsyncTaskParams {
	private int position;

	public int getPosition() {
		return position;
	}
}
