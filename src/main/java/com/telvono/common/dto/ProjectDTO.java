package com.telvono.common.dto;

import com.telvono.network.ui.components.expandablerecyclerview.Model.ParentListItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A project: its owners, covers, modules, styles, statistics, licence and dates (in seconds), and
 * whether the current user appreciated it. In an expandable feed its modules are its children.
 */
public class ProjectDTO implements Serializable, ParentListItem {
    private String id;
    private String name;
    private String description;
    private String projectUrl;
    private long createdDate;
    private long modifiedDate;
    private long publishedDate;
    /**
     * Zero until set; nothing here derives it from the modules.
     */
    private int canvasWidth;
    /**
     * Defaults to true, so a project whose flag is never set counts as public.
     */
    private boolean publicProject = true;
    private boolean matureContent;
    /**
     * Raw text kept apart from the matureContent flag; nothing here checks the two against each
     * other.
     */
    private String matureAccess;
    /**
     * Also true by default: comments are allowed unless setAllowComments(false) is called.
     */
    private boolean allowComments = true;
    private boolean appreciatedByUser;
    /**
     * Created here so getCovers() is non-null by default. setCovers(null) would remove that
     * default, and callers would then get null.
     */
    private ProjectCoversDTO covers = new ProjectCoversDTO();
    /**
     * Unlike the final lists below, this list can be replaced whole by setColors, which stores the
     * given list itself, not a copy.
     */
    private List<Integer> colors = new ArrayList<>();
    private ProjectStatsDTO stats = new ProjectStatsDTO();
    private ProjectStylesDTO projectStyles = new ProjectStylesDTO();
    /**
     * Starts null, unlike covers, stats and styles, so callers of getCopyright must handle a
     * missing licence.
     */
    private ProjectCopyrightDTO copyright;
    /**
     * Final and created empty here, so these six getters never return null. They return the live
     * lists, and callers add entries through them.
     */
    private final List<BehanceUserDTO> owners = new ArrayList<>();
    private final List<String> fields = new ArrayList<>();
    private final List<String> tags = new ArrayList<>();
    /**
     * Both getModules and getChildItemList return this one list, so modules added here show up as
     * child rows with no extra step.
     */
    private final List<AbstractProjectModuleDTO> modules = new ArrayList<>();
    private final List<ProjectToolDTO> tools = new ArrayList<>();
    private final List<ProjectFeaturedDTO> features = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProjectUrl() {
        return projectUrl;
    }

    public void setProjectUrl(String projectUrl) {
        this.projectUrl = projectUrl;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public long getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(long modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public long getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(long publishedDate) {
        this.publishedDate = publishedDate;
    }

    public int getCanvasWidth() {
        return canvasWidth;
    }

    public void setCanvasWidth(int canvasWidth) {
        this.canvasWidth = canvasWidth;
    }

    public boolean isPublicProject() {
        return publicProject;
    }

    public void setPublicProject(boolean publicProject) {
        this.publicProject = publicProject;
    }

    public boolean isMatureContent() {
        return matureContent;
    }

    public void setMatureContent(boolean matureContent) {
        this.matureContent = matureContent;
    }

    public String getMatureAccess() {
        return matureAccess;
    }

    public void setMatureAccess(String matureAccess) {
        this.matureAccess = matureAccess;
    }

    public boolean isAllowComments() {
        return allowComments;
    }

    public void setAllowComments(boolean allowComments) {
        this.allowComments = allowComments;
    }

    public boolean isAppreciatedByUser() {
        return appreciatedByUser;
    }

    public void setAppreciatedByUser(boolean appreciatedByUser) {
        this.appreciatedByUser = appreciatedByUser;
    }

    public ProjectCoversDTO getCovers() {
        return covers;
    }

    public void setCovers(ProjectCoversDTO covers) {
        this.covers = covers;
    }

    /** The project's main colors as ARGB ints, the most prominent first; empty when none were given. */
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public ProjectStatsDTO getStats() {
        return stats;
    }

    public void setStats(ProjectStatsDTO stats) {
        this.stats = stats;
    }

    public ProjectStylesDTO getProjectStyles() {
        return projectStyles;
    }

    public void setProjectStyles(ProjectStylesDTO projectStyles) {
        this.projectStyles = projectStyles;
    }

    public ProjectCopyrightDTO getCopyright() {
        return copyright;
    }

    public void setCopyright(ProjectCopyrightDTO copyright) {
        this.copyright = copyright;
    }

    public List<BehanceUserDTO> getOwners() {
        return owners;
    }

    public List<String> getFields() {
        return fields;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<AbstractProjectModuleDTO> getModules() {
        return modules;
    }

    public List<ProjectToolDTO> getTools() {
        return tools;
    }

    public List<ProjectFeaturedDTO> getFeatures() {
        return features;
    }

    @Override
    public List<?> getChildItemList() {
        // Returns the live modules list, not a copy, so an expandable adapter reading it sees
        // every later change made through getModules.
        return modules;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Always false, so each project row starts collapsed with its modules hidden.
        return false;
    }
}
