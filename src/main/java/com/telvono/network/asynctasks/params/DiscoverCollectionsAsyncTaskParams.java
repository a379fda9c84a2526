/*
 * Holds the filters for a collection discovery request: sort option, time span, field and a
 * country, state and city location. These sit on top of the search settings of the parent search
 * params class. All six fields start null and are read back through plain getters.
 * compareSearchFilters tells whether two requests carry the same filters.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.dto.enums.RefineSortOption;
import com.telvono.network.dto.enums.TimeSortOption;

public class DiscoverCollectionsAsyncTaskParams extends AbstractSearchAsyncTaskParams {

    private RefineSortOption sortOption;
    private TimeSortOption timeSpan;
    private String field;
    private String country;
    private String state;
    private String city;

    public void setSortOption(RefineSortOption projectSortOption) {
        this.sortOption = projectSortOption;
    }

    public RefineSortOption getSortOption() {
        return sortOption;
    }

    /**
     * @param field
     *            the field to set
     */
    public void setField(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }

    /**
     * @return the timeSpan
     */
    public TimeSortOption getTimeSpan() {
        return timeSpan;
    }

    /**
     * @param timeSpan
     *            the timeSpan to set
     */
    public void setTimeSpan(TimeSortOption timeSpan) {
        this.timeSpan = timeSpan;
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
    
    /**
     * This overloads rather than overrides equals, so it only runs when the argument's static type
     * is this class. It returns false for a null argument and compares the two enums by identity.
     * Each string matches when both are null or when they are equal: "a" against "a" is true,
     * while null against "a" and "a" against null are both false. The parent's comparison must
     * agree as well.
     */
    public boolean compareSearchFilters(DiscoverCollectionsAsyncTaskParams oTask) {
        return oTask != null && this.sortOption == oTask.sortOption && this.timeSpan == oTask.timeSpan
                && (this.field == oTask.field || (this.field != null && this.field.equals(oTask.getField()))) && (this.country == oTask.country || (this.country != null && this.country.equals(oTask.getCountry()))) && (this.state == oTask.state || (this.state != null && this.state.equals(oTask.getState()))) &&
                (this.city == oTask.city || (this.city != null && this.city.equals(oTask.getCity())))
                && super.compareSearchFilters(oTask);
    }
}
