/*
 * Click handler for a location filter fragment, where a fixed action code picks one of four
 * effects: three codes navigate through the fragment's NavController to a fixed action id, and
 * code 1 closes the fragment with dismiss.
 */
package com.telvono.network.discover.filters.location;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.FragmentKt;

public final class LocationFilterClickListener implements View.OnClickListener {
    public final int action;
    public final LocationFilterFragment fragment;

    public LocationFilterClickListener(LocationFilterFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0, code 2 and any value outside 0 to 2 each navigate to a different id; only code 1
        // dismisses.
        switch (action) {
            case 0:
                FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(2131427460));
                return;
            case 1:
                fragment.dismiss();
                return;
            case 2:
                FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(2131427461));
                return;
            // The default branch also catches out-of-range codes, so a bad code navigates instead
            // of failing.
            default:
                FragmentKt.findNavController(fragment).navigate(new ActionOnlyNavDirections(2131427459));
                return;
        }
    }
}
