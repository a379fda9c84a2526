package com.adobe.creativesdk.foundation.internal.storage.controllers.edit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

/**
 * Base dialog with a single text field. Subclasses supply the layout, field binding, labels and
 * confirm action; confirm is enabled only for non-blank input.
 */
public abstract class AdobeCCDialogFragment extends DialogFragment {
    public TextView cancelButton;
    public TextView confirmButton;
    public EditText input;
    public TextView message;
    public ProgressBar progressBar;
    public LinearLayout container;
    public View rootView;
    public TextView title;

    public class EditTextWatcher implements TextWatcher {
        // Strips line breaks so the name stays on a single line
        @Override
        public final void afterTextChanged(Editable character) {
            AdobeCCDialogFragment.this.getClass();
            int length = character.length();
            // Walks from the end so removing a character never shifts positions not yet checked,
            // e.g. "a\nb\n" becomes "ab". Each replace re-enters the watchers, and the later pass
            // finds nothing to remove.
            while (length > 0) {
                int i = length - 1;
                if (character.subSequence(i, length).toString().equals("\n")) {
                    character.replace(i, length, "");
                }
                length = i;
            }
        }

        @Override
        public final void onTextChanged(CharSequence latestTypedCharacter, int typedCharacterPosition, int charactersReplaced, int charactersReplacementCount) {
            // Runs before afterTextChanged strips newlines; the trim in updateConfirmState keeps a
            // lone newline from enabling confirm.
            AdobeCCDialogFragment.this.updateConfirmState();
        }

        private EditTextWatcher() {
        }

        @Override
        public final void beforeTextChanged(CharSequence latestTypedCharacter, int typedCharacterPosition, int charactersReplacedPosition, int charactersReplacementCount) {
        }
    }

    public abstract void bindViews(View view);

    public abstract void confirm();

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public abstract void setLabels();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: bindViews must assign input, confirmButton and cancelButton before the
        // labels and listeners below use them.
        this.rootView = createContentView(inflater, container);
        bindViews(this.rootView);
        setLabels();
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdobeCCDialogFragment.this.confirm();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AdobeCCDialogFragment.this.hideKeyboard();
                AdobeCCDialogFragment.this.dismiss();
            }
        });
        this.input.addTextChangedListener(new EditTextWatcher());
        // Starts disabled. Text set later by a subclass goes through the watcher, which enables
        // confirm when that text is non-blank.
        disableConfirm();
        this.input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    // Deferred to the view's message queue so the keyboard is requested after the
                    // focus change settles. 1 is SHOW_IMPLICIT.
                    AdobeCCDialogFragment.this.input.post(new Runnable() {
                        @Override
                        public final void run() {
                            // The fragment may be detached by the time the posted task runs.
                            if (AdobeCCDialogFragment.this.getActivity() != null) {
                                Context applicationContext = AdobeCCDialogFragment.this.getActivity().getApplicationContext();
                                AdobeCCDialogFragment.this.getActivity();
                                ((InputMethodManager) applicationContext.getSystemService("input_method")).showSoftInput(AdobeCCDialogFragment.this.input, 1);
                            }
                        }
                    });
                }
            }
        });
        return this.rootView;
    }

    public void updateConfirmState() {
        // A missing input or whitespace only, e.g. "  ", counts as empty.
        if (getInputText() == null || getInputText().trim().length() <= 0) {
            disableConfirm();
        } else if (this.confirmButton != null) {
            this.confirmButton.setEnabled(true);
        }
    }

    public final void disableConfirm() {
        if (this.confirmButton != null) {
            this.confirmButton.setEnabled(false);
        }
    }

    public final String getInputText() {
        if (this.input != null) {
            return this.input.getText().toString();
        }
        return null;
    }

    public final void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService("input_method");
            if (imm != null && this.input != null) {
                imm.hideSoftInputFromWindow(this.input.getWindowToken(), 0);
            }
        }
    }
}
