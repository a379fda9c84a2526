/*
 * Click handler for a freelance application form binding: it moves focus to one text input and
 * places the cursor after its last character, with mode 0 choosing the message input and any other
 * mode the rate input.
 */
package com.telvono.network.jobs.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.telvono.behance.databinding.FragmentJobApplyFreelanceBinding;

public final class JobApplyFocusClickListener implements View.OnClickListener {
    // Selects which input gets focus on click
    public final int mode;
    public final FragmentJobApplyFreelanceBinding binding;

    public JobApplyFocusClickListener(FragmentJobApplyFreelanceBinding fragmentJobApplyFreelanceBinding, int mode) {
        this.mode = mode;
        this.binding = fragmentJobApplyFreelanceBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                binding.messageInput.requestFocus();
                AppCompatEditText appCompatEditText = binding.messageInput;
                // getText can return null on an EditText, in which case the selection falls back
                // to position 0.
                CharSequence text = appCompatEditText.getText();
                // Put the cursor at the end of the current text
                appCompatEditText.setSelection(text != null ? text.length() : 0);
                return;
            }
            default: {
                binding.rateInput.requestFocus();
                AppCompatEditText appCompatEditText = binding.rateInput;
                CharSequence text = appCompatEditText.getText();
                // Same end-of-text rule as the message input: text of length 5 gives selection
                // index 5, and missing text gives 0.
                appCompatEditText.setSelection(text != null ? text.length() : 0);
                return;
            }
        }
    }
}
