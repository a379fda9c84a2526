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

/**
 * Sends the chosen reason and the message for the report, then closes the message dialog without
 * waiting for the result.
 */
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
        // Trimmed so a message of only spaces counts as empty and is left out of the form.
        reportUtility.message = this.messageField.getText().toString().trim();
        Callback callback = new Callback() {
            @Override // okhttp3.Callback
            public final void onResponse(Call call, final Response response) {
                reportUtility.activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        String string;
                        String str = reportUtility.type;
                        Context context = reportUtility.activity;
                        // Only 201 counts as success. Other codes show an error only for "segment"
                        // reports; all other types fail silently.
                        if (response.code() != 201) {
                            if (str.equals("segment")) {
                                Toast.makeText(context, context.getString(2132085257), 0).show();
                            }
                            return;
                        }
                        // Job and freelanceBrief share one confirmation text. Unknown types get
                        // the generic one.
                        if (str.equals("job")) {
                            string = context.getString(2132085190);
                        } else if (str.equals("project")) {
                            string = context.getString(2132085191);
                        } else if (str.equals("freelanceBrief")) {
                            string = context.getString(2132085190);
                        } else if (str.equals("freelanceProjectReview")) {
                            string = context.getString(2132085192);
                        } else {
                            string = context.getString(2132085193);
                        }
                        Toast.makeText(context, string, 0).show();
                    }
                });
                response.close();
            }

            @Override // okhttp3.Callback
            public final void onFailure(Call call, IOException iOException) {
                // This runs off the main thread, so the toast is posted to the main looper. Again,
                // only "segment" reports show it.
                if (reportUtility.type.equals("segment")) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override // java.lang.Runnable
                        public final void run() {
                            Context activity = reportUtility.activity;
                            Toast.makeText(activity, activity.getString(2132085257), 0).show();
                        }
                    });
                }
            }
        };
        int i = reportUtility.reasonCode;
        String str = reportUtility.message;
        String str2 = reportUtility.type;
        String str3 = reportUtility.id;
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("reason", String.valueOf(i));
        if (str != null && !str.isEmpty()) {
            builder.add("message", str);
        }
        FormBody b = builder.build();
        Uri.Builder builder2 = new Uri.Builder();
        // Gives base/report/type/id. With a base ending in /v2, type project and id 123, the path
        // ends /v2/report/project/123. Type and id are appended as already encoded.
        builder2.encodedPath(WebServiceUtility.getBaseUrl());
        builder2.appendEncodedPath("report");
        builder2.appendEncodedPath(str2);
        builder2.appendEncodedPath(str3);
        String uri = builder2.build().toString();
        Request.Builder builder3 = new Request.Builder();
        builder3.url(uri);
        builder3.post(b);
        Request request = builder3.build();
        AsyncTask.execute(new ProjectLayoutRunnable(2, request, callback));
        // Dismissed at once; any result shows up later as a toast.
        this.dialog.dismiss();
    }
}
