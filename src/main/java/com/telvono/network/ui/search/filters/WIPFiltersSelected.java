package com.telvono.network.ui.search.filters;

import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams.WIPsSortOption;
import com.telvono.network.asynctasks.params.GetWIPsAsyncTaskParams.WIPsTimeSpan;
import com.telvono.network.dto.WIPTagDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Selected filters for work-in-progress search: the sort option and the chosen tags. It is
 * Serializable so it can travel in a Bundle.
 */
public class WIPFiltersSelected extends FiltersSelectedBase implements Serializable {

    private static final long serialVersionUID = 1L;

    private WIPsSortOption wipSortOption;
    private List<WIPTagDTO> wipTags;
    /** No filter view offers a time span, so it stays unset (the server's default). */
    private WIPsTimeSpan wipTimeSpan;

    public WIPsSortOption getWIPSortOption() {
        return wipSortOption;
    }

    public void setWIPSortOption(WIPsSortOption wipSortOption) {
        this.wipSortOption = wipSortOption;
    }

    public WIPsTimeSpan getWIPTimeSpan() {
        return wipTimeSpan;
    }

    public List<WIPTagDTO> getWIPTags() {
        return wipTags;
    }

    public void setWIPTags(List<WIPTagDTO> wipTags) {
        this.wipTags = wipTags;
    }
}
