/*
 * Holds one user's profile as a plain serializable record that parsers fill through the setters
 * and add methods and screens read through the getters. Its lists and the image array start null
 * and are created by the first add call. Some getters return an empty list in place of null, while
 * others hand back the field itself. The location and creative-fields strings are computed on
 * their first read and kept, so city, country and fields must all be set before either string is
 * read.
 */
package com.telvono.common.dto;

import com.telvono.behancefoundation.data.dto.SerializableSparseArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Uses default Java serialization, so every non-null field must be Serializable, including list
 * elements and image entries, or writing throws NotSerializableException.
 * <p>
 * It repeats com.telvono.behancefoundation.data.dto.BehanceUserDTO with the int id that this
 * package's callers read; that class's members are final and its id a long, so this one cannot
 * extend it.
 */
public class BehanceUserDTO implements Serializable
{
    private int appreciationsCount;
    private String city = "";
    private int commentsCount;
    private String company = "";
    private String country = "";
    private long createdOn;
    /**
     * Stays null until addDetailsSection runs, and getDetailsSections returns it unchanged, so
     * callers can get null here.
     */
    private List<BehanceUserDetailsSectionDTO>detailsSections;
    private List<FeaturedDTO> featuredDetails;
    private List<String> fields;
    /**
     * Filled by getFieldsDisplayString on its first call; addField does not clear it.
     */
    private String fieldsDisplayString;
    private String firstName = "";
    private int followersCount;
    private int followingCount;
    private int id;
    private boolean isCurrentUserFollowing;
    private String lastName = "";
    /**
     * Filled by getLocationDisplayString on its first call; setCity and setCountry do not clear
     * it, so a later change of place is not shown.
     */
    private String locationDisplayString;
    private String occupation = "";
    /**
     * Profile images keyed by their pixel size; the find methods scan it by index.
     */
    private SerializableSparseArray<ImageDTO> profileImagesArray;
    private String profileUrl = "";
    private String displayName = "";
    private List<ProjectDTO> projects;
    private String state = "";
    /**
     * Starts as an empty list, unlike the other lists, so getSocialLinks gives a list even before
     * any link is added.
     */
    private List<SocialLinkDTO> socialLinks = new ArrayList<>();
    private String twitterHandle = "";
    private String userName = "";
    private int viewsCount;
    private List<WebLinkDTO> webLinks;
    private String website = "";
    private List<BehanceUserWorkExpDTO> workExperiences;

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
            // Three is only the starting capacity; the list grows to hold any number of fields.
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

    public final void addImage(int size, String url)
    {
        if (profileImagesArray == null)
        {
            profileImagesArray = new SerializableSparseArray<ImageDTO>(3);
        }

        // Each profile image is square, so the one size key serves as both width and height.
        ImageDTO image = new ImageDTO();
        image.setUrl(url);
        image.setWidth(size);
        image.setHeight(size);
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

    public final int getAppreciationsCount()
    {
        return appreciationsCount;
    }

    public final String getCity()
    {
        return city;
    }

    public final int getCommentsCount()
    {
        return commentsCount;
    }

    public final String getCompany()
    {
        return company;
    }

    public final String getCountry()
    {
        return country;
    }

    public final long getCreatedOn()
    {
        return createdOn;
    }

    public final String getDisplayName()
    {
        // A null or empty display name falls back to the first and last names, so "Ana" and "Lee"
        // give "Ana Lee".
        if (displayName != null && displayName.length() > 0)
        {
            return displayName;
        }
        else
        {
            return firstName + " " + lastName;
        }
    }

    public final List<String> getFields()
    {
        // The empty list returned here cannot be changed, so callers must add through addField,
        // not through this result.
        return fields != null ? fields : Collections.<String>emptyList();
    }

    public final String getFirstName()
    {
        return firstName;
    }

    public final int getFollowersCount()
    {
        return followersCount;
    }

    public final int getFollowingCount()
    {
        return followingCount;
    }

    public final int getId()
    {
        return id;
    }

    public final boolean isCurrentUserFollowing()
    {
        return isCurrentUserFollowing;
    }

    public final String getLastName()
    {
        return lastName;
    }

    public final String getLocationDisplayString()
    {
        // Once computed, the cached string is returned as it is, even if the city or country
        // changes later.
        if (locationDisplayString != null) return locationDisplayString;

        // With no city only the country is used, so city "" and country "France" give "France",
        // while "Lyon" and "France" give "Lyon, France".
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

    public final String getOccupation()
    {
        return occupation;
    }

    public final SerializableSparseArray<ImageDTO> getProfileImagesArray()
    {
        // Creating the array here means this getter never returns null, so the find methods can
        // scan it without checking.
        if (profileImagesArray == null)
        {
            profileImagesArray = new SerializableSparseArray<ImageDTO>(3);
        }

        return profileImagesArray;
    }

    public final String getProfileUrl()
    {
        return profileUrl;
    }

    public final List<ProjectDTO> getProjects()
    {
        return projects != null ? projects : Collections.<ProjectDTO>emptyList();
    }

    public final void setProjects(List<ProjectDTO> projects)
    {
        this.projects = projects;
    }

    public final String getState()
    {
        return state;
    }

    /**
     * Returns the field itself, so a change the caller makes to this list changes the user's
     * links.
     */
    public final List<SocialLinkDTO> getSocialLinks()
    {
        return socialLinks;
    }

    public final String getTwitterHandle()
    {
        return twitterHandle;
    }

    public final String getUserName()
    {
        return userName;
    }

    public final int getViewsCount()
    {
        return viewsCount;
    }

    public final List<WebLinkDTO> getWebLinks()
    {
        return webLinks != null ? webLinks : Collections.<WebLinkDTO>emptyList();
    }

    public final String getWebsite()
    {
        return website;
    }

    public final List<BehanceUserWorkExpDTO> getWorkExperiences() {
        return workExperiences != null ? workExperiences : Collections.<BehanceUserWorkExpDTO>emptyList();
    }

    public final void setAppreciationsCount(int appreciationsCount)
    {
        this.appreciationsCount = appreciationsCount;
    }

    public final void setCity(String city)
    {
        this.city = city;
    }

    public final void setCommentsCount(int commentsCount)
    {
        this.commentsCount = commentsCount;
    }

    public final void setCompany(String company)
    {
        this.company = company;
    }

    public final void setCountry(String country)
    {
        this.country = country;
    }

    public final void setCreatedOn(long createdOn)
    {
        this.createdOn = createdOn;
    }

    public final void setCurrentUserFollowing(boolean isCurrentUserFollowing)
    {
        this.isCurrentUserFollowing = isCurrentUserFollowing;
    }

    public final void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public final void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public final void setFollowersCount(int followersCount)
    {
        this.followersCount = followersCount;
    }

    public final void setFollowingCount(int followingCount)
    {
        this.followingCount = followingCount;
    }

    public final void setId(int id)
    {
        this.id = id;
    }

    public final void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public final void setOccupation(String occupation)
    {
        this.occupation = occupation;
    }

    public final void setProfileUrl(String profileUrl)
    {
        this.profileUrl = profileUrl;
    }

    public final void setState(String state)
    {
        this.state = state;
    }

    public final void setTwitterHandle(String twitterHandle)
    {
        this.twitterHandle = twitterHandle;
    }

    public final void setUserName(String userName)
    {
        this.userName = userName;
    }

    public final void setViewsCount(int viewsCount)
    {
        this.viewsCount = viewsCount;
    }

    public final void setWebsite(String website)
    {
        this.website = website;
    }

    /**
     * The smallest profile image at least the given size, else the largest one; null when the
     * user has no image.
     */
    public final ImageDTO findProfileImageInIncreasingSizeOrder(int size)
    {
        SerializableSparseArray<ImageDTO> images = getProfileImagesArray();
        // With images keyed 50, 100 and 138 held in that order, a request for 80 stops at index 1
        // and returns the 100 image, while a request for 200 passes them all.
        for (int i = 0; i < images.size(); i++)
        {
            if (images.keyAt(i) >= size)
            {
                return images.valueAt(i);
            }
        }
        // After a full pass with no match, the last entry is returned; an empty array gives null.
        return images.size() > 0 ? images.valueAt(images.size() - 1) : null;
    }

    /**
     * The largest profile image at most the given size, else the smallest one; null when the
     * user has no image.
     */
    public final ImageDTO findProfileImageInDecreasingSizeOrder(int size)
    {
        SerializableSparseArray<ImageDTO> images = getProfileImagesArray();
        // Scanning from the end with keys 50, 100 and 138 held in that order, a request for 120
        // returns the 100 image and a request for 30 finds nothing.
        for (int i = images.size() - 1; i >= 0; i--)
        {
            if (images.keyAt(i) <= size)
            {
                return images.valueAt(i);
            }
        }
        // When no key is small enough the first entry is returned; an empty array gives null.
        return images.size() > 0 ? images.valueAt(0) : null;
    }

    public final List<BehanceUserDetailsSectionDTO> getDetailsSections()
    {
        return detailsSections;
    }

    /**
     * Like getDetailsSections, this is null until addFeaturedDetail runs.
     */
    public final List<FeaturedDTO> getFeaturedDetails()
    {
        return featuredDetails;
    }

    /**
     * The user's creative fields joined with ", ", computed once; empty when there are none.
     */
    public final String getFieldsDisplayString()
    {
        if (fieldsDisplayString == null)
        {
            // Joining an empty list gives "", and that empty string is cached, so fields added
            // after this call never appear in it.
            fieldsDisplayString = android.text.TextUtils.join(", ", getFields());
        }
        return fieldsDisplayString;
    }
}
