/*
 * Runs one of two no-argument fragment actions chosen by an integer fixed at construction: type 0
 * forwards a back press to the hosting activity's dispatcher, and any other value asks the
 * fragment's view model to reload.
 */
package com.telvono.network.notifications.ui.fragments;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import com.telvono.network.notifications.repositories.InvitationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvitationFragmentAction implements Function0 {
    public final int type;
    public final InvitationFragment fragment;

    public InvitationFragmentAction(InvitationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit.INSTANCE, so a caller expecting a Kotlin function result
        // always gets a non-null value.
        switch (type) {
            case 0:
                // getActivity returns null once the fragment is detached; the press is then
                // dropped rather than throwing.
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;

            case 1:
                InvitationViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 != null) {
                    viewModel1.refresh();
                }
                return Unit.INSTANCE;

            default:
                // Types above 1 and negative types all land here; a null view model means nothing
                // reloads.
                InvitationViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 != null) {
                    viewModel2.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
