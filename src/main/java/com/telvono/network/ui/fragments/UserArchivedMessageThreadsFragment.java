/*
 * Points the shared message-threads list at the archive folder, with its own retained-state tag.
 */
package com.telvono.network.ui.fragments;

import com.telvono.network.dto.enums.MessageFolderType;

public class UserArchivedMessageThreadsFragment extends UserMessageThreadsAbstractFragment {

    @Override
    protected MessageFolderType getMessageFolderType() {
        return MessageFolderType.ARCHIVE;
    }

    @Override
    protected String getHeadlessFragmentTag() {
        // Differs from the inbox tag, so each list finds its own headless fragment.
        return "HEADLESS_FRAGMENT_TAG_GET_USER_ARCHIVED_MESSAGE_THREADS";
    }
}
