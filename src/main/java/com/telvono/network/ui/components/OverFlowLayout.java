/*
 * Places children in wrapping rows in two passes that must agree. onMeasure sums line widths and
 * line heights to size the layout. onLayout repeats the same wrap rule on the measured sizes to
 * place each child. Both passes skip gone children; each line is as tall as its tallest child, and
 * children sit at the top of their line.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next child no longer fits
 * the width. A child wider than the layout gets a line of its own, at most the layout's width.
 */
public class OverFlowLayout extends ViewGroup {

    public OverFlowLayout(Context context) {
        super(context);
    }

    public OverFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width sets no limit, so every child stays on the first line.
        int availableWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int widestLine = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // measureChild passes the child the layout's own specs with this layout's padding
            // taken off.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // The lineWidth > 0 test keeps the first child of a line on that line even when it is
            // too wide, so no empty line is made. Example: with 300 available and children of 120,
            // 120 and 100, the third would make 340 > 300, so the first line ends at 240 and the
            // third child starts the second line.
            if (lineWidth > 0 && lineWidth + childWidth > availableWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widestLine = Math.max(widestLine, lineWidth);
        }
        // Inside the loop, heights are added only at line breaks, so the last line's height is
        // added here.
        height += lineHeight;
        // resolveSize keeps the content size unless the spec is exact, or is at-most and smaller.
        setMeasuredDimension(resolveSize(widestLine + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int availableWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            // This is the same rule as in onMeasure; x minus the left padding is the width of the
            // current line so far.
            if (x > getPaddingLeft() && x - getPaddingLeft() + childWidth > availableWidth) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
