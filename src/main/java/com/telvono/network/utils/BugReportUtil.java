/*
 * Builds a bug-report e-mail and hands it to a chooser. sendBugReport writes user, app, device,
 * screen, orientation, memory and connectivity details into the body, one formatted string
 * resource per line. In debug mode it also dumps logcat plus AdobeLogger output to a text file and
 * attaches it. deleteLogs later removes that file through LogFileDeleter on a new thread. Both
 * classes build the same fixed external-storage path independently, while on Android 10 and above
 * the attachment comes from FileSaveUtil instead.
 */
package com.telvono.network.utils;

import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.telvono.becore.utils.NetworkUtils;
import com.telvono.behancefoundation.BehanceUserManager;
import com.telvono.behancefoundation.analytics.AnalyticsErrorType;
import com.telvono.behancefoundation.analytics.params.BehanceLoggerLevel;
import com.telvono.behancefoundation.data.dto.BehanceUserDTO;
import com.telvono.network.R;
import com.telvono.network.analytics.AnalyticsManager;
import com.telvono.sdk.util.FileSaveUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public class BugReportUtil {

    /**
     * Deletes the log file that sendBugReport attached, off the calling thread, once the mail app
     * has taken it.
     */
    public static void deleteLogs(Context context) {
        // Each call starts a new thread and returns at once; the caller gets no signal when or
        // whether the file is gone.
        new Thread(new LogFileDeleter(context)).start();
    }

    /**
     * Opens an e-mail chooser with user and device details; when requested, the collected logs are attached.
     */
    public static void sendBugReport(final Context context, boolean isDebugMode) {

        /* Get screen metrics */
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        int screenWidth = dm.widthPixels;

        // create the email text
        StringBuilder emailTextStringBuilder = new StringBuilder();
        emailTextStringBuilder.append("\n\n");

        // Set only inside the debug branch; at the end a null value selects the plain
        // startActivity path and a non-null one the attachment path.
        File attachmentFile = null;

        // One try spans every header and the log dump, so an exception stops the body there, yet
        // the e-mail below still goes out with the text appended so far.
        try {
            String userName = context.getString(R.string.un);
            BehanceUserDTO loggedInUser = BehanceUserManager.instance.getLoggedInUser();
            // A logged-in user is shown by numeric id; with no user the un string fills the id
            // line instead.
            String userBehanceId = loggedInUser != null ? String.valueOf(loggedInUser.getId()) : userName;
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_id, userBehanceId));
            emailTextStringBuilder.append("\n");

            String userNameField = loggedInUser != null ? loggedInUser.getUserName() : "-";
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_username, userNameField));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append("\n");

            // getPackageInfo declares NameNotFoundException, which the first catch below handles
            // by printing only, with no analytics event.
            String appVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_version, appVersionName));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_manufacturer, android.os.Build.MANUFACTURER));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_model, android.os.Build.MODEL));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_version_os, android.os.Build.VERSION.RELEASE));
            emailTextStringBuilder.append("\n");

            // Height is passed before width, so for a portrait 1080 by 2400 screen the format
            // receives 2400 first, then 1080.
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_screen_stats, screenHeight, screenWidth));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_fingerprint, android.os.Build.FINGERPRINT));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append("\n");

            int currentOrientation = context.getResources().getConfiguration().orientation;

            // The dash remains for any other orientation value, such as ORIENTATION_UNDEFINED.
            String orientationString = "-";
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                orientationString = context.getResources().getString(R.string.bug_report_header_device_orientation_landscape);
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                orientationString = context.getResources().getString(R.string.bug_report_header_device_orientation_potrait);
            }

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_device_orientation, orientationString));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append("\n");

            /* Get Memory Infiormation */
            ActivityManager actManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            // getMemoryInfo fills memInfo in place; lowMemory is a flag, while availMem and
            // totalMem are raw byte counts written unformatted.
            actManager.getMemoryInfo(memInfo);

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_memory_low, memInfo.lowMemory));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_memory_avail, memInfo.availMem));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_memory_total, memInfo.totalMem));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append("\n");

            /* Get Network Information */
            boolean isWIFIConnected = NetworkUtils.isWifiConnected(context);
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_connectivity_wifi, isWIFIConnected));
            emailTextStringBuilder.append("\n");

            boolean isMobileNetworkActive = NetworkUtils.isMobileNetworkConnected(context);
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_connectivity_mobile, isMobileNetworkActive));
            emailTextStringBuilder.append("\n");

            boolean isNetworkActive = NetworkUtils.isNetworkConnected(context);
            emailTextStringBuilder.append(context.getString(R.string.bug_report_header_connectivity, isNetworkActive));
            emailTextStringBuilder.append("\n");

            emailTextStringBuilder.append("\n");

            // Only debug mode gathers logs; otherwise no file is touched and the mail carries no
            // attachment.
            if (isDebugMode == true) {

                // logcat -d prints the current buffer and exits, so the read loop ends at end of
                // stream rather than waiting for new lines.
                Process process = Runtime.getRuntime().exec("logcat -d");
                InputStream inStream = process.getInputStream();

                InputStreamReader inputStreamReader = new InputStreamReader(inStream);
                BufferedReader bufferReader = new BufferedReader(inputStreamReader);
                String line;
                StringBuilder builder = new StringBuilder();

                try {
                    while ((line = bufferReader.readLine()) != null) {
                        builder.append(line).append("\n");
                    }
                } finally {
                    // Runs even if reading throws, so the reader is closed and the process
                    // destroyed before the exception reaches the outer catch.
                    bufferReader.close();
                    process.destroy();
                }

                try {
                    // AdobeLogger text follows the logcat text; if it throws FileNotFoundException
                    // the trace is printed and the logcat part is still written.
                    String adobeLoggerContent = AdobeLogger.b();
                    builder.append(adobeLoggerContent);
                }
                catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                // LogFileDeleter rebuilds this directory and file name on its own, so both must
                // change together or deleteLogs targets another path.
                String logFileDir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();

                String bugReportFilePath = logFileDir + "/behance_logs" + ".txt";
                attachmentFile = new File(bugReportFilePath);

                // On Android 10 and above the log file is created by FileSaveUtil
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // FileSaveUtil receives the log text, and the stream below then writes the
                    // same text again to the returned file, truncating it first; a null return
                    // makes getPath throw, leaving attachmentFile null, so nothing is attached.
                    attachmentFile = FileSaveUtil.createLogFile(context, builder.toString());
                } else {
                    // Below Android 10 the package folder may not exist yet; mkdirs creates it,
                    // and its false result, e.g. when the folder already exists, is ignored.
                    attachmentFile.getParentFile().mkdirs();
                }

                try (FileOutputStream outputStream = new FileOutputStream(attachmentFile.getPath())) {
                    outputStream.write(builder.toString().getBytes());
                }
            }

        }
        catch (PackageManager.NameNotFoundException e) {
            // Reached only from the package lookup: the trace is printed, nothing goes to
            // analytics, and the mail is still sent.
            e.printStackTrace();
        }
        catch (Exception e) {
            AnalyticsErrorType eventType = AnalyticsErrorType.EMAIL_ERROR;
            HashMap<String, String> paramsMap = new HashMap<String, String>();
            String msg = e.getMessage();
            // Any other failure, such as an IOException from logcat or the file write, is logged
            // as EMAIL_ERROR at ERROR level with the exception message and an empty parameter map.
            AnalyticsManager.logError(eventType, msg, paramsMap, BehanceLoggerLevel.ERROR);
            e.printStackTrace();
        }

        // Send out the email
        String[] fromAndTo = new String[]{"bug-reports@support.example"};
        // ACTION_SENDTO with a bare mailto: URI restricts the chooser to apps that handle mail
        // addresses; the recipient travels in EXTRA_EMAIL.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(Uri.parse("mailto:"));
        sendIntent.putExtra(Intent.EXTRA_EMAIL, fromAndTo);
        String bugReportSubject = context.getString(R.string.bug_report_subject);
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, bugReportSubject);
        sendIntent.putExtra(Intent.EXTRA_TEXT, emailTextStringBuilder.toString());
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sendIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        try {
            if (attachmentFile != null) {
                // With a file, context is cast to AppCompatActivity and the chooser started for
                // result with request code 1357, so context must then be such an activity; only
                // ActivityNotFoundException is caught.
                sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(attachmentFile));
                ((AppCompatActivity)context).startActivityForResult(Intent.createChooser(sendIntent, context.getString(R.string.bug_report_intent_title)), 1357);

            } else {
                context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.bug_report_intent_title)));
            }

        }
        catch (ActivityNotFoundException ex) {
            // No app accepts the intent: a long toast reports it and nothing is thrown to the
            // caller.
            Toast.makeText(context, context.getString(R.string.no_email_installed), Toast.LENGTH_LONG).show();
        }
    }

}
