package com.telvono.common.dto;

/**
 * An audio module: the HTML that embeds it.
 */
public class ProjectModuleAudioDTO extends AbstractProjectModuleDTO {
    private String embedHTML;

    public String getEmbedHTML() {
        return embedHTML;
    }

    public void setEmbedHTML(String embedHTML) {
        this.embedHTML = embedHTML;
    }
}
