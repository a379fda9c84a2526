package com.telvono.network.asynctasks.params;

/**
 * Carries the signed-in user's token to the task; the task needs nothing else.
 */
public class GetOrganizationsProjectsAsyncTaskParams extends AbstractAsyncTaskParams {
}
