package com.telvono.sdk.dto.editor;

/**
 * An embed module: the embed code (or link) that the user pasted.
 */
public class BehanceSDKEditProjectModuleEmbed extends BehanceSDKEditProjectModuleAbstract {

    private static final long serialVersionUID = -4520946131526883067L;

    private String embedContent;

    public String getEmbedContent() {
        return embedContent;
    }

    public void setEmbedContent(String embedContent) {
        this.embedContent = embedContent;
    }
}
