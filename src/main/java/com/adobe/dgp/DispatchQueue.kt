package com.adobe.dgp

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONException
import org.json.JSONObject

class DispatchQueue(
    private val scope: CoroutineScope,
    val queueId: String = UUID.randomUUID().toString(),
) {
    fun async(task: () -> Unit): Job {
        return scope.launch { task() }
    }

    fun delayed(delayMs: Long, task: () -> Unit): Job {
        return scope.launch {
            delay(delayMs)
            task()
        }
    }

    /**
     * Waits in chunks and rechecks the wall clock, so a clock change is noticed within one chunk.
     * For 400000 ms left, it sleeps 30000 ms per pass until 300000 ms or less remain. A time
     * already past runs the task at once.
     */
    fun scheduled(timeMs: Long, task: () -> Unit): Job {
        return scope.launch {
            // Calculate delay until scheduled time with better precision
            while (System.currentTimeMillis() < timeMs) {
                val remainingTime = timeMs - System.currentTimeMillis()
                if (remainingTime <= 0) break

                val delayTime = when {
                    remainingTime > 300_000L -> 30_000L // Sleep long intervals for time > 5 minutes
                    remainingTime > 60_000L -> 10_000L // Sleep 10s for time > 1 minute
                    remainingTime > 5_000L -> 1_000L // Sleep 1s for time > 5 seconds
                    else -> 500L // Sleep 500ms for final precision
                }

                // The minOf keeps the last chunk from sleeping past timeMs.
                delay(minOf(remainingTime, delayTime))
            }
            // Wait out whatever is left before running the task
            delay(maxOf(0L, timeMs - System.currentTimeMillis()))
            task()
        }
    }

    // Runs the task on this queue's context and blocks until it is done
    fun sync(task: () -> Unit) {
        // A caller already holding the single serial slot runs the task inline, since no
        // other serial task can run until it returns.
        if (onSerialDispatcher.get() == true &&
            scope.coroutineContext[ContinuationInterceptor] === sharedSerialDispatcher
        ) {
            task()
            return
        }
        // Blocks the calling thread until the task finishes.
        runBlocking(scope.coroutineContext) {
            task()
        }
    }

    fun stop() {
        scope.cancel()
    }

    /**
     * Cancels the scope, then joins its Job. On timeout it cancels again and returns without
     * waiting further.
     */
    suspend fun stopAndWait(timeoutMs: Long = 5000L) {
        try {
            withTimeout(timeoutMs) {
                scope.cancel()
                // Wait for the scope to actually complete
                scope.coroutineContext[Job]?.join()
            }
        } catch (e: TimeoutCancellationException) {
            // Force cancel if timeout exceeded
            scope.cancel()
        }
    }

    fun isActive(): Boolean {
        return scope.isActive
    }
    companion object {
        // Create a shared dispatcher for serial queues to reduce thread usage
        private val sharedSerialDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

        // True on a thread while it runs a task of a serial queue
        private val onSerialDispatcher = ThreadLocal<Boolean>()

        // Track active queues for resource management
        private val activeQueues = ConcurrentHashMap<String, DispatchQueue>()

        // Scopes & Queues

        private var concurrentScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
        /**
         * SupervisorJob keeps one failing task from cancelling the others in the scope.
         */
        private var testConcurrentScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        // Concurrent queue for general tasks
        internal var concurrentQueue = DispatchQueue(concurrentScope, "GSDK-Concurrent")

        // Test Concurrent DispatchQueue
        internal var testConcurrentQueue = DispatchQueue(testConcurrentScope, "GSDK-TestConcurrent")

        // Custom Executor to execute tasks on the concurrent queue
        val executor: Executor = Executor { command -> concurrentQueue.async { command.run() } }

        @Keep
        @Throws(JSONException::class)
        fun async(message: JSONObject, callback: JNI.Companion.NativeAsyncCallbackResult) {
            val name = message.getString("name")
            // Unknown or unregistered names fall back to the shared concurrent queue.
            val queue = activeQueues[name] ?: concurrentQueue
            queue.async { callback.call(JSONObject()) }
        }

        @Keep
        @Throws(JSONException::class)
        fun cancelAll(message: JSONObject): JSONObject {
            val name = message.getString("name")
            // The queue stays registered after this, so tasks later sent to the name launch in a
            // cancelled scope and do not run.
            activeQueues[name]?.stop()
            return JSONObject()
        }

        // Create a new serial queue using shared dispatcher
        fun createSerialQueue(name: String): DispatchQueue {
            // Create scope with shared dispatcher to reduce thread count
            val scope = CoroutineScope(
                sharedSerialDispatcher + SupervisorJob() + onSerialDispatcher.asContextElement(true)
            )
            // Reusing a name replaces the map entry without stopping the earlier queue, which
            // keeps running its tasks.
            return DispatchQueue(scope, name)
                .also { activeQueues[name] = it }
        }

        @Keep
        @Throws(JSONException::class)
        fun createSerialQueueCpp(message: JSONObject): JSONObject {
            val name = message.getString("name")
            val queue = createSerialQueue(name)
            // queueId is the given name here, so the caller gets back the name it sent.
            return JSONObject().put("name", queue.queueId)
        }

        @Keep
        @Throws(JSONException::class)
        fun delayed(message: JSONObject, callback: JNI.Companion.NativeAsyncCallbackResult) {
            val name = message.getString("name")
            val delayMs = message.getLong("delay")
            val queue = activeQueues[name] ?: concurrentQueue
            queue.delayed(delayMs) { callback.call(JSONObject()) }
        }

        @Keep
        @Throws(JSONException::class)
        fun scheduled(message: JSONObject, callback: JNI.Companion.NativeAsyncCallbackResult) {
            val name = message.getString("name")
            val timeMs = message.getLong("time")
            val queue = activeQueues[name] ?: concurrentQueue
            queue.scheduled(timeMs) { callback.call(JSONObject()) }
        }

        @Keep
        @Throws(JSONException::class)
        fun sync(message: JSONObject, callback: JNI.Companion.NativeAsyncCallbackResult) {
            val name = message.getString("name")
            val queue = activeQueues[name] ?: concurrentQueue
            queue.sync { callback.call(JSONObject()) }
        }

        // Stops the named queue, or every queue when no name is given
        @Keep
        fun shutdown(message: JSONObject): JSONObject {
            // optString yields an empty string for a missing key, so a message with no name stops
            // every queue.
            val name = message.optString("name")
            if (name.isNotEmpty()) {
                stopQueue(name)
            } else {
                stopAll()
            }
            return JSONObject()
        }

        @Keep
        fun shutdownAll(): JSONObject {
            stopAll()
            return JSONObject()
        }

        // Stop a specific queue
        fun stopQueue(name: String) {
            activeQueues[name]?.stop()
            activeQueues.remove(name)
        }

        // Stop all queues without waiting
        fun stopAll() {
            activeQueues.values.forEach { it.stop() }
            concurrentQueue.stop()
            activeQueues.clear()

            // Recreate the concurrent scope
            concurrentScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            // The concurrent queue is rebuilt so later calls, including the executor, which reads
            // concurrentQueue per command, still have a live scope. The test queue is not touched.
            concurrentQueue = DispatchQueue(concurrentScope, "GSDK-Concurrent")
        }

        // Clean up all queues and wait for completion
        suspend fun stopAllAndWait(timeoutMs: Long = 10000L) {
            // Snapshot taken before stopping, so queues created meanwhile are not waited on, but
            // the later clear still drops them.
            val queuesSnapshot = activeQueues.values.toList()

            try {
                withTimeout(timeoutMs) {
                    // Stop all queues in parallel
                    if (queuesSnapshot.isNotEmpty()) {
                        queuesSnapshot.map { queue ->
                            async {
                                // Each queue gets an equal share of the budget. For 10000 ms and 4
                                // queues, that is 2500 ms each. The isNotEmpty check guards the
                                // division.
                                queue.stopAndWait(timeoutMs / queuesSnapshot.size)
                            }
                        }.awaitAll()
                    }

                    // Stop concurrent queue
                    concurrentQueue.stopAndWait(timeoutMs / 4)
                }
            } catch (e: TimeoutCancellationException) {
                // Force stop everything if timeout exceeded
                stopAll()
            }

            activeQueues.clear()

            // Recreate the concurrent scope
            concurrentScope = CoroutineScope(Dispatchers.Default + SupervisorJob())
            concurrentQueue = DispatchQueue(concurrentScope, "GSDK-Concurrent")
        }

        // Names of the tracked queues
        fun getActiveQueueNames(): Set<String> {
            return activeQueues.keys.toSet()
        }

        // Check if any queues are currently active
        fun hasActiveQueues(): Boolean {
            // Counts tracked serial queues only, not the concurrent queue.
            return activeQueues.values.any { it.isActive() }
        }
    }
}
