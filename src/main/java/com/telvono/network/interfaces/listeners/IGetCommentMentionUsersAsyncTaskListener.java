/*
 * Callback pair for loading users for comment mentions; it delivers a user list or an exception
 * and passes no request params.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.common.dto.BehanceUserDTO;

import java.util.List;

public interface IGetCommentMentionUsersAsyncTaskListener
{
    void onGetCommentMentionUsersSuccess(List<BehanceUserDTO> usersList);

    void onGetCommentMentionUsersFailure(Exception exception);
}
