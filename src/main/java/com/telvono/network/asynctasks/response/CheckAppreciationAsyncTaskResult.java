/*
 * Holds the result of an appreciation check: whether the user has appreciated the item and a long
 * value for when. Both fields stay false and 0 until their setters run.
 */
package com.telvono.network.asynctasks.response;

public class CheckAppreciationAsyncTaskResult
{

    private boolean appreciatedByUser;
    
    private long appreciatedByUserOn;

    public boolean isAppreciatedByUser()
    {
        return appreciatedByUser;
    }

    public void setAppreciatedByUser(boolean appreciatedByUser)
    {
        this.appreciatedByUser = appreciatedByUser;
    }

    public long getAppreciatedByUserOn()
    {
        return appreciatedByUserOn;
    }

    public void setAppreciatedByUserOn(long appreciatedByUserOn)
    {
        this.appreciatedByUserOn = appreciatedByUserOn;
    }
}
