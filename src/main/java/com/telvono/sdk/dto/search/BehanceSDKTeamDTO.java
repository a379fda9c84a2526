package com.telvono.sdk.dto.search;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * A Behance team as the SDK lists it: id, names, slug, URL and images keyed by width.
 */
public class BehanceSDKTeamDTO implements Serializable
{
    private static final long serialVersionUID = 3310575180262954806L;

    private int id;

    private String displayName;

    private String name;

    private String slug;

    private String url;

    private final TreeMap<Integer, BehanceSDKImageDTO> images = new TreeMap<Integer, BehanceSDKImageDTO>();

    public final int getId()
    {
        return id;
    }

    public final void setId( int id )
    {
        this.id = id;
    }

    public final String getDisplayName()
    {
        return displayName;
    }

    public final void setDisplayName( String displayName )
    {
        this.displayName = displayName;
    }

    public final String getName()
    {
        return name;
    }

    public final void setName( String name )
    {
        this.name = name;
    }

    public final String getSlug()
    {
        return slug;
    }

    public final void setSlug( String slug )
    {
        this.slug = slug;
    }

    public final String getUrl()
    {
        return url;
    }

    public final void setUrl( String url )
    {
        this.url = url;
    }

    /** The line under the team's name: its Behance URL. */
    public final String getSubtitle()
    {
        return url;
    }

    public final void addImage( int size, String url )
    {
        if ( url != null && url.length() > 0 )
        {
            images.put( size, new BehanceSDKImageDTO( url ) );
        }
    }

    /**
     * The 115 px image, else the nearest larger one, else the largest; an empty image when the
     * team has none.
     */
    public final BehanceSDKImageDTO getImage()
    {
        Map.Entry<Integer, BehanceSDKImageDTO> entry = images.ceilingEntry( 115 );
        if ( entry == null )
        {
            entry = images.lastEntry();
        }
        return entry != null ? entry.getValue() : new BehanceSDKImageDTO( null );
    }
}
