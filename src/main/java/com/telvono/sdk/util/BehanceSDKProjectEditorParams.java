package com.telvono.sdk.util;

import com.telvono.behancefoundation.utils.BehanceFoundationAppConstants;
import com.telvono.sdk.dto.BehanceSDKTagDTO;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.enums.BehanceSDKCopyrightOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app hands the project editor when it opens it: the project to edit (none for a new
 * one), the server environment, the app's own tags and whether "back to top" is watched.
 * Travels as the editor intent's "INTENT_EXTRA_PARAMS" extra.
 */
public class BehanceSDKProjectEditorParams implements Serializable {

    private static final long serialVersionUID = -1794212338861245092L;

    private boolean backToTopWatchEnabled;

    private BehanceFoundationAppConstants.Environment sdkServerEnv;

    private ArrayList<BehanceSDKTagDTO> appSpecificTagIdList;

    private String projectId;

    private String title;

    private String description;

    private ArrayList<BehanceSDKEditProjectModuleAbstract> modules;

    private BehanceSDKCopyrightOption copyright;

    private String tagsText;

    private List categories;

    private List creativeFields;

    /**
     * Starts the params of one editor launch.
     */
    public static class Builder {
        public final BehanceSDKProjectEditorParams params = new BehanceSDKProjectEditorParams();
    }

    public static void setBackToTopWatchEnabled(BehanceSDKProjectEditorParams params) {
        params.backToTopWatchEnabled = true;
    }

    public static boolean isBackToTopWatchEnabled(BehanceSDKProjectEditorParams params) {
        return params.backToTopWatchEnabled;
    }

    public static void setSDKServerEnv(BehanceSDKProjectEditorParams params, BehanceFoundationAppConstants.Environment environment) {
        params.sdkServerEnv = environment;
    }

    public static BehanceFoundationAppConstants.Environment getSDKServerEnv(BehanceSDKProjectEditorParams params) {
        return params.sdkServerEnv;
    }

    public static ArrayList<BehanceSDKTagDTO> getAppSpecificTagIdList(BehanceSDKProjectEditorParams params) {
        return params.appSpecificTagIdList;
    }

    public static void setAppSpecificTagIdList(BehanceSDKProjectEditorParams params, ArrayList<BehanceSDKTagDTO> tags) {
        params.appSpecificTagIdList = tags;
    }

    public static void setProjectId(BehanceSDKProjectEditorParams params, String projectId) {
        params.projectId = projectId;
    }

    public static String getProjectId(BehanceSDKProjectEditorParams params) {
        return params.projectId;
    }

    /** The project's title to start with; null keeps the project's own. */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** The tags to start with, separated by commas. */
    public String getTagsText() {
        return tagsText;
    }

    public List getCategories() {
        return categories;
    }

    public List getCreativeFields() {
        return creativeFields;
    }

    /** Modules to start with; applyParams empties the list once it took them. */
    public ArrayList<BehanceSDKEditProjectModuleAbstract> getModules() {
        return modules;
    }

    public BehanceSDKCopyrightOption getCopyright() {
        return copyright;
    }
}
