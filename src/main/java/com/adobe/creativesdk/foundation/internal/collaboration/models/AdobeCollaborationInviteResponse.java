package com.adobe.creativesdk.foundation.internal.collaboration.models;

import com.adobe.creativesdk.foundation.internal.collaboration.AdobeCollaborationException;

/**
 * The outcome of one invitation of a batch: the invitation made, or the error that stopped it.
 */
public class AdobeCollaborationInviteResponse {
    private final AdobeCollaborationInvite invite;
    private final AdobeCollaborationException error;

    public AdobeCollaborationInviteResponse(AdobeCollaborationInvite invite) {
        this.invite = invite;
        this.error = null;
    }

    public AdobeCollaborationInviteResponse(AdobeCollaborationException error) {
        this.invite = null;
        this.error = error;
    }

    public AdobeCollaborationInvite getInvite() {
        return invite;
    }

    public AdobeCollaborationException getError() {
        return error;
    }
}
