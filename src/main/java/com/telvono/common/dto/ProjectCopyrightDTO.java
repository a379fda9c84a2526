package com.telvono.common.dto;

import java.io.Serializable;

/**
 * The licence that a project is published under: its type (such as "no-use" or "cc by-nc") and
 * its description.
 */
public class ProjectCopyrightDTO implements Serializable {
    private String licenseType = "";
    private String licenseDescription = "";

    public String getLicenseType() {
        return licenseType;
    }

    public void setLicenseType(String licenseType) {
        this.licenseType = licenseType == null ? "" : licenseType;
    }

    public String getLicenseDescription() {
        return licenseDescription;
    }

    public void setLicenseDescription(String licenseDescription) {
        this.licenseDescription = licenseDescription == null ? "" : licenseDescription;
    }

    /**
     * No licence has a string resource of its own, so callers show the description.
     */
    public int getDisplayNameResourceId() {
        return 0;
    }
}
