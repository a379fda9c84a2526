/*
 * Builds ProjectDTO objects from project JSON. Every public entry point leads either to
 * parseProjects over an array or to parseProjectWithDetails, and both call parseProject.
 * parseProject reads the summary fields that every list needs and, only when details are asked
 * for, calls parseDetails for tags, licence, tools, features, styles and modules. Modules go
 * through parseModule, which switches on the module type and hands collection entries to
 * parseComponent. Reading uses opt* calls, so an absent field gives 0, "", false or null rather
 * than an error, and any JSONException raised inside parseProject is logged and rethrown as
 * ProjectParseException.
 */
package com.telvono.common.dto.parser;

import android.graphics.Color;

import com.telvono.common.dto.AbstractProjectModuleDTO;
import com.telvono.common.dto.ImageDTO;
import com.telvono.common.dto.ProjectCopyrightDTO;
import com.telvono.common.dto.ProjectCoversDTO;
import com.telvono.common.dto.ProjectDTO;
import com.telvono.common.dto.ProjectFeaturedDTO;
import com.telvono.common.dto.ProjectModuleAudioDTO;
import com.telvono.common.dto.ProjectModuleCollectionComponentDTO;
import com.telvono.common.dto.ProjectModuleCollectionDTO;
import com.telvono.common.dto.ProjectModuleEmbedDTO;
import com.telvono.common.dto.ProjectModuleImageDTO;
import com.telvono.common.dto.ProjectModuleTextDTO;
import com.telvono.common.dto.ProjectModuleVideoDTO;
import com.telvono.common.dto.ProjectStatsDTO;
import com.telvono.common.dto.ProjectStylesDTO;
import com.telvono.common.dto.ProjectToolDTO;
import com.telvono.common.dto.enums.ProjectCollectionModuleType;
import com.telvono.common.dto.enums.ProjectModuleAlignment;
import com.telvono.common.dto.enums.ProjectModuleType;
import com.telvono.common.exception.ProjectParseException;
import com.telvono.common.utils.log.ILogger;
import com.telvono.common.utils.log.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns project JSON into ProjectDTO: the summary (owners, covers, stats, fields) and, with
 * details, the modules, styles, licence, tags, tools and features. Missing fields fall back to
 * opt* defaults.
 */
public class ProjectDTOParser {
    /**
     * Static and shared by every instance; it logs wrapped parse failures and unreadable
     * background colours.
     */
    private static final ILogger logger = LoggerFactory.getLogger(ProjectDTOParser.class);
    /**
     * The key that marks full-size entries in covers, image sizes and component dimensions.
     */
    private static final String ORIGINAL = "original";

    /**
     * Parses the "projects" array of a server response, with details.
     */
    public List<ProjectDTO> parseProjects(String jsonFromServer) throws JSONException, ProjectParseException {
        // new JSONObject throws JSONException on malformed text before any project is read; a
        // response without "projects" gives an empty list.
        return parseProjects(new JSONObject(jsonFromServer).optJSONArray("projects"), true);
    }

    /**
     * The list request's form: details are read only when the request asked for full projects.
     */
    public List<ProjectDTO> parseProjects(String jsonFromServer, boolean withDetails, boolean fullProjects)
            throws JSONException, ProjectParseException {
        // Example: withDetails true with fullProjects false reads summaries only, as does
        // withDetails false with either value of fullProjects.
        return parseProjects(new JSONObject(jsonFromServer).optJSONArray("projects"), withDetails && fullProjects);
    }

    /**
     * A null array gives an empty list; entries that are not objects are skipped.
     */
    public List<ProjectDTO> parseProjects(JSONArray projectsJsonArray, boolean withDetails) throws ProjectParseException {
        // The output keeps the array's order, and one bad project aborts the whole call with
        // ProjectParseException rather than being skipped.
        List<ProjectDTO> projects = new ArrayList<>();
        if (projectsJsonArray != null) {
            for (int i = 0; i < projectsJsonArray.length(); i++) {
                JSONObject projectJsonObject = projectsJsonArray.optJSONObject(i);
                if (projectJsonObject != null) {
                    projects.add(parseProject(projectJsonObject, withDetails));
                }
            }
        }
        return projects;
    }

    /**
     * Returns null for null input.
     */
    public ProjectDTO parseProjectWithDetails(JSONObject projectJsonObject) throws ProjectParseException {
        // A non-null object is always read with details.
        return projectJsonObject == null ? null : parseProject(projectJsonObject, true);
    }

    private ProjectDTO parseProject(JSONObject json, boolean withDetails) throws ProjectParseException {
        try {
            ProjectDTO project = new ProjectDTO();
            // The id is read as a string and, like the other optString fields, falls back to ""
            // when absent; the dates fall back to 0.
            project.setId(json.optString("id"));
            project.setName(json.optString("name"));
            project.setProjectUrl(json.optString("url"));
            project.setCreatedDate(json.optLong("created_on"));
            project.setModifiedDate(json.optLong("modified_on"));
            project.setPublishedDate(json.optLong("published_on"));
            // Only the exact value "private" hides a project; a missing privacy reads "" and so
            // counts as public.
            project.setPublicProject(!"private".equals(json.optString("privacy")));
            // Mature content needs the number 1; any other value, including an absent one, gives
            // false.
            project.setMatureContent(json.optInt("mature_content") == 1);
            project.setMatureAccess(json.optString("mature_access"));
            project.setAppreciatedByUser(json.optBoolean("appreciated", false));
            // Defaults to 1, so comments are allowed unless the server sends a value other than 1.
            project.setAllowComments(json.optInt("allow_comments", 1) == 1);

            JSONArray fields = json.optJSONArray("fields");
            if (fields != null) {
                for (int i = 0; i < fields.length(); i++) {
                    JSONObject field = fields.optJSONObject(i);
                    // Each field may be an object, from which its label is taken, or a plain
                    // value, which is added in string form; no entry is skipped.
                    project.getFields().add(field != null ? field.optString("label") : fields.optString(i));
                }
            }
            // parseCovers never returns null, so a project without covers still gets an empty
            // covers object.
            project.setCovers(parseCovers(json.optJSONObject("covers")));
            JSONArray colorsJson = json.optJSONArray("colors");
            for (int i = 0; colorsJson != null && i < colorsJson.length(); i++) {
                JSONObject color = colorsJson.optJSONObject(i);
                if (color != null) {
                    // Color.rgb packs the channels into an opaque ARGB int, and missing channels
                    // read 0, so {"r":255,"g":128} becomes 0xFFFF8000.
                    project.getColors().add(Color.rgb(color.optInt("r"), color.optInt("g"), color.optInt("b")));
                }
            }

            JSONArray owners = json.optJSONArray("owners");
            if (owners != null) {
                BehanceUserDTOParser userParser = new BehanceUserDTOParser();
                for (int i = 0; i < owners.length(); i++) {
                    JSONObject owner = owners.optJSONObject(i);
                    if (owner != null) {
                        // Non-object entries are skipped; each owner object goes to the user
                        // parser with the flag false.
                        project.getOwners().add(userParser.parse(owner, false));
                    }
                }
            }

            JSONObject statsJson = json.optJSONObject("stats");
            // Stats are set only when present; otherwise the project keeps whatever stats the
            // ProjectDTO constructor gave it.
            if (statsJson != null) {
                ProjectStatsDTO stats = new ProjectStatsDTO();
                stats.setViewsCount(statsJson.optInt("views"));
                stats.setAppreciationsCount(statsJson.optInt("appreciations"));
                stats.setCommentsCount(statsJson.optInt("comments"));
                project.setStats(stats);
            }

            // Details are read last, after the summary, and inside the same try, so their JSON
            // errors are wrapped too.
            if (withDetails) {
                parseDetails(json, project);
            }
            return project;
        } catch (JSONException e) {
            logger.error(e, "Problem parsing Project JSON");
            throw new ProjectParseException("Problem parsing Project JSON", e);
        }
    }

    private void parseDetails(JSONObject json, ProjectDTO project) throws JSONException {
        // In detail mode the description falls back to "" and the canvas width to 0.
        project.setDescription(json.optString("description"));
        project.setCanvasWidth(json.optInt("canvas_width"));

        JSONArray tags = json.optJSONArray("tags");
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                // Tags are taken as strings in array order, without removing duplicates.
                project.getTags().add(tags.optString(i));
            }
        }

        JSONObject copyrightJson = json.optJSONObject("copyright");
        if (copyrightJson != null) {
            ProjectCopyrightDTO copyright = new ProjectCopyrightDTO();
            copyright.setLicenseType(copyrightJson.optString("license"));
            copyright.setLicenseDescription(copyrightJson.optString("description"));
            project.setCopyright(copyright);
        }

        JSONArray tools = json.optJSONArray("tools");
        if (tools != null) {
            for (int i = 0; i < tools.length(); i++) {
                JSONObject toolJson = tools.optJSONObject(i);
                if (toolJson != null) {
                    ProjectToolDTO tool = new ProjectToolDTO();
                    tool.setTitle(toolJson.optString("title"));
                    tool.setUrl(toolJson.optString("url"));
                    JSONObject images = toolJson.optJSONObject("images");
                    // Only the size_50 entry is used for the icon; without an images object or
                    // that key, the icon URL is null rather than "".
                    tool.setIconUrl(images != null ? images.optString("size_50", null) : null);
                    project.getTools().add(tool);
                }
            }
        }

        JSONArray features = json.optJSONArray("features");
        if (features != null) {
            for (int i = 0; i < features.length(); i++) {
                JSONObject featureJson = features.optJSONObject(i);
                // An entry counts only when it is an object holding a site object; anything else
                // is skipped.
                JSONObject site = featureJson != null ? featureJson.optJSONObject("site") : null;
                if (site != null) {
                    ProjectFeaturedDTO feature = new ProjectFeaturedDTO();
                    feature.setSiteId(site.optString("id"));
                    feature.setSiteKey(site.optString("key"));
                    feature.setSiteName(site.optString("name"));
                    feature.setSiteDomain(site.optString("domain"));
                    feature.setSiteUrl(site.optString("url"));
                    feature.setSiteIcon(site.optString("icon"));
                    JSONObject ribbon = site.optJSONObject("ribbon");
                    // The ribbon images are set only when a ribbon exists and are left unset
                    // otherwise.
                    if (ribbon != null) {
                        feature.setSiteRibbonImage(ribbon.optString("image"));
                        feature.setSiteRibbonBiggerImage(ribbon.optString("image_2x"));
                    }
                    project.getFeatures().add(feature);
                }
            }
        }

        JSONObject styles = json.optJSONObject("styles");
        if (styles != null) {
            project.setProjectStyles(parseStyles(styles));
        }

        JSONArray modules = json.optJSONArray("modules");
        if (modules != null) {
            for (int i = 0; i < modules.length(); i++) {
                JSONObject moduleJson = modules.optJSONObject(i);
                // Non-object entries and modules of unknown type both give null and are dropped,
                // so the modules keep their order and leave no gaps.
                AbstractProjectModuleDTO module = moduleJson != null ? parseModule(moduleJson) : null;
                if (module != null) {
                    project.getModules().add(module);
                }
            }
        }
    }

    private static ProjectCoversDTO parseCovers(JSONObject coversJson) {
        // Returns a fresh object even for null input, so callers never need a null check.
        ProjectCoversDTO covers = new ProjectCoversDTO();
        if (coversJson != null) {
            Iterator<String> keys = coversJson.keys();
            while (keys.hasNext()) {
                // Each key is taken as either "original" or a width. For example,
                // {"original":u1,"202":u2,"max":u3} sets the original to u1, adds u2 under width
                // 202 and drops u3.
                String key = keys.next();
                String url = coversJson.optString(key);
                if (ORIGINAL.equals(key)) {
                    covers.setOriginal(url);
                } else {
                    try {
                        covers.addCover(Integer.parseInt(key), url);
                    } catch (NumberFormatException e) {
                        // Named sizes other than "original" carry no width and are skipped.
                    }
                }
            }
        }
        return covers;
    }

    private static ProjectStylesDTO parseStyles(JSONObject stylesJson) {
        ProjectStylesDTO styles = new ProjectStylesDTO();
        JSONObject background = stylesJson.optJSONObject("background");
        if (background != null) {
            String color = background.optString("color");
            if (!color.isEmpty()) {
                try {
                    // Color.parseColor needs the leading #, which server colours may lack, so
                    // "ffffff" becomes "#ffffff" while "#ffffff" is used as is.
                    styles.setBgColor(Color.parseColor(color.startsWith("#") ? color : "#" + color));
                } catch (IllegalArgumentException e) {
                    logger.warn(e, "Unreadable project background color %s", color);
                }
            }
            JSONObject image = background.optJSONObject("image");
            if (image != null) {
                // The URL falls back to null, not "", when absent.
                styles.setBgImageUrl(image.optString("url", null));
                // Repeat is on unless the value is exactly "no-repeat", so an absent value means
                // repeat.
                styles.setBgImageRepeat(!"no-repeat".equals(image.optString("repeat")));
                styles.setBgAlignment(image.optString("position"));
            }
        }
        JSONObject spacing = stylesJson.optJSONObject("spacing");
        if (spacing != null) {
            JSONObject projectSpacing = spacing.optJSONObject("project");
            if (projectSpacing != null) {
                // Each margin is read only when its own group exists, and it reads 0 when that
                // group lacks the key.
                styles.setProjectMarginTop(projectSpacing.optInt("top_margin"));
            }
            JSONObject moduleSpacing = spacing.optJSONObject("modules");
            if (moduleSpacing != null) {
                styles.setModuleMarginBottom(moduleSpacing.optInt("bottom_margin"));
            }
        }
        return styles;
    }

    /**
     * A module of an unknown type gives null.
     */
    private static AbstractProjectModuleDTO parseModule(JSONObject json) {
        // When fromString gives null, the module is dropped, and the caller filters out the null.
        ProjectModuleType type = ProjectModuleType.fromString(json.optString("type"));
        if (type == null) {
            return null;
        }
        AbstractProjectModuleDTO module;
        switch (type) {
            case TEXT: {
                ProjectModuleTextDTO text = new ProjectModuleTextDTO();
                text.setFormattedText(json.optString("text"));
                module = text;
                break;
            }
            case IMAGE: {
                ProjectModuleImageDTO image = new ProjectModuleImageDTO();
                image.setSrcUrl(json.optString("src"));
                JSONObject sizes = json.optJSONObject("sizes");
                if (sizes != null) {
                    // The HD URL prefers max_1200, then original, then null; a null here later
                    // makes getHDSrcUrl fall back to the src URL.
                    image.setHDSrcUrl(sizes.optString("max_1200", sizes.optString(ORIGINAL, null)));
                }
                image.setWidth(json.optInt("width"));
                image.setHeight(json.optInt("height"));
                module = image;
                break;
            }
            case EMBED: {
                ProjectModuleEmbedDTO embed = new ProjectModuleEmbedDTO();
                embed.setEmbedHTML(json.optString("embed"));
                module = embed;
                break;
            }
            case AUDIO: {
                ProjectModuleAudioDTO audio = new ProjectModuleAudioDTO();
                audio.setEmbedHTML(json.optString("embed"));
                module = audio;
                break;
            }
            case VIDEO: {
                ProjectModuleVideoDTO video = new ProjectModuleVideoDTO();
                video.setEmbedHTML(json.optString("embed"));
                module = video;
                break;
            }
            // Every known type other than the five above is read as a collection, so a new module
            // type must get its own case or it will be parsed as one.
            default: {
                ProjectModuleCollectionDTO collection = new ProjectModuleCollectionDTO();
                collection.setCollectionType(ProjectCollectionModuleType.fromString(json.optString("collection_type")));
                JSONArray components = json.optJSONArray("components");
                if (components != null) {
                    for (int i = 0; i < components.length(); i++) {
                        JSONObject componentJson = components.optJSONObject(i);
                        if (componentJson != null) {
                            collection.addCollectionComponent(parseComponent(componentJson));
                        }
                    }
                }
                module = collection;
                break;
            }
        }
        // Common fields are set after the switch, so each branch fills only its own fields; full
        // bleed needs the number 1.
        module.setId(json.optInt("id"));
        module.setType(type);
        module.setFullBleed(json.optInt("full_bleed") == 1);
        module.setAlignment(ProjectModuleAlignment.fromString(json.optString("alignment")));
        // Because of the null fallback, an absent caption stays null rather than becoming "".
        String caption = json.optString("caption", null);
        module.setCaptionFormattedText(caption);
        return module;
    }

    private static ProjectModuleCollectionComponentDTO parseComponent(JSONObject json) {
        ProjectModuleCollectionComponentDTO component = new ProjectModuleCollectionComponentDTO();
        // Components are always marked as images, whatever the type of the module that holds them.
        component.setType(ProjectModuleType.IMAGE);
        component.setSrcUrl(json.optString("src"));
        component.setWidth(json.optInt("width"));
        component.setHeight(json.optInt("height"));
        JSONObject dimensions = json.optJSONObject("dimensions");
        JSONObject original = dimensions != null ? dimensions.optJSONObject(ORIGINAL) : null;
        // Without dimensions.original, the original size copies the display size: width 600 and
        // height 400 give an original of 600 by 400.
        component.setOriginalWidth(original != null ? original.optInt("width") : component.getWidth());
        component.setOriginalHeight(original != null ? original.optInt("height") : component.getHeight());
        JSONObject sizes = json.optJSONObject("sizes");
        // A size is kept only when both sizes and dimensions have its key. The URL comes from
        // sizes and the width and height from dimensions, so sizes {"max_632":u} with dimensions
        // {"max_632":{"width":632,"height":420}} adds u at 632 by 420, which addImage files under
        // the width 632.
        if (sizes != null && dimensions != null) {
            Iterator<String> keys = sizes.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject size = dimensions.optJSONObject(key);
                if (size != null) {
                    ImageDTO image = new ImageDTO();
                    image.setUrl(sizes.optString(key));
                    image.setWidth(size.optInt("width"));
                    image.setHeight(size.optInt("height"));
                    component.addImage(image);
                }
            }
        }
        return component;
    }
}
