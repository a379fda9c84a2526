/*
 * Describes one page of a user's projects request: the user ID, whether private projects are
 * included, and the page number. Both ints default to 0.
 */
package com.telvono.network.asynctasks.params;

public class GetUserProjectsListAsyncTaskParams extends AbstractAsyncTaskParams {
    
    /**
     * This class never reads the 24 value itself, and no field stores a page size.
     */
    public static final int DEFAULT_REQUEST_PAGE_SIZE = 24;
    
    private int userId;
    /**
     * This starts as true, so private projects are included unless a caller turns them off.
     */
    private boolean includePrivateProjects = true;
    private int pageNumber;
    
    public int getUserId() {
        return userId;
    }
    
    public void setUserId(int userId) {
        this.userId = userId;
    }
    
    public boolean isIncludePrivateProjects() {
        return includePrivateProjects;
    }
    
    public void setIncludePrivateProjects(boolean includePrivateProjects) {
        this.includePrivateProjects = includePrivateProjects;
    }
    
    public int getPageNumber() {
        return pageNumber;
    }
    
    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
    
}
