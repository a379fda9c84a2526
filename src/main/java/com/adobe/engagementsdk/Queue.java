/*
 * Spreads work over three shared executors: two single-threaded ones that run tasks one at a time
 * in submission order, and a pooled one for concurrent work. A native Task is executed and then
 * disposed on the worker thread, so its native side is released right after it runs.
 */
package com.adobe.engagementsdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class Queue {
    private Queue() {}
    static final Executor mainExecutor = Executors.newSingleThreadExecutor();
    static final Executor serialExecutor = Executors.newSingleThreadExecutor();
    /**
     * Because the work queue is unbounded, extra tasks wait in it rather than starting threads
     * beyond the 4 core ones.
     */
    static final Executor concurrentExecutor = new ThreadPoolExecutor(
        4, 8, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()
    );

    public static void enqueueIO(Task task) {
        AdobeEngagementLogger.debug("Queue","enqueueIO");
        mainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
                // Disposal comes after execute so the native task stays valid for the whole run.
                task.doNativeDispose();
            }
        });
    }

    public static void enqueueSerial(Task task) {
        AdobeEngagementLogger.debug("Queue","enqueueSerial");
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
                task.doNativeDispose();
            }
        });
    }

    public static void enqueueConcurrent(Task task) {
        AdobeEngagementLogger.debug("Queue","enqueueConcurrent");
        concurrentExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
                task.doNativeDispose();
            }
        });
    }

    /**
     * Plain Runnables go to the same pool, with no native disposal step.
     */
    public static void enqueueConcurrent(Runnable task) {
        AdobeEngagementLogger.debug("Queue","enqueueConcurrent");
        concurrentExecutor.execute(task);
    }

    /**
     * Wraps a native task pointer; execute and nDispose are both implemented natively.
     */
    private static class Task extends JNIObject {
        public Task(long ptr, boolean mutable) {
            super(ptr, mutable);
        }

        @Override
        protected native void nDispose(long javaPtr);

        public native void execute();
    }
}
