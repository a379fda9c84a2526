/*
 * Routes a click to one of three activities by a fixed index: index 0 sends a back press through
 * the activity's OnBackPressedDispatcher, while index 1 and every other index finish the activity.
 */
package com.telvono.network.ui.activities;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final int index;
    public final AppCompatActivity activity;

    public ActivityClickListener(AppCompatActivity appCompatActivity, int index) {
        this.index = index;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View it) {
        // The cast in each case must match the index, or a mismatched activity throws
        // ClassCastException when the click happens.
        switch (this.index) {
            case 0:
                ForYouActivity forYouActivity = (ForYouActivity) this.activity;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // before the default back behaviour.
                forYouActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                HTMLContentRendererActivity htmlContentRendererActivity = (HTMLContentRendererActivity) this.activity;
                htmlContentRendererActivity.finish();
                return;
            default:
                HTMLContentRendererV2Activity htmlContentRendererV2Activity = (HTMLContentRendererV2Activity) this.activity;
                htmlContentRendererV2Activity.finish();
                return;
        }
    }
}
