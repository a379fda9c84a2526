package com.adobe.creativesdk.foundation.internal.ngl;

/** What a licensing workflow asks the app to do: show a banner, or sell through the app store. */
public enum NGLWorkflowType {
    BANNER_WORKFLOW,
    APP_STORE_WORKFLOW
}
