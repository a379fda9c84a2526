/*
 * Carries one list of activity items for a revision-comments request. The setter keeps the
 * caller's list by reference, so later changes to it show here.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.UserActivityItemDTO;

import java.util.List;

public class GetRevisionCommentsForActivityTaskParams extends AbstractAsyncTaskParams {

    private List<UserActivityItemDTO> activityItemsList;

    public List<UserActivityItemDTO> getActivityItemsList() {
        return activityItemsList;
    }

    public void setActivityItemsList(List<UserActivityItemDTO> activityItemsList) {
        this.activityItemsList = activityItemsList;
    }
}
