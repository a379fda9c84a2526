/*
 * Callback pair for loading revision comments for an activity. Success receives only the params
 * object and no separate result, while failure also gets the exception.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetRevisionCommentsForActivityTaskParams;

public interface IGetRevisionCommentsForActivityTaskListener
{
    void onGetRevisionCommentsForActivityTaskSuccess(GetRevisionCommentsForActivityTaskParams getRevisionCommentsForActivityTaskParams);
    void onGetRevisionCommentsForActivityTaskFailure(Exception e, GetRevisionCommentsForActivityTaskParams getRevisionCommentsForActivityTaskParams);
}
