package com.telvono.beprojects.moodboard.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class AddMoodboardEditorActionListener implements TextView.OnEditorActionListener {
    public final AddNewMoodboardViewHolder holder;

    public AddMoodboardEditorActionListener(AddNewMoodboardViewHolder addNewMoodboardViewHolder) {
        this.holder = addNewMoodboardViewHolder;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the IME Done action submits. Returning true consumes it; any other action
        // returns false so the field handles it as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        this.holder.submit();
        return true;
    }
}
