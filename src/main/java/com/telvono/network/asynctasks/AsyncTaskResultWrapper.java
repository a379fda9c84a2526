package com.telvono.network.asynctasks;

/**
 * Carries the outcome of an AsyncTask from doInBackground to onPostExecute: the result, or the
 * exception that stopped the task.
 */
public class AsyncTaskResultWrapper<T> {

	public T result;

	public Exception exception;

	public boolean exceptionOccurred;

	public T getResult() {
		return result;
	}

	public void setResult(T result) {
		this.result = result;
	}

	public Exception getException() {
		return exception;
	}

	public void setException(Exception exception) {
		this.exception = exception;
	}

	public boolean isExceptionOccurred() {
		return exceptionOccurred;
	}

	public void setExceptionOccurred(boolean exceptionOccurred) {
		this.exceptionOccurred = exceptionOccurred;
	}
}
