package com.telvono.common.dto;

import java.io.Serializable;

/**
 * Holds a project's styling: colours, margins, the background image and CSS strings for the text
 * elements. It implements Serializable, so every field type must stay serializable.
 */
public class ProjectStylesDTO implements Serializable {

    public enum BGAlignment implements Serializable {
        CENTER, RIGHT, LEFT;
    }

    /**
     * Lowercase fragments that setBgAlignment looks for. The match is case-sensitive, so "Left"
     * does not match LEFT.
     */
    private static final String LEFT = "left";
    private static final String RIGHT = "right";
    private int bgColor;
    private int projectMarginTop;
    private int moduleMarginBottom;
    private String bgImageUrl;
    private boolean bgImageRepeat;
    /**
     * Stays null until setBgAlignment is called. No setter takes the enum directly.
     */
    private BGAlignment bgAlignment;
    private String customCSS;
    private String dividerCSS;
    private String titleCSS;
    private String subTitleCSS;
    private String mainTextCSS;
    private String captionCSS;
    private String linkCSS;
    private String underlineCSS;

    /**
     * @return the customCSS
     */
    public String getCustomCSS() {
        return customCSS;
    }

    /**
     * @param customCSS
     *            the customCSS to set
     */
    public void setCustomCSS(String customCSS) {
        this.customCSS = customCSS;
    }

    /**
     * @return the bgColor
     */
    public int getBgColor() {
        return bgColor;
    }

    /**
     * @param bgColor
     *            the bgColor to set
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    /**
     * @return the projectMarginTop
     */
    public int getProjectMarginTop() {
        return projectMarginTop;
    }

    /**
     * @param projectMarginTop
     *            the projectMarginTop to set
     */
    public void setProjectMarginTop(int projectMarginTop) {
        this.projectMarginTop = projectMarginTop;
    }

    /**
     * @return the moduleMarginBottom
     */
    public int getModuleMarginBottom() {
        return moduleMarginBottom;
    }

    /**
     * @param moduleMarginBottom
     *            the moduleMarginBottom to set
     */
    public void setModuleMarginBottom(int moduleMarginBottom) {
        this.moduleMarginBottom = moduleMarginBottom;
    }

    /**
     * @return the dividerCSS
     */
    public String getDividerCSS() {
        return dividerCSS;
    }

    /**
     * @param dividerCSS
     *            the dividerCSS to set
     */
    public void setDividerCSS(String dividerCSS) {
        this.dividerCSS = dividerCSS;
    }

    /**
     * @return the bgImageUrl
     */
    public String getBgImageUrl() {
        return bgImageUrl;
    }

    /**
     * @param bgImageUrl
     *            the bgImageUrl to set
     */
    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    /**
     * @return the titleCSS
     */
    public String getTitleCSS() {
        return titleCSS;
    }

    /**
     * @param titleCSS
     *            the titleCSS to set
     */
    public void setTitleCSS(String titleCSS) {
        this.titleCSS = titleCSS;
    }

    /**
     * @return the subTitleCSS
     */
    public String getSubTitleCSS() {
        return subTitleCSS;
    }

    /**
     * @param subTitleCSS
     *            the subTitleCSS to set
     */
    public void setSubTitleCSS(String subTitleCSS) {
        this.subTitleCSS = subTitleCSS;
    }

    /**
     * @return the mainTextCSS
     */
    public String getMainTextCSS() {
        return mainTextCSS;
    }

    /**
     * @param mainTextCSS
     *            the mainTextCSS to set
     */
    public void setMainTextCSS(String mainTextCSS) {
        this.mainTextCSS = mainTextCSS;
    }

    /**
     * @return the captionCSS
     */
    public String getCaptionCSS() {
        return captionCSS;
    }

    /**
     * @param captionCSS
     *            the captionCSS to set
     */
    public void setCaptionCSS(String captionCSS) {
        this.captionCSS = captionCSS;
    }

    /**
     * @return the linkCSS
     */
    public String getLinkCSS() {
        return linkCSS;
    }

    /**
     * @param linkCSS
     *            the linkCSS to set
     */
    public void setLinkCSS(String linkCSS) {
        this.linkCSS = linkCSS;
    }

    public String getUnderlineCSS() {
        return underlineCSS;
    }

    public void setUnderlineCSS(String underlineCSS) {
        this.underlineCSS = underlineCSS;
    }

    /**
     * Completes the styles once the inline CSS of each text element is set: underlined text takes
     * the link's style with an underline.
     */
    public void finish() {
        underlineCSS = (linkCSS != null ? linkCSS : "") + "text-decoration: underline;";
    }

    public void setBgImageRepeat(boolean bgImageRepeat) {
        this.bgImageRepeat = bgImageRepeat;
    }

    public boolean isBgImageRepeat() {
        return bgImageRepeat;
    }

    /**
     * Returns null if setBgAlignment was never called.
     */
    public BGAlignment getBgAlignment() {
        return bgAlignment;
    }

    /**
     * Takes free text and maps it to an enum by substring, not by exact name. The argument must
     * not be null. For example, "top right" gives RIGHT, "left" gives LEFT, and "LEFT", "middle"
     * or "" give CENTER.
     */
    public void setBgAlignment(String bgAlignmentString) {
        // RIGHT is tested before LEFT, so text containing both words, such as "left right", gives
        // RIGHT.
        if (bgAlignmentString.contains(RIGHT)) {
            this.bgAlignment = BGAlignment.RIGHT;
        } else if (bgAlignmentString.contains(LEFT)) {
            this.bgAlignment = BGAlignment.LEFT;
        } else {
            // Any text without either lowercase fragment, including an empty string, falls back to
            // CENTER.
            this.bgAlignment = BGAlignment.CENTER;
        }
    }

}
