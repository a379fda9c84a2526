/*
 * Holds one comment's id, text, author and creation time as a serializable bean, and orders
 * comments by that time.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A comment: its text, author and time (in seconds). Natural order is by created time, oldest
 * first.
 */
public abstract class AbstractCommentDTO implements Serializable, Comparable<AbstractCommentDTO> {
    private String id;
    private String content;
    private long createdDate;
    private BehanceUserDTO user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public BehanceUserDTO getUser() {
        return user;
    }

    public void setUser(BehanceUserDTO user) {
        this.user = user;
    }

    @Override
    public int compareTo(AbstractCommentDTO another) {
        // A null argument compares as equal instead of throwing. Long.compare avoids the overflow
        // that subtracting could cause, so times 5 and 9 give a negative result and 5 sorts first.
        return another == null ? 0 : Long.compare(createdDate, another.getCreatedDate());
    }
}
