/*
 * Carries two lists of user-created collections: all of the user's collections, and those already
 * chosen. Each list starts empty and can be replaced through its setter.
 */
package com.telvono.network.asynctasks.response;

import com.telvono.common.dto.UserCreatedCollectionDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the user created collections, along with any collections that the user has already added the current project to 
 *
 */

public class GetUserCreatedCollectionsAsyncTaskResponse
{
    
    private List<UserCreatedCollectionDTO> userCreatedCollectionList;
    
    private List<UserCreatedCollectionDTO> alreadySelectedCollectionList;

    /**
     * Both lists start as empty lists rather than null, so a response whose setters were never
     * called still iterates safely.
     */
    public GetUserCreatedCollectionsAsyncTaskResponse()
    {
        userCreatedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
        alreadySelectedCollectionList = new ArrayList<UserCreatedCollectionDTO>();
    }
    
    public List<UserCreatedCollectionDTO> getUserCreatedCollectionList()
    {
        return userCreatedCollectionList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show through the getter. Passing null replaces the empty default with null.
     */
    public void setUserCreatedCollectionList(List<UserCreatedCollectionDTO> userCreatedCollectionList)
    {
        this.userCreatedCollectionList = userCreatedCollectionList;
    }

    public List<UserCreatedCollectionDTO> getAlreadySelectedCollectionList()
    {
        return alreadySelectedCollectionList;
    }

    public void setAlreadySelectedCollectionList(List<UserCreatedCollectionDTO> alreadySelectedCollectionList)
    {
        this.alreadySelectedCollectionList = alreadySelectedCollectionList;
    }
}
