package com.telvono.sdk.dto.search;

import java.io.Serializable;

/**
 * One image of a user, team or project cover, known by its URL.
 */
public class BehanceSDKImageDTO implements Serializable
{
    private static final long serialVersionUID = 4120945632918732017L;

    private final String url;

    public BehanceSDKImageDTO( String url )
    {
        this.url = url;
    }

    public final String getUrl()
    {
        return url;
    }
}
