package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A position that a user held: title, organization and place.
 */
public class BehanceUserWorkExpDTO implements Serializable {
    private String position;
    private String organization;
    private String location;

    public String getPosition() {
        return position;
    }

    public String getOrganization() {
        return organization;
    }

    public String getLocation() {
        return location;
    }
}
