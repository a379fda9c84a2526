package com.telvono.sdk.dto;

import java.io.Serializable;

/**
 * A project as the server answers a publish: its id, name, page address and cover.
 */
public class BehanceSDKPublishedProjectDTO implements Serializable {

    private static final long serialVersionUID = 5211634099152046374L;

    public String id;

    public String name;

    public String url;

    public String coverUrl;
}
