package com.adobe.creativesdk.foundation.applibrary.internal;

import android.content.Context;
import android.os.AsyncTask;

import com.adobe.creativesdk.foundation.internal.utils.logging.AdobeLogger;
import com.adobe.creativesdk.foundation.internal.utils.logging.Level;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Downloads the app icons the app library shows into the app's cache folder, once per app, and
 * hands each holder the icon file.
 */
public class AppIconDownloadManager {
    public static AppIconDownloadManager instance;
    /** The icon files downloaded since the library was last shown, by app id. */
    public final ConcurrentHashMap<String, File> cache = new ConcurrentHashMap<>();
    /** The holders waiting on an icon download that is under way, by app id. */
    private final ConcurrentHashMap<String, List<ImageAvailableHandler>> pending = new ConcurrentHashMap<>();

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
        synchronized (pending) {
            List<ImageAvailableHandler> waiting = pending.get(appId);
            if (waiting != null) {
                waiting.add(handler);
                return;
            }
            waiting = new ArrayList<>();
            waiting.add(handler);
            pending.put(appId, waiting);
        }
        final File target = new File(folder, appId + ".png");
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                return DownloadUtil.downloadFile(url, target, this);
            }

            @Override
            protected void onPostExecute(File file) {
                if (file != null) {
                    cache.put(appId, file);
                }
                final List<ImageAvailableHandler> waiting;
                synchronized (pending) {
                    waiting = pending.remove(appId);
                }
                if (file == null) {
                    AdobeLogger.log(Level.DEBUG, "AppIconDownloadManager", "icon download failed for " + packageName, null);
                    for (ImageAvailableHandler h : waiting) {
                        h.onError("icon download failed: " + url);
                    }
                    return;
                }
                for (ImageAvailableHandler h : waiting) {
                    h.onImageAvailable(file);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
