/*
 * Applies the fragment's filters when the user finishes editing a text field. Both caseIndex
 * branches run the same test, so the index does not change behaviour.
 */
package com.telvono.network.hire;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class HireCreativesFilterEditorListener implements TextView.OnEditorActionListener {
    public final int caseIndex;
    public final HireCreativesFilterFragment fragment;

    public HireCreativesFilterEditorListener(HireCreativesFilterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        switch (caseIndex) {
            case 0:
                // event is null for plain IME actions, hence the check; only ACTION_DOWN counts,
                // so a key press calls applyFilters once and not again on key up.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    this.fragment.applyFilters();
                }
                break;
            default:
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    this.fragment.applyFilters();
                }
                break;
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }
}
