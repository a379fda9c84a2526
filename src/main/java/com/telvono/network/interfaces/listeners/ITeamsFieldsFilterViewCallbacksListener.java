/*
 * Passes the filter choices applied in the teams fields filter view to its host.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public interface ITeamsFieldsFilterViewCallbacksListener {
	public void onApplyTeamsFieldsFilter(ProjectPeopleTeamsFiltersSelected aFilterSelected);
}
