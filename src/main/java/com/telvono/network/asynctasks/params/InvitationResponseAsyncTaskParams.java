/*
 * Names an invitation and whether to accept it. The flag is false until set.
 */
package com.telvono.network.asynctasks.params;

public class InvitationResponseAsyncTaskParams extends AbstractAsyncTaskParams {
	private String inviteId;
	private boolean acceptInvite;

	public String getInviteId() {
		return inviteId;
	}

	public void setInviteId(String inviteId) {
		this.inviteId = inviteId;
	}

	public boolean isAcceptInvite() {
		return acceptInvite;
	}

	public void setAcceptInvite(boolean acceptInvite) {
		this.acceptInvite = acceptInvite;
	}
}
