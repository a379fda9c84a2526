package com.telvono.network.notifications.ui.fragments;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvono.becore.utils.PermissionHelper;
import com.telvono.network.notifications.repositories.NotificationsViewModel;
import com.telvono.network.notifications.ui.adapters.NotificationPermissionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Type selects one of seven outcomes. Types 0, 1 and 5 redraw the invitation list and toast; 2 and
 * 3 update the permission adapter; 4 and any other value refresh the view model and toast.
 */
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
                NotificationFragment acceptFrag = fragment;

                RecyclerView.Adapter acceptAdapter = acceptFrag.invitationAdapter;
                if (acceptAdapter != null) {
                    // Redraws every row, since no position is known here.
                    acceptAdapter.notifyDataSetChanged();
                }

                String acceptMsg = acceptFrag.getString(2132085956);
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(acceptFrag.getContext(), acceptMsg, 0).show();
                return Unit.INSTANCE;

            case 1:
                NotificationFragment ignoreFrag = fragment;

                RecyclerView.Adapter ignoreAdapter = ignoreFrag.invitationAdapter;
                if (ignoreAdapter != null) {
                    ignoreAdapter.notifyDataSetChanged();
                }

                String ignoreMsg = ignoreFrag.getString(2132085962);
                Toast.makeText(ignoreFrag.getContext(), ignoreMsg, 0).show();
                return Unit.INSTANCE;

            case 2:
                NotificationFragment f2 = fragment;
                // Set before the adapter call and even when the adapter is null, so the dismissal
                // is recorded either way.
                f2.permissionDismissed = true;

                NotificationPermissionAdapter adapter = f2.permissionAdapter;
                if (adapter != null) {
                    adapter.setPermissionGranted(false);
                }
                return Unit.INSTANCE;

            case 3:
                NotificationFragment f3 = fragment;

                FragmentActivity activity = f3.getActivity();
                if (activity != null) {
                    // Calls setPermissionGranted(false) only when the check reports GRANTED;
                    // otherwise, or with no activity, nothing changes.
                    if (PermissionHelper.checkPermission(activity) == PermissionHelper.PermissionResult.GRANTED) {
                        NotificationPermissionAdapter pAdapter = f3.permissionAdapter;
                        if (pAdapter != null) {
                            pAdapter.setPermissionGranted(false);
                        }
                    }
                }
                return Unit.INSTANCE;

            case 4:
                NotificationFragment f4 = fragment;

                NotificationsViewModel viewModel1 = f4.viewModel;
                if (viewModel1 != null) {
                    // A null view model skips only the refresh; the toast still shows.
                    viewModel1.refresh();
                }

                String ignoreSuccessMsg = f4.getString(2132085961);
                Toast.makeText(f4.getContext(), ignoreSuccessMsg, 0).show();

                return Unit.INSTANCE;

            case 5:
                NotificationFragment declineFrag = fragment;

                RecyclerView.Adapter declineAdapter = declineFrag.invitationAdapter;
                if (declineAdapter != null) {
                    declineAdapter.notifyDataSetChanged();
                }

                String declineSuccessMsg = declineFrag.getString(2132085960);
                Toast.makeText(declineFrag.getContext(), declineSuccessMsg, 0).show();
                return Unit.INSTANCE;

            // Any type above 5 lands here.
            default:
                NotificationFragment f5 = fragment;
                NotificationsViewModel viewModel2 = f5.viewModel;
                if (viewModel2 != null) {
                    viewModel2.refresh();
                }
                String declineMsg = f5.getString(2132085957);
                Toast.makeText(f5.getContext(), declineMsg, 0).show();

                return Unit.INSTANCE;
        }
    }
}
