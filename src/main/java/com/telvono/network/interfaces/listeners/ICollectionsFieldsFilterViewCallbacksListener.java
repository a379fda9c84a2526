/*
 * Single callback that receives the filter selection when the user applies a collections fields
 * filter.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public interface ICollectionsFieldsFilterViewCallbacksListener
{
    void onApplyCollectionsFieldsFilter(ProjectPeopleTeamsFiltersSelected projectFieldsFilter);
}
