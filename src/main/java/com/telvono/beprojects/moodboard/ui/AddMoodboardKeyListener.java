package com.telvono.beprojects.moodboard.ui;

import android.view.KeyEvent;
import android.view.View;

public final class AddMoodboardKeyListener implements View.OnKeyListener {
    public final AddNewMoodboardViewHolder holder;

    public AddMoodboardKeyListener(AddNewMoodboardViewHolder addNewMoodboardViewHolder) {
        this.holder = addNewMoodboardViewHolder;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        int i2 = AddNewMoodboardViewHolder.VIEW_TYPE_ADD;
        // Enter (keycode 66) is consumed on both down and up, so no newline reaches the field.
        // Submit runs once, on release (action 1).
        if (i != 66) {
            return false;
        }
        if (keyEvent.getAction() == 1) {
            this.holder.submit();
        }
        return true;
    }
}
