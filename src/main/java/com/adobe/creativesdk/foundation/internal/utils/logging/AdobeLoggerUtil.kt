package com.adobe.creativesdk.foundation.internal.utils.logging

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Logger
import okio.BufferedSource
import okio.buffer
import okio.source

/**
 * Internal logging singleton.
 *
 * - `init` registers this object as an observer of the process lifecycle
 */
internal object AdobeLoggerUtil : DefaultLifecycleObserver {

    private val logger = Logger.getLogger(AdobeLoggerUtil::class.java.name)
    private var executor: ExecutorService? = null
    private val processLifecycleOwner = ProcessLifecycleOwner.get()

    /**
     * Lifecycle.addObserver must be called on the main thread. When this object is first touched
     * elsewhere, registration is posted to the main looper and takes effect only once that thread
     * handles the message.
     */
    init {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            processLifecycleOwner.lifecycle.addObserver(this)
        } else {
            HandlerCompat.postDelayed(
                Handler(Looper.getMainLooper()),
                { processLifecycleOwner.lifecycle.addObserver(this) },
                null,
                0,
            )
        }
    }

    /**
     * Reads the entire contents of [fileName] as a UTF-8 String, or returns an empty String
     * if the file does not exist.
     */
    internal fun readFileAsString(fileName: String): String {
        val file = File(fileName)
        // A missing file gives an empty string rather than an exception.
        if (!file.exists()) return ""
        val source: BufferedSource = file.source().buffer()
        // use closes the source even when reading throws.
        return source.use { it.readUtf8() }
    }

    /** Runs [task] on the logging thread, once the process has been created. */
    internal fun execute(task: Runnable) {
        executor?.execute(task)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // The executor exists only after the process reaches ON_CREATE and stays null until then.
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        try {
            // shutdown lets already submitted tasks finish but rejects new ones.
            executor?.shutdown()
        } catch (e: Exception) {
        }
    }
}
