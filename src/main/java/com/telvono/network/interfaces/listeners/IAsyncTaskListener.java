/*
 * Generic callback that delivers either a typed result or an exception.
 */
package com.telvono.network.interfaces.listeners;

public interface IAsyncTaskListener<T>
{
    void onSuccess(T result);

    void onFailure(Exception ex);
}
