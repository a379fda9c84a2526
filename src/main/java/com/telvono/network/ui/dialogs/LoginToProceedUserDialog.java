/*
 * A confirm dialog that asks the user to sign in before going on: it shows a given message, one
 * button opens the login screen and the other just closes the dialog. The same listener serves
 * both buttons, and onClick tells them apart by view id.
 */
package com.telvono.network.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvono.becore.ui.fragments.GenericAlertDialog;
import com.telvono.network.R;
import com.telvono.network.ui.utils.BehanceActivityLauncher;

public class LoginToProceedUserDialog extends GenericAlertDialog implements View.OnClickListener {

    /**
     * Set only by the two-argument constructor; while it is null, the sign-in button closes the
     * dialog without opening the login screen.
     */
    public Context context;
    public String  promptMessage;

    public LoginToProceedUserDialog(Context context) {
        super(context);
    }

    public LoginToProceedUserDialog(Context context, String promptMessage) {
        super(context);
        this.promptMessage = promptMessage;
        this.context = context;
    }

    /**
     * The sign-in prompt shown before an action that needs a signed-in user; promptMessage tells what
     * the action is.
     */
    public static LoginToProceedUserDialog getLoginToProceedDialogInstance(Context context, String promptMessage) {
        return new LoginToProceedUserDialog(context, promptMessage);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.dialog_show_losecomments_right) {
            dismiss();
        } else if (v.getId() == R.id.dialog_show_losecomments_left) {
            if (context != null) {
                BehanceActivityLauncher.launchLoginActivity(context);
            }
            dismiss();
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both button listeners point to this dialog, so the id checks in onClick decide what each
        // press does.
        setNegativeClickListener(this);
        setPositiveClickListener(this);
        super.onCreate(savedInstanceState);

        TextView promptMessageView = (TextView) findViewById(R.id.dialog_show_losecomments_tv);
        // set values
        promptMessageView.setText(promptMessage);

    }

}
