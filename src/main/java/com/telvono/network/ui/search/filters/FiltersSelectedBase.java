package com.telvono.network.ui.search.filters;

import java.io.Serializable;

public class FiltersSelectedBase implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6407486136555672170L;

    private String searchString = null;
    private String imagePath = null;
    private String originalImageUri = null;

    public final String getSearchString() {
        return searchString;
    }

    public final void setSearchString(String searchString) {
        this.searchString = searchString;
    }
}
