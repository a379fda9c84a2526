/*
 * Draws a square progress indicator: a spinning arc while loading, which then turns into a check
 * mark or an X. startProgress starts a loop that repaints every 16 ms, and onDraw positions the
 * arc from the time elapsed within a one-second rotation. finishProgress only records the outcome.
 * onDraw then waits until the arc covers the upper-right anchor point, restarts the clock, and
 * animates the arc shrinking into the mark. Once the finishing time passes 150 ms (X) or 250 ms
 * (check), the loop stops and the view stays in the checked or exed state. setChecked, setExed and
 * setBlank skip the animation and jump straight to a final state.
 */
package com.telvono.network.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.telvono.behance.R;

public class CheckMarkLoader extends View {
    /**
     * Delay in milliseconds between repaints, which is about 62 frames per second; it is not a
     * frame count.
     */
    private static final int ANIMATION_FRAME_RATE = 16;
    private static final int ROTATION_LENGTH_MS = 1000;
    /**
     * Largest sweep of the arc in degrees, reached when size is 1.
     */
    private static final int LOADER_MAX_SIZE = 280;

    /**
     * isLoading depends on LOADING and WAITING_TO_FINISH being the two lowest values, so keep that
     * order if states are added.
     */
    private static final int STATE_LOADING = 0;
    private static final int STATE_WAITING_TO_FINISH = 1;
    private static final int STATE_FINISHING = 2;
    private static final int STATE_EMPTY = 3;
    private static final int STATE_CHECKED = 4;
    private static final int STATE_EXED = 5;

    private Paint paint;
    /**
     * -1 means no animation clock is running; while it is -1 the three progress states draw
     * nothing.
     */
    private long progressStartTimestamp = -1;
    private float strokeWidth;
    private RectF frame;
    private Runnable updateRunnable;
    private Path path;
    private int state;
    private boolean success;
    private double progressPercent;
    private double size;
    /**
     * Arc position and size captured at the moment finishing begins, so the arc can shrink away
     * from where it actually was.
     */
    private double finishStartProgress;
    private double finishStartSize;

    public CheckMarkLoader(Context context) {
        super(context);
        init();
    }

    public CheckMarkLoader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CheckMarkLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(getContext(), R.color.behance_blue));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        path = new Path();
        // Starting empty means nothing is drawn until one of the public methods sets a state.
        state = STATE_EMPTY;
    }

    public boolean isLoading(){
        return state <= STATE_WAITING_TO_FINISH;
    }

    /**
     * The runnable reposts itself every frame until killAnimation removes it, so the view keeps
     * redrawing even when nothing else invalidates it.
     */
    public void startProgress() {
        progressStartTimestamp = System.currentTimeMillis();
        success = false;
        state = STATE_LOADING;
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                invalidate();
                postDelayed(updateRunnable, ANIMATION_FRAME_RATE);
            }
        };
        post(updateRunnable);
    }

    /**
     * The drawing does not change here; onDraw switches to finishing only when the spinning arc
     * reaches the mark's start point.
     */
    public void finishProgress(boolean success) {
        this.success = success;
        this.state = STATE_WAITING_TO_FINISH;
    }

    public void setChecked() {
        // Stopping the loop first keeps a later animation frame from drawing over the final state.
        killAnimation();
        state = STATE_CHECKED;
        invalidate();
    }

    public void setExed() {
        killAnimation();
        state = STATE_EXED;
        invalidate();
    }

    public void setBlank() {
        killAnimation();
        state = STATE_EMPTY;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame is computed once, on the first draw, from the width at that time. getWidth() /
        // 12 is integer division, so a width of 125 gives a stroke of 10 and a frame from 5 to
        // 120, which keeps the whole stroke inside the view.
        if (frame == null) {
            strokeWidth = getWidth() / 12;
            frame = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
            paint.setStrokeWidth(strokeWidth);
        }

        switch (state) {
            case STATE_CHECKED: {
                drawCheck(canvas);
                break;
            }

            case STATE_EXED: {
                drawEx(canvas);
                break;
            }

            case STATE_LOADING:
            case STATE_WAITING_TO_FINISH:
            case STATE_FINISHING: {

                if (progressStartTimestamp != -1) {

                    // Example: 1250 ms elapsed gives 250 % 1000 = 250, so progressPercent is 0.25
                    // and size is 1 - 0.25 * 2 = 0.5, a 140 degree sweep. Size is 0 at the start
                    // and end of each rotation and reaches 1 halfway through.
                    progressPercent = 1.0 * ((System.currentTimeMillis() - progressStartTimestamp) % ROTATION_LENGTH_MS) / ROTATION_LENGTH_MS;
                    size = 1.0 - Math.abs(progressPercent - 0.5) * 2;

                    if (state == STATE_WAITING_TO_FINISH && isPointCovered(progressPercent, size)) {
                        finishStartProgress = progressPercent;
                        finishStartSize = size;
                        // Restarting the clock makes progressPercent count finishing time from 0,
                        // so 0.15 corresponds to 150 ms.
                        progressStartTimestamp = System.currentTimeMillis();
                        progressPercent = 0;
                        state = STATE_FINISHING;
                    }

                    if (state == STATE_FINISHING) {
                        double finishProgress = progressPercent;
                        // Phase one: the arc's centre moves from finishStartProgress to 1/8 of a
                        // turn (45 degrees, the anchor) while its sweep shrinks to zero and the
                        // first stroke grows.
                        if (finishProgress < 0.15) {
                            finishProgress = finishProgress / 0.15;
                            // First Phase
                            double radius = (getWidth() - strokeWidth) / 2;

                            // Draw check/ex
                            double xyHyp = radius * Math.sin(Math.toRadians(45));
                            // The anchor is the point on the circle 45 degrees clockwise from the
                            // top. With width 120 and stroke 10, radius is 55 and xyHyp is about
                            // 38.9, which gives (98.9, 21.1).
                            float finishX = strokeWidth / 2 + (float) (radius + xyHyp);
                            float finishY = strokeWidth / 2 + (float) (radius - xyHyp);

                            float finishSize = (float) (finishProgress / 8 + finishStartProgress * (1 - finishProgress));
                            double finishRotationSize = finishStartSize * (1 - finishProgress);

                            drawArc(canvas, finishSize, finishRotationSize);

                            if (success) {
                                drawCheckPartOne(canvas, finishProgress, finishX, finishY);
                            } else {
                                drawExPartOne(canvas, finishProgress, finishX, finishY);
                                // The X's second stroke starts halfway through phase one and is
                                // rescaled to run from 0 to 1 over the remaining half.
                                if (finishProgress > 0.5) {
                                    drawExPartTwo(canvas, 2 * (finishProgress - 0.5), finishX, finishY);
                                }
                            }
                        } else if (success && finishProgress < 0.25) {
                            // Phase two of the check lasts 100 ms and grows only the short arm;
                            // the long arm is already drawn in full.
                            finishProgress = (finishProgress - 0.15) / 0.10;
                            // 2nd Phase
                            double radius = (getWidth() - strokeWidth) / 2;

                            // Draw check/ex
                            double xyHyp = radius * Math.sin(Math.toRadians(45));
                            float finishX = strokeWidth / 2 + (float) (radius + xyHyp);
                            float finishY = strokeWidth / 2 + (float) (radius - xyHyp);
                            drawCheckPartOne(canvas, 1, finishX, finishY);
                            drawCheckPartTwo(canvas, finishProgress, finishX, finishY);
                        } else {
                            // The last frame draws the complete shape. After killAnimation, later
                            // draws go through the checked or exed case instead.
                            if (success) {
                                drawCheck(canvas);
                            } else {
                                drawEx(canvas);
                            }

                            // Done, switch to check/ex
                            killAnimation();
                            state = success ? STATE_CHECKED : STATE_EXED;
                        }
                    } else {
                        // Still loading, or waiting for the arc to reach the anchor: draw the
                        // plain spinner.
                        drawArc(canvas, progressPercent, size);
                    }
                }
                break;
            }
        }
    }

    /**
     * Uses the same anchor as the finishing animation, so the static check matches where the
     * animation ends.
     */
    private void drawCheck(Canvas canvas) {
        double radius = (getWidth() - strokeWidth) / 2;

        double xyHyp = radius * Math.sin(Math.toRadians(45));
        float finishX = strokeWidth / 2 + (float) (radius + xyHyp);
        float finishY = strokeWidth / 2 + (float) (radius - xyHyp);

        drawCheckPartOne(canvas, 1, finishX, finishY);
        drawCheckPartTwo(canvas, 1, finishX, finishY);
    }

    private void drawEx(Canvas canvas) {
        double radius = (getWidth() - strokeWidth) / 2;

        double xyHyp = radius * Math.sin(Math.toRadians(45));
        float finishX = strokeWidth / 2 + (float) (radius + xyHyp);
        float finishY = strokeWidth / 2 + (float) (radius - xyHyp);

        drawExPartOne(canvas, 1, finishX, finishY);
        drawExPartTwo(canvas, 1, finishX, finishY);
    }

    private void killAnimation() {
        removeCallbacks(updateRunnable);
        progressStartTimestamp = -1;
    }

    /**
     * Angles are measured clockwise from the top; the arc covers angleDeg to angleDeg + sizeDegs.
     * Example: progress 0.125 and size 0.5 give a span from -25 to 115, which overlaps 40 to 50,
     * so the result is true.
     */
    private boolean isPointCovered(double progressPercent, double size) {
        double sizeDegs = size * LOADER_MAX_SIZE;
        double angleDeg = 360 * progressPercent - sizeDegs / 2;
        return angleDeg + sizeDegs >= 40 && angleDeg <= 50;
    }

    /**
     * The long arm runs from the anchor down and to the left, and progress scales its length.
     */
    private void drawCheckPartOne(Canvas canvas, double progress, float x, float y) {
        path.reset();
        path.moveTo(x, y);
        path.lineTo(computeCheckCenterPointX(progress, x), computeCheckCenterPointY(progress, y));
        canvas.drawPath(path, paint);
    }

    private void drawCheckPartTwo(Canvas canvas, double progress, double x, double y) {
        path.reset();
        path.moveTo(computeCheckCenterPointX(1, x), computeCheckCenterPointY(1, y));
        path.lineTo(computeCheckLeftPointX(progress, x), computeCheckLeftPointY(progress, y));
        canvas.drawPath(path, paint);
    }

    /**
     * At progress 1 the centre point lies half a width to the left of the anchor and height/1.6
     * below it. With a 120 px view, (98.9, 21.1) becomes (38.9, 96.1).
     */
    private float computeCheckCenterPointX(double progress, double x) {
        return (float)(x - getWidth() * progress / 2);
    }

    private float computeCheckCenterPointY(double progress, double y) {
        return (float)(y + getHeight() * progress / 1.6);
    }

    /**
     * The short arm goes up and to the left from the centre point by a fifth of the width and
     * height.
     */
    private float computeCheckLeftPointX(double progress, double x) {
        return (float)(computeCheckCenterPointX(1, x) - getWidth() * progress / 5);
    }

    private float computeCheckLeftPointY(double progress, double y) {
        return (float)(computeCheckCenterPointY(1, y) - getHeight() * progress / 5);
    }

    private void drawExPartOne(Canvas canvas, double progress, float x, float y) {
        path.reset();
        path.moveTo(x, y);
        // At progress 1 the end point is (width - x, height - y), the anchor mirrored through the
        // centre, so the stroke is the upper-right to lower-left diagonal.
        path.lineTo((float)(x - (2 * x - getWidth()) * progress), (float)(y + (getHeight() - 2 * y) * progress));
        canvas.drawPath(path, paint);
    }

    private void drawExPartTwo(Canvas canvas, double progress, double x, double y) {
        path.reset();
        // Both ends start at the view centre and move apart. At progress 1 they reach (width - x,
        // y) and (x, height - y), the other diagonal.
        path.moveTo((float)(x - (1 + progress) * (x - 0.5 * getWidth())), (float)((1 - progress) * (0.5 * getHeight() - y) + y));
        path.lineTo((float)(x - (1 - progress) * (x - 0.5 * getWidth())), (float)((1 + progress) * (0.5 * getHeight() - y) + y));
        canvas.drawPath(path, paint);
    }

    private void drawArc(Canvas canvas, double progressPercent, double size) {
        // The start angle centres the sweep on progressPercent * 360. The -90 shifts it because
        // canvas angles start at three o'clock, while the arc should count from the top.
        canvas.drawArc(frame, (float)(360 * progressPercent - size * LOADER_MAX_SIZE / 2) + -90, (float)(size * LOADER_MAX_SIZE), false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The whole measure spec of the smaller side is reused, including its mode.
        int dimen = (MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec)) ? heightMeasureSpec : widthMeasureSpec;
        // force width and height to the smaller of the two so it's always a square
        super.onMeasure(dimen, dimen);
    }
}
