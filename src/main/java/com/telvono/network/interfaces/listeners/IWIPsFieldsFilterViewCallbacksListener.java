/*
 * Receives the selected WIP filters when the filter view applies them.
 */
package com.telvono.network.interfaces.listeners;

import com.telvono.network.ui.search.filters.WIPFiltersSelected;

public interface IWIPsFieldsFilterViewCallbacksListener {

	void onApplyWIPsFieldsFilter(WIPFiltersSelected wipFiltersSelected);
}
