/*
 * Draws translucent bands over the parts of the view that fall outside a centered crop window with
 * the given width-to-height ratio. It records the band sizes in padWidth or padHeight, and only on
 * draw, so the getters show the values from the last onDraw.
 */
package com.telvono.sdk.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BehanceSDKCropForegroundView
    extends View
{

    /**
     * Crop window width divided by height.
     */
    public float aspectRatio = 1.0f;

    public int padWidth;

    public int padHeight;

    /**
     * Translucent black, set by each constructor.
     */
    public final Paint paint = new Paint();

    public BehanceSDKCropForegroundView( Context context )
    {
        super( context );
        paint.setColor( 0xD9000000 );
    }

    public BehanceSDKCropForegroundView( Context context, @Nullable AttributeSet attrs )
    {
        super( context, attrs );
        paint.setColor( 0xD9000000 );
    }

    public BehanceSDKCropForegroundView( Context context, @Nullable AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        paint.setColor( 0xD9000000 );
    }

    /**
     * Does not invalidate; the new ratio takes effect on the next draw.
     */
    public void setAspectRatio( float aspectRatio )
    {
        this.aspectRatio = aspectRatio;
    }

    public int getPadWidth()
    {
        return padWidth;
    }

    public int getPadHeight()
    {
        return padHeight;
    }

    @Override
    public final void onDraw( Canvas canvas )
    {
        super.onDraw(canvas);
         // Example for the wider case: a 1000×500 view with ratio 1.0 has 1.0 < 2.0, so padWidth =
         // (1000 - 500) / 2 = 250 and bars are drawn on the left and right.
         if (this.aspectRatio < (((float) getWidth()) * 1.0f) / ((float) getHeight())) {
             // View is wider than the ratio: shade the bars on the left and right
             this.padWidth = (int) ((((float) getWidth()) - getHeight() * this.aspectRatio) / 2.0f);
             this.padHeight = 0;
             canvas.drawRect(0.0f, 0.0f, (float) this.padWidth, (float) getHeight(), this.paint);
             canvas.drawRect((float) (getWidth() - this.padWidth), 0.0f, (float) getWidth(), (float) getHeight(), this.paint);
             return;
         }
         // Otherwise the bands go on the top and bottom, e.g. a 500×1000 view with ratio 1.0 gives
         // padHeight = (1000 - 500) / 2 = 250.
         this.padHeight = (int) ((getHeight() - getWidth() / this.aspectRatio) / 2.0f);
         this.padWidth = 0;
         canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) this.padHeight, this.paint);
         canvas.drawRect(0.0f, (float) (getHeight() - this.padHeight), (float) getWidth(), (float) getHeight(), this.paint);
    }

}
