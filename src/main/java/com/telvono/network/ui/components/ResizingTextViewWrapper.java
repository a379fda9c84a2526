/*
 * Shrinks the text of its first child, which is cast to TextView, until the text fits the
 * wrapper's height inside its padding. This runs after every layout pass.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ResizingTextViewWrapper extends LinearLayout
{
    public ResizingTextViewWrapper(Context context) {
        super(context);
    }

    public ResizingTextViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int textWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int textHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        float max_size = 200.0f;

        TextView resizingTextView = (TextView) getChildAt(0);

        int curHeight = Integer.MAX_VALUE;

        // shrink the text until it fits the available height
        while (curHeight > textHeight && max_size > 0)
        {
            resizingTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, max_size);
            // Width is fixed to the padded content width and height is left unspecified, so the
            // measured height is the height the text needs at this size.
            resizingTextView.measure(MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            curHeight = resizingTextView.getMeasuredHeight();
            // Steps down by 0.1px from 200px, so there can be roughly 2000 measure passes. The
            // max_size > 0 test ends the loop, so text that never fits keeps the last size tried.
            max_size -= 0.1f;
        }
    }

}
