/*
 * Fetches an image over HTTP on a background thread and passes the decoded Bitmap, or null on
 * failure, to a delegate through AsyncTask's onPostExecute.
 */
package com.adobe.engagementsdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadImage extends AsyncTask<String, Void, Bitmap> {

    public DownloadImageResponse delegate;

    public interface DownloadImageResponse {
        void downloadFinish(Bitmap output);
    }

    public DownloadImage(DownloadImageResponse delegate) {
        this.delegate = delegate;
    }

    @Override
    protected Bitmap doInBackground(String... uri) {
        // Only the first argument given to execute is used as the URL.
        return downloadBitmap(uri[0]);
    }

    private Bitmap downloadBitmap(String imagePath) {

        Bitmap bmp = null;
        HttpURLConnection connection = null;

        try {
            URL url = new URL(imagePath);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            // Only status 200 is decoded; other codes and any exception leave bmp null. The
            // finally block disconnects the connection whenever one was opened.
            if (connection.getResponseCode() == 200) {
                InputStream in = connection.getInputStream();
                bmp = BitmapFactory.decodeStream(in);
                in.close();
            } else {
                AdobeEngagementLogger.debug("PushNotificationManager", "Notification image download failed");
            }
        } catch (Exception e) {
            AdobeEngagementLogger.debug("PushNotificationManager", "Error in getting notification image: " + e.getLocalizedMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return bmp;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        AdobeEngagementLogger.verbose("Download Image", "onPostExecute Called");
        // delegate must be non-null; it also receives null when the download or the decoding
        // failed.
        delegate.downloadFinish(result);
    }
}
