/*
 * Bundles one follow or unfollow request for a user. It holds a direction flag, the user object
 * and an int position, each plain state set by the caller before the request runs.
 */
package com.telvono.network.asynctasks.params;

import com.telvono.common.dto.BehanceUserDTO;

public class FollowUnFollowUserAsyncTaskParams extends AbstractAsyncTaskParams {
    
    /**
     * This defaults to false until setFollowUser is called.
     */
    private boolean followUser;
    private BehanceUserDTO userDTO;
    private int pos;
    
    public boolean isFollowUser() {
        return followUser;
    }
    
    public void setFollowUser(boolean followUser) {
        this.followUser = followUser;
    }
    
    public BehanceUserDTO getUserDTO() {
        return userDTO;
    }
    
    public void setUserDTO(BehanceUserDTO userDTO) {
        this.userDTO = userDTO;
    }
    
    public int getPos() {
        return pos;
    }
    
    public void setPos(int pos) {
        this.pos = pos;
    }
    
}
