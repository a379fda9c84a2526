package com.telvono.sdk.dto.search;

import java.io.Serializable;

/**
 * One image of a user, team or project cover, known by its URL.
 */
public class BehanceSDKImageDTO implements Serializable
{
    private static final long serialVersionUID = 4120945632918732017L;

    private final String url;

    private int width;

    private int height;

    public BehanceSDKImageDTO( String url )
    {
        this.url = url;
    }

    /** An image whose size is known, such as a cover preview or a local file. */
    public BehanceSDKImageDTO( String url, int width, int height )
    {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public final int getWidth()
    {
        return width;
    }

    public final int getHeight()
    {
        return height;
    }

    public final String getUrl()
    {
        return url;
    }
}
