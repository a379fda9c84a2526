/*
 * Pairs a fragment tag with whether that fragment can be searched and the tag of the fragment used
 * for its search. All three are plain settable fields.
 */
package com.telvono.network.dto;

import java.io.Serializable;

public class SearchTargetFragmentDTO implements Serializable {

    /**
     * Fixes the serial version so Java serialization does not compute one from the class's shape.
     */
    private static final long serialVersionUID = 914201392191302368L;

    private String fragmentTag;
    private boolean isSearchable;
    private String searchFragmentTag;
    public String getFragmentTag() {
        return fragmentTag;
    }
    public void setFragmentTag(String fragmentTag) {
        this.fragmentTag = fragmentTag;
    }
    public boolean isSearchable() {
        return isSearchable;
    }
    public void setSearchable(boolean isSearchable) {
        this.isSearchable = isSearchable;
    }
    public String getSearchFragmentTag() {
        return searchFragmentTag;
    }
    public void setSearchFragmentTag(String searchFragmentTag) {
        this.searchFragmentTag = searchFragmentTag;
    }

}
