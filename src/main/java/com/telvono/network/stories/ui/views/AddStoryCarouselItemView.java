/*
 * Inflates a carousel tile whose single camera button calls launchWIPCamera with the view's
 * context when tapped. A touch listener on the same button animates its scale on press and release
 * and then returns false, so the tap still reaches the click listener.
 */
package com.telvono.network.stories.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvono.behance.R;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public class AddStoryCarouselItemView extends RelativeLayout {

    private ImageView cameraBtn;

    public AddStoryCarouselItemView(Context context) {
        this(context, null);
    }

    public AddStoryCarouselItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both delegate here, so inflation and listener setup
     * run once per instance, whichever constructor is used.
     */
    public AddStoryCarouselItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_stories_carousel_add_story_item, this);
        initView();
    }

    private void initView() {
        cameraBtn = findViewById(R.id.add_wip_btn);
        // Relies on the inflated layout containing add_wip_btn; if it does not, findViewById
        // returns null and this call throws.
        cameraBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                BehanceActivityLauncher.launchWIPCamera(getContext());
            }
        });

        cameraBtn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // setListener(null) clears any listener left on the button's shared
                        // ViewPropertyAnimator. Release animates back to 0.9 rather than 1.0, so
                        // after any touch the button rests at 90% size.
                        cameraBtn.animate().scaleX(0.8f).scaleY(0.8f).setDuration(200).setListener(null).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        cameraBtn.animate().scaleX(0.9f).scaleY(0.9f).setDuration(200).setListener(null).start();
                        break;
                }
                // Needs to return false for click event to still be triggered.
                return false;
            }
        });
    }
}
