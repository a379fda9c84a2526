package com.telvono.sdk.asynctasks.result;

/**
 * Carries the outcome of one of the SDK's AsyncTasks from doInBackground to onPostExecute: the
 * result, or the exception that stopped the task.
 *
 * @param <T> the result type
 * @param <E> the exception type
 */
public class BehanceSDKAsyncTaskResultWrapper<T, E> {

    public T result;

    public E exception;

    public boolean exceptionOccurred;
}
