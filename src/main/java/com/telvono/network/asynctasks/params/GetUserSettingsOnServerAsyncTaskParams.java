/*
 * Adds no fields, so only the inherited token lookup and verified flag apply.
 */
package com.telvono.network.asynctasks.params;

public class GetUserSettingsOnServerAsyncTaskParams extends AbstractAsyncTaskParams {
}
