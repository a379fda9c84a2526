/*
 * Declares no members, so it carries only what AbstractAsyncTaskParams provides.
 */
package com.telvono.network.asynctasks.params;

public class GenericAsyncTaskParams extends AbstractAsyncTaskParams {
}
