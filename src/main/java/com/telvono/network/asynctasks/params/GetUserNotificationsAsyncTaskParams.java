package com.telvono.network.asynctasks.params;

/**
 * Carries the signed-in user's token to the task, and the timestamp that pages back from the
 * earliest notification already shown (0 for the newest page).
 */
public class GetUserNotificationsAsyncTaskParams extends AbstractAsyncTaskParams {

    private long earliestTimestamp;

    public long getEarliestTimestamp() {
        return earliestTimestamp;
    }

    public void setEarliestTimestamp(long earliestTimestamp) {
        this.earliestTimestamp = earliestTimestamp;
    }
}
