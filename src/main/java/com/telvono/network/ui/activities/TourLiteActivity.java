/*
 * Runs a self-advancing background slideshow for the app tour: a Handler posts a runnable that
 * moves the pager one page forward with a smooth scroll and then reposts itself. Posting starts in
 * onResume and is cancelled in onPause and in onBackPressed. The begin button also calls
 * onBackPressed, and leaving this way records the tour as viewed. The window is made full-screen
 * again whenever it gains focus.
 */
package com.telvono.network.ui.activities;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.telvono.behance.R;
import com.telvono.network.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.network.ui.adapters.TourViewPagerAdapter;
import com.telvono.network.ui.animations.CrossfadeAndZoomPageTransformer;
import com.telvono.network.ui.components.UntouchableViewPager;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

public class TourLiteActivity extends AppCompatActivity{
    private Handler handler;
    /**
     * Milliseconds each page stays before the next advance.
     */
    private static final int DISPLAY_DURATION = 3500;
    /**
     * Slow-scroll duration in ms, so each page change animates over one second.
     */
    private static final int CROSSFADE_DURATION = 1000;

    private UntouchableViewPager viewPager;

    private Runnable updateBgRunnable = new Runnable() {
        @Override
        public void run() {

            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            // Reposting from inside run keeps the cycle going every 3500 ms until removeCallbacks
            // cancels it.
            handler.postDelayed(updateBgRunnable, DISPLAY_DURATION);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_lite);
        viewPager = (UntouchableViewPager)findViewById(R.id.tour_lite_background_viewpager);
        viewPager.setAdapter(new TourViewPagerAdapter(this));
        viewPager.setPageTransformer(false,new CrossfadeAndZoomPageTransformer());
        viewPager.setSlowScrollDuration(CROSSFADE_DURATION);
        viewPager.setSlowScrollActive(true);

        findViewById(R.id.tour_lite_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The handler must exist before onResume posts to it, and onCreate always runs before
        // onResume.
        handler = new Handler();
    }

    @Override
    public void onBackPressed() {
        // Callbacks are removed first so no page change runs after the tour closes. The begin
        // button shares this path, so both ways of leaving save TOUR_VIEWED_BY_USER as true.
        handler.removeCallbacks(updateBgRunnable);
        BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(this);
        preferencesManager.savePreference(BehanceAppBooleanPreferenceType.TOUR_VIEWED_BY_USER, true);
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(updateBgRunnable);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first advance comes 1000 ms early: 3500 - 1000 = 2500 ms after resuming, then every
        // 3500 ms.
        handler.postDelayed(updateBgRunnable, DISPLAY_DURATION-1000);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // The flags are applied again on every focus gain.
        if (hasFocus) {
            // Immersive sticky exists from KitKat on; older versions get only the remaining flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                // Set the content to appear under the system bars so that the
                                // content doesn't resize when the system bars hide and show.
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN//hide status bar
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);// Hide navigation bar

            } else {
                getWindow().getDecorView().setSystemUiVisibility(
                       View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_FULLSCREEN//hide status bar
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }
    }


}
