package com.adobe.creativesdk.foundation.internal.storage.model.resources;

/**
 * The state of a resource in the repository.
 */
public enum RepoState {
    ACTIVE,
    DISCARDED,
    INVALID
}
