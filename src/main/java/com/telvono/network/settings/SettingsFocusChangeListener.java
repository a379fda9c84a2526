/*
 * One focus listener is reused for three kinds of target, and the kind decides how the untyped
 * target field is cast. Kind 0 turns a gained focus into a click on the header layout of the
 * environments binding. Kind 1 swaps the hint of the project editor input between two strings. Any
 * other kind hides the keyboard once no field of a given EditText array holds focus. A target of
 * the wrong type makes the cast throw.
 */
package com.telvono.network.settings;

import android.view.View;
import android.widget.EditText;

import com.telvono.behance.databinding.FragmentChangeEnvironmentsBinding;
import com.telvono.sdk.ui.fragments.BehanceSDKProjectEditorSettingsFragment;
import com.google.android.material.internal.ViewUtils;

public final class SettingsFocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public SettingsFocusChangeListener(Object target, int caseKind) {
        this.kind = caseKind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                // --- CASE 0: ChangeEnvironmentsFragment ---
                FragmentChangeEnvironmentsBinding binding = (FragmentChangeEnvironmentsBinding) target;
                if (hasFocus) {
                    // Only gaining focus triggers the click; losing focus does nothing.
                    binding.headerLayout.callOnClick();
                }
                break;

            case 1:
                BehanceSDKProjectEditorSettingsFragment projectEditorSettingsFragment = (BehanceSDKProjectEditorSettingsFragment) target;

                if (hasFocus) {
                    // Gaining focus selects one string resource and losing it selects the other,
                    // and both pass through formatHint before being set as the hint.
                    projectEditorSettingsFragment.inputLayout.setHint(BehanceSDKProjectEditorSettingsFragment.formatHint(projectEditorSettingsFragment.getString(2132083694)));
                } else {
                    projectEditorSettingsFragment.inputLayout.setHint(BehanceSDKProjectEditorSettingsFragment.formatHint(projectEditorSettingsFragment.getString(2132083690)));
                }
                break;

            default:
                EditText[] views = (EditText[]) target;

                // If any field of the array still holds focus, for example because focus has just
                // moved to another field in the array, the method returns early and the keyboard
                // stays open.
                for (EditText editText : views) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }

                // None of the fields holds focus any more
                ViewUtils.hideKeyboard(view, false);
                break;
        }
    }
}
