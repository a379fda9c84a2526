/*
 * Downloads the body of an HTTP URL into a given file on the calling thread, and stops early when
 * the passed AsyncTask is cancelled. It returns the output file on success. It returns null for a
 * missing argument, a non-200 response, any exception or a cancellation.
 */
package com.adobe.creativesdk.foundation.applibrary.internal;

import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.IOUtils;

public class DownloadUtil {

    /**
     * Blocks on network and file I/O for the whole transfer; task is checked before every read, so
     * it must be non-null.
     */
    public static File downloadFile(URL url, File outputFile, AsyncTask task) {
        if (null == url || null == outputFile) {
            AdobeLogger.log(Level.ERROR, "DownloadUtil", "invalid args.", null);
            return null;
        }

        AdobeLogger.log(Level.DEBUG, "DownloadUtil", "json url " + url.toString(), null);

        InputStream istream = null;
        java.io.OutputStream ostream = null;
        HttpURLConnection urlConnection = null;

        try {

            AdobeLogger.log(Level.DEBUG, "DownloadUtil", "open connection", null);

            urlConnection = (HttpURLConnection) url.openConnection();

            AdobeLogger.log(Level.DEBUG, "DownloadUtil", "connect...", null);
            urlConnection.connect();

            // Only 200 counts as success, so a 404 or even a 206 returns null; the finally block
            // still closes the connection.
            if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                AdobeLogger
                    .log(Level.ERROR, "DownloadUtil", "Server returned HTTP " + urlConnection.getResponseCode()
                        + " " + urlConnection.getResponseMessage(), null);

                return null;
            }

            istream = urlConnection.getInputStream();

            // Opening the stream creates the file or truncates it, so any earlier file at this
            // path is overwritten.
            ostream = new BufferedOutputStream(new FileOutputStream(outputFile), 8192);

            byte[] buffer = new byte[8192];
            int bytesRead;

            // Cancellation is checked before each 8192-byte read, so a cancel stops the copy after
            // the chunk already read has been written.
            while (!task.isCancelled() && (bytesRead = istream.read(buffer)) != -1) {
                ostream.write(buffer, 0, bytesRead);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        finally {
            // Runs on every exit path, including the early null returns; the output is closed
            // first, so its buffered bytes are flushed before the input and connection are
            // released.
            IOUtils.closeQuietly(ostream);
            IOUtils.closeQuietly(istream);
            if (urlConnection != null) urlConnection.disconnect();
        }

        // A partial file left by cancellation is deleted; if the delete fails this is only logged,
        // and null is still returned.
        if (task.isCancelled()) {
            AdobeLogger.log(Level.ERROR, "DownloadUtil", "task was cancelled.", null);

            if (!outputFile.delete()) {
                AdobeLogger.log(Level.ERROR, "DownloadUtil", "o/p file deletion FAILed.", null);
            }

            return null;
        }

        AdobeLogger.log(Level.DEBUG, "DownloadUtil", "json file " + outputFile.getPath(), null);
        return outputFile;
    }

}
