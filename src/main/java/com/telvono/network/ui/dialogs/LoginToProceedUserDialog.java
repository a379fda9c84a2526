package com.telvono.network.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.R;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public class LoginToProceedUserDialog extends GenericAlertDialog implements View.OnClickListener {

    public Context context;
    public String  message2;

    public LoginToProceedUserDialog(Context context) {
        super(context);
    }

    /**
     * Only this constructor keeps the context, so the left button can launch login; the
     * one-argument form leaves context and message null.
     */
    public LoginToProceedUserDialog(Context context, String message2) {
        super(context);
        this.message2 = message2;
        this.context = context;
    }

    /**
     * The sign-in prompt shown before an action that needs a signed-in user; message2 tells what
     * the action is.
     */
    public static LoginToProceedUserDialog getLoginToProceedDialogInstance(Context context, String message2) {
        return new LoginToProceedUserDialog(context, message2);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.dialog_show_losecomments_right) {
            dismiss();
        } else if (v.getId() == R.id.dialog_show_losecomments_left) {
            // Without a context the left button only dismisses the dialog.
            if (context != null) {
                BehanceActivityLauncher.launchLoginActivity(context);
            }
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both buttons go to onClick, which tells them apart by view id.
        setNegativeClickListener(this);
        setPositiveClickListener(this);
        super.onCreate(savedInstanceState);

        TextView tvMessage2 = (TextView) findViewById(R.id.dialog_show_losecomments_tv);
        // set values
        tvMessage2.setText(message2);

    }

}
