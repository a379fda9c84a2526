/*
 * A zoomable image under a crop mask, which turns the visible window back into a cropped bitmap. A
 * PhotoView shows the image, and a BehanceSDKCropForegroundView on top shades everything outside
 * the crop window. After each layout the photo view is padded by the mask's band sizes and the
 * zoom range is recalculated, so the image cannot be zoomed out smaller than the window. Images
 * arrive through Glide or setImageBitmap; the stored bitmap drives both adjustZoom and
 * getCroppedBitmap.
 */
package com.telvono.sdk.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.telvono.sdk.listeners.BehanceSDKImageLoadListener;
import com.telvono.sdk.logger.Logger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

public class BehanceSDKCropView
    extends RelativeLayout
{

    public static final Logger LOGGER = new Logger( BehanceSDKCropView.class );

    public PhotoView photoView;

    public BehanceSDKCropForegroundView foregroundView;

    /**
     * Source image for zoom limits and cropping; null until an image has been set, and
     * getCroppedBitmap returns null until then.
     */
    public Bitmap bitmap;

    /**
     * Width-to-height ratio of the crop window; setAspectRatio keeps it and the mask in step.
     */
    public float aspectRatio = 1.2784810f;

    public BehanceSDKCropView( Context context )
    {
        super( context );
        initViews();
    }

    public BehanceSDKCropView( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initViews();
    }

    public BehanceSDKCropView( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        initViews();
    }

    public final void initViews()
    {
        setBackgroundColor( Color.WHITE );
        photoView = new PhotoView( getContext() );
        photoView.setLayoutParams( new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT ) );
        foregroundView = new BehanceSDKCropForegroundView( getContext() );
        foregroundView.setLayoutParams( new LayoutParams( LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT ) );
        foregroundView.setAspectRatio( aspectRatio );
        // The mask is added second, so it draws above the photo.
        addView( photoView );
        addView( foregroundView );
        // This listener stays registered and runs on every layout pass, using the band sizes from
        // the mask's last draw.
        foregroundView.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                photoView.setPadding( foregroundView.getPadWidth(), foregroundView.getPadHeight(),
                    foregroundView.getPadWidth(), foregroundView.getPadHeight() );
                adjustZoom();
            }
        } );
    }

    /**
     * Maps the photo's on-screen display rectangle back to bitmap pixels to find the part inside
     * the crop window.
     */
    public final Bitmap getCroppedBitmap()
    {
        if( bitmap == null )
        {
            return null;
        }
        final RectF displayRect = photoView.getDisplayRect();
        final float rectWidthToBitmapScale = bitmap.getWidth() / ( displayRect.right - displayRect.left );
        final float rectHeightToBitmapScale = bitmap.getHeight() / ( displayRect.bottom - displayRect.top );
        // Example: a 2000-pixel-wide bitmap shown from left -100 to right 900 has a scale of 2000
        // / 1000 = 2, so the crop starts at bitmap column 200.
        final int startX = (int) ( ( 0 - displayRect.left ) * rectWidthToBitmapScale );
        final int endX =
            (int) ( bitmap.getWidth() - ( displayRect.right - photoView.getWidth() + foregroundView.getPadWidth() * 2 ) * rectWidthToBitmapScale
                - startX );
        final int startY = (int) ( ( 0 - displayRect.top ) * rectHeightToBitmapScale );
        final int endY =
            (int) ( bitmap.getHeight() - ( displayRect.bottom - photoView.getHeight() + foregroundView.getPadHeight() * 2 ) * rectHeightToBitmapScale
                - startY );
        // Offsets are floored at 0 and sizes capped at the bitmap's own size.
        return Bitmap.createBitmap( bitmap, Math.max( 0, startX ), Math.max( 0, startY ), Math.min( bitmap.getWidth(), endX ),
            Math.min( bitmap.getHeight(), endY ) );
    }

    /**
     * Loads the image through Glide into the photo view; only a successful load stores the bitmap
     * and calls the listener.
     */
    public final void loadImage( Uri imageUri, final BehanceSDKImageLoadListener behanceSDKImageLoadListener )
    {
        Glide.with( getContext() )
            .asBitmap()
            .load( imageUri )
            .listener( new RequestListener<Bitmap>()
            {
                @Override
                public boolean onResourceReady( Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource )
                {
                    setBitmap( (Bitmap) resource );
                    behanceSDKImageLoadListener.onImageLoaded();
                    // Returning false lets Glide continue and put the image into the photo view.
                    return false;
                }

                @Override
                public boolean onLoadFailed( GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource )
                {
                    // On failure the load listener is not called.
                    return false;
                }
            } )
            .into( photoView );
    }

    /**
     * Adjusts the maximum and minimum zoom based on image dimensions
     */
    public final void adjustZoom()
    {
        // Does nothing until a bitmap is set. Otherwise it computes the minimum scale as the ratio
        // between the bitmap's and the window's aspect ratios, so the image fills the window on
        // its shorter side.
        if( bitmap != null )
        {
            float bitmapAspectRatio = ( bitmap.getWidth() * 1.0f ) / bitmap.getHeight();
            float scale;
            // A padWidth of 0 means the mask last drew top and bottom bands.
            if( foregroundView.getPadWidth() == 0 )
            {
                if( bitmapAspectRatio < aspectRatio )
                {
                    scale = aspectRatio / bitmapAspectRatio;
                }
                else
                {
                    // Example: window ratio 1.0 and bitmap ratio 2.0 give scale 2.0 * 1.001 =
                    // 2.002.
                    scale = bitmapAspectRatio / aspectRatio * 1.001f;
                }
            }
            else
            {
                if( bitmapAspectRatio < aspectRatio )
                {
                    scale = aspectRatio / bitmapAspectRatio * 1.001f;
                }
                else
                {
                    scale = bitmapAspectRatio / aspectRatio;
                }
            }
            // Minimum, medium and maximum zoom are set at 1×, 1.75× and 3× the computed scale.
            photoView.setScaleLevels( scale, scale * 1.75f, scale * 3.0f );
            // The zoom is raised only when it is below the new minimum; a larger current zoom is
            // kept.
            if( photoView.getScale() < scale )
            {
                photoView.setScale( scale );
            }
        }
    }

    public void setAspectRatio( float aspectRatio )
    {
        this.aspectRatio = aspectRatio;
        // The mask repaints with the new ratio only on its next draw.
        foregroundView.setAspectRatio( aspectRatio );
    }

    /**
     * Stores the bitmap and recalculates the zoom range at once.
     */
    public void setBitmap( Bitmap bitmap )
    {
        this.bitmap = bitmap;
        adjustZoom();
    }

    /**
     * Same Glide load as loadImage, but without a completion listener.
     */
    public void setImageUri( Uri imageUri )
    {
        Glide.with( getContext() )
            .asBitmap()
            .load( imageUri )
            .listener( new RequestListener<Bitmap>()
            {
                @Override
                public boolean onResourceReady( Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource )
                {
                    setBitmap( (Bitmap) resource );
                    return false;
                }

                @Override
                public boolean onLoadFailed( GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource )
                {
                    return false;
                }
            } )
            .into( photoView );
    }

    /**
     * The stored bitmap is used by adjustZoom straight away, while Glide shows it in the photo
     * view.
     */
    public void setImageBitmap( Bitmap bitmap )
    {
        this.bitmap = bitmap;
        Glide.with( getContext() ).asBitmap().load( bitmap ).into( photoView );
        adjustZoom();
    }

    /**
     * Only turns zooming on the photo view on or off.
     */
    @Override
    public void setEnabled( boolean enabled )
    {
        photoView.setZoomable( enabled );
    }
}
