/*
 * Kotlin no-argument callback that rolls the brief editor back: it writes the fragment's stored
 * brief description over the description field, turns edit mode off and, for variant 0, also
 * dismisses the fragment.
 */
package com.telvono.network.inbox.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditBriefResetAction implements Function0<Unit> {
    // 0: reset and dismiss, otherwise reset only
    public final int variant;
    public final EditBriefDetailFragment fragment;

    public EditBriefResetAction(EditBriefDetailFragment editBriefDetailFragment, int variant) {
        this.variant = variant;
        this.fragment = editBriefDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        EditBriefDetailFragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                EditBriefDetailFragment.Companion companion = EditBriefDetailFragment.Companion;
                // Setting the text before edit mode is turned off means whatever was typed is
                // replaced by the stored description.
                fragment.getBinding().description.setText(fragment.getBriefDescription());
                fragment.setEditMode(false);
                fragment.dismiss();
                return unit;
            // Any variant other than 0, such as 1, lands here, so the fragment stays open.
            default:
                EditBriefDetailFragment.Companion companion2 = EditBriefDetailFragment.Companion;
                fragment.getBinding().description.setText(fragment.getBriefDescription());
                fragment.setEditMode(false);
                return unit;
        }
    }
}
