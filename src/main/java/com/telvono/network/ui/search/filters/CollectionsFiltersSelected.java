/*
 * Adds a collections sort option to the shared FiltersSelectedBase state. The explicit
 * serialVersionUID keeps serialized instances matching this class across compatible changes.
 */
package com.telvono.network.ui.search.filters;

import com.telvono.network.dto.enums.RefineSortOption;

import java.io.Serializable;

public class CollectionsFiltersSelected extends FiltersSelectedBase implements Serializable {

    private static final long serialVersionUID = 4859623646147143654L;

    private RefineSortOption sortOption;

    public RefineSortOption getSortOption() {
        return sortOption;
    }

    public void setSortOption(RefineSortOption sortOption) {
        this.sortOption = sortOption;
    }
}
