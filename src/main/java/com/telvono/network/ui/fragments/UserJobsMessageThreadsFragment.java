package com.telvono.network.ui.fragments;

import com.telvono.network.dto.enums.MessageFolderType;

/**
 * Fragment showing the user's message threads in the jobs folder
 */
public class UserJobsMessageThreadsFragment extends UserMessageThreadsAbstractFragment {


	@Override
	protected String getHeadlessFragmentTag() {
		// Tag for the jobs folder's headless fragment; keep it distinct from other folders' tags.
		return "HEADLESS_FRAGMENT_TAG_GET_USER_JOBS_MESSAGE_THREADS";
	}

	@Override
	protected MessageFolderType getMessageFolderType() {
		return MessageFolderType.JOBS;
	}
}
