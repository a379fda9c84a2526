package com.telvono.behancefoundation.data.dto;

import com.telvono.common.dto.BehanceCollectionDTO;
import com.telvono.common.dto.BehanceUserDetailsSectionDTO;
import com.telvono.common.dto.BehanceUserWorkExpDTO;
import com.telvono.common.dto.FeaturedDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.SocialLinkDTO;
import com.telvono.common.dto.WebLinkDTO;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses default Java serialization, so every non-null field must be Serializable, including list
 * elements and image entries, or writing throws NotSerializableException.
 */
public class BehanceUserDTO implements Serializable
{
    private int appreciationsCount;
    /**
     * String fields start as "" rather than null, but the setters accept null and store it
     * unchanged.
     */
    private String city = "";
    private int commentsCount;
    private String company = "";
    private String country = "";
    private List<BehanceCollectionDTO> createdCollections;
    private long createdOn;
    private List<BehanceUserDetailsSectionDTO>detailsSections;
    private List<FeaturedDTO> featuredDetails;
    private List<String> fields;
    private String fieldsDisplayString;
    private String firstName = "";
    private List<BehanceCollectionDTO> followedCollections;
    private int followersCount;
    private int followingCount;
    private long id;
    private boolean isCurrentUserFollowing;
    private String lastName = "";
    private String locationDisplayString;
    private String occupation = "";
    private SerializableSparseArray<ImageDTO> profileImagesArray;
    private String profileUrl = "";
    private List<ProjectDTO> projects;
    private String displayName = "";
    private String state = "";
    /**
     * Unlike the other lists, this one is created eagerly, and no setter replaces it, so
     * getSocialLinks() never returns null.
     */
    private List<SocialLinkDTO> socialLinks = new ArrayList<>();
    private String twitterHandle = "";
    private String userName = "";
    private int viewsCount;
    private List<WebLinkDTO> webLinks;
    private String website = "";
    private String emailId = "";
    private List<BehanceUserWorkExpDTO> workExperiences;
    private boolean isEnterprise = false;

    /**
     * Lists are created on first add; duplicates and null elements are kept as given.
     */
    public final void addDetailsSection(BehanceUserDetailsSectionDTO detailSectionDTO)
    {
        if (detailsSections == null)
        {
            detailsSections = new ArrayList<BehanceUserDetailsSectionDTO>();
        }

        detailsSections.add(detailSectionDTO);
    }

    public final void addField(String field)
    {
        if (fields == null)
        {
            // Capacity 3 is only an initial size hint; the list grows past it.
            fields = new ArrayList<String>(3);
        }

        fields.add(field);
    }

    public final void addFeaturedDetail(FeaturedDTO featuredDetail) {
        if (featuredDetails == null) {
            featuredDetails = new ArrayList<>();
        }
        featuredDetails.add(featuredDetail);
    }

    /**
     * Entries are keyed by size, so a second image with the same size replaces the first: adding
     * (50, "a") then (50, "b") keeps only "b".
     */
    public final void addProfileImage(int size, String url)
    {
        if (profileImagesArray == null)
        {
            profileImagesArray = new SerializableSparseArray<ImageDTO>(3);
        }

        ImageDTO image = new ImageDTO();
        image.setUrl(url);
        profileImagesArray.put(size, image);
    }

    public final void addSocialLink(SocialLinkDTO socialLinkDTO)
    {
        if (socialLinks == null)
        {
            socialLinks = new ArrayList<SocialLinkDTO>();
        }

        socialLinks.add(socialLinkDTO);
    }

    public final void addWebLink(WebLinkDTO webLink)
    {
        if (webLinks == null)
        {
            webLinks = new ArrayList<WebLinkDTO>();
        }

        webLinks.add(webLink);
    }

    public final void addWorkExperience(BehanceUserWorkExpDTO workExpDTO) {
        if (workExperiences == null) {
            workExperiences = new ArrayList<>();
        }

        workExperiences.add(workExpDTO);
    }

    /**
     * Stores the caller's list itself; null is allowed and reads back as an empty list. A later
     * addWorkExperience() adds to this same list, and throws if it is unmodifiable.
     */
    public final void setWorkExperiences(List<BehanceUserWorkExpDTO> workExperiences) {
        this.workExperiences = workExperiences;
    }

    /**
     * @return the appreciationsCount
     */
    public final int getAppreciationsCount()
    {
        return appreciationsCount;
    }

    /**
     * Getter for city
     *
     * @return String city
     */
    public final String getCity()
    {
        return city;
    }

    /**
     * @return the commentsCount
     */
    public final int getCommentsCount()
    {
        return commentsCount;
    }

    /**
     * Getter for company
     *
     * @return String company
     */
    public final String getCompany()
    {
        return company;
    }

    /**
     * Getter for country
     *
     * @return String country
     */
    public final String getCountry()
    {
        return country;
    }

    /**
     * @return the createdOn
     */
    public final long getCreatedOn()
    {
        return createdOn;
    }

    /**
     * Falls back when displayName is null or empty. With first "X" and last "" the result is "X "
     * with a trailing space; a null name part appears as the text "null".
     */
    public final String getDisplayName()
    {
        if (displayName != null && displayName.length() > 0)
        {
            return displayName;
        }
        else
        {
            return firstName + " " + lastName;
        }
    }

    /**
     * Returns the live list, or an immutable empty list when none was added; adding to that empty
     * list throws UnsupportedOperationException.
     */
    public final List<String> getFields()
    {
        return fields != null ? fields : Collections.<String>emptyList();
    }

    /**
     * Getter for firstName
     *
     * @return String firstName
     */
    public final String getFirstName()
    {
        return firstName;
    }

    /**
     * Getter for followersCount
     *
     * @return int followersCount
     */
    public final int getFollowersCount()
    {
        return followersCount;
    }

    /**
     * Getter for followingCount
     *
     * @return int followingCount
     */
    public final int getFollowingCount()
    {
        return followingCount;
    }

    /**
     * Getter for id
     *
     * @return long id
     */
    public final long getId()
    {
        return id;
    }

    /**
     * @return the isCurrentUserFollowing
     */
    public final boolean isCurrentUserFollowing()
    {
        return isCurrentUserFollowing;
    }

    /**
     * Getter for lastName
     *
     * @return String lastName
     */
    public final String getLastName()
    {
        return lastName;
    }

    /**
     * @return the locationDisplayString
     */
    public final String getLocationDisplayString()
    {
        // Computed once and cached, so later setCity() or setCountry() calls do not change the
        // result. If it came out null (country null and no city), nothing is cached and it is
        // computed again next call.
        if (locationDisplayString != null) return locationDisplayString;

        // City "Paris" and country "France" give "Paris, France"; an empty or null city gives just
        // the country.
        if (city == null || city.length() == 0)
        {
            locationDisplayString = country;
        }
        else
        {
            locationDisplayString = city + ", " + country;
        }

        return locationDisplayString;
    }

    /**
     * Getter for occupation
     *
     * @return String occupation
     */
    public final String getOccupation()
    {
        return occupation;
    }

    /**
     * @return the profileImagesArray
     */
    public final SerializableSparseArray<ImageDTO> getProfileImagesArray()
    {
        // Created on demand so this never returns null; callers get the live array, and changes to
        // it change this object.
        if (profileImagesArray == null)
        {
            profileImagesArray = new SerializableSparseArray<ImageDTO>(3);
        }

        return profileImagesArray;
    }

    /**
     * The largest profile image at most the given size, else the smallest one; null when the
     * user has no image.
     */
    public final ImageDTO findProfileImageInDecreasingSizeOrder(int size)
    {
        SerializableSparseArray<ImageDTO> images = getProfileImagesArray();
        for (int i = images.size() - 1; i >= 0; i--)
        {
            if (images.keyAt(i) <= size)
            {
                return images.valueAt(i);
            }
        }
        return images.size() > 0 ? images.valueAt(0) : null;
    }

    public final String getProfileUrl()
    {
        return profileUrl;
    }

    /**
     * @return the projects
     */
    public final List<ProjectDTO> getProjects()
    {
        return projects != null ? projects : Collections.<ProjectDTO>emptyList();
    }

    /**
     * Getter for state
     *
     * @return String state
     */
    public final String getState()
    {
        return state;
    }

    /**
     * @return the socialLinks
     */
    public final List<SocialLinkDTO> getSocialLinks()
    {
        // Returns the live list, so callers that add or remove entries change this object.
        return socialLinks;
    }

    /**
     * Getter for twitter handle.
     *
     * @return Twitter handle.
     */
    public final String getTwitterHandle()
    {
        return twitterHandle;
    }

    /**
     * Getter for userName
     *
     * @return user name
     */
    public final String getUserName()
    {
        return userName;
    }

    /**
     * @return the viewsCount
     */
    public final int getViewsCount()
    {
        return viewsCount;
    }

    /**
     * @return the webLinks
     */
    public final List<WebLinkDTO> getWebLinks()
    {
        return webLinks != null ? webLinks : Collections.<WebLinkDTO>emptyList();
    }

    /**
     * Getter for website
     *
     * @return Website URL
     */
    public final String getWebsite()
    {
        return website;
    }

    public final List<BehanceUserWorkExpDTO> getWorkExperiences() {
        return workExperiences != null ? workExperiences : Collections.<BehanceUserWorkExpDTO>emptyList();
    }

    /**
     * @param appreciationsCount the appreciationsCount to set
     */
    public final void setAppreciationsCount(int appreciationsCount)
    {
        this.appreciationsCount = appreciationsCount;
    }

    /**
     * Setter for city
     *
     * @param city String city
     */
    public final void setCity(String city)
    {
        this.city = city;
    }

    /**
     * @param commentsCount the commentsCount to set
     */
    public final void setCommentsCount(int commentsCount)
    {
        this.commentsCount = commentsCount;
    }

    /**
     * Setter for company
     *
     * @param company String company
     */
    public final void setCompany(String company)
    {
        this.company = company;
    }

    /**
     * Setter for country
     *
     * @param country String country
     */
    public final void setCountry(String country)
    {
        this.country = country;
    }

    /**
     * @param createdOn the createdOn to set
     */
    public final void setCreatedOn(long createdOn)
    {
        this.createdOn = createdOn;
    }

    /**
     * @param isCurrentUserFollowing the isCurrentUserFollowing to set
     */
    public final void setCurrentUserFollowing(boolean isCurrentUserFollowing)
    {
        this.isCurrentUserFollowing = isCurrentUserFollowing;
    }

    public final void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * Setter for firstName
     *
     * @param firstName String firstName
     */
    public final void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    /**
     * Setter for followersCount
     *
     * @param followersCount int followersCount
     */
    public final void setFollowersCount(int followersCount)
    {
        this.followersCount = followersCount;
    }

    /**
     * Setter for followingCount
     *
     * @param followingCount int followingCount
     */
    public final void setFollowingCount(int followingCount)
    {
        this.followingCount = followingCount;
    }

    /**
     * Setter for id
     *
     * @param id long id
     */
    public final void setId(long id)
    {
        this.id = id;
    }

    /**
     * Setter for lastName
     *
     * @param lastName String lastName
     */
    public final void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    /**
     * Setter for occupation
     *
     * @param occupation String occupation
     */
    public final void setOccupation(String occupation)
    {
        this.occupation = occupation;
    }

    public final void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }

    /**
     * Setter for state
     *
     * @param state String state
     */
    public final void setState(String state)
    {
        this.state = state;
    }

    /**
     * Setter for twitter handle.
     *
     * @param twitterHandle String twitterHandle
     */
    public final void setTwitterHandle(String twitterHandle)
    {
        this.twitterHandle = twitterHandle;
    }

    /**
     * Setter for userName
     *
     * @param userName String userName
     */
    public final void setUserName(String userName)
    {
        this.userName = userName;
    }

    /**
     * @param viewsCount the viewsCount to set
     */
    public final void setViewsCount(int viewsCount)
    {
        this.viewsCount = viewsCount;
    }

    /**
     * Setter for website
     *
     * @param website String website
     */
    public final void setWebsite(String website)
    {
        this.website = website;
    }
}
