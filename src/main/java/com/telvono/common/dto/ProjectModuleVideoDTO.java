package com.telvono.common.dto;

/**
 * A video module: the HTML that embeds it.
 */
public class ProjectModuleVideoDTO extends AbstractProjectModuleDTO {
    private String embedHTML;

    public String getEmbedHTML() {
        return embedHTML;
    }

    public void setEmbedHTML(String embedHTML) {
        this.embedHTML = embedHTML;
    }
}
