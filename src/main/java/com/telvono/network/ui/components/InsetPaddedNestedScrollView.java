/*
 * Adds system window insets to the top and/or bottom padding when layout attributes request it.
 * The padding from the layout is kept as a base, so each inset pass replaces the previous inset
 * instead of adding to it. Left and right padding are never changed.
 */
package com.telvono.network.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.WindowInsets;

import com.telvono.behance.R;

public class InsetPaddedNestedScrollView extends NestedScrollView {
    private boolean padSystemWindowsTop;
    private boolean padSystemWindowsBottom;
    private int topSystemPadding;
    private int bottomSystemPadding;
    private int paddingTop;
    private int paddingBottom;

    public InsetPaddedNestedScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public InsetPaddedNestedScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The flags are read from the same styleable the endless recycler uses, and both default
        // to false.
        final TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.EndlessScrollRecycler);

        padSystemWindowsTop = values.getBoolean(R.styleable.EndlessScrollRecycler_paddingTopSystemWindows, false);
        padSystemWindowsBottom = values.getBoolean(R.styleable.EndlessScrollRecycler_paddingBottomSystemWindows, false);
        values.recycle();

        // The base padding is captured only once, at construction, and only when insets will be
        // applied: a flag is set and the API level is at least KITKAT_WATCH, where
        // onApplyWindowInsets exists.
        if(isPadInsets()) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            topSystemPadding = 0;
            bottomSystemPadding = 0;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if(isPadInsets()) {
            topSystemPadding = (padSystemWindowsTop) ? insets.getSystemWindowInsetTop() : 0;
            bottomSystemPadding = (padSystemWindowsBottom) ? insets.getSystemWindowInsetBottom() : 0;
            // The padding is recomputed from the stored base each time. Example: a base top of 16
            // with an inset of 24 gives 40, and a later pass with an inset of 0 brings it back to
            // 16.
            setPadding(getPaddingLeft(), paddingTop + topSystemPadding, getPaddingRight(), paddingBottom + bottomSystemPadding);
        }

        // The insets are still passed on to the superclass; this code does not consume them.
        return super.onApplyWindowInsets(insets);
    }

    private boolean isPadInsets() {
        return (padSystemWindowsTop || padSystemWindowsBottom) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH;
    }
}
