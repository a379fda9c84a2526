/*
 * Runnable that deletes the file behance_logs.txt under external storage, Android/data, then the
 * package name, the path BugReportUtil also builds; deleteLogs runs it on a new thread, and
 * delete's boolean result is ignored.
 */
package com.telvono.network.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

class LogFileDeleter implements Runnable {

    public final Context context;

    public LogFileDeleter(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        final String logFileDir = Environment.getExternalStorageDirectory() + "/Android/data/" + context.getPackageName();
        final String bugReportFilePath = logFileDir + "/behance_logs" + ".txt";
        final File file = new File(bugReportFilePath);
        file.delete(); // delete the log file
    }
}
