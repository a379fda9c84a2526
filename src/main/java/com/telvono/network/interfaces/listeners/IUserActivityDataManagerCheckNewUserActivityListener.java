/*
 * Returns the result of checking for new user activity: one UserActivityDTO on success or an
 * exception, each paired with the request parameters.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.asynctasks.params.GetUserActivityAsyncTaskParams;
import com.telvono.network.dto.UserActivityDTO;

public interface IUserActivityDataManagerCheckNewUserActivityListener {
    void onUserActivityDataManagerCheckNewUserActivitySuccess(UserActivityDTO oUserActivity, GetUserActivityAsyncTaskParams oParams);

    void onUserActivityDataManagerCheckNewUserActivityFailure(Exception oEx, GetUserActivityAsyncTaskParams oParams);
}
