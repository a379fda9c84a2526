package com.telvono.beprojects.moodboard.ui;

import android.view.KeyEvent;
import android.widget.TextView;

public final class AddMoodboardEditorActionListener implements TextView.OnEditorActionListener {
    public final AddNewMoodboardViewHolder holder;

    public AddMoodboardEditorActionListener(AddNewMoodboardViewHolder addNewMoodboardViewHolder) {
        this.holder = addNewMoodboardViewHolder;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = AddNewMoodboardViewHolder.VIEW_TYPE_ADD;
        // Only the IME Done action (6) submits. Returning true consumes it; any other action
        // returns false so the field handles it as usual.
        if (i != 6) {
            return false;
        }
        this.holder.submit();
        return true;
    }
}
