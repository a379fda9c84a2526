/*
 * One click listener serves two buttons of the service detail screen, and the kind given at
 * construction picks the behaviour. Kind 0 goes back through the fragment's navigation controller,
 * and any other kind navigates to the quote form destination.
 */
package com.telvono.network.services;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.telvono.behance.R;

public final class ServiceDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final ServiceDetailFragment fragment;

    public ServiceDetailClickListener(ServiceDetailFragment fragment, int caseKind) {
        this.kind = caseKind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // Close the screen when there is nothing left to navigate back to
                NavController navController = FragmentKt.findNavController(fragment);
                // navigateUp returns false when the controller has no earlier destination to go
                // back to, and only then is the hosting activity finished.
                if (!navController.navigateUp()) {
                    Activity activity = fragment.getActivity();
                    // getActivity returns null once the fragment is detached, so the finish is
                    // skipped rather than throwing.
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }

            // Every kind other than 0 lands here, not only 1.
            default: {
                NavController navController = FragmentKt.findNavController(fragment);
                ServiceDetailFragmentDirections.Companion.getClass();
                navController.navigate(new ActionOnlyNavDirections(R.id.action_serviceDetail_to_quoteForm));
                break;
            }
        }
    }
}
