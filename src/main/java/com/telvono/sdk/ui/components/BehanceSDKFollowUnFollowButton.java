/*
 * A Button whose width is fixed from the widest of its follow-state labels, measured at the
 * button's text size, plus padding on both sides. dualLabel, read from a styled attribute, adds a
 * third label to that measurement. The width is computed once, at construction.
 */
package com.telvono.sdk.ui.components;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.telvono.sdk.R;

public class BehanceSDKFollowUnFollowButton
    extends Button
{

    /**
     * Used by updateWidth to read strings and dimensions.
     */
    public final Context context;

    /**
     * When true, the unfollow label is also measured.
     */
    public boolean dualLabel = false;

    public BehanceSDKFollowUnFollowButton( Context context, AttributeSet attrs )
    {
        super( context, attrs );
        // Index 0 of the styleable is read as dualLabel, defaulting to false, and the array is
        // recycled straight away.
        TypedArray attr = context.obtainStyledAttributes( attrs, R.styleable.attrIdsGroupG );
        dualLabel = attr.getBoolean( 0, false );
        attr.recycle();
        this.context = context;
        updateWidth();
    }

    public BehanceSDKFollowUnFollowButton( Context context, AttributeSet attrs, int defStyleAttr )
    {
        super( context, attrs, defStyleAttr );

        TypedArray attr = context.obtainStyledAttributes( attrs, R.styleable.attrIdsGroupG );
        dualLabel = attr.getBoolean( 0, false );
        attr.recycle();
        this.context = context;
        updateWidth();
    }

    /**
     * onMeasure and onLayout only delegate to Button.
     */
    @Override
    public final void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }

    /**
     * Measures each label with a sans-serif, normal-weight paint at the current text size, then
     * sets the width to the widest label plus padding.
     */
    public final void updateWidth()
    {
        Resources res = context.getResources();
        Paint textPaint = new Paint();
        Rect textBounds = new Rect();
        textPaint.setTextSize( getTextSize() );
        Typeface tf = Typeface.create( "sans-serif", Typeface.NORMAL );
        textPaint.setTypeface( tf );
        String followText = res.getString( R.string.follow_string );
        textPaint.getTextBounds( followText, 0, followText.length(), textBounds );
        // measureText gives each label's advance width, which is the value compared here.
        int maxWidth = (int) textPaint.measureText( followText );
        String followingText = res.getString( R.string.following_string );
        textPaint.getTextBounds( followingText, 0, followingText.length(), textBounds );
        maxWidth = Math.max( maxWidth, (int) textPaint.measureText( followingText ) );

        if( dualLabel )
        {
            String unfollowText = res.getString( R.string.unfollow_string );
            textPaint.getTextBounds( followingText, 0, followingText.length(), textBounds );
            maxWidth = Math.max( maxWidth, (int) textPaint.measureText( unfollowText ) );
        }

        // Example: a widest label of 120 px with 16 px padding gives a width of 120 + 32 = 152 px.
        int buttonWidth =
            maxWidth + ( res.getDimensionPixelSize( R.dimen.bsdk_follow_unfollow_padding ) * 2 );
        setWidth( buttonWidth );
    }

    @Override
    public final void onLayout( boolean changed, int left, int top, int right, int bottom )
    {
        super.onLayout( changed, left, top, right, bottom );
    }

}
