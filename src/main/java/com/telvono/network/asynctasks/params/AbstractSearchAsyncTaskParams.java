package com.telvono.network.asynctasks.params;

import com.telvono.behancefoundation.asynctasks.params.AbstractAsyncTaskParams;

/**
 * Abstract base for search task parameters. It adds nothing beyond AbstractAsyncTaskParams.
 */
public abstract class AbstractSearchAsyncTaskParams extends AbstractAsyncTaskParams {
    public AbstractSearchAsyncTaskParams() {
        super();
    }

}
