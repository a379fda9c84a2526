package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Context;
import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.net.URL;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads the app icons the app library shows into the app's cache folder, once per app, and
 * hands each holder the icon file.
 */
public class AppIconDownloadManager {
    public static AppIconDownloadManager instance;
    /** The icon files downloaded since the library was last shown, by app id. */
    public final ConcurrentHashMap<String, File> cache = new ConcurrentHashMap<>();

    /** Receives one icon request's outcome on the main thread. */
    public abstract static class ImageAvailableHandler {
        public abstract void onError(String error);

        public abstract void onImageAvailable(File fileLocation);
    }

    /** A cached icon is handed over at once; any other is downloaded first. */
    public final void loadIcon(final URL url, final Context context, final String appId, final String packageName, final ImageAvailableHandler handler) {
        File cached = cache.get(appId);
        if (cached != null && cached.exists()) {
            handler.onImageAvailable(cached);
            return;
        }
        File folder = new File(context.getCacheDir(), "AppLibraryIcons");
        if (!folder.exists() && !folder.mkdirs()) {
            handler.onError("failed to create " + folder.getPath());
            return;
        }
        final File target = new File(folder, appId + ".png");
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                return DownloadUtil.downloadFile(url, target, this);
            }

            @Override
            protected void onPostExecute(File file) {
                if (file == null) {
                    AdobeLogger.log(Level.DEBUG, "AppIconDownloadManager", "icon download failed for " + packageName, null);
                    handler.onError("icon download failed: " + url);
                    return;
                }
                cache.put(appId, file);
                handler.onImageAvailable(file);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
