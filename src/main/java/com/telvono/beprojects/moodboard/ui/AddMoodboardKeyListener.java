package com.telvono.beprojects.moodboard.ui;

import android.view.KeyEvent;
import android.view.View;

public final class AddMoodboardKeyListener implements View.OnKeyListener {
    public final AddNewMoodboardViewHolder holder;

    public AddMoodboardKeyListener(AddNewMoodboardViewHolder addNewMoodboardViewHolder) {
        this.holder = addNewMoodboardViewHolder;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Enter is consumed on both down and up, so no newline reaches the field.
        // Submit runs once, on release.
        if (keyCode != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            this.holder.submit();
        }
        return true;
    }
}
