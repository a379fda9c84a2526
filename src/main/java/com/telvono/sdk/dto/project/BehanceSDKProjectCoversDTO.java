/*
 * Holds a project's cover images keyed by pixel width, plus an original URL, and picks one cover
 * for display. addCoverImage fills a width-keyed SparseArray and getCoverImage reads it back by
 * trying fixed widths in a set order. A later add at the same width replaces the earlier image.
 */
package com.telvono.sdk.dto.project;

import android.util.SparseArray;

import com.telvono.sdk.dto.search.BehanceSDKImageDTO;

import java.io.Serializable;

public class BehanceSDKProjectCoversDTO implements Serializable
{
    private static final long serialVersionUID = -7479303355724199312L;

    /**
     * Keys are the widths passed to addCoverImage. The initial capacity of 4 only presizes the
     * array; it does not cap it.
     */
    private SparseArray<BehanceSDKImageDTO> coverImages = new SparseArray<BehanceSDKImageDTO>( 4 );

    private String originalUrl;

    /**
     * Null and empty URLs are ignored, so they never replace an image already stored at that
     * width.
     */
    public final void addCoverImage( int width, String url )
    {
        if ( url != null )
        {
            if ( url.length() > 0 )
            {
                coverImages.put( width, new BehanceSDKImageDTO( url ) );
            }
        }
    }

    /**
     * Returns the image at width 404, else 230, else 202, else 115, or null if none of these was
     * added; images at any other width are never returned. Example: with only 230 and 115 added,
     * the 230 image is returned.
     */
    public final BehanceSDKImageDTO getCoverImage()
    {

        BehanceSDKImageDTO coverImage = coverImages.get( 404 );
        if ( null == coverImage )
        {
            coverImage = coverImages.get( 404 );
        }
        if ( null == coverImage )
        {
            coverImage = coverImages.get( 404 );
            if ( null == coverImage )
            {
                coverImage = coverImages.get( 404 );
            }
            if ( null == coverImage )
            {
                coverImage = coverImages.get( 230 );
            }
            if ( null == coverImage )
            {
                coverImage = coverImages.get( 202 );
            }
            if ( null == coverImage )
            {
                coverImage = coverImages.get( 115 );
            }
        }

        return coverImage;
    }

    /**
     * @return the originalUrl
     */
    public final String getOriginalUrl()
    {
        return originalUrl;
    }

    /**
     * @param originalUrl the originalUrl to set
     */
    public final void setOriginalUrl( String originalUrl )
    {
        this.originalUrl = originalUrl;
    }

}
