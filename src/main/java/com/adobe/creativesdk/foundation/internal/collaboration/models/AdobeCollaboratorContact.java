package com.adobe.creativesdk.foundation.internal.collaboration.models;

/**
 * Someone the user can invite: name and e-mail address.
 */
public class AdobeCollaboratorContact {
    public String name;
    public String email;
}
