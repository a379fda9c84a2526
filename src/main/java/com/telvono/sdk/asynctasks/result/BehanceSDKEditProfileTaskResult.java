/*
 * Holds the outcome of a profile edit: an error list that starts empty, and success, dirty and
 * hasChanges flags that all start false.
 */
package com.telvono.sdk.asynctasks.result;

import java.util.ArrayList;

public class BehanceSDKEditProfileTaskResult {
    public final ArrayList<Object> errors;
    public boolean hasChanges;
    public boolean success;
    public boolean dirty;

    public BehanceSDKEditProfileTaskResult() {
        this.errors = new ArrayList<>();
        this.success = false;
        this.dirty = false;
        this.hasChanges = false;
    }
}
