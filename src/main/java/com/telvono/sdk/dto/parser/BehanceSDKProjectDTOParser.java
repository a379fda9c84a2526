/*
 * Builds a new editor project from one server project object. Every read uses the opt methods, so
 * a missing key gives a default value instead of throwing. The strings helper turns JSON arrays
 * into lists, and the modules array is walked in order, with each entry's "type" deciding which
 * module class is made.
 */
package com.telvono.sdk.dto.parser;

import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleAbstract;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleEmbed;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleImage;
import com.telvono.sdk.dto.editor.BehanceSDKEditProjectModuleText;
import com.telvono.sdk.dto.editor.BehanceSDKEditorProjectDTO;
import com.telvono.sdk.dto.search.BehanceSDKImageDTO;
import com.telvono.sdk.enums.BehanceSDKCopyrightOption;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the server's project JSON into the editor's project.
 */
public class BehanceSDKProjectDTOParser {

    /**
     * The project's texts, tags, fields, licence, cover and modules; modules of a kind that the
     * editor does not know are left out.
     */
    public static BehanceSDKEditorProjectDTO parseEditorProject(JSONObject json) {
        BehanceSDKEditorProjectDTO project = new BehanceSDKEditorProjectDTO();
        // The null fallback keeps an absent id, name or description as null instead of "".
        project.setId(json.optString("id", null));
        project.setTitle(json.optString("name", null));
        project.setDescription(json.optString("description", null));
        // strings gives an empty list when the array is missing, so tags are never null after
        // parsing.
        project.setTags(strings(json.optJSONArray("tags")));
        List<String> fields = strings(json.optJSONArray("fields"));
        // The "fields" array fills categories; creativeFields is left empty.
        project.setCategories(fields);
        JSONObject copyright = json.optJSONObject("copyright");
        if (copyright != null) {
            project.setCopyright(BehanceSDKCopyrightOption.fromValue(copyright.optString("license_type")));
        }
        JSONObject covers = json.optJSONObject("covers");
        if (covers != null) {
            // The "original" entry wins; when it is absent the "404" entry is used, and when
            // neither exists no cover is set.
            String cover = covers.optString("original", covers.optString("404", null));
            if (cover != null) {
                project.setCover(new BehanceSDKImageDTO(cover));
            }
        }
        JSONArray modules = json.optJSONArray("modules");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject moduleJson = modules.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (moduleJson == null) {
                    continue;
                }
                BehanceSDKEditProjectModuleAbstract module = null;
                // A missing type reads as "" and matches no branch, so that module is dropped.
                String type = moduleJson.optString("type");
                if ("image".equals(type)) {
                    BehanceSDKEditProjectModuleImage image = new BehanceSDKEditProjectModuleImage();
                    image.setUrl(moduleJson.optString("src", null));
                    // A missing width or height reads as 0.
                    image.setWidth(moduleJson.optInt("width"));
                    image.setHeight(moduleJson.optInt("height"));
                    module = image;
                } else if ("embed".equals(type)) {
                    BehanceSDKEditProjectModuleEmbed embed = new BehanceSDKEditProjectModuleEmbed();
                    embed.setEmbedContent(moduleJson.optString("embed", null));
                    module = embed;
                } else if ("text".equals(type)) {
                    BehanceSDKEditProjectModuleText text = new BehanceSDKEditProjectModuleText();
                    // Without a fallback, a missing text reads as "", which keeps the module's
                    // text non-null.
                    text.setText(moduleJson.optString("text"));
                    module = text;
                }
                if (module != null) {
                    // The server's id replaces the local one; a missing id reads as 0. Kept
                    // modules are added in the same order as the JSON array.
                    module.setId(moduleJson.optInt("id"));
                    project.getModules().add(module);
                }
            }
        }
        return project;
    }

    /**
     * Always returns a new list, empty for a null or empty array.
     */
    private static List<String> strings(JSONArray array) {
        List<String> values = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.optString(i));
            }
        }
        return values;
    }
}
