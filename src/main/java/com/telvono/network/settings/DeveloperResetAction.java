/*
 * Actions behind the developer reset screen, run as Kotlin no-argument callbacks, with the kind
 * picking one step. Kind 0 navigates up. Kinds 1 and 2 and the default each clear one piece of
 * stored state in shared preferences and confirm it with a short toast. Those three call
 * requireContext, so they must run while the fragment is attached, otherwise an
 * IllegalStateException is thrown.
 */
package com.telvono.network.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;

import com.telvono.behancefoundation.data.dto.enums.BehanceAppBooleanPreferenceType;
import com.telvono.behancefoundation.data.dto.enums.BehanceAppLongPreferenceType;
import com.telvono.behancefoundation.utils.BehanceAppPreferencesManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeveloperResetAction implements Function0 {

    public final int kind;
    public final BeDeveloperResetFragment fragment;

    public DeveloperResetAction(BeDeveloperResetFragment fragment, int caseKind) {
        this.kind = caseKind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FragmentKt.findNavController(fragment).navigateUp();
                return Unit.INSTANCE;
            }

            case 1: {
                // Clears every entry in that private preferences file rather than a single key,
                // and apply writes the change asynchronously.
                fragment.requireContext().getSharedPreferences("WHATS_NEW_SHARED_PREF_KEY", Context.MODE_PRIVATE).edit().clear().apply();
                Toast.makeText(fragment.requireContext(), "What's New dialog reset", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            case 2: {
                Context context = fragment.requireContext();
                BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
                BehanceAppLongPreferenceType preferenceType = BehanceAppLongPreferenceType.MESSAGE_NOTIFICATIONS_PRIMER_DATE;

                // The key removed is the enum constant's name, so this resets the value only if it
                // is stored under that exact name.
                SharedPreferences.Editor editor = preferencesManager.preferences.edit();
                editor.remove(preferenceType.name());
                editor.apply();

                Toast.makeText(fragment.requireContext(), "Notification Primer reset", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }

            // Any kind above 2 resets the payment tooltip flag through the manager's own
            // resetPreference.
            default: {
                Context context = fragment.requireContext();
                BehanceAppPreferencesManager preferencesManager = BehanceAppPreferencesManager.getInstance(context);
                preferencesManager.resetPreference(BehanceAppBooleanPreferenceType.REQUEST_PAYMENT_TOOLTIP_SEEN);
                Toast.makeText(fragment.requireContext(), "Payment Tooltip reset", Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
        }
    }
}
