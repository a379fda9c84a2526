/*
 * Deprecated plain holder for a publish outcome: the published project, one of six status values,
 * a message and a project module, each null until assigned.
 */
package com.telvono.sdk.asynctasks.result;

import com.telvono.sdk.dto.BehanceSDKPublishedProjectDTO;
import com.telvono.sdk.project.modules.ProjectModule;

@Deprecated
public class BehanceSDKPublishProjectTaskResult {
    public BehanceSDKPublishedProjectDTO publishedProject;
    public PublishStatus status;
    public String message;
    public ProjectModule projectModule;

    public enum PublishStatus {
        SUCCESS,
        PUBLISH_FAILED,
        CREATION_FAILED,
        MODULE_ADD_FAILED,
        EXCEPTION,
        CANCELLED,
    }
}
