/*
 * Holds a project's three counts as ints. The parser fills them from the project's stats object,
 * and a missing count stays 0.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A project's counts of views, appreciations and comments.
 */
public class ProjectStatsDTO implements Serializable {
    /**
     * All three counts start at 0, so an object filled from partial stats reads 0 for whatever was
     * absent.
     */
    private int viewsCount;
    private int appreciationsCount;
    private int commentsCount;

    public int getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public int getAppreciationsCount() {
        return appreciationsCount;
    }

    public void setAppreciationsCount(int appreciationsCount) {
        this.appreciationsCount = appreciationsCount;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }
}
