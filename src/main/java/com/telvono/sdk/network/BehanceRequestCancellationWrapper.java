package com.telvono.sdk.network;

/**
 * Lets another thread stop a running upload: the writer checks the flag between chunks.
 */
public class BehanceRequestCancellationWrapper {
    public volatile boolean cancelled;
}
