/*
 * Applies the fragment's filters when a field loses focus, while gaining focus does nothing; both
 * caseIndex branches behave the same, so the index has no effect. Together with the editor-action
 * listener, both leaving a field and pressing Done reach applyFilters.
 */
package com.telvono.network.hire;

import android.view.View;

public final class HireCreativesFilterFocusListener implements View.OnFocusChangeListener {
    public final int caseIndex;
    public final HireCreativesFilterFragment fragment;

    public HireCreativesFilterFocusListener(HireCreativesFilterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (caseIndex) {
            case 0:
                if (!hasFocus) {
                    this.fragment.applyFilters();
                }
                break;
            default:
                if (!hasFocus) {
                    this.fragment.applyFilters();
                }
                break;
        }
    }
}
