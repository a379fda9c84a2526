/*
 * Points the shared message-threads list at the inbox folder, with its own retained-state tag.
 */
package com.telvono.network.ui.fragments;

import com.telvono.network.dto.enums.MessageFolderType;

public class UserInboxMessageThreadsFragment extends UserMessageThreadsAbstractFragment {
    
    @Override
    protected MessageFolderType getMessageFolderType() {
        // Because this is the inbox subclass, moving selected threads sends them to ARCHIVE.
        return MessageFolderType.INBOX;
    }

    @Override
    protected String getHeadlessFragmentTag() {        
        return "HEADLESS_FRAGMENT_TAG_GET_USER_INBOX_MESSAGE_THREADS";
    }

}
