/*
 * Sends a report when the report dialog's send button is clicked. onClick stores the trimmed
 * message on the shared ReportUtility and builds a form POST to the report endpoint from its
 * reason code, type and id. It hands that request, with a callback, to a background task and
 * dismisses the dialog at once without waiting for a reply. The callback shows a toast on the UI
 * thread: a type-specific thanks on status 201, and an error only for the segment type on other
 * statuses or on failure.
 */
package com.telvono.beprojects.utils;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.telvono.behancefoundation.networking.WebServiceUtility;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import tasks.ProjectLayoutRunnable;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final ReportUtility reportUtility;
    public final EditText messageField;
    public final AlertDialog dialog;
    public ReportSubmitClickListener(ReportUtility reportUtility, EditText messageField, AlertDialog dialog) {
        this.reportUtility = reportUtility;
        this.messageField = messageField;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ReportUtility reportUtility = this.reportUtility;
        // Written back onto the ReportUtility so the values read below, and any later reader, see
        // what the user typed; whitespace-only input becomes empty and is then left out of the
        // form.
        reportUtility.message = this.messageField.getText().toString().trim();
        Callback callback = new Callback() {
            @Override // okhttp3.Callback
            public final void onResponse(Call call, final Response response) {
                reportUtility.activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        String confirmation;
                        String type = reportUtility.type;
                        Context context = reportUtility.activity;
                        // Only 201 counts as success; any other status, 200 included, shows
                        // nothing unless the type is segment.
                        if (response.code() != 201) {
                            if (type.equals("segment")) {
                                Toast.makeText(context, context.getString(2132085257), Toast.LENGTH_SHORT).show();
                            }
                            return;
                        }
                        // Job and freelanceBrief share one confirmation text; any type not listed
                        // here, such as livestream, gets the last one.
                        if (type.equals("job")) {
                            confirmation = context.getString(2132085190);
                        } else if (type.equals("project")) {
                            confirmation = context.getString(2132085191);
                        } else if (type.equals("freelanceBrief")) {
                            confirmation = context.getString(2132085190);
                        } else if (type.equals("freelanceProjectReview")) {
                            confirmation = context.getString(2132085192);
                        } else {
                            confirmation = context.getString(2132085193);
                        }
                        Toast.makeText(context, confirmation, Toast.LENGTH_SHORT).show();
                    }
                });
                response.close();
            }

            @Override // okhttp3.Callback
            public final void onFailure(Call call, IOException exception) {
                if (reportUtility.type.equals("segment")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            Context activity = reportUtility.activity;
                            Toast.makeText(activity, activity.getString(2132085257), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        int reasonCode = reportUtility.reasonCode;
        String message = reportUtility.message;
        String type = reportUtility.type;
        String id = reportUtility.id;
        FormBody.Builder builder = new FormBody.Builder();
        // The reason is always sent, as its decimal text, even while it is still -1.
        builder.add("reason", String.valueOf(reasonCode));
        if (message != null && !message.isEmpty()) {
            builder.add("message", message);
        }
        FormBody formBody = builder.build();
        Uri.Builder uriBuilder = new Uri.Builder();
        uriBuilder.encodedPath(WebServiceUtility.getBaseUrl());
        uriBuilder.appendEncodedPath("report");
        // appendEncodedPath adds type and id without escaping them, so with type project and id 42
        // the path ends in report/project/42, and a slash inside either value would add an extra
        // segment.
        uriBuilder.appendEncodedPath(type);
        uriBuilder.appendEncodedPath(id);
        String uri = uriBuilder.build().toString();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(uri);
        requestBuilder.post(formBody);
        Request request = requestBuilder.build();
        // Mode 2, the request and the callback go to a ProjectLayoutRunnable on AsyncTask's shared
        // serial executor, which keeps this work off the UI thread.
        AsyncTask.execute(new ProjectLayoutRunnable(2, request, callback));
        this.dialog.dismiss();
    }
}
