package com.telvono.sdk.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes files to the app's own folder of the shared storage, which needs no storage permission.
 */
public final class FileSaveUtil {

    private FileSaveUtil() {
    }

    /**
     * Writes the log text to "behance_logs.txt" in the app's external files folder (the internal
     * one when there is no external storage) and returns the file.
     */
    public static File createLogFile(Context context, String content) throws IOException {
        File directory = context.getExternalFilesDir(null);
        if (directory == null) {
            directory = context.getFilesDir();
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        File file = new File(directory, "behance_logs.txt");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(content.getBytes());
        }
        return file;
    }
}
