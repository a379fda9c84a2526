/*
 * Shows an unfollow confirmation alert whose message comes from the fragment's arguments. A
 * confirmation goes straight to the target fragment through a direct call to its onActivityResult.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.telvono.behance.R;

/**
 * Asks to confirm an unfollow, with the message given under INTENT_EXTRA_MESSAGE. Confirming
 * hands the target fragment result 1 for its target request code; cancelling hands it nothing.
 */
public class UnfollowDialogFragment extends DialogFragment {

    public static final String INTENT_EXTRA_MESSAGE = "INTENT_EXTRA_MESSAGE";

    private static final int RESULT_UNFOLLOW = 1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments the message is null, and the alert shows only its two buttons.
        String message = getArguments() != null ? getArguments().getString(INTENT_EXTRA_MESSAGE) : null;
        return new AlertDialog.Builder(requireActivity(), R.style.DialogTheme)
                .setMessage(message)
                .setPositiveButton(R.string.follow_user_view_unfollow_user_dialog_ok_btn_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With no target fragment set, confirming only closes the alert.
                        Fragment target = getTargetFragment();
                        if (target != null) {
                            // The data intent is null, so the receiver gets only its request code
                            // and result code 1.
                            target.onActivityResult(getTargetRequestCode(), RESULT_UNFOLLOW, null);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
