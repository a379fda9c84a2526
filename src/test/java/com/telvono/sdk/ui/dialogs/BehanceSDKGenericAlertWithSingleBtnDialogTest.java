package com.telvono.sdk.ui.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvono.behance.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The "not entitled" alert that the main screen shows: its texts, and its one button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BehanceSDKGenericAlertWithSingleBtnDialogTest {

    @Test
    public void buttonRunsTheListenerSetBeforeTheDialogIsBuilt() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        BehanceSDKGenericAlertWithSingleBtnDialog dialog = new BehanceSDKGenericAlertWithSingleBtnDialog(activity);
        dialog.setTitleRes(R.string.bsdk_generic_alert_generic_alert_title);
        dialog.setMessageRes(R.string.bsdk_error_not_entitled);
        dialog.setButtonTextRes(R.string.bsdk_alert_btn_close);
        boolean[] clicked = {false};
        dialog.setButtonClickListener(v -> clicked[0] = true);
        dialog.setCancelable(false);
        dialog.show();

        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(button, dialog.getButtonView());
        assertEquals(activity.getString(R.string.bsdk_alert_btn_close), button.getText().toString());
        assertEquals(activity.getString(R.string.bsdk_error_not_entitled),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The listener replaces the default close: the alert stays until the listener closes it.
        button.performClick();
        assertTrue(clicked[0]);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withoutListenerTheButtonCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        BehanceSDKGenericAlertWithSingleBtnDialog dialog = BehanceSDKGenericAlertWithSingleBtnDialog.getInstance(
                activity, R.string.bsdk_generic_alert_generic_alert_title, R.string.bsdk_error_not_entitled, R.string.bsdk_alert_btn_close);
        dialog.show();

        dialog.getButtonView().performClick();
        assertFalse(dialog.isShowing());
    }
}
