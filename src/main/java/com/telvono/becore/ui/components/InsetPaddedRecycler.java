/*
 * Keeps a RecyclerView's vertical padding as a base padding plus, where the XML flags ask for it,
 * the system window insets. The base comes from the XML padding at construction and later from
 * setVerticalPadding or setPadding. The inset part comes from onApplyWindowInsets, and
 * applyPadding adds the two, so either can change without the other being lost.
 */
package com.telvono.becore.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.R;

/**
 * RecyclerView that adds the system window insets to its top and/or bottom padding, as chosen by
 * the paddingTopSystemWindows and paddingBottomSystemWindows XML attributes.
 */
public class InsetPaddedRecycler extends RecyclerView {
    private boolean padSystemWindowsTop;
    private boolean padSystemWindowsBottom;
    /**
     * The insets last applied; they stay zero until onApplyWindowInsets runs, or when the matching
     * flag is off.
     */
    private int topSystemPadding;
    private int bottomSystemPadding;
    /**
     * Base padding without insets, read in init before any insets arrive, so it holds only the XML
     * padding.
     */
    private int paddingTop;
    private int paddingBottom;

    public InsetPaddedRecycler(Context context) {
        this(context, null);
    }

    public InsetPaddedRecycler(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InsetPaddedRecycler(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.EndlessScrollRecycler);
        // Both flags default to false, so a layout without the attributes ignores insets.
        padSystemWindowsTop = values.getBoolean(R.styleable.EndlessScrollRecycler_paddingTopSystemWindows, false);
        padSystemWindowsBottom = values.getBoolean(R.styleable.EndlessScrollRecycler_paddingBottomSystemWindows, false);
        values.recycle();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
    }

    /**
     * Sets the padding above and below the items; the chosen insets are added to it.
     */
    public void setVerticalPadding(int top, int bottom) {
        paddingTop = top;
        paddingBottom = bottom;
        applyPadding();
    }

    /**
     * Sets the padding above the items, keeping the one below.
     */
    public void setPadding(int top) {
        setVerticalPadding(top, paddingBottom);
    }

    /**
     * Example: a base top of 8 and a top inset of 24 give a top padding of 32. A later
     * setVerticalPadding(16, 0) gives 40, because the view's current padding is never read back as
     * the base.
     */
    private void applyPadding() {
        setPadding(getPaddingLeft(), paddingTop + topSystemPadding, getPaddingRight(), paddingBottom + bottomSystemPadding);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // With neither flag set, the stored insets stay zero and the padding is left as it was
        // set.
        if (padSystemWindowsTop || padSystemWindowsBottom) {
            topSystemPadding = padSystemWindowsTop ? insets.getSystemWindowInsetTop() : 0;
            bottomSystemPadding = padSystemWindowsBottom ? insets.getSystemWindowInsetBottom() : 0;
            applyPadding();
        }
        return super.onApplyWindowInsets(insets);
    }
}
