package com.adobe.creativesdk.foundation.adobeinternal.util;

import com.adobe.creativesdk.foundation.IAdobeGenericCompletionCallback;
import com.adobe.creativesdk.foundation.IAdobeGenericErrorCallback;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Turns an asynchronous request into a blocking one: a() starts the request that the subclass
 * sends in b() (or execute()) and waits, under a reentrant lock, until the request reports its
 * result or its error.
 */
public abstract class SynchronizedRequestHandlerWithReEntrantLock<T> {
    private final ReentrantLock lock = new ReentrantLock();
    private final Condition finishedCondition = lock.newCondition();
    private boolean finished;
    private T result;
    private Object error;

    /** Sends the request; it reports to completion or error exactly once. */
    public void b(IAdobeGenericCompletionCallback<T> completion, IAdobeGenericErrorCallback error) {
        execute(completion, error);
    }

    public void execute(IAdobeGenericCompletionCallback<T> completion, IAdobeGenericErrorCallback error) {
    }

    /** Sends the request and waits for it; the result, or null after an error. */
    public T a() {
        lock.lock();
        try {
            finished = false;
            result = null;
            error = null;
            b(new IAdobeGenericCompletionCallback<T>() {
                @Override
                public void onCompletion(T value) {
                    finish(value, null);
                }
            }, new IAdobeGenericErrorCallback<Object>() {
                @Override
                public void onError(Object value) {
                    finish(null, value);
                }
            });
            while (!finished) {
                finishedCondition.awaitUninterruptibly();
            }
            return result;
        } finally {
            lock.unlock();
        }
    }

    /** The error of the last request, or null when it succeeded. */
    public Object getError() {
        return error;
    }

    private void finish(T value, Object failure) {
        lock.lock();
        try {
            result = value;
            error = failure;
            finished = true;
            finishedCondition.signalAll();
        } finally {
            lock.unlock();
        }
    }
}
