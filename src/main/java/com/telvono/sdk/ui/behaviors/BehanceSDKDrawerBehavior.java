/*
 * Moves a sheet view inside a CoordinatorLayout between three resting tops: expandedOffset,
 * halfExpandedOffset and hiddenOffset. onLayoutChild recomputes these tops from the parent and
 * child heights on each layout. Direct touches pass through onInterceptTouchEvent and onTouchEvent
 * into a ViewDragHelper, whose callback clamps the top and, on release, picks a resting top from
 * the velocity and position. Nested scrolls from the found scrolling child move the sheet in
 * onNestedPreScroll and are settled in onStopNestedScroll. Each animated settle runs through
 * SettleRunnable, which posts itself once per frame and applies the target state through
 * setStateInternal; only the state value is saved and restored.
 */
package com.telvono.sdk.ui.behaviors;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.os.ParcelableCompat;
import androidx.core.os.ParcelableCompatCreatorCallbacks;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ViewCompat;
import androidx.customview.view.AbsSavedState;
import androidx.customview.widget.ViewDragHelper;

import com.telvono.sdk.util.BehanceSDKUIUtils;
import com.google.android.material.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;

public class BehanceSDKDrawerBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    public static final int STATE_DRAGGING = 1;

    public static final int STATE_COLLAPSED = 5;

    public static final int STATE_HALF_EXPANDED = 4;

    public static final int STATE_EXPANDED = 3;

    public static final int STATE_SETTLING = 2;

    /**
     * Lets lint check that an int used as a state is one of these five constants; with SOURCE
     * retention the annotation is gone at run time.
     */
    @IntDef({STATE_DRAGGING, STATE_SETTLING, STATE_EXPANDED, STATE_COLLAPSED, STATE_HALF_EXPANDED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
    }

    /**
     * Set by onLayoutChild and null until the first layout; setState uses the null to tell that
     * the sheet has not been laid out yet.
     */
    public WeakReference<V> viewRef;

    public ViewDragHelper dragHelper;

    /**
     * Height of the band between the half-expanded top and hiddenOffset; set once in the
     * constructor from the screen size.
     */
    public int peekHeight;

    public boolean peekHeightAuto;

    /**
     * Smallest allowed top, hiddenOffset minus the child height and floored at 0; for example, a
     * parent of 1000, topInset 50 and a child of 600 give hidden 950 and expanded 350.
     */
    public int expandedOffset;

    /**
     * hiddenOffset minus peekHeight, but never above expandedOffset; with the numbers above and
     * peekHeight 400 it is 550.
     */
    public int halfExpandedOffset;

    /**
     * Largest allowed top and the collapsed position: the parent height less topInset.
     */
    public int hiddenOffset;

    /**
     * Starts half expanded, so the first layout places the sheet at halfExpandedOffset.
     */
    @State
    public int state = STATE_HALF_EXPANDED;

    /**
     * True when the current gesture began outside both the sheet and the scrolling child, or while
     * the sheet is not shown; both touch methods then decline it until ACTION_UP or ACTION_CANCEL
     * clears the flag.
     */
    public boolean ignoreTouch;

    public int topInset;

    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent, the origin for comparing drag
     * distance against the touch slop.
     */
    public int initialY;

    /**
     * Pointer that went down inside the scrolling child, or INVALID_POINTER_ID; tryCaptureView
     * checks it while expanded.
     */
    public int activePointerId;

    /**
     * Set when the gesture starts on the scrolling child; tryCaptureView then refuses capture so
     * the content keeps the gesture.
     */
    public boolean touchingScrollingChild;

    /**
     * Obtained lazily and fed every event; resetTouchState recycles it on each ACTION_DOWN.
     */
    public VelocityTracker velocityTracker;

    /**
     * Id that findScrollingChild must match; NO_ID is negative, so it accepts the first
     * NestedScrollingChild found.
     */
    @IdRes
    public int nestedScrollingChildId = View.NO_ID;
    /**
     * True once onNestedPreScroll has run for the current nested scroll; onStopNestedScroll only
     * settles when it is set.
     */
    public boolean nestedScrolled;
    /**
     * dy of the latest pre-scroll; its sign picks the settle direction in onStopNestedScroll.
     */
    public int lastNestedScrollDy;
    /**
     * Only nested scroll events from this view move the sheet; events from other targets are
     * ignored.
     */
    public WeakReference<View> nestedScrollingChildRef;

    /**
     * Optional listener; while it is null, state and slide changes are not reported.
     */
    public BottomSheetCallback callback;

    public final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // No new capture while a drag is already in progress.
            if (state == STATE_DRAGGING) {
                return false;
            }
            if (touchingScrollingChild) {
                return false;
            }
            // When expanded, with the finger down on the scrolling child, the content keeps the
            // gesture until it is scrolled to its own top.
            if (state == STATE_EXPANDED && activePointerId == pointerId) {
                View scroll = nestedScrollingChildRef.get();
                if (scroll != null && ViewCompat.canScrollVertically(scroll, -1)) {
                    return false;
                }
            }
            // Only the sheet this behavior laid out can be captured.
            return viewRef != null && viewRef.get() == child;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // Reports every frame of drag or settle movement as a slide offset.
            dispatchOnSlide(top);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // Only the start of a drag is mirrored; settling and resting states are set by
            // onViewReleased and SettleRunnable.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                setStateInternal(STATE_DRAGGING);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int top;
            int targetState;
            // An upward fling goes fully expanded if the sheet is already above the half point,
            // and otherwise stops at half expanded.
            if (yvel < 0) {
                if (releasedChild.getTop() < halfExpandedOffset) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = halfExpandedOffset;
                    targetState = STATE_HALF_EXPANDED;
                }
            } else if (releasedChild.getTop() >= halfExpandedOffset) {
                if (Math.abs(releasedChild.getTop() + yvel*0.1f - halfExpandedOffset) / peekHeight > 0.5f) {
                    top = hiddenOffset;
                    targetState = STATE_COLLAPSED;
                } else {
                    top = halfExpandedOffset;
                    targetState = STATE_HALF_EXPANDED;
                }
            } else if (yvel != 0) {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            } else {
                // With no velocity above the half point, the sheet snaps to the nearer of the
                // expanded and half-expanded tops; a tie goes to half expanded.
                int currentTop = releasedChild.getTop();
                if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - halfExpandedOffset)) {
                    top = expandedOffset;
                    targetState = STATE_EXPANDED;
                } else {
                    top = halfExpandedOffset;
                    targetState = STATE_HALF_EXPANDED;
                }
            }
            // True means motion remains, so SettleRunnable drives the frames and applies
            // targetState at the end; false means the view is already there, so the state is set
            // at once.
            if (dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
                setStateInternal(STATE_SETTLING);
                ViewCompat.postOnAnimation(releasedChild,
                        new SettleRunnable(releasedChild, targetState));
            } else {
                setStateInternal(targetState);
            }
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top within expandedOffset to hiddenOffset.
            return top < expandedOffset ? expandedOffset : top > hiddenOffset ? hiddenOffset : top;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Returning the current left blocks horizontal movement.
            return child.getLeft();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // The distance between the two limits, given to ViewDragHelper as the vertical range.
            return hiddenOffset - expandedOffset;
        }
    };

    public BehanceSDKDrawerBehavior() {
    }

    public BehanceSDKDrawerBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute array is recycled on every return path below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomSheetBehavior_Layout);
        topInset = BehanceSDKUIUtils.getTopInset(context);
        // Half the screen height less the top inset, or a 16:9 height for the screen width, whichever is smaller
        int px = Math.min(context.getResources().getDisplayMetrics().heightPixels/2 - topInset, context.getResources().getDisplayMetrics().widthPixels*9/16);
        // Fields hold their defaults here, so a px of -1 takes the first arm and sets
        // peekHeightAuto.
        if (px == -1) {
            if (!peekHeightAuto) {
                peekHeightAuto = true;
            } else {
                typedArray.recycle();
                ViewConfiguration configuration = ViewConfiguration.get(context);
                configuration.getScaledMaximumFlingVelocity();
                return;
            }
        } else if (!peekHeightAuto && this.peekHeight == px){
            typedArray.recycle();
            ViewConfiguration configuration = ViewConfiguration.get(context);
            configuration.getScaledMaximumFlingVelocity();
            return;
        } else {
            peekHeightAuto = false;
            peekHeight = Math.max(0, px);
            // hiddenOffset is still 0 here; onLayoutChild recomputes halfExpandedOffset from real
            // sizes.
            halfExpandedOffset = hiddenOffset - px;
        }
        if (state == STATE_HALF_EXPANDED && viewRef != null) {
            V view = viewRef.get();
            if (view != null) {
                view.requestLayout();
            }
        }
        typedArray.recycle();
        ViewConfiguration configuration = ViewConfiguration.get(context);
        configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            return false;
        }
        int action = MotionEventCompat.getActionMasked(event);
        // A new ACTION_DOWN during a drag is consumed without passing it to the helper.
        if (state == STATE_DRAGGING && action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        // Created lazily in case a touch arrives before the first layout.
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        // The helper sees the event before resetTouchState runs for ACTION_DOWN.
        dragHelper.processTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouchState();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        // Captures the sheet by hand once the finger has moved past the slop from initialY, so a
        // drag takes over even when the helper has not captured on its own.
        if (action == MotionEvent.ACTION_MOVE && !ignoreTouch) {
            // initialY is recorded by onInterceptTouchEvent on ACTION_DOWN.
            float dy = Math.abs(initialY - event.getY());
            if (dy > dragHelper.getTouchSlop()) {
                dragHelper.captureChildView(child, event.getPointerId(event.getActionIndex()));
            }
        }
        // Consumes the gesture unless it was marked as ignored in onInterceptTouchEvent.
        return !ignoreTouch;
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (!child.isShown()) {
            // A sheet that is not shown lets the whole gesture pass through.
            ignoreTouch = true;
            return false;
        }
        int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_DOWN) {
            resetTouchState();
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (action) {
            // The end of a gesture clears the per-gesture flags; an ignored gesture is declined
            // one last time.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchingScrollingChild = false;
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (ignoreTouch) {
                    ignoreTouch = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                int initialX = (int) event.getX();
                initialY = (int) event.getY();
                View scroll = nestedScrollingChildRef.get();
                // A touch on the scrolling child records its pointer, so capture can defer to the
                // content.
                if (scroll != null && parent.isPointInChildBounds(scroll, initialX, initialY)) {
                    activePointerId = event.getPointerId(event.getActionIndex());
                    touchingScrollingChild = true;
                }
                // A touch is ignored only when it lands on neither the scrolling child nor the
                // sheet.
                ignoreTouch = activePointerId == MotionEvent.INVALID_POINTER_ID &&
                        !parent.isPointInChildBounds(child, initialX, initialY);
                break;
            default:
                break;
        }
        if (!ignoreTouch && dragHelper.shouldInterceptTouchEvent(event)) {
            return true;
        }
        View scroll = nestedScrollingChildRef.get();
        // Also intercepts a vertical move past the slop that lies outside the scrolling child
        // while no drag is running, so the sheet can be dragged from its non-scrolling parts.
        return action == MotionEvent.ACTION_MOVE && scroll != null && !ignoreTouch &&
                state != STATE_DRAGGING &&
                !parent.isPointInChildBounds(scroll, (int) event.getX(), (int) event.getY()) &&
                Math.abs(initialY - event.getY()) > dragHelper.getTouchSlop();
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // Passes fitsSystemWindows on to the child when the parent uses it.
        if (ViewCompat.getFitsSystemWindows(parent) && !ViewCompat.getFitsSystemWindows(child)) {
            ViewCompat.setFitsSystemWindows(child, true);
        }
        // Read before the parent re-lays out the child, so a drag or settle keeps its position.
        int savedTop = child.getTop();
        parent.onLayoutChild(child, layoutDirection);
        // With parent 1000, topInset 50, child 600 and peekHeight 400, this gives hidden 950,
        // expanded 350 and half 550.
        hiddenOffset = parent.getHeight() - topInset;
        expandedOffset = Math.max(0, hiddenOffset - child.getHeight());
        halfExpandedOffset = Math.max(hiddenOffset - peekHeight, expandedOffset);
        if (state == STATE_EXPANDED) {
            // The offsets are added to the top the parent just gave the child, so the sheet rests
            // at the computed top when that laid-out top is 0.
            ViewCompat.offsetTopAndBottom(child, expandedOffset);
        } else if (state == STATE_COLLAPSED) {
            ViewCompat.offsetTopAndBottom(child, hiddenOffset);
        } else if (state == STATE_HALF_EXPANDED) {
            ViewCompat.offsetTopAndBottom(child, halfExpandedOffset);
        } else if (state == STATE_DRAGGING || state == STATE_SETTLING) {
            // Puts the child back at its pre-layout top, so a layout pass during a drag or settle
            // does not make the sheet jump.
            ViewCompat.offsetTopAndBottom(child, savedTop - child.getTop());
        }
        if (dragHelper == null) {
            dragHelper = ViewDragHelper.create(parent, dragCallback);
        }
        viewRef = new WeakReference<>(child);
        // The scrolling child is searched again on every layout, honoring nestedScrollingChildId.
        nestedScrollingChildRef = new WeakReference<>(findScrollingChild(child));
        return true;
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        lastNestedScrollDy = 0;
        nestedScrolled = false;
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int type) {
        if (target != nestedScrollingChildRef.get()) {
            return;
        }
        int currentTop = child.getTop();
        int newTop = currentTop - dy;
        // When the finger moves up, the sheet rises toward expandedOffset, unless its top sits
        // exactly at halfExpandedOffset or already at expandedOffset.
        if (dy > 0) { // Upward
            if(child.getTop() != halfExpandedOffset) {
                if(child.getTop() > expandedOffset) {
                    consumed[1] = dy;
                    // The sheet stops at expandedOffset, yet all of dy is consumed. For example, top
                    // 30 above expandedOffset and dy 50 moves by -30.
                    ViewCompat.offsetTopAndBottom(child, child.getTop() - expandedOffset >= dy ? -dy : expandedOffset - child.getTop());
                    setStateInternal(STATE_DRAGGING);
                }
            }
        } else if (dy < 0) { // Downward
            // Moving down, the sheet follows only once the content is at its own top, and only
            // while the new top stays within hiddenOffset; with top 900 and hidden 950, a dy of
            // -40 moves it, but a dy of -60 does not.
            if (!ViewCompat.canScrollVertically(target, -1)) {
                if (newTop <= hiddenOffset) {
                    consumed[1] = dy;
                    ViewCompat.offsetTopAndBottom(child, -dy);
                    setStateInternal(STATE_DRAGGING);
                }
            }
        }
        // dy is kept whether or not the sheet moved, so the last direction steers the settle.
        dispatchOnSlide(child.getTop());
        lastNestedScrollDy = dy;
        nestedScrolled = true;
    }

    @Override
    public final void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int type) {
        int top;
        int targetState;
        // A sheet resting at the expanded top is marked expanded, even for a scroll from another
        // target.
        if (child.getTop() == expandedOffset) {
            setStateInternal(STATE_EXPANDED);
            return;
        }
        if (target != nestedScrollingChildRef.get() || !nestedScrolled) {
            return;
        }
        // With no last movement, the sheet snaps to the nearer of the expanded and half-expanded
        // tops.
        if (lastNestedScrollDy == 0) {
            int currentTop = child.getTop();
            if (Math.abs(currentTop - expandedOffset) < Math.abs(currentTop - halfExpandedOffset)) {
                top = expandedOffset;
                targetState = STATE_EXPANDED;
            } else {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            }
        } else {
            // The last movement decides the target: downward below the half point collapses,
            // upward above it expands, and anything else returns to half expanded.
            if(child.getTop() > halfExpandedOffset && lastNestedScrollDy < 0) {
                top = hiddenOffset;
                targetState = STATE_COLLAPSED;
            } else if(child.getTop() < halfExpandedOffset && lastNestedScrollDy > 0) {
                top = expandedOffset;
                targetState = STATE_EXPANDED;
            } else {
                top = halfExpandedOffset;
                targetState = STATE_HALF_EXPANDED;
            }
        }
        // As with release, a true result means frames are still needed, so SettleRunnable applies
        // targetState when they end.
        if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            setStateInternal(STATE_SETTLING);
            ViewCompat.postOnAnimation(child,
                    new SettleRunnable(child, targetState));
        } else {
            setStateInternal(targetState);
        }
        nestedScrolled = false;
    }

    @Override
    public final Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
        // Only the state is saved, with the empty super state.
        return new SavedState(View.BaseSavedState.EMPTY_STATE, state);
    }

    @Override
    public final void onRestoreInstanceState(CoordinatorLayout parent, V child, Parcelable state) {
        SavedState ss = (SavedState) state;
        // Drag and settle do not survive a restore, so they resume as half expanded.
        if (ss.state == STATE_DRAGGING || ss.state == STATE_SETTLING) {
            this.state = STATE_HALF_EXPANDED;
        } else {
            this.state = ss.state;
        }
    }

    /**
     * Depth-first search in child order; it returns the view itself when the view matches, the
     * first matching descendant otherwise, or null.
     */
    public final View findScrollingChild(View view) {
        if (view instanceof NestedScrollingChild
            && (nestedScrollingChildId < 0 || nestedScrollingChildId == view.getId())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * Clears the tracked pointer and frees the velocity tracker so each gesture starts fresh.
     */
    public final void resetTouchState() {
        activePointerId = MotionEvent.INVALID_POINTER_ID;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    public final void dispatchOnSlide(int top) {
        V bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
            // Below the half point, the offset runs from 0 at half to -1 at hidden; with half 550
            // and hidden 950, a top of 750 gives -0.5.
            if (top > halfExpandedOffset) {
                callback.onSlide((float) (halfExpandedOffset - top) / (hiddenOffset - halfExpandedOffset));
            } else if (halfExpandedOffset == expandedOffset) {
                callback.onSlide(0f);
            } else {
                // Above the half point, the offset runs from 0 to 1 at expanded; with half 550 and
                // expanded 350, a top of 450 gives 0.5.
                callback.onSlide((float) (halfExpandedOffset - top) / (halfExpandedOffset - expandedOffset));
            }
        }
    }

    public final void setStateInternal(@State int state) {
        // Repeated states are not re-reported to the callback.
        if (this.state == state) {
            return;
        }
        this.state = state;
        V bottomSheet = viewRef.get();
        if (bottomSheet != null && callback != null) {
            callback.onStateChanged(state);
        }
    }

    /**
     * Views that are not NestedScrollingChild are ignored; the saved id lets later layouts find
     * the same view again.
     */
    public final void setScrollingChild(View scrollingChild) {
        if (scrollingChild instanceof NestedScrollingChild) {
            nestedScrollingChildId = scrollingChild.getId();
            nestedScrollingChildRef = new WeakReference<>(scrollingChild);
        }
    }

    /**
     * Accepts only the three resting states and throws for any other value.
     */
    public final void startSettlingAnimation(final int state, final View child) {
        int top;
        if (state == STATE_HALF_EXPANDED) {
            top = halfExpandedOffset;
        } else if (state == STATE_EXPANDED) {
            top = expandedOffset;
        } else if (state == STATE_COLLAPSED) {
            top = hiddenOffset;
        } else {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        // STATE_SETTLING is reported before the slide starts; the target state follows when the
        // slide ends or when no motion is needed.
        setStateInternal(STATE_SETTLING);
        if (dragHelper.smoothSlideViewTo(child, child.getLeft(), top)) {
            ViewCompat.postOnAnimation(child, new SettleRunnable(child, state));
        } else {
            setStateInternal(state);
        }
    }

    public final void setState(@State final int state) {
        if (state == this.state) {
            return;
        }
        // Before the first layout, only a resting state is stored, and onLayoutChild places the
        // sheet there.
        if (viewRef == null) {
            // Not laid out yet: only remember a stable state
            if (state == STATE_HALF_EXPANDED || state == STATE_EXPANDED || state == STATE_COLLAPSED) {
                this.state = state;
            }
            return;
        }
        final V child = viewRef.get();
        if (child == null) {
            return;
        }
        ViewParent parent = child.getParent();
        // A pending layout would change the offsets, so the settle is posted to run after it.
        if (parent != null && parent.isLayoutRequested() && ViewCompat.isAttachedToWindow(child)) {
            // Wait for the pending layout before settling
            child.post(new Runnable() {
                @Override
                public void run() {
                    startSettlingAnimation(state, child);
                }
            });
            return;
        }
        startSettlingAnimation(state, child);
    }

    /**
     * Re-posts itself each animation frame while dragHelper.continueSettling(true) is true, then applies targetState.
     */
    public class SettleRunnable implements Runnable {

        public final View view;

        @State
        public final int targetState;

        public SettleRunnable(@NonNull View view, @State int targetState) {
            this.view = view;
            this.targetState = targetState;
        }

        @Override
        public final void run() {
            // Re-posts itself each animation frame until the helper stops settling, then applies
            // targetState.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(this.view, this);
            } else {
                setStateInternal(targetState);
            }
        }
    }

    public static class SavedState extends AbsSavedState {
        /**
         * Written after the super state in writeToParcel, and read back in the same order.
         */
        @State
        public final int state;

        public SavedState(Parcel source) {
            this(source, null);
        }

        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
            //noinspection ResourceType
            state = source.readInt();
        }

        public SavedState(Parcelable superState, @State int state) {
            super(superState);
            this.state = state;
        }

        @Override
        public final void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(state);
        }

        /**
         * Passes the class loader through, so the super state can be restored.
         */
        public static final Creator<SavedState> CREATOR = ParcelableCompat.newCreator(
                new ParcelableCompatCreatorCallbacks<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                        return new SavedState(in, loader);
                    }
                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                });
    }

    public abstract static class BottomSheetCallback {

        public abstract void onStateChanged(@State int newState);

        /**
         * slideOffset is 0 at half expanded, rises toward 1 at expanded and falls toward -1 at
         * hidden.
         */
        public abstract void onSlide(float slideOffset);
    }
}
