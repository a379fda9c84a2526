/*
 * Parameters of the project-comments task; it adds nothing to its base class.
 */
package com.telvono.sdk.asynctask.params;

public class BehanceSDKGetProjectCommentsAsyncTaskParams extends BehanceSDKAbstractTaskParams {
}
