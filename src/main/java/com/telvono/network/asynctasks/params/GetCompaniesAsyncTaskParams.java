/*
 * Adds a company search string to the search params and defines equality of two requests by that
 * string alone.
 */
package com.telvono.network.asynctasks.params;

public class GetCompaniesAsyncTaskParams extends AbstractSearchAsyncTaskParams {
    
    private String companySearchStr;
    
    public String getCompanySearchStr() {
        return companySearchStr;
    }
    
    public void setCompanySearchStr(String companySearchStr) {
        this.companySearchStr = companySearchStr;
    }
    
    /**
     * Only companySearchStr is compared, not the parent's settings. Two nulls are equal, while
     * null against "abc" is not. A null argument or an object of another class gives false.
     */
    @Override
    public boolean equals(Object o) {
        boolean isEqual = false;
        
        if (o instanceof GetCompaniesAsyncTaskParams) {
            GetCompaniesAsyncTaskParams otherObject = (GetCompaniesAsyncTaskParams) o;
            isEqual = (this.getCompanySearchStr() == null && otherObject.getCompanySearchStr() == null) || (this.getCompanySearchStr() == null ? false : this.getCompanySearchStr().equals(
                    otherObject.getCompanySearchStr()));
        }
        
        return isEqual;
    }
    
}
