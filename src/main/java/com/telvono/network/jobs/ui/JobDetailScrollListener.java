/*
 * Forwards vertical scroll changes from a view to JobDetailFragment.updateToolbarSeparator,
 * passing only the new scrollY; horizontal and previous positions are ignored.
 */
package com.telvono.network.jobs.ui;

import android.view.View;

public final class JobDetailScrollListener implements View.OnScrollChangeListener {
    public final int mode;
    public final JobDetailFragment fragment;

    public JobDetailScrollListener(int mode, JobDetailFragment jobDetailFragment) {
        this.mode = mode;
        this.fragment = jobDetailFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Both branches make the same call, so mode does not change behaviour.
        switch (mode) {
            case 0: {
                fragment.updateToolbarSeparator(scrollY);
                return;
            }
            default: {
                fragment.updateToolbarSeparator(scrollY);
                return;
            }
        }
    }
}
