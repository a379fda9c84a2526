/*
 * Shows a title-less dialog that asks for a new collection name, checks the entered text and
 * passes it to a registered CallBacks listener before closing. A blank name or the name "0" keeps
 * the dialog open and shows a centred toast instead.
 */
package com.telvono.network.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.telvono.behance.R;

public class CreateANewCollectionDialog extends Dialog implements View.OnClickListener {

    public void setCallbacks(CallBacks callbacks) {
        this.callbacks = callbacks;
    }

    private CallBacks callbacks;
    /**
     * Kept for the validation toasts in handleOKButtonClick.
     */
    private Context context;
    private TextView CollectionNameEditTextView;

    public CreateANewCollectionDialog(Context context, int dialogStyle) {
        super(context, dialogStyle);
        this.context = context;
    }

    /**
     * Builds the dialog with the CreateCollectionDialogStyle theme. The caller still has to call
     * setCallbacks and show.
     */
    public static CreateANewCollectionDialog getInstance(Context context) {
        CreateANewCollectionDialog dialogInstance =
                new CreateANewCollectionDialog(context, R.style
                        .CreateCollectionDialogStyle);

        return dialogInstance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android throws if a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_create_a_new_collection);
        setCancelable(true);

        View cancelButton = findViewById(R.id.CreateANewCollectionAlertCancelButton);
        cancelButton.setOnClickListener(this);

        View okButton = findViewById(R.id.CreateANewCollectionAlertOKButton);
        okButton.setOnClickListener(this);
        CollectionNameEditTextView = (TextView) findViewById(R.id
                .CreateANewCollectionNameEditTextView);
        // Focus plus a visible soft input mode opens the keyboard on the name field when the
        // dialog appears.
        CollectionNameEditTextView.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.CreateANewCollectionAlertCancelButton) {
            handleCancleButtonClick();
        } else if (v.getId() == R.id.CreateANewCollectionAlertOKButton) {
            handleOKButtonClick();
        }
    }

    private void handleOKButtonClick() {
        String collectionName = CollectionNameEditTextView
                .getText().toString();
        // Checks run on the trimmed text, but the listener gets the untrimmed text. For example, "
        // Art " passes and is sent with its spaces, while "   " and " 0 " are rejected.
        if (collectionName.trim().length() == 0) {
            Toast toastMessage = Toast.makeText(context, R.string
                    .create_a_new_collection_no_title_string_error_msg, Toast.LENGTH_SHORT);
            toastMessage.setGravity(Gravity.CENTER, 0, 0);
            toastMessage.show();
        } else if (collectionName.trim().toString().equals("0")) {
            Toast toastMessage = Toast.makeText(context, R.string
                    .create_a_new_collection_zero_title_string_error_msg, Toast.LENGTH_SHORT);
            toastMessage.setGravity(Gravity.CENTER, 0, 0);
            toastMessage.show();
        } else {
            // Without a listener the name is dropped, but the dialog still closes.
            if (callbacks != null) {
                callbacks.createANewCollectionClicked(collectionName);
            }
            dismiss();
        }

    }

    private void handleCancleButtonClick() {
        dismiss();
    }

    /**
     * Implemented by whoever opens the dialog, and called once for each accepted OK press with the
     * name as typed.
     */
    public interface CallBacks {

        void createANewCollectionClicked(String title);
    }

}
