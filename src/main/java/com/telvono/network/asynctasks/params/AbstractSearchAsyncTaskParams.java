package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;

/**
 * Abstract base for search task parameters: the search text and the page asked for.
 */
public abstract class AbstractSearchAsyncTaskParams extends AbstractAsyncTaskParams {

    private String searchString;
    private int pageNumber = 1;
    private int pageSize;

    public AbstractSearchAsyncTaskParams() {
        super();
    }

    public String getSearchString() {
        return searchString;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Two searches ask for the same results when their search texts match; the page is not
     * compared.
     */
    public boolean compareSearchFilters(AbstractSearchAsyncTaskParams other) {
        return other != null && (searchString == null ? other.searchString == null : searchString.equals(other.searchString));
    }
}
