/*
 * Adds five free-text job filters on top of the inherited search params: field, country, state,
 * city and company. compareSearchFilters checks each of them null-safely before deferring to the
 * inherited comparison. All five are null until set, so two fresh instances match on all five.
 */
package com.telvono.network.asynctasks.params;

/**
 * Filters for the jobs search; compareSearchFilters decides whether two requests ask for the same
 * results.
 */
public class JobsAsyncTaskParams extends AbstractSearchAsyncTaskParams {

    /**
     * Each filter is a plain String and is compared case-sensitively, so "Design" and "design"
     * count as different filters.
     */
    private String field;
    private String country;
    private String state;
    private String city;
    private String company;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * Returns false for a null argument; otherwise every filter here and every inherited one must
     * match.
     */
    public boolean compareSearchFilters(JobsAsyncTaskParams other) {
        // Each field matches when both values are null or when they are equal. For example, a null
        // city against "Paris" fails both tests, so the whole result is false. A null argument
        // returns false before any field or the super comparison is reached, and the inherited
        // filters are checked only after all five local ones match.
        return other != null
                && (this.field == other.field || (this.field != null && this.field.equals(other.field)))
                && (this.country == other.country || (this.country != null && this.country.equals(other.country)))
                && (this.state == other.state || (this.state != null && this.state.equals(other.state)))
                && (this.city == other.city || (this.city != null && this.city.equals(other.city)))
                && (this.company == other.company || (this.company != null && this.company.equals(other.company)))
                && super.compareSearchFilters(other);
    }
}
