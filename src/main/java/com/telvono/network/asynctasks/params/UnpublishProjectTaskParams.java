package com.telvono.network.asynctasks.params;

/**
 * The parameters of a request that unpublishes a project.
 */
public class UnpublishProjectTaskParams extends AbstractAsyncTaskParams {
}
