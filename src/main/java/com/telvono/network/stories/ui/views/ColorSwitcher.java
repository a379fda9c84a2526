/*
 * Draws a row of color circles along its bottom edge for the story editor's annotation colors. The
 * circles can only be built after the first layout pass, because each one's width is the view's
 * width divided by the number of colors. A tap on a predefined color logs its hex label and sends
 * the color to AnnotationsController. Two special entries instead ask the editor fragment to open
 * the custom color picker or the eyedropper. Every tap animates the tapped circle.
 */
package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telvono.behance.R;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.network.stories.fragments.StoriesEditorFragment;
import com.telvono.network.stories.utils.AnnotationsController;
import com.telvono.network.stories.utils.StoriesController;

public class ColorSwitcher extends FrameLayout {

    /**
     * Ten entries: eight ARGB colors followed by two negative markers, -1000 and -2000. The
     * markers differ from every color here, and the click handler checks for them to open a picker
     * instead of applying a color.
     */
    private static final int[] colors = new int[]{
            0xff000000,//Color.BLACK
            0xffffffff,//Color.WHITE
            0xff0064B5,
            0xff0fad00,
            0xFFffff00,//Color.YELLOW
            0xffff9400,
            0xffff0000,
            0xffc5007c,
            -1000,//Custom color picker
            -2000//Eyedropper
    };
    /**
     * Editor fragment that opens the custom picker and the eyedropper when their circles are
     * tapped.
     */
    private final StoriesEditorFragment storiesEditorFragment;

    private LinearLayout colorCircles;

    public ColorSwitcher(Context context, StoriesEditorFragment storiesEditorFragment) {
        super(context);
        this.storiesEditorFragment = storiesEditorFragment;
        this.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the circles are built only once even
                // though layout can run many times.
                ColorSwitcher.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = getWidth();
                int height = getHeight();
                initCircles();
            }
        });
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false, so touches are never consumed here and still reach the circles
                // and the views behind them.
                return false;
            }
        });
    }

    private void initCircles() {
        colorCircles = new LinearLayout(getContext());
        int colorCircleHeight = getResources().getDimensionPixelSize(R.dimen.color_circles_height);
        colorCircles.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, colorCircleHeight, Gravity.BOTTOM);
        this.addView(colorCircles, layoutParams);
        // Each circle takes an equal share of the width. For example, 1080 px across 10 entries
        // gives 108 px each, and any remainder from the integer division stays empty at the right.
        int colorCircleWidth = getWidth() / colors.length;
        for (int color : colors) {
            ColorCircle colorCircle = new ColorCircle(getContext(), color);
            colorCircle.setLayoutParams(new LinearLayout.LayoutParams(colorCircleWidth, colorCircleHeight));
            colorCircle.setOnClickListener(onClickListener);
            colorCircles.addView(colorCircle);
        }
    }

    public void notifyOnColorSelected(int color) {
        // Every predefined color is sent to the annotation controller with the second argument
        // false.
        AnnotationsController.getInstance().notifyOnAnnotationColorChanged(color, false);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ColorCircle selectedCircle = ((ColorCircle) v);
            selectedCircle.animateUp();
            switch (selectedCircle.getColor()) {
                case -1000://Open pick on Custom color picker
                    storiesEditorFragment.showColorPicker();
                    AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_color_custom", "");
                    break;
                case -2000://Open Eyedropper
                    storiesEditorFragment.showEyeDropper();
                    AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_color_eyedropper", "");
                    break;
                default:
                    String string;
                    // Builds the hex label for analytics only. The int color itself is what gets
                    // applied.
                    switch (selectedCircle.getColor()) {
                        case Color.BLACK:
                            string = "#000000";
                            break;
                        case Color.WHITE:
                            string = "#ffffff";
                            break;
                        case 0xff0064B5:
                            string = "#0064b5";
                            break;
                        case 0xff0fad00:
                            string = "#0fad00";
                            break;
                        case 0xFFffff00:
                            string = "#ffff00";
                            break;
                        case 0xffff9400:
                            string = "#ff9400";
                            break;
                        case 0xffff0000:
                            string = "#ff0000";
                            break;
                        case 0xffc5007c:
                            string = "#ffc5007c";
                            break;
                        // Any color not listed here is logged as "#ffffff".
                        default:
                            string = "#ffffff";
                            break;
                    }
                    AnalyticsManager.logEditorSegmentModified(StoriesController.getInstance().getEditorSessionUUID(), "text_color_predefined", string);
                    notifyOnColorSelected(selectedCircle.getColor());
                    break;
            }
        }
    };


}
