/*
 * Carries the profile id and page number for a profile-images request; the page can be set
 * directly or advanced one step at a time.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.network.asynctasks.params.AbstractAsyncTaskParams;

public class GetProfileImagesAsyncTaskParams extends AbstractAsyncTaskParams
{
    private int profileId;
    /**
     * Starts at 1, so a new params object asks for the first page.
     */
    private int pageNumber = 1;
    
	public int getProfileId()
    {
        return profileId;
    }

	public void setProfileId(int profileId)
    {
        this.profileId = profileId;
    }

    public int getPageNumber() 
    {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) 
    {
        this.pageNumber = pageNumber;
    }
    
    public void increasePageNumber()
    {
        pageNumber += 1;
    }

}
