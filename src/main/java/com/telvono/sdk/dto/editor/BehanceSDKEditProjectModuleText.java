/*
 * A text module whose HTML starts as "" rather than null, so getText is non-null unless setText is
 * given null.
 */
package com.telvono.sdk.dto.editor;

/**
 * A text module: its HTML, edited in place.
 */
public class BehanceSDKEditProjectModuleText extends BehanceSDKEditProjectModuleAbstract {

    private static final long serialVersionUID = 2209473398165318046L;

    private String text = "";

    /**
     * Returning false means text modules are not matched to an upload by id.
     */
    @Override
    public boolean needsId() {
        return false;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
