package com.telvono.network.dto.enums;

/**
 * Supported RecyclerView LayoutManager types
 */
public enum RecyclerLayoutManagerType {

    /**
     * valueOf needs the exact upper-case name and throws on an unknown one.
     */
    LIST, GRID, STAGGERED_GRID

}
