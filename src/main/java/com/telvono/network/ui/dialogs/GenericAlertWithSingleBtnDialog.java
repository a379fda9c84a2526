/*
 * Builds a one-button alert in code. getInstance stores the text resources on a new dialog.
 * onCreate then lays out the title, message and button in a padded vertical column when the dialog
 * is first created.
 */
package com.telvono.network.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.telvono.behance.R;

/**
 * An alert with a title, a message and one button, which carries the id
 * genericAlertSingleBtnDialogOKBtn so that a shared click listener can tell it apart. A click
 * goes to the listener and does not dismiss the alert; without a listener it dismisses it.
 */
public class GenericAlertWithSingleBtnDialog extends AppCompatDialog {

    private int titleResId;
    private int messageResId;
    /**
     * Stays the platform's OK label when the dialog is made with the constructor instead of
     * getInstance; the title and message then stay 0.
     */
    private int buttonResId = android.R.string.ok;
    private View.OnClickListener btnClickListener;

    public GenericAlertWithSingleBtnDialog(Context context) {
        super(context);
    }

    public static GenericAlertWithSingleBtnDialog getInstance(Context context, int titleResId, int messageResId, int buttonResId) {
        GenericAlertWithSingleBtnDialog dialog = new GenericAlertWithSingleBtnDialog(context);
        dialog.titleResId = titleResId;
        dialog.messageResId = messageResId;
        dialog.buttonResId = buttonResId;
        return dialog;
    }

    public void setBtnClickListener(View.OnClickListener listener) {
        btnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Converts 16 dp to pixels: at a density of 2.0 this gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Title);
        // A zero title resource hides the title view, so no empty line is left above the message.
        if (titleResId != 0) {
            titleView.setText(titleResId);
        } else {
            titleView.setVisibility(View.GONE);
        }
        root.addView(titleView);

        TextView messageView = new TextView(context);
        // Half the padding goes above the message and the full padding below it, separating it
        // from the title and the button.
        messageView.setPadding(0, padding / 2, 0, padding);
        // With no message resource the view is still added; it stays empty but keeps its padding.
        if (messageResId != 0) {
            messageView.setText(messageResId);
        }
        root.addView(messageView);

        Button button = new Button(context);
        button.setId(R.id.genericAlertSingleBtnDialogOKBtn);
        button.setText(buttonResId);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after the dialog is
                // shown still receives the click.
                if (btnClickListener != null) {
                    btnClickListener.onClick(view);
                } else {
                    dismiss();
                }
            }
        });
        root.addView(button);

        setContentView(root);
    }
}
