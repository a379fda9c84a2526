package com.telvono.network.stories.models;

/**
 * Kind of a link inside a text annotation. The server sends the name in any case; callers
 * upper-case it before valueOf.
 */
public enum AnnotationType {
    MENTION,
    URL,
    TAG
}
