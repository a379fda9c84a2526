package com.telvono.network.stories.models;

/**
 * Kind of a reaction to a segment. The server sends the name in any case; callers upper-case it
 * before valueOf. Only LIKE is known from the code; a segment carries at most four reaction kinds.
 */
public enum ReactionType {
    LIKE
}
