/*
 * Base bean for one module of a project, holding the fields every module kind shares: id, module
 * type, full-width flag, alignment and caption text. ProjectDTO keeps these in its serialized
 * modules list, so each one must be serializable too.
 */
package com.telvono.common.dto;

import com.telvono.common.dto.enums.ProjectModuleAlignment;
import com.telvono.common.dto.enums.ProjectModuleType;

import java.io.Serializable;

/**
 * One module of a project: its type, whether it spans the full width, its alignment and caption.
 */
public abstract class AbstractProjectModuleDTO implements Serializable {
    private int id;
    /**
     * No default is set, so a module whose setType is never called has a null type.
     */
    private ProjectModuleType type;
    private boolean fullBleed;
    /**
     * Also null until set; callers must handle a missing alignment.
     */
    private ProjectModuleAlignment alignment;
    private String captionFormattedText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ProjectModuleType getType() {
        return type;
    }

    public void setType(ProjectModuleType type) {
        this.type = type;
    }

    public boolean isFullBleed() {
        return fullBleed;
    }

    public void setFullBleed(boolean fullBleed) {
        this.fullBleed = fullBleed;
    }

    public ProjectModuleAlignment getAlignment() {
        return alignment;
    }

    public void setAlignment(ProjectModuleAlignment alignment) {
        this.alignment = alignment;
    }

    public String getCaptionFormattedText() {
        return captionFormattedText;
    }

    public void setCaptionFormattedText(String captionFormattedText) {
        this.captionFormattedText = captionFormattedText;
    }
}
