/*
 * Lets a search result screen expose the filters currently selected for its search.
 */
package com.telvono.network.ui.search.interfaces;

import com.telvono.network.ui.search.filters.FiltersSelectedBase;

public interface ISearchResultView {
	
	public FiltersSelectedBase getSelectedFilters();
	
}
