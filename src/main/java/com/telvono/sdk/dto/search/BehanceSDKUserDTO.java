package com.telvono.sdk.dto.search;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * A Behance user as the SDK shows it: id, display name, a subtitle line, profile images keyed by
 * size, and whether the signed-in user follows them.
 */
public class BehanceSDKUserDTO implements Serializable
{
    private static final long serialVersionUID = -2958300186729561484L;

    private long id;

    private String displayName;

    private String subtitle;

    private boolean following;

    private final TreeMap<Integer, BehanceSDKImageDTO> images = new TreeMap<Integer, BehanceSDKImageDTO>();

    public final long getId()
    {
        return id;
    }

    public final void setId( long id )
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

    public final String getSubtitle()
    {
        return subtitle;
    }

    public final void setSubtitle( String subtitle )
    {
        this.subtitle = subtitle;
    }

    public final boolean isFollowing()
    {
        return following;
    }

    public final void setFollowing( boolean following )
    {
        this.following = following;
    }

    public final void addImage( int size, String url )
    {
        if ( url != null && url.length() > 0 )
        {
            images.put( size, new BehanceSDKImageDTO( url ) );
        }
    }

    /**
     * The image of the given size, else the nearest larger one, else the largest there is; an
     * empty image when the user has none.
     */
    public final BehanceSDKImageDTO getImageForSize( int size )
    {
        Map.Entry<Integer, BehanceSDKImageDTO> entry = images.ceilingEntry( size );
        if ( entry == null )
        {
            entry = images.lastEntry();
        }
        return entry != null ? entry.getValue() : new BehanceSDKImageDTO( null );
    }

    public final BehanceSDKImageDTO getProfileImage()
    {
        return getImageForSize( 115 );
    }
}
