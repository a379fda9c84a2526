/*
 * A FrameLayout that picks a color by sampling pixels from a rendered color wheel, with a seek bar
 * as a 0–255 brightness control. The wheel picker layer calls pickColor with touch coordinates;
 * the sampled color is stored in mSelectedColor, the seek bar gradient is recolored to it, and the
 * preview view shows that color blended from black by the seek bar progress. setSelectedColor
 * converts an RGB color to hue, saturation and value, then sets the seek bar and places the picker
 * on the wheel. interpolateColor is the single place where progress and mSelectedColor combine
 * into the visible color.
 */
package com.telvono.sdk.ui.components;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.telvono.sdk.R;
import com.telvono.sdk.listeners.IBehanceSDKGetColorCallback;
import com.telvono.sdk.ui.customviews.BehanceSDKColorWheelLayer;
import com.telvono.sdk.ui.customviews.BehanceSDKColorWheelPickerLayer;

public class BehanceSDKColorPickerWheel
    extends FrameLayout
    implements IBehanceSDKGetColorCallback
{

    public BehanceSDKGradientSeekBar mSeekBar;

    public BehanceSDKColorWheelLayer mBehanceSDKColorWheelLayer;

    public BehanceSDKColorWheelPickerLayer mBehanceSDKColorWheelPickerLayer;

    public View mColorView;

    public ArgbEvaluator mColorEvaluator;

    /**
     * Full-brightness color last sampled from the wheel; the seek bar progress darkens it toward
     * black.
     */
    public int mSelectedColor;

    public BehanceSDKColorPickerWheel( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initViews( context, attrs, 0 );
    }

    public BehanceSDKColorPickerWheel( Context context, AttributeSet attrs, int defStyle )
    {
        super( context, attrs, defStyle );
        initViews( context, attrs, defStyle );
    }

    public BehanceSDKColorPickerWheel( Context context )
    {
        super( context );
        initViews( context, null, 0 );
    }

    /**
     * Builds the child views, links the seek bar to the preview and the picker layer to pickColor,
     * then applies styled attributes read by index.
     */
    public final void initViews( Context context, AttributeSet attrs, int defaultStyle )
    {
        View mainView = LayoutInflater.from( context ).inflate( R.layout.color_picker_wheel, this, false );
        mSeekBar = (BehanceSDKGradientSeekBar) mainView.findViewById( R.id.seek_bar );
        mBehanceSDKColorWheelLayer = (BehanceSDKColorWheelLayer) mainView.findViewById( R.id.wheel_layer );
        mBehanceSDKColorWheelPickerLayer =
            (BehanceSDKColorWheelPickerLayer) mainView.findViewById( R.id.picker_layer );
        mColorView = mainView.findViewById( R.id.color_view );
        mColorEvaluator = new ArgbEvaluator();
        addView( mainView );
        mSeekBar.setSeekListener( new BehanceSDKGradientSeekBar.SeekListener()
        {
            @Override
            public void onSeekChanged( int progress )
            {
                // Each seek bar move refreshes the preview with the blended color.
                mColorView.setBackgroundColor( interpolateColor( progress ) );
            }
        } );
        mBehanceSDKColorWheelPickerLayer.setColorCallback( this );
        if( attrs != null )
        {
            TypedArray attr =
                context.obtainStyledAttributes( attrs, R.styleable.attrIdsGroupC, defaultStyle, 0 );
            if( attr.hasValue( 2 ) )
            {
                // Attribute index 2 is read as an int radius for the picker layer, defaulting to
                // 0.
                mBehanceSDKColorWheelPickerLayer.setRadius( attr.getInt( 2, 0 ) );
            }

            if( attr.hasValue( 0 ) )
            {
                mSeekBar.setIndicatorThickness( 0 );
            }

            if( attr.hasValue( 1 ) )
            {
                mSeekBar.setPadding( 1 );
            }
            // The TypedArray is recycled once all indices have been read.
            attr.recycle();
        }
    }

    /**
     * Samples the wheel color under the touch point; returns -1 (0xFFFFFFFF) while the wheel layer
     * has no size.
     */
    @Override
    public final int pickColor( int x, int y )
    {
        if( mBehanceSDKColorWheelLayer != null )
        {
            BehanceSDKColorWheelLayer wheelLayer = mBehanceSDKColorWheelLayer;
            int pixelColor;
            // The wheel is drawn into a bitmap the first time it has a size, and that bitmap is
            // cached on the layer for every later sample.
            if( wheelLayer.mColorWheelBitmap == null && wheelLayer.getWidth() > 0 && wheelLayer.getHeight() > 0 )
            {
                // Render the wheel once into a bitmap so its pixels can be sampled
                wheelLayer.mColorWheelBitmap =
                    Bitmap.createBitmap( wheelLayer.getWidth(), wheelLayer.getHeight(), Bitmap.Config.ARGB_8888 );
                wheelLayer.draw( new Canvas( wheelLayer.mColorWheelBitmap ) );
            }
            if( wheelLayer.mColorWheelBitmap == null )
            {
                pixelColor = -1;
            }
            else
            {
                Bitmap wheelBitmap = wheelLayer.mColorWheelBitmap;
                // Coordinates are clamped into the bitmap, so x = -5 reads column 0 and x = width
                // reads the last column.
                pixelColor = wheelBitmap.getPixel( Math.max( 0, Math.min( wheelBitmap.getWidth() - 1, x ) ),
                    Math.max( 0, Math.min( wheelBitmap.getHeight() - 1, y ) ) );
            }
            mSelectedColor = pixelColor;
            // The preview is redrawn with the current progress, and the seek bar gradient is
            // rebuilt from the new color.
            mColorView.setBackgroundColor( interpolateColor( mSeekBar.getProgress() ) );
            mSeekBar.setGradient( mSelectedColor );
            return pixelColor;
        }
        // Without a wheel layer nothing is stored or redrawn.
        return 0xFFFFFF;
    }

    public int getSelectedColor()
    {
        return interpolateColor( mSeekBar.getProgress() );
    }

    /**
     * Converts RGB to HSV by hand, with value kept on the 0–255 channel scale so it can be used
     * directly as seek bar progress.
     */
    public void setSelectedColor( int color )
    {
        double r = Color.red( color );
        double g = Color.green( color );
        double b = Color.blue( color );
        double min = Math.min( Math.min( r, g ), b );
        double max = Math.max( Math.max( r, g ), b );
        double h = 0;
        double s = 0;
        double v;
        // Grey, black and white have equal channels, so hue and saturation remain 0 and the picker
        // sits at the center.
        if( min == max )
        {
            v = max;
        }
        else
        {
            double delta = max - min;
            // Calculate Hue
            double hr = ( ( r == min ) ? 3 : ( ( b == min ) ? 1 : 5 ) );
            double hg = ( ( r == min ) ? ( g - b ) : ( ( b == min ) ? ( r - g ) : ( b - r ) ) );
            h = 60 * ( hr - ( hg / delta ) );
            // Calculate Saturation and value
            s = delta / max;
            v = max;
        }
        mSeekBar.setProgress( Math.round( v ) );
        // Place the picker at the hue angle, at a distance from the center given by the saturation
        BehanceSDKColorWheelPickerLayer pickerLayer = mBehanceSDKColorWheelPickerLayer;
        // Hue runs against the usual angle direction; because screen y grows downward, h = 90
        // gives angle 3π/2 and sin -1, which places the picker above the center.
        double angle = ( 2 * Math.PI ) - ( h / 360.0 ) * 2.0 * Math.PI;
        // getWidth() / 2 is integer division before widening, so a width of 301 gives a center of
        // 150.
        double centerX = pickerLayer.getWidth() / 2;
        // The distance from the center is saturation times half the shorter side; s = 1 reaches
        // the edge of the inscribed circle.
        double distanceX = Math.min( pickerLayer.getHeight(), pickerLayer.getWidth() ) * s / 2.0;
        pickerLayer.mPickerX = (float) ( Math.cos( angle ) * distanceX + centerX );
        double centerY = pickerLayer.getHeight() / 2;
        double distanceY = s * Math.min( pickerLayer.getHeight(), pickerLayer.getWidth() ) / 2.0;
        pickerLayer.mPickerY = (float) ( Math.sin( angle ) * distanceY + centerY );
        // The picker layer is told its position changed, after both coordinates are set.
        pickerLayer.onPickerMoved();
    }

    /**
     * Blends opaque black toward mSelectedColor by progress / 255: 0 gives black, 255 gives the
     * selected color, 128 gives roughly the midpoint.
     */
    public final int interpolateColor( int progress )
    {
        int evaluatedColor = ( Integer ) mColorEvaluator.evaluate(progress / 255.0F , 0xFF000000 , Integer.valueOf( mSelectedColor ));
        return evaluatedColor;
    }
}
