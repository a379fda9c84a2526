package com.adobe.creativesdk.foundation.internal.collaboration.models;

/**
 * The outcome of changing a collaborator's role.
 */
public class AdobeCollaborationRoleChangeResult {
}
