package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A user mentioned in a comment: the user's id and name, and where the mention stands in the
 * comment's text.
 */
public class CommentTagDTO implements Serializable {
    private int id;
    private String displayName;
    private int offset;
    private int length;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
