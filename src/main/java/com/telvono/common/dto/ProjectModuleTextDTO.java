/*
 * Holds a text module's formatted text, which the parser copies from the module's "text" field.
 */
package com.telvono.common.dto;

/**
 * A text module: its HTML text.
 */
public class ProjectModuleTextDTO extends AbstractProjectModuleDTO {
    private String formattedText;

    public String getFormattedText() {
        return formattedText;
    }

    public void setFormattedText(String formattedText) {
        this.formattedText = formattedText;
    }
}
