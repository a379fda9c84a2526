/*
 * Dispatches one of seven fragment reactions selected by an integer fixed at construction, mixing
 * list redraws, view model reloads, permission-banner updates and toast messages. Types 0, 1 and 5
 * redraw the whole invitation list and show a toast; type 4 and any unlisted value reload through
 * the view model and show a toast; types 2 and 3 touch only the permission adapter.
 */
package com.telvono.network.notifications.ui.fragments;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.notifications.repositories.NotificationsViewModel;
import com.telvono.network.notifications.ui.adapters.NotificationPermissionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationFragmentCallback implements Function0 {
    public final int type;
    public final NotificationFragment fragment;

    public NotificationFragmentCallback(NotificationFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                // notifyDataSetChanged rebinds every invitation row, not just the changed one; a
                // null adapter skips that step, but the toast still appears.
                RecyclerView.Adapter acceptAdapter = fragment.invitationAdapter;
                if (acceptAdapter != null) {
                    acceptAdapter.notifyDataSetChanged();
                }

                // Toasts use the fragment's own context, and getString needs the fragment to be
                // attached, so these branches must run while it is.
                String acceptMsg = fragment.getString(2132085956);
                Toast.makeText(fragment.getContext(), acceptMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;

            case 1:
                RecyclerView.Adapter ignoreAdapter = fragment.invitationAdapter;
                if (ignoreAdapter != null) {
                    ignoreAdapter.notifyDataSetChanged();
                }

                String ignoreMsg = fragment.getString(2132085962);
                Toast.makeText(fragment.getContext(), ignoreMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;

            case 2:
                // The flag is written before the adapter call and even when the permission adapter
                // is null, so the dismissal is recorded either way.
                fragment.permissionDismissed = true;

                NotificationPermissionAdapter adapter = fragment.permissionAdapter;
                if (adapter != null) {
                    adapter.setPermissionGranted(false);
                }
                return Unit.INSTANCE;

            case 3:
                // With no attached activity, the permission check is skipped and nothing changes.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    if (PermissionHelper.checkPermission(activity) == PermissionHelper.PermissionResult.GRANTED) {
                        NotificationPermissionAdapter pAdapter = fragment.permissionAdapter;
                        if (pAdapter != null) {
                            pAdapter.setPermissionGranted(false);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 4:
                // Reloading goes through the view model instead of the adapter, so the list
                // updates from refreshed data rather than from a local redraw.
                NotificationsViewModel viewModel1 = fragment.viewModel;
                if (viewModel1 != null) {
                    viewModel1.refresh();
                }

                String ignoreSuccessMsg = fragment.getString(2132085961);
                Toast.makeText(fragment.getContext(), ignoreSuccessMsg, Toast.LENGTH_SHORT).show();

                return Unit.INSTANCE;

            case 5:
                RecyclerView.Adapter declineAdapter = fragment.invitationAdapter;
                if (declineAdapter != null) {
                    declineAdapter.notifyDataSetChanged();
                }

                String declineSuccessMsg = fragment.getString(2132085960);
                Toast.makeText(fragment.getContext(), declineSuccessMsg, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;

            default:
                // Any type outside 0 to 5 ends up here.
                NotificationsViewModel viewModel2 = fragment.viewModel;
                if (viewModel2 != null) {
                    viewModel2.refresh();
                }
                String declineMsg = fragment.getString(2132085957);
                Toast.makeText(fragment.getContext(), declineMsg, Toast.LENGTH_SHORT).show();

                return Unit.INSTANCE;
        }
    }
}
