/*
 * Passes the filter choices applied in the project fields filter view to its host.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public interface IProjectFieldsFilterViewCallbacksListener {
	public void onApplyProjectFieldsFilter(ProjectPeopleTeamsFiltersSelected aFilterSelected);
}
