/*
 * Gson model for a user profile within a video, combining scalar profile fields, nested Images,
 * Stats and Urls objects, and several lists. Gson fills the lists typed as Object with generic
 * values: maps for JSON objects, lists, strings, booleans and Doubles for numbers. The isFollowing
 * field holds the follow flag as an Integer, and the isFollowing and setIsFollowing methods
 * convert it to and from boolean.
 */
package com.telvono.network.live.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User {
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("username")
    @Expose
    public String username;
    @SerializedName("display_name")
    @Expose
    public String displayName;
    @SerializedName("first_name")
    @Expose
    public String firstName;
    @SerializedName("last_name")
    @Expose
    public String lastName;
    /**
     * Read as an integer, while join_date is read as a string. Gson throws if a JSON value does
     * not fit the declared type.
     */
    @SerializedName("created_on")
    @Expose
    public Integer createdOn;
    @SerializedName("verified")
    @Expose
    public Integer verified;
    @SerializedName("location")
    @Expose
    public String location;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("location_link")
    @Expose
    public String locationLink;
    @SerializedName("occupation")
    @Expose
    public String occupation;
    @SerializedName("company")
    @Expose
    public String company;
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("twitter")
    @Expose
    public String twitter;
    @SerializedName("website")
    @Expose
    public String website;
    @SerializedName("has_company")
    @Expose
    public Boolean hasCompany;
    @SerializedName("has_website")
    @Expose
    public Boolean hasWebsite;
    @SerializedName("nofollow")
    @Expose
    public Boolean nofollow;
    /**
     * Integer flag wrapped by isFollowing() and setIsFollowing(). Gson reads and writes the field
     * directly, not through these methods.
     */
    @SerializedName("is_following")
    @Expose
    public Integer isFollowing;
    @SerializedName("has_default_image")
    @Expose
    public Integer hasDefaultImage;
    @SerializedName("flagged")
    @Expose
    public Integer flagged;
    @SerializedName("join_date")
    @Expose
    public String joinDate;
    @SerializedName("known_as")
    @Expose
    public String knownAs;
    @SerializedName("name_reversed")
    @Expose
    public Boolean nameReversed;
    @SerializedName("images")
    @Expose
    public Images images;
    @SerializedName("stats")
    @Expose
    public Stats stats;
    @SerializedName("urls")
    @Expose
    public Urls urls;
    @SerializedName("fields")
    @Expose
    public List<Object> fields = null;
    @SerializedName("links")
    @Expose
    public List<Object> links = null;
    @SerializedName("social_links")
    @Expose
    public List<Object> socialLinks = null;
    @SerializedName("about")
    @Expose
    public List<About> about = null;
    @SerializedName("custom_sections")
    @Expose
    public List<CustomSection> customSections = null;
    @SerializedName("field_links")
    @Expose
    public List<Object> fieldLinks = null;
    @SerializedName("networks")
    @Expose
    public List<Object> networks = null;
    @SerializedName("resume")
    @Expose
    public List<Object> resume = null;
    @SerializedName("teams")
    @Expose
    public List<Object> teams = null;


    /**
     * Returns true only when the field equals 1, so 0, 2 or any other value gives false. The field
     * is unboxed here, so it must hold a value first.
     */
    public boolean isFollowing() {
        return (isFollowing == 1);
    }

    /**
     * Stores 1 for true and 0 for false, the values that isFollowing() compares against.
     */
    public void setIsFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing?1:0;
    }
}
