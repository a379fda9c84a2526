/*
 * Callbacks for two project fetches, a plain one and a curated gallery one. Each fetch reports
 * either the loaded list or the exception, and hands back the params of its request so the
 * receiver can tell which call finished.
 */
package com.telvono.sdk.listeners;

import com.telvono.sdk.asynctask.params.BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams;
import com.telvono.sdk.asynctask.params.BehanceSDKGetProjectsAsyncTaskParams;

import java.util.List;

public interface IBehanceSDKProjectsDataManagerGetProjectsListener {

    public void onProjectsLoaded(List projects, BehanceSDKGetProjectsAsyncTaskParams requestParams);

    public void onProjectsFailed(Exception exception, BehanceSDKGetProjectsAsyncTaskParams failedRequestParams);

    public void onCuratedProjectsLoaded(List projects, BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams requestParams);

    public void onCuratedProjectsFailed(Exception exception, BehanceSDKGetCuratedGalleryProjectsAsyncTaskParams failedRequestParams);

}
