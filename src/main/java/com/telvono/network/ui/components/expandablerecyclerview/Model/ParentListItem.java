package com.telvono.network.ui.components.expandablerecyclerview.Model;

import java.util.List;

/**
 * Interface that defines the members of a list item that holds children related to it.
 */
public interface ParentListItem {
    /**
     * Method that returns the list of children related to this parent item
     *
     * @return list of children
     */
    public List<?> getChildItemList();

    /**
     * Method that returns child expansion state initial preference
     *
     * @return whether child items should be initially expanded or collapsed
     */
    public boolean isInitiallyExpanded();
}
