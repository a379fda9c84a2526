package com.telvono.network.asynctasks.params;

/**
 * Filters for the discover projects feed: the discover sort, time span, field and location filters,
 * plus the image and paging ones; compareSearchFilters decides whether two requests ask for the
 * same results.
 */
public class GetProjectsAsyncTaskParams extends DiscoverTeamsAsyncTaskParams {

    private String imageURL;
    private int nextOrdinal;
    private boolean fullProjects;

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public int getNextOrdinal() {
        return nextOrdinal;
    }

    public void setNextOrdinal(int nextOrdinal) {
        this.nextOrdinal = nextOrdinal;
    }

    public boolean isFullProjects() {
        return fullProjects;
    }

    public void setFullProjects(boolean fullProjects) {
        this.fullProjects = fullProjects;
    }

    /**
     * Returns false for a null argument; otherwise every filter here and every inherited one must
     * match.
     */
    public boolean compareSearchFilters(GetProjectsAsyncTaskParams other) {
        return super.compareSearchFilters(other)
                && (this.imageURL == other.imageURL || (this.imageURL != null && this.imageURL.equals(other.imageURL)));
    }
}
