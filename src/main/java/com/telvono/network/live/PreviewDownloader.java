/*
 * Returns a playable URI for a live teaser: the cached file's path when a copy exists in the app
 * cache, otherwise the remote URL while a background download fills the cache for next time. The
 * download writes to a temp file and renames it into place, so the cache name only receives a
 * fully written file.
 */
package com.telvono.network.live;

import android.content.Context;

import com.telvono.network.webservices.apis.LiveApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PreviewDownloader {

    public final static String COVER_VIDEO_URL = "http://cdn.example/network/live_teaser.mp4";

    private static final String PREVIEW_FILE_PATH = "/live-preview-teaser";

    private PreviewDownloader() {
    }

    public static String getPreviewVideoUri(final Context context) {
        String url;
        File cachedFile = new File(context.getCacheDir() + PREVIEW_FILE_PATH);
        if (cachedFile.exists()) {
            url = cachedFile.getAbsolutePath();
        } else {
            // Only the final file is checked, so each call made before a download finishes starts
            // another request.
            LiveApi.getPreviewVideo(COVER_VIDEO_URL, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //no cover video
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    try {
                        if (response.isSuccessful()) {
                            File tmpFile = File.createTempFile("live-preview", null, context.getCacheDir());
                            FileOutputStream fos = new FileOutputStream(tmpFile);
                            try {
                                fos.write(response.body().bytes());//Warning.. may not fit memory with *really* long videos
                            } catch (IOException e) {
                                tmpFile.delete();
                                throw e;
                            } finally {
                                fos.close();
                            }
                            // If the rename fails, the temp copy is removed so temp files do not
                            // pile up in the cache directory.
                            if (!tmpFile.renameTo(new File(context.getCacheDir() + PREVIEW_FILE_PATH))) {
                                tmpFile.delete();
                            }
                        }
                    } finally {
                        // Runs even for unsuccessful responses or when writing throws, releasing
                        // the response each time.
                        response.close();
                    }
                }
            });
            url = COVER_VIDEO_URL;
        }
        return url;
    }
}
