package com.telvono.common.dto;

/**
 * An embed module: the HTML that embeds it.
 */
public class ProjectModuleEmbedDTO extends AbstractProjectModuleDTO {
    private String embedHTML;

    public String getEmbedHTML() {
        return embedHTML;
    }

    public void setEmbedHTML(String embedHTML) {
        this.embedHTML = embedHTML;
    }
}
