/*
 * Stand-in for the drawer view of the ch.tutti android-bottomsheet library, which no registry
 * serves: a vertical layout that stacks its children at the bottom of the screen and reports a
 * tap above them to the click-outside listener.
 */
package ch.tutti.android.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ResolverDrawerLayout extends LinearLayout {
    private View.OnClickListener onClickOutsideListener;

    public ResolverDrawerLayout(Context context) {
        this(context, null);
    }

    public ResolverDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
    }

    public void setOnClickOutsideListener(View.OnClickListener listener) {
        this.onClickOutsideListener = listener;
    }

    /** This drawer does not drag, so it has no use for the scrollable child. */
    public void setScrollableChildView(View view) {
    }

    /** A touch that starts and ends above the first shown child counts as a tap outside. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onClickOutsideListener == null || event.getY() >= contentTop()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onClickOutsideListener.onClick(this);
        }
        return true;
    }

    private int contentTop() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                return child.getTop();
            }
        }
        return getHeight();
    }
}
