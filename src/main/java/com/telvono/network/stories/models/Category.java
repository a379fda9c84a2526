/*
 * Holds one story category as Gson reads it from JSON: a title, an href, list and entity ids, and
 * a child list that makes categories into a tree. The string constants name list kinds and the
 * stories endpoint, and createHref joins the endpoint with a list id and an entity id into a
 * request path. selectedSubcategory is not read from JSON and records which child was picked.
 */
package com.telvono.network.stories.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Category {

    public static final String TAGS                   = "tags";
    public static final String LOCATION               = "location";
    public static final String VIDEO                  = "video";
    public static final String YOU                    = "you";
    public static final String FOLLOWING              = "following";
    public static final String STORIES_ENDPOINT       = "/v2/stories/list?list=";
    public static final String TAGS_PREFIX            = "#";
    public static final String LOCATIONS_TITLE        = "locations";

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("href")
    private String href;

    /**
     * Null when the JSON has no children field; hasSubCategories treats null and an empty list the
     * same way.
     */
    @Expose
    @SerializedName("children")
    private ArrayList<Category> subCategories = null;

    private Category selectedSubcategory;

    @Expose
    @SerializedName("entity_id")
    private String entityId;

    @Expose
    @SerializedName("list_id")
    private String listId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public ArrayList<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(ArrayList<Category> subCategories) {
        this.subCategories = subCategories;
    }

    public boolean hasSubCategories() {
        return subCategories != null && !subCategories.isEmpty();
    }

    public Category getSelectedSubcategory() {
        return selectedSubcategory;
    }

    public void setSelectedSubcategory(Category selectedSubcategory) {
        this.selectedSubcategory = selectedSubcategory;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(String listId) {
        this.listId = listId;
    }

    /**
     * The list id appears twice, as the list value and as the parameter name: listId "tags" and
     * entityId "42" give "/v2/stories/list?list=tags&tags=42".
     */
    public static String createHref(String listId, String entityId) {
        return Category.STORIES_ENDPOINT + listId + "&" + listId + "=" + entityId;
    }
}
