/*
 * Passes the filter choices applied in the people fields filter view to its host.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.ProjectPeopleTeamsFiltersSelected;

public interface IPeopleFieldsFilterViewCallbacksListener {
	public void onApplyPeopleFieldsFilter(ProjectPeopleTeamsFiltersSelected aFilterSelected);
}
