package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;

/**
 * Filters for the discover projects feed; compareSearchFilters decides whether two requests ask
 * for the same results.
 */
public class GetProjectsAsyncTaskParams extends AbstractSearchAsyncTaskParams {

    private RefineSortOption sortOption;
    private TimeSortOption timeSpan;
    private String field;
    private String country;
    private String state;
    private String city;
    private String imageURL;
    private int nextOrdinal;
    private boolean fullProjects;

    public RefineSortOption getSortOption() {
        return sortOption;
    }

    public void setSortOption(RefineSortOption sortOption) {
        this.sortOption = sortOption;
    }

    public TimeSortOption getTimeSpan() {
        return timeSpan;
    }

    public void setTimeSpan(TimeSortOption timeSpan) {
        this.timeSpan = timeSpan;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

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
        return other != null
                && this.sortOption == other.sortOption
                && this.timeSpan == other.timeSpan
                && (this.field == other.field || (this.field != null && this.field.equals(other.field)))
                && (this.country == other.country || (this.country != null && this.country.equals(other.country)))
                && (this.state == other.state || (this.state != null && this.state.equals(other.state)))
                && (this.city == other.city || (this.city != null && this.city.equals(other.city)))
                && (this.imageURL == other.imageURL || (this.imageURL != null && this.imageURL.equals(other.imageURL)))
                && super.compareSearchFilters(other);
    }
}
