package com.telvono.becore.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.telvono.becore.R;

/**
 * A confirmation dialog: a title, a message and two buttons, the OK (positive) button and the
 * not-OK (negative) one. Buttons carry the ids genericAlertDialogOKBtn and
 * genericAlertDialogNotOKBtn, or those that the caller sets for its listener, so one click listener
 * can tell them apart. The OK button, which shows positiveButtonResId ("Unfollow", "Remove"), runs
 * the listener of setOnOKBtnClickListener or setNegativeClickListener, and the other button the one of
 * setOnNotOKBtnClickListener or setPositiveClickListener, as the callers pair their action and their
 * dismissal. Clicks do not dismiss the dialog; the listeners do that.
 */
public class GenericAlertDialog extends AppCompatDialog {

    public String title;
    public String message;
    public int titleResId;
    public int messageResId;
    public int positiveButtonResId = android.R.string.ok;
    public int negativeButtonResId = android.R.string.cancel;
    public int positiveButtonId = R.id.genericAlertDialogOKBtn;
    public int negativeButtonId = R.id.genericAlertDialogNotOKBtn;
    private View.OnClickListener positiveClickListener;
    private View.OnClickListener negativeClickListener;

    public GenericAlertDialog(Context context) {
        super(context);
    }

    public static GenericAlertDialog getInstance(Context context, int titleResId, int messageResId,
                                                 int positiveButtonResId, int negativeButtonResId) {
        GenericAlertDialog dialog = new GenericAlertDialog(context);
        dialog.titleResId = titleResId;
        dialog.messageResId = messageResId;
        dialog.positiveButtonResId = positiveButtonResId;
        dialog.negativeButtonResId = negativeButtonResId;
        return dialog;
    }

    public void setPositiveClickListener(View.OnClickListener listener) {
        positiveClickListener = listener;
    }

    public void setNegativeClickListener(View.OnClickListener listener) {
        negativeClickListener = listener;
    }

    public void setOnOKBtnClickListener(View.OnClickListener listener) {
        setNegativeClickListener(listener);
    }

    public void setOnNotOKBtnClickListener(View.OnClickListener listener) {
        setPositiveClickListener(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setTextAppearance(android.R.style.TextAppearance_Material_Title);
        if (title != null) {
            titleView.setText(title);
        } else if (titleResId != 0) {
            titleView.setText(titleResId);
        } else {
            titleView.setVisibility(View.GONE);
        }
        root.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setPadding(0, padding / 2, 0, padding);
        if (message != null) {
            messageView.setText(message);
        } else if (messageResId != 0) {
            messageView.setText(messageResId);
        }
        root.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button negativeButton = new Button(context);
        negativeButton.setId(negativeButtonId);
        negativeButton.setText(negativeButtonResId);
        negativeButton.setOnClickListener(view -> {
            if (positiveClickListener != null) positiveClickListener.onClick(view);
        });
        Button positiveButton = new Button(context);
        positiveButton.setId(positiveButtonId);
        positiveButton.setText(positiveButtonResId);
        positiveButton.setOnClickListener(view -> {
            if (negativeClickListener != null) negativeClickListener.onClick(view);
        });
        LinearLayout.LayoutParams weight = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        buttons.addView(negativeButton, weight);
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(weight));
        root.addView(buttons);

        setContentView(root);
    }
}
