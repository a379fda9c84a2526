/*
 * Serializable bean of eight int counters for one user: views, appreciations and comments on their
 * projects, plus profile views, each kept once for today and once for all time. Every counter
 * starts at zero, and its setter stores the given value with no checks.
 */
package com.telvono.common.dto;

import java.io.Serializable;

/**
 * A user's statistics, today and all time: views and appreciations of their projects, comments
 * on them, and views of their profile.
 */
public class BehanceUserStatsDTO implements Serializable {
    /**
     * The today counters are separate fields from the all-time ones. Nothing here adds today's
     * value into the total or checks that a today value stays at or below its all-time value.
     */
    private int projectViewsToday;
    private int projectAppreciationsToday;
    private int projectCommentsToday;
    private int profileViewsToday;
    /**
     * All-time totals are plain ints, so the largest they can hold is 2,147,483,647.
     */
    private int projectViewsAllTime;
    private int projectAppreciationsAllTime;
    private int projectCommentsAllTime;
    private int profileViewsAllTime;

    public int getProjectViewsToday() {
        return projectViewsToday;
    }

    /**
     * Setters overwrite rather than add, and accept any int, negatives included: calling
     * setProjectViewsToday(3) after 5 leaves 3.
     */
    public void setProjectViewsToday(int projectViewsToday) {
        this.projectViewsToday = projectViewsToday;
    }

    public int getProjectAppreciationsToday() {
        return projectAppreciationsToday;
    }

    public void setProjectAppreciationsToday(int projectAppreciationsToday) {
        this.projectAppreciationsToday = projectAppreciationsToday;
    }

    public int getProjectCommentsToday() {
        return projectCommentsToday;
    }

    public void setProjectCommentsToday(int projectCommentsToday) {
        this.projectCommentsToday = projectCommentsToday;
    }

    public int getProfileViewsToday() {
        return profileViewsToday;
    }

    public void setProfileViewsToday(int profileViewsToday) {
        this.profileViewsToday = profileViewsToday;
    }

    public int getProjectViewsAllTime() {
        return projectViewsAllTime;
    }

    public void setProjectViewsAllTime(int projectViewsAllTime) {
        this.projectViewsAllTime = projectViewsAllTime;
    }

    public int getProjectAppreciationsAllTime() {
        return projectAppreciationsAllTime;
    }

    public void setProjectAppreciationsAllTime(int projectAppreciationsAllTime) {
        this.projectAppreciationsAllTime = projectAppreciationsAllTime;
    }

    public int getProjectCommentsAllTime() {
        return projectCommentsAllTime;
    }

    public void setProjectCommentsAllTime(int projectCommentsAllTime) {
        this.projectCommentsAllTime = projectCommentsAllTime;
    }

    public int getProfileViewsAllTime() {
        return profileViewsAllTime;
    }

    public void setProfileViewsAllTime(int profileViewsAllTime) {
        this.profileViewsAllTime = profileViewsAllTime;
    }
}
