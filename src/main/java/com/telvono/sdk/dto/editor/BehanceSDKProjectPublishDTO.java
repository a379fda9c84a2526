package com.telvono.sdk.dto.editor;

/**
 * What the editor hands the editor service: the project, and whether it is published or only
 * saved as a draft.
 */
public class BehanceSDKProjectPublishDTO {

    public BehanceSDKEditorProjectDTO project;

    public boolean publish;
}
