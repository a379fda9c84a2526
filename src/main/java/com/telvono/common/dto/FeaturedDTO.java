/*
 * Serializable bean for one site that featured a user's work: its ids, key, name, domain, URL,
 * icon and two ribbon images. Values come in through setters and are stored as given.
 * BehanceUserDTO collects these per user through addFeaturedDetail.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A site on which the user's work was featured, with the ribbon that the site awards.
 */
public class FeaturedDTO implements Serializable {
    private String siteId;
    /**
     * An int, while the siteId beside it is text.
     */
    private int parentId;
    private String siteKey;
    private String siteName;
    private String siteDomain;
    private String siteUrl;
    private String siteIcon;
    private String siteRibbonImage;
    /**
     * A second, larger ribbon image kept beside siteRibbonImage. The two are set separately, and
     * nothing here chooses between them.
     */
    private String siteRibbonBiggerImage;

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setSiteKey(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }

    public String getSiteUrl() {
        return siteUrl;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public String getSiteIcon() {
        return siteIcon;
    }

    public void setSiteIcon(String siteIcon) {
        this.siteIcon = siteIcon;
    }

    public void setSiteRibbonImage(String siteRibbonImage) {
        this.siteRibbonImage = siteRibbonImage;
    }

    public String getSiteRibbonBiggerImage() {
        return siteRibbonBiggerImage;
    }

    public void setSiteRibbonBiggerImage(String siteRibbonBiggerImage) {
        this.siteRibbonBiggerImage = siteRibbonBiggerImage;
    }
}
