/*
 * Describes one action within a user activity item: the kinds of action it carries, the user who
 * acted, and its creation time. It also holds optional related objects: a collection, a comment,
 * featured details and a team. Several types can be stored at once, so one action can count as
 * more than one kind.
 */
package com.telvono.network.dto;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.network.dto.enums.UserActivityItemActionType;

import java.util.ArrayList;
import java.util.List;

public class UserActivityItemActionDTO {

    private List<UserActivityItemActionType> types;

    private BehanceUserDTO user;
    private BehanceCollectionDTO collection;
    private UserActivityItemActionCommentDTO comment;
    private FeaturedDTO featuredDetails;
    private TeamDTO team;
    private long createdOnTimeStamp;

    public UserActivityItemActionDTO() {
        super();
        // The list is made here so that addType can append straight away without a null check.
        this.types = new ArrayList<UserActivityItemActionType>();
    }

    public long getCreatedOnTimeStamp() {
        return createdOnTimeStamp;
    }

    public void setCreatedOnTimeStamp(long createdOnTimeStamp) {
        this.createdOnTimeStamp = createdOnTimeStamp;
    }

    public BehanceUserDTO getUser() {
        return user;
    }

    public void setUser(BehanceUserDTO user) {
        this.user = user;
    }

    public BehanceCollectionDTO getCollection() {
        return collection;
    }

    public void setCollection(BehanceCollectionDTO collection) {
        this.collection = collection;
    }

    public UserActivityItemActionCommentDTO getComment() {
        return comment;
    }

    public void setComment(UserActivityItemActionCommentDTO comment) {
        this.comment = comment;
    }

    public FeaturedDTO getFeaturedDetails() {
        return featuredDetails;
    }

    public void setFeaturedDetails(FeaturedDTO projectFeatured) {
        this.featuredDetails = projectFeatured;
    }

    public TeamDTO getTeam() {
        return team;
    }

    public void setTeam(TeamDTO team) {
        this.team = team;
    }

    public List<UserActivityItemActionType> getTypes() {
        return types;
    }

    /**
     * Replaces the list object itself, and later addType calls append to the list passed in here.
     * That list must therefore accept additions.
     */
    public void setTypes(List<UserActivityItemActionType> types) {
        this.types = types;
    }

    public void addType(UserActivityItemActionType type) {
        this.types.add(type);
    }

}
