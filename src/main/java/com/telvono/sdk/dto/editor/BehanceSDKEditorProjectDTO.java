/*
 * A mutable, Serializable holder for the project being edited. The modules and creativeFields
 * lists are final and start empty; callers change them in place through their getters, as the
 * parser does with getModules().add. Tags and categories are swapped whole through their setters
 * and stay null until set. The licence starts at the enum's default and the background at opaque
 * white.
 */
package com.telvono.sdk.dto.editor;

import android.graphics.Color;

import com.telvono.sdk.dto.search.BehanceSDKImageDTO;
import com.telvono.sdk.enums.BehanceSDKCopyrightOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The project as the editor holds it: its texts, its modules in order, its categories, tags and
 * creative fields, the licence, the cover and the background colour of the page.
 */
public class BehanceSDKEditorProjectDTO implements Serializable {

    private static final long serialVersionUID = -6107441712387796151L;

    private String id;

    private String title;

    private String description;

    private List<String> tags;

    /**
     * A raw List; the parser fills it with the strings of the server's "fields" array.
     */
    private List categories;

    /**
     * There is no setter, so creative fields change only through the list that getCreativeFields
     * returns.
     */
    private final List creativeFields = new ArrayList();

    private BehanceSDKCopyrightOption copyright = BehanceSDKCopyrightOption.getDefaultValue();

    /**
     * List order is module order, and getModules returns this same list rather than a copy.
     */
    private final List<BehanceSDKEditProjectModuleAbstract> modules = new ArrayList<>();

    private BehanceSDKImageDTO cover;

    /**
     * Color.WHITE is opaque white, so a project that never gets a colour still has a valid
     * background.
     */
    private int backgroundColor = Color.WHITE;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List getCategories() {
        return categories;
    }

    public void setCategories(List categories) {
        this.categories = categories;
    }

    public List getCreativeFields() {
        return creativeFields;
    }

    public BehanceSDKCopyrightOption getCopyright() {
        return copyright;
    }

    public void setCopyright(BehanceSDKCopyrightOption copyright) {
        this.copyright = copyright;
    }

    public List<BehanceSDKEditProjectModuleAbstract> getModules() {
        return modules;
    }

    public BehanceSDKImageDTO getCover() {
        return cover;
    }

    public void setCover(BehanceSDKImageDTO cover) {
        this.cover = cover;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
