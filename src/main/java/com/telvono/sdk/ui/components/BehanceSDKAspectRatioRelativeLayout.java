package com.telvono.sdk.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A relative layout whose height follows its width, so that a strip of them keeps square cells.
 */
public class BehanceSDKAspectRatioRelativeLayout extends RelativeLayout {

    public BehanceSDKAspectRatioRelativeLayout(Context context) {
        super(context);
    }

    public BehanceSDKAspectRatioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehanceSDKAspectRatioRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
