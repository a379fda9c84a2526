/*
 * A FrameLayout that turns touch points on a square into colors, with a gradient seek bar choosing
 * the square's base color. Moving the seek bar pushes its color into the square layer and redraws
 * the picker layer. The picker layer calls back into pickColor with coordinates, which stores the
 * result in mSelectedColor and passes it to the optional callback. setSelectedColor works the
 * other way, placing the seek bar and the picker from a color's HSV. Every constructor runs
 * initViews first, so the child views exist before any other method is called.
 */
package com.telvono.sdk.ui.components;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telvono.sdk.R;
import com.telvono.sdk.listeners.IBehanceSDKColorCallback;
import com.telvono.sdk.listeners.IBehanceSDKGetColorCallback;
import com.telvono.sdk.ui.customviews.BehanceSDKColorSquareLayer;
import com.telvono.sdk.ui.customviews.BehanceSDKColorSquarePickerLayer;

public class BehanceSDKColorPickerSquare
    extends FrameLayout
    implements IBehanceSDKGetColorCallback
{

    public BehanceSDKGradientSeekBar mSeekBar;

    public BehanceSDKColorSquareLayer mBehanceSDKColorSquareLayer;

    public BehanceSDKColorSquarePickerLayer mBehanceSDKColorPickerLayer;

    public ArgbEvaluator mColorEvaluator;

    /**
     * Last color produced by pickColor; getSelectedColor blends it toward black rather than
     * returning it directly.
     */
    public int mSelectedColor;

    /**
     * Optional listener; when null, pickColor only stores the color.
     */
    public IBehanceSDKColorCallback mBehanceSDKColorCallback;

    public BehanceSDKColorPickerSquare( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        initViews();
    }

    public BehanceSDKColorPickerSquare( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );
        initViews();
    }

    public BehanceSDKColorPickerSquare( Context context )
    {
        super( context );
        initViews();
    }

    /**
     * The layout is inflated with attachToRoot false and then added explicitly, so mainView
     * becomes this view's child.
     */
    public final void initViews()
    {
        View mainView = LayoutInflater.from( getContext() ).inflate( R.layout.color_picker_square, this, false );
        RelativeLayout squareLayerContainer = (RelativeLayout) mainView.findViewById( R.id.square_layer_container );
        mBehanceSDKColorSquareLayer = (BehanceSDKColorSquareLayer) mainView.findViewById( R.id.square_layer );
        mBehanceSDKColorPickerLayer = (BehanceSDKColorSquarePickerLayer) mainView.findViewById( R.id.picker_layer );
        mSeekBar = (BehanceSDKGradientSeekBar) mainView.findViewById( R.id.seek_bar );
        mColorEvaluator = new ArgbEvaluator();
        addView( mainView );
        // The gradient is set on the first global layout, when the seek bar has a size; the
        // listener removes itself so this runs only once.
        mSeekBar.getViewTreeObserver().addOnGlobalLayoutListener( new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                mSeekBar.getViewTreeObserver().removeOnGlobalLayoutListener( this );
                // Seven stops whose first and last entries are equal, so both ends of the bar show
                // the same color.
                mSeekBar.setGradient( new int[] { 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF0000FF, 0xFFFF00FF, 0xFFFF0000 } );
            }
        } );
        mSeekBar.setSeekListener( new BehanceSDKGradientSeekBar.SeekListener() {
            @Override
            public void onSeekChanged( int progress )
            {
                // Recolors the square from the seek bar's current color, then redraws the picker
                // layer over it.
                mBehanceSDKColorSquareLayer.setColor( mSeekBar.getColor() );
                mBehanceSDKColorPickerLayer.invalidate();
            }
        } );
        // The picker layer reports touches through pickColor.
        mBehanceSDKColorPickerLayer.setColorCallback( this );
        // Both layers get the same padding, so pickColor and setSelectedColor measure positions
        // against the same inner area.
        int padding = getResources().getDimensionPixelSize( R.dimen.color_picker_padding );
        mBehanceSDKColorSquareLayer.setPadding( padding );
        mBehanceSDKColorPickerLayer.setPadding( padding );
    }

    /**
     * Derives a color from a touch point on the square, stores it and notifies the callback;
     * returns -1 (0xFFFFFFFF) while the square has no size.
     */
    @Override
    public final int pickColor( int x, int y )
    {
        if( mBehanceSDKColorPickerLayer != null )
        {
            BehanceSDKColorSquareLayer squareLayer = mBehanceSDKColorSquareLayer;
            int pixelColor;
            if( squareLayer.getWidth() > 0 && squareLayer.getHeight() > 0 )
            {
                // Keep the layer's hue; saturation follows x and value follows y inside the padded area
                float[] hsv = new float[3];
                Color.colorToHSV( squareLayer.mColor, hsv );
                // Example: width 200, padding 10, x 110 gives (110 - 10) / 180 ≈ 0.56 saturation;
                // y 10 gives value 1.0 at the top edge.
                hsv[1] = ( x - squareLayer.mPadding ) * 1.0f / ( squareLayer.getWidth() - squareLayer.mPadding * 2 );
                hsv[2] = 1.0f - ( y - squareLayer.mPadding ) * 1.0f / ( squareLayer.getHeight() - squareLayer.mPadding * 2 );
                pixelColor = Color.HSVToColor( hsv );
            }
            else
            {
                pixelColor = -1;
            }
            this.mSelectedColor = pixelColor;
            if( mBehanceSDKColorCallback != null )
            {
                mBehanceSDKColorCallback.onColorSelected( mSelectedColor );
            }
            return pixelColor;
        }
        // Without a picker layer nothing is stored and no callback fires.
        return 0xFFFFFF;
    }

    /**
     * Treats getLastDrawnColor as a 0–255 amount: 0 yields black, 255 yields mSelectedColor, and
     * values in between blend the two.
     */
    public int getSelectedColor()
    {
        float pickerLayerAlpha = mBehanceSDKColorPickerLayer.getLastDrawnColor() / 255.0f;
        int evaluatedColor = (Integer) mColorEvaluator.evaluate( pickerLayerAlpha, Color.BLACK, mSelectedColor );
        return evaluatedColor;
    }

    public void setColorCallback( IBehanceSDKColorCallback behanceSDKColorCallback )
    {
        this.mBehanceSDKColorCallback = behanceSDKColorCallback;
    }

    public void setSelectedColor( int color )
    {
        float[] hsv = new float[3];
        Color.colorToHSV( color, hsv );
        // Hue in degrees is rescaled to the seek bar's 0–255 range, e.g. 180° gives 127.5,
        // truncated to 127.
        mSeekBar.setProgress( (long) ( ( hsv[0] * 255 / 360 ) ) );
        // Saturation maps to x and inverted value to y inside the padded area
        BehanceSDKColorSquarePickerLayer pickerLayer = mBehanceSDKColorPickerLayer;
        // Inverse of pickColor: with width 200, padding 10 and saturation 0.5, the picker lands at
        // x = 180 * 0.5 + 10 = 100.
        pickerLayer.mPickerX = ( pickerLayer.getWidth() - pickerLayer.mPadding * 2 ) * hsv[1] + pickerLayer.mPadding;
        pickerLayer.mPickerY = ( 1.0f - hsv[2] ) * ( pickerLayer.getHeight() - pickerLayer.mPadding * 2 ) + pickerLayer.mPadding;
        pickerLayer.invalidate();
        // The square's hue is set from the color after the picker moves.
        mBehanceSDKColorSquareLayer.setHue( hsv[0] );
    }
}
