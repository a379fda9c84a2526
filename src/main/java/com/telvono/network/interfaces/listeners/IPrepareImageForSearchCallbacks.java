/*
 * Callback contract for preparing an image for search: success yields the selected filters,
 * failure the exception.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public interface IPrepareImageForSearchCallbacks {

    public void onImagePrepComplete(ProjectPeopleTeamsFiltersSelected filters);
    public void onImagePrepFailure(Exception e);
}
