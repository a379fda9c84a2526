/*
 * Drives the report flow for one reported item, identified by its type and id. A signed-in user
 * picks a reason from a list dialog. Most reasons then open a second dialog for a message, whose
 * send button posts the report; two reasons open a web page instead. A user who is not signed in
 * gets an e-mail chooser filled with app, user and item details. The chosen reason code, reason
 * text and message are kept on the instance, where ReportSubmitClickListener reads them.
 */
package com.telvono.beprojects.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import R.ClickActionListener;

import com.telvono.becore.data.report.ReportViewItem;
import com.telvono.becore.utils.DialogClickListener;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class ReportUtility {
    /**
     * Matched by position to the reason string array that both dialogs use, so that array needs at
     * most six entries in this order; position 2, for example, gives code 14.
     */
    public static final int[] reasonCodes = {10, 12, 14, 15, 16, 18};
    public final Activity activity;
    public final String id;
    public final String type;
    public final String subject;
    /**
     * Starts at -1 in each constructor and is set only when a reason is clicked in the list
     * dialog.
     */
    public int reasonCode;
    public String reasonText;
    public String message;
    /**
     * Attached only to the message dialog, not to the reason list.
     */
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * True in every constructor unless the six-argument one is given false; it decides how
     * showDialog shows a dialog.
     */
    public boolean showDirectly;
    public boolean useMaterialDialog;
    public int themeId;
    /** The live stream being reported, for reports built from one; null otherwise. */
    public ReportViewItem reportViewItem;
    /** The reason code of the live report, chosen in onReasonSelected. */
    public int reasonId = -1;


    /** A report of a live stream: its reasons come from onReasonSelected, its submission from ClickActionListener. */
    public ReportUtility(ReportViewItem.ReportLiveViewItem reportViewItem) {
        // The stream id becomes the id as text, and the live item's message becomes the subject,
        // under the type livestream.
        this(reportViewItem.getActivity(), "livestream", String.valueOf(reportViewItem.getStreamId()), reportViewItem.getMessage());
        this.reportViewItem = reportViewItem;
    }

    public ReportUtility(Activity activity, String type, int id, String subject) {
        this.showDirectly = true;
        this.reasonCode = -1;
        this.useMaterialDialog = false;
        this.activity = activity;
        this.type = type;
        this.id = Integer.toString(id);
        this.subject = subject;
    }
    public ReportUtility(Activity activity, String type, String id, String subject) {
        this.showDirectly = true;
        this.reasonCode = -1;
        this.useMaterialDialog = false;
        this.activity = activity;
        this.type = type;
        this.id = id;
        this.subject = subject;
    }
    /**
     * Sets showDirectly to true like the other constructors, then overwrites it with the argument.
     */
    public ReportUtility(Activity activity, String type, int id, String subject, DialogInterface.OnDismissListener dismissListener, boolean showDirectly) {
        this.showDirectly = true;
        this.reasonCode = -1;
        this.useMaterialDialog = false;
        this.activity = activity;
        this.type = type;
        this.id = Integer.toString(id);
        this.subject = subject;
        this.dismissListener = dismissListener;
        this.showDirectly = showDirectly;
    }

    /**
     * With showDirectly true the dialog is simply shown. Otherwise its decor first copies the
     * activity's system UI visibility flags, and the not-focusable flag is cleared right after
     * show so the dialog can still take input.
     */
    public final void showDialog(AlertDialog alertDialog) {
        if (this.showDirectly) {
            alertDialog.show();
            return;
        }
        // Shown unfocusable first so the dialog takes over the activity's system UI visibility
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        alertDialog.getWindow().getDecorView().setSystemUiVisibility(this.activity.getWindow().getDecorView().getSystemUiVisibility());
        alertDialog.show();
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
    /**
     * The reason the user picked from the report reasons: its code becomes reasonId, and a dialog
     * asks for a message; its send button submits the live report.
     */
    public final void onReasonSelected(String reason) {
        String[] reasons = activity.getResources().getStringArray(2130903052);
        int index = java.util.Arrays.asList(reasons).indexOf(reason);
        // A reason not found in the array gives index -1 and so reasonId -1; the third entry,
        // index 2, gives reasonCodes[2], which is 14. Unlike showReportDialog, this path leaves
        // reasonCode unchanged and always builds a plain AlertDialog.
        this.reasonId = index < 0 ? -1 : reasonCodes[index];
        this.reasonText = reason;
        View dialogView = activity.getLayoutInflater().inflate(2131624611, null);
        AlertDialog reportDialog = new AlertDialog.Builder(activity).setView(dialogView).create();
        ((TextView) dialogView.findViewById(2131430237)).setText(reason);
        EditText editText = (EditText) dialogView.findViewById(2131429715);
        ((Button) dialogView.findViewById(2131430233)).setOnClickListener(new DialogClickListener(reportDialog, 1));
        ((Button) dialogView.findViewById(2131430236)).setOnClickListener(new ClickActionListener(1, this, editText, reportDialog));
        showDialog(reportDialog);
    }

    public final void showReportDialog() {
        Activity activity = this.activity;
        if (!BehanceUserManager.getInstance().isLoggedIn()) {
            // Fall back to a report by e-mail
            StringBuilder sb = new StringBuilder();
            String versionName;
            try {
                // If the package lookup fails, the text reports -- as the version.
                versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = "--";
            }
            sb.append(activity.getString(2132083301, versionName));
            sb.append("\n");
            String noUser = activity.getString(2132083311);
            BehanceUserDTO behanceUserDTO = BehanceUserManager.getInstance().getCurrentUser();
            // A null current user is written as the placeholder text instead of an id.
            sb.append(activity.getString(2132083310, behanceUserDTO != null ? String.valueOf(behanceUserDTO.getId()) : noUser));
            sb.append("\n");
            sb.append(activity.getString(2132084156, this.id));
            sb.append("\n");
            sb.append(activity.getString(2132084157, this.type));
            sb.append("\n");
            sb.append(activity.getString(2132085194, this.subject));
            sb.append("\n");
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"reports@support.example"});
            intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2132085978));
            intent.putExtra("android.intent.extra.TEXT", sb.toString());
            // Starts a chooser only when some app can handle the mailto intent; otherwise a toast
            // appears and nothing is sent.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(intent, activity.getString(2132085139)));
            } else {
                Toast.makeText(activity, activity.getString(2132084164), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Signed-in path: the list dialog shows the same reason array, and the click listener
        // below receives the position of the row that was clicked.
        String[] stringArray = activity.getResources().getStringArray(2130903052);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(activity, 2131624613, 2131430235, stringArray);
        DialogInterface.OnClickListener reasonClickListener = (dialogInterface, position) -> {
            // The reason code and its label are taken from the same position.
            ReportUtility.this.reasonCode = ReportUtility.reasonCodes[position];
            ReportUtility.this.reasonText = stringArray[position];

            // Reasons 10 and 14 open the DMCA page instead of asking for a message
            if (ReportUtility.this.reasonCode != 10 && ReportUtility.this.reasonCode != 14) {
                View dialogView = ReportUtility.this.activity.getLayoutInflater().inflate(2131624611, null);
                if (!ReportUtility.this.useMaterialDialog) {
                    // The explicit background color is set only for the plain dialog; the material
                    // builder uses themeId instead.
                    dialogView.setBackgroundColor(ContextCompat.getColor(ReportUtility.this.activity, 2131099866));
                }
                AlertDialog reportDialog = (ReportUtility.this.useMaterialDialog
                        ? new MaterialAlertDialogBuilder(ReportUtility.this.activity, this.themeId).setView(dialogView)
                        : new AlertDialog.Builder(ReportUtility.this.activity).setView(dialogView)).create();
                ((TextView) dialogView.findViewById(2131430237)).setText(ReportUtility.this.reasonText);
                EditText editText = (EditText) dialogView.findViewById(2131429715);
                ((Button) dialogView.findViewById(2131430233)).setOnClickListener(new DialogClickListener(reportDialog, 1));
                ((Button) dialogView.findViewById(2131430236)).setOnClickListener(new ReportSubmitClickListener(ReportUtility.this, editText, reportDialog));
                if (ReportUtility.this.dismissListener != null) {
                    reportDialog.setOnDismissListener(ReportUtility.this.dismissListener);
                }
                ReportUtility.this.showDialog(reportDialog);
                return;
            }
            // The page opens only when some app resolves the intent; either way the reason list is
            // dismissed, and dismissListener is not attached on this path.
            Uri dmcaUri = Uri.parse("https://legal.example/dmca.html");
            Intent dmcaIntent = new Intent(Intent.ACTION_VIEW, dmcaUri);
            PackageManager packageManager = ReportUtility.this.activity.getPackageManager();
            if (packageManager != null && dmcaIntent.resolveActivity(packageManager) != null) {
                ReportUtility.this.activity.startActivity(dmcaIntent);
            }
            dialogInterface.dismiss();
        };
        AlertDialog dialog;
        // The material variant gets a plain title and themeId; the other gets an inflated custom
        // title and a fixed style.
        if (this.useMaterialDialog) {
            dialog = new MaterialAlertDialogBuilder(activity, this.themeId).setTitle(2132085263).setAdapter(arrayAdapter, reasonClickListener).create();
        } else {
            View titleView = activity.getLayoutInflater().inflate(2131624612, null);
            dialog = new AlertDialog.Builder(activity, 2132148771).setCustomTitle(titleView).setAdapter(arrayAdapter, reasonClickListener).create();
        }
        showDialog(dialog);
    }
}
