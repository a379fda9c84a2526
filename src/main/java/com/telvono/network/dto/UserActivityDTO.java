/*
 * Holds one page of user activity: whether more items exist, the latest and earliest timestamps,
 * and the items themselves. The item list is created lazily by the first add call, so it stays
 * null internally until then.
 */
package com.telvono.network.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserActivityDTO {

    private boolean hasMore;
    private long latestTimestamp;
    private long earliestTimestamp;
    private List<UserActivityItemDTO> activityItemsList;

    public boolean isHasMore() {
        return hasMore;
    }
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }
    public long getLatestTimestamp() {
        return latestTimestamp;
    }
    public void setLatestTimestamp(long latestTimestamp) {
        this.latestTimestamp = latestTimestamp;
    }
    public long getEarliestTimestamp() {
        return earliestTimestamp;
    }
    public void setEarliestTimestamp(long earliestTimestamp) {
        this.earliestTimestamp = earliestTimestamp;
    }

    public List<UserActivityItemDTO> getActivityItemsList() {
        // Once a list exists, returns that stored list itself, so callers' changes show up here.
        // Before any add, it returns the shared immutable empty list, which rejects additions.
        return activityItemsList != null ? activityItemsList : Collections.<UserActivityItemDTO> emptyList();
    }

    public void addActivityItem(UserActivityItemDTO activityItem) {
        if (activityItemsList == null) {
            activityItemsList = new ArrayList<UserActivityItemDTO>();
        }
        activityItemsList.add(activityItem);
    }

    public void addActivityItems(List<UserActivityItemDTO> activityItems) {
        if (activityItemsList == null) {
            activityItemsList = new ArrayList<UserActivityItemDTO>();
        }
        activityItemsList.addAll(activityItems);
    }

}
