/*
 * Stand-in, for tests and local runs only: the REST part (/v2/..., /utilities/location, /report/...) of the
 * stand-in API server, for the app's Retrofit services, URL templates and direct OkHttp calls.
 * Answers carry "http_code" in the body the way the app's parsers read it; all come from the Store.
 */
package standin;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static standin.GraphQlApi.mapOf;
import static standin.Store.asLong;
import static standin.Store.contains;
import static standin.Store.list;
import static standin.Store.num;
import static standin.Store.str;

final class RestApi {
    private static final int SEARCH_PAGE = 24;
    private final Store store;

    RestApi(Store store) {
        this.store = store;
    }

    StandInServer.Reply handle(StandInServer.Call c) {
        if (c.path.startsWith("/utilities/")) return ok("locations", List.of());
        List<String> s = c.segments(c.path.startsWith("/report/") ? "/" : "/v2/");
        if (s.isEmpty()) return notFound();
        String m = c.method;
        String head = s.get(0);
        switch (head) {
            case "users": return users(c, s, m);
            case "projects": return projects(c, s, m);
            case "search": {
                // a tag's projects (tags=), a gallery's (field=) or a tool's (tools=), else a text search (q=)
                List<Map<String, Object>> found = filterProjects(c.param("q"));
                if (c.param("tags") != null) found.removeIf(p -> !contains(p, "tags", c.param("tags")));
                if (c.param("field") != null) found.removeIf(p -> !contains(p, "fieldIds", c.param("field")));
                if (c.param("tools") != null) found.removeIf(p -> !contains(p, "toolIds", c.param("tools")));
                // a locked project's modules need its password: only its owners find it, as in the GraphQL feeds
                found.removeIf(p -> p.get("password") != null && !contains(p, "ownerIds", c.viewer));
                return ok("projects", projectList(found, c));
            }
            case "collections": return collections(c, s, m);
            case "locations": if (s.size() == 2 && "GET".equals(m)) return locations(c, s.get(1));
                return notFound();
            case "notifications": return notifications(c, s, m);
            case "inbox": return inbox(c, s, m);
            case "jobs": return jobs(c, s, m);
            case "project": return editor(c, s, m);
            case "fields": {
                // popular: the fields that published projects are in, the most used first
                List<Map<String, Object>> popular = new ArrayList<>(store.all("fields"));
                popular.removeIf(f -> store.published().stream().noneMatch(p -> contains(p, "fieldIds", f.get("id"))));
                popular.sort((a, b) -> Long.compare(store.published().stream().filter(p -> contains(p, "fieldIds", b.get("id"))).count(),
                        store.published().stream().filter(p -> contains(p, "fieldIds", a.get("id"))).count()));
                return ok("popular", GraphQlApi.map(popular, f -> mapOf("id", num(f, "id"), "name", f.get("name"))),
                        "fields", GraphQlApi.map(store.all("fields"), f -> mapOf("id", num(f, "id"), "name", f.get("name"))));
            }
            case "galleries": return galleries(c, s, m);
            case "tags":
                // the tools filter asks for the tools (category=tools); other categories get the projects' tags
                if ("tools".equals(c.param("category"))) return ok("items", tools(c.param("q")));
                return ok("tags", tags(c.param("q")));
            case "settings": return settings(c, m);
            case "onboarding": {
                Map<String, Object> u = signedIn(c);
                if (u == null) return denied();
                u.put("onboardingCategories", List.of(String.valueOf(c.param("categories")).split("\\|")));
                return ok();
            }
            case "live":
                if (s.size() == 2 && "categories".equals(s.get(1))) return ok("categories", liveCategories(c));
                if (s.size() > 1 && ("broadcast".equals(s.get(1)) || "videos".equals(s.get(1)))) return adobeLive(c, s, m);
                return "GET".equals(m) ? ok(head, List.of()) : ok();
            case "videos":
                // a user's livestream by its stream id; the lists (featured, new, recommended, pages) stay empty
                if (s.size() > 1 && !List.of("featured", "new", "recommended").contains(s.get(1))) return livestream(c, s, m);
                return "GET".equals(m) ? ok(head, List.of()) : ok();
            case "foryou": return "GET".equals(m) ? ok("projects", projectList(store.published(), c)) : ok();
            // analytics and logs are kept in the store (what the app sent), and so are reports
            // (POST /report/TYPE/ID or /v2/report/TYPE/ID, form reason and message), answered 201 as the app expects
            case "an": case "logs":
                store.insert("analytics", mapOf("path", c.path, "body", c.text()));
                return ok();
            case "report":
                if (s.size() != 3 || !"POST".equals(m)) return notFound();
                store.insert("reports", mapOf("type", s.get(1), "id", s.get(2), "reason", c.param("reason"), "message", c.param("message")));
                return StandInServer.Reply.json(201, mapOf("http_code", 201));
            default:
                // the account link after sign-in: POST /v2/{provider}/link
                if (s.size() == 2 && "link".equals(s.get(1)) && "POST".equals(m)) return signedIn(c) == null ? denied() : ok();
                // a team, by its id or its name as a link gives it; stories: nothing in the data file
                if (head.equals("teams") && s.size() > 1) return teams(c, s, m);
                if (head.equals("stories") || head.equals("wips")
                        || head.equals("creativestofollow") || head.equals("partners") || head.equals("activity")
                        || head.equals("teams")) {
                    return "GET".equals(m) ? ok(head, List.of()) : ok();
                }
                return notFound();
        }
    }

    // ---- answers ----

    static StandInServer.Reply ok(Object... kv) {
        Map<String, Object> body = mapOf(kv);
        body.put("http_code", 200);
        return StandInServer.Reply.json(200, body);
    }

    static StandInServer.Reply notFound() {
        return StandInServer.Reply.json(404, mapOf("http_code", 404, "message", "not found"));
    }

    static StandInServer.Reply denied() {
        return StandInServer.Reply.json(401, mapOf("http_code", 401, "message", "sign-in needed"));
    }

    private Map<String, Object> signedIn(StandInServer.Call c) {
        return c.viewer == null ? null : store.find("users", c.viewer);
    }

    // ---- views in the REST shape ----

    Map<String, Object> userDto(Map<String, Object> u, StandInServer.Call c) {
        if (u == null) return null;
        long id = num(u, "id");
        String img = c.base + "/img/user-" + id + ".png";
        Map<String, Object> images = new LinkedHashMap<>();
        for (String size : List.of("50", "100", "115", "138", "230", "276")) images.put(size, img + "?size=" + size);
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", id);
        v.put("username", u.get("username"));
        v.put("first_name", str(u, "firstName"));
        v.put("last_name", str(u, "lastName"));
        v.put("display_name", (str(u, "firstName") + " " + str(u, "lastName")).trim());
        v.put("city", str(u, "city"));
        v.put("state", str(u, "state"));
        v.put("country", str(u, "country"));
        v.put("location", str(u, "city") + ", " + str(u, "country"));
        v.put("company", str(u, "company"));
        v.put("occupation", str(u, "occupation"));
        v.put("website", str(u, "website"));
        v.put("bio", str(u, "bio"));
        v.put("created_on", num(u, "createdOn"));
        v.put("url", c.base + "/" + u.get("username"));
        v.put("images", images);
        v.put("banner_image_url", c.base + "/img/banner-" + id + ".png");
        v.put("has_default_image", 0);
        v.put("fields", new ArrayList<>());
        v.put("is_following", store.follows(c.viewer, id) ? 1 : 0);
        v.put("has_premium_access", store.isPaid(id));
        v.put("has_projects", !store.projectsOf(id, false).isEmpty());
        v.put("has_drafts", c.viewer != null && c.viewer == id && !store.projectsOf(id, true).isEmpty());
        v.put("has_collections", store.all("moodboards").stream().anyMatch(m -> contains(m, "ownerIds", id)));
        v.put("has_videos", !store.livestreamsOf(id, false).isEmpty()); // the profile's video tab lists the replays
        int appreciations = store.appreciationsReceived(id);
        long views = 0;
        for (Map<String, Object> p : store.projectsOf(id, false)) views += num(p, "views");
        v.put("stats", mapOf("followers", store.followerCount(id), "following", list(u, "following").size(),
                "appreciations", appreciations, "views", views, "comments", store.commentsReceived(id)));
        v.put("links", List.of());
        v.put("social_links", List.of());
        v.put("features", List.of());
        v.put("sections", Map.of());
        if (c.viewer != null && c.viewer == id) v.put("email", u.get("email"));
        return v;
    }

    Map<String, Object> projectDto(Map<String, Object> p, StandInServer.Call c) {
        long id = num(p, "id");
        String cover = c.base + "/img/cover-" + id + ".png";
        Map<String, Object> covers = new LinkedHashMap<>();
        for (String size : List.of("115", "202", "230", "404", "808", "max_808", "original")) covers.put(size, cover + "?size=" + size);
        List<Object> modules = new ArrayList<>();
        List<Object> imgs = list(p, "images");
        for (int i = 0; i < imgs.size(); i++) {
            @SuppressWarnings("unchecked")
            Map<String, Object> img = (Map<String, Object>) imgs.get(i);
            String src = img.get("upload") != null ? c.base + "/files/" + img.get("upload") : c.base + "/img/project-" + id + "-" + i + ".png";
            Map<String, Object> sizes = new LinkedHashMap<>();
            for (String size : List.of("disp", "max_1200", "max_1240", "max_1920", "max_3840", "original")) sizes.put(size, src + "?size=" + size);
            modules.add(mapOf("id", id * 100 + i, "project_id", id, "type", "image", "src", src, "sizes", sizes,
                    "width", num(img, "width"), "height", num(img, "height"), "alignment", "center",
                    "full_bleed", 0, "caption", "", "caption_plain", ""));
        }
        List<Object> fields = new ArrayList<>();
        for (Object fid : list(p, "fieldIds")) {
            Map<String, Object> f = store.find("fields", fid);
            if (f != null) fields.add(mapOf("id", num(f, "id"), "label", f.get("name"), "slug", f.get("slug"),
                    "url", c.base + "/galleries/" + f.get("slug")));
        }
        List<Object> tools = new ArrayList<>();
        for (Object tid : list(p, "toolIds")) {
            Map<String, Object> t = store.find("tools", tid);
            if (t != null) tools.add(mapOf("id", num(t, "id"), "title", t.get("title"), "category", "tool"));
        }
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("id", id);
        v.put("name", p.get("name"));
        v.put("description", str(p, "description"));
        v.put("url", c.base + "/gallery/" + id);
        v.put("privacy", str(p, "privacy"));
        v.put("published_on", num(p, "publishedOn"));
        v.put("created_on", num(p, "publishedOn"));
        v.put("modified_on", num(p, "modifiedOn"));
        v.put("covers", covers);
        v.put("fields", fields);
        v.put("tags", list(p, "tags"));
        v.put("tools", tools);
        v.put("is_editable", contains(p, "ownerIds", c.viewer)); // the signed-in owner edits their project
        v.put("mature_content", 0);
        v.put("mature_access", "allowed");
        v.put("allow_comments", 1);
        v.put("appreciated", contains(p, "appreciatedBy", c.viewer));
        v.put("colors", List.of(p.getOrDefault("colors", Map.of())));
        v.put("owners", GraphQlApi.map(list(p, "ownerIds"), o -> userDto(store.find("users", o), c)));
        v.put("stats", mapOf("views", num(p, "views"), "appreciations", list(p, "appreciatedBy").size(),
                "comments", store.comments(id).size()));
        v.put("modules", modules);
        v.put("styles", mapOf("background", mapOf("color", "ffffff"),
                "spacing", mapOf("project", mapOf("top_margin", 0), "modules", mapOf("bottom_margin", 0))));
        v.put("copyright", mapOf("license", "all-rights-reserved", "description", "All rights reserved", "license_id", 1));
        v.put("features", List.of());
        return v;
    }

    private List<Object> projectList(List<Map<String, Object>> projects, StandInServer.Call c) {
        // the gallery and tag pages ask by the offset of their next project (ordinal), a page of 24 at a time
        boolean byOffset = c.param("ordinal") != null;
        int perPage = intParam(c, "per_page", byOffset ? SEARCH_PAGE : projects.size());
        int page = Math.max(1, intParam(c, "page", 1));
        int from = Math.min(projects.size(), byOffset ? Math.max(0, intParam(c, "ordinal", 0)) : (page - 1) * perPage);
        return GraphQlApi.map(projects.subList(from, Math.min(projects.size(), from + perPage)), p -> projectDto(p, c));
    }

    /** A page of the list by page (from 1) and per_page (all when absent). */
    private static <T> List<T> page(List<T> all, StandInServer.Call c) {
        int perPage = intParam(c, "per_page", all.size());
        int from = Math.min(all.size(), (Math.max(1, intParam(c, "page", 1)) - 1) * perPage);
        return all.subList(from, Math.min(all.size(), from + perPage));
    }

    private static int intParam(StandInServer.Call c, String name, int fallback) {
        Long l = asLong(c.param(name));
        return l == null ? fallback : l.intValue();
    }

    private Map<String, Object> commentDto(Map<String, Object> cm, StandInServer.Call c) {
        return mapOf("id", String.valueOf(num(cm, "id")), "comment", cm.get("comment"),
                "user", userDto(store.find("users", cm.get("userId")), c), "created_on", num(cm, "createdOn"),
                "comment_tags", List.of());
    }

    private Map<String, Object> collectionDto(Map<String, Object> m, StandInServer.Call c) {
        long id = num(m, "id");
        List<Map<String, Object>> projects = projectsOf(m);
        return mapOf("id", id, "title", m.get("label"), "owners", GraphQlApi.map(list(m, "ownerIds"), o -> userDto(store.find("users", o), c)),
                "privacy", m.get("privacy"), "is_following", contains(m, "followerIds", c.viewer),
                "stats", mapOf("items", projects.size(), "followers", list(m, "followerIds").size()),
                "created_on", num(m, "createdOn"), "modified_on", num(m, "modifiedOn"),
                "url", c.base + "/moodboard/" + id, "latest_projects", projectList(projects, c));
    }

    private List<Map<String, Object>> projectsOf(Map<String, Object> m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object pid : list(m, "projectIds")) {
            Map<String, Object> p = store.find("projects", pid);
            if (p != null) out.add(p);
        }
        return out;
    }

    private List<Map<String, Object>> filterProjects(String q) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : store.published()) {
            if (q == null || (str(p, "name") + " " + str(p, "description") + " " + list(p, "tags")).toLowerCase(Locale.ROOT)
                    .contains(q.toLowerCase(Locale.ROOT))) out.add(p);
        }
        return out;
    }

    private List<Object> tags(String q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : store.all("projects")) {
            for (Object t : list(p, "tags")) {
                if ((q == null || String.valueOf(t).contains(q)) && out.stream().noneMatch(x -> ((Map<?, ?>) x).get("title").equals(t))) {
                    out.add(mapOf("id", out.size() + 1, "title", t));
                }
            }
        }
        return out;
    }

    private List<Object> tools(String q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : store.all("tools")) {
            if (q == null || str(t, "title").toLowerCase(Locale.ROOT).contains(q.toLowerCase(Locale.ROOT))) {
                out.add(mapOf("id", num(t, "id"), "title", t.get("title")));
            }
        }
        return out;
    }

    // ---- routes ----

    /** The location filter's places: the countries, regions (states) and cities where the users are. */
    private StandInServer.Reply locations(StandInServer.Call c, String kind) {
        Map<String, Object> places = new LinkedHashMap<>();
        String country = c.param("country_code");
        String region = c.param("region");
        String q = c.param("query") == null ? "" : c.param("query").toLowerCase(Locale.ROOT);
        for (Map<String, Object> u : store.all("users")) {
            String code = Store.countryCode(str(u, "country"));
            if (str(u, "country").isEmpty() || country != null && !country.equalsIgnoreCase(code)) continue;
            if ("countries".equals(kind)) {
                places.put(code, mapOf("short_name", code, "long_name", str(u, "country")));
            } else if ("regions".equals(kind) && !str(u, "state").isEmpty()) {
                places.put(str(u, "state"), mapOf("short_name", str(u, "state"), "long_name", str(u, "state")));
            } else if ("cities".equals(kind) && !str(u, "city").isEmpty() && (region == null || region.equals(str(u, "state")))
                    && str(u, "city").toLowerCase(Locale.ROOT).contains(q)) {
                places.put(str(u, "city"), mapOf("name", str(u, "city"), "location_id", str(u, "city")));
            }
        }
        return ok(kind, new ArrayList<>(places.values()));
    }

    private StandInServer.Reply users(StandInServer.Call c, List<String> s, String m) {
        if (s.size() == 1) {
            String q = c.param("q");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : store.all("users")) {
                String text = (str(u, "username") + " " + str(u, "firstName") + " " + str(u, "lastName")).toLowerCase(Locale.ROOT);
                if (q == null || text.contains(q.toLowerCase(Locale.ROOT))) out.add(userDto(u, c));
            }
            return ok("users", out);
        }
        Map<String, Object> u = store.user(s.get(1).replace("@standin", ""));
        if (u == null) return notFound();
        long id = num(u, "id");
        if (s.size() == 2 && ("PUT".equals(m) || "POST".equals(m))) {
            if (c.viewer == null || c.viewer != id) return denied();
            if (c.param("first_name") != null) u.put("firstName", c.param("first_name"));
            if (c.param("last_name") != null) u.put("lastName", c.param("last_name"));
            if (c.param("website") != null) u.put("website", c.param("website"));
            if (c.param("bio") != null) u.put("bio", c.param("bio"));
            if (c.param("location") != null) {
                String[] place = c.param("location").split(",\\s*", 2);
                u.put("city", place[0]);
                u.put("country", place.length > 1 ? place[1] : "");
            }
            return ok("user", userDto(u, c));
        }
        if (s.size() == 2) {
            Map<String, Object> dto = userDto(u, c);
            if (c.param("account_status") != null) dto.put("account_status", mapOf("is_active", 1, "is_linked", 1));
            return ok("user", dto);
        }
        switch (s.get(2)) {
            case "projects": return ok("projects", projectList(store.projectsOf(id, false), c));
            case "appreciations": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> p : store.published()) {
                    if (contains(p, "appreciatedBy", id)) out.add(mapOf("project", projectDto(p, c), "timestamp", num(p, "publishedOn")));
                }
                return ok("appreciations", out);
            }
            case "followers": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> f : store.all("users")) if (contains(f, "following", id)) out.add(f);
                return ok("followers", GraphQlApi.map(page(out, c), f -> userDto(f, c)));
            }
            case "following": return ok("following", GraphQlApi.map(page(list(u, "following"), c), f -> userDto(store.find("users", f), c)));
            case "stats": {
                // the app reads the all-time totals of the user's projects under the same keys as today's
                long views = 0;
                int comments = 0;
                for (Map<String, Object> p : store.projectsOf(id, false)) {
                    views += num(p, "views");
                    comments += store.comments(num(p, "id")).size();
                }
                return ok("stats", mapOf("today", mapOf("project_views", 0, "project_appreciations", 0, "project_comments", 0,
                        "profile_views", 0), "all_time", mapOf("project_views", views, "project_appreciations",
                        store.appreciationsReceived(id), "project_comments", comments, "profile_views", 0)));
            }
            case "collections": {
                List<Object> out = new ArrayList<>();
                boolean following = s.size() > 3 && "following".equals(s.get(3));
                for (Map<String, Object> b : store.all("moodboards")) {
                    boolean mine = following ? contains(b, "followerIds", id) : contains(b, "ownerIds", id);
                    if (mine && (!"private".equals(b.get("privacy")) || contains(b, "ownerIds", c.viewer))) out.add(collectionDto(b, c));
                }
                return ok("collections", out);
            }
            case "follow": {
                if (c.viewer == null) return denied();
                if (c.viewer == id) return StandInServer.Reply.json(400, mapOf("http_code", 400, "message", "can't follow yourself"));
                store.setFollow(c.viewer, id, "POST".equals(m));
                return ok("valid", 1);
            }
            case "block": {
                Map<String, Object> me = signedIn(c);
                if (me == null) return denied();
                // the app blocks with DELETE, and the same call on a blocked user unblocks (its profile's "unblock")
                boolean block = !"DELETE".equals(m) || !contains(me, "blockedIds", id);
                Store.toggle(me, "blockedIds", id, block);
                if (block) Store.toggle(me, "following", id, false);
                return ok();
            }
            case "teams": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : store.all("teams")) if (contains(t, "memberIds", id)) out.add(teamDto(t, c));
                return ok("teams", out);
            }
            case "wips": case "work_experience": return ok(s.get(2), List.of());
            default: return notFound();
        }
    }

    /** The galleries are the creative fields; onboarding lists them as categories and follows them for the viewer. */
    private StandInServer.Reply galleries(StandInServer.Call c, List<String> s, String m) {
        if (s.size() == 2 && "categories".equals(s.get(1))) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : store.all("fields")) {
                out.add(mapOf("label", f.get("name"), "id", num(f, "id"), "display_order", out.size(),
                        "background_image", mapOf("original", c.base + "/img/field-" + num(f, "id") + ".png",
                                "230", c.base + "/img/field-" + num(f, "id") + ".png"),
                        "unique_slug", f.get("slug"), "category_children", List.of()));
            }
            return ok("all_categories", out);
        }
        if (s.size() >= 3 && "follow".equals(s.get(s.size() - 1))) {
            Map<String, Object> me = signedIn(c);
            if (me == null) return denied();
            Map<String, Object> f = store.find("fields", s.get(1));
            if (f == null) return notFound();
            Store.toggle(me, "followedGalleries", num(f, "id"), !"DELETE".equals(m));
            return ok();
        }
        return ok("categories", GraphQlApi.map(store.all("fields"), f -> mapOf("id", num(f, "id"),
                "name", f.get("name"), "url", c.base + "/galleries/" + f.get("slug"))));
    }

    /** The live tab's categories: the creative fields, then the tools. */
    private List<Object> liveCategories(StandInServer.Call c) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : store.all("fields")) {
            out.add(mapOf("id", String.valueOf(num(f, "id")), "name", f.get("name"), "type", "category", "slug", f.get("slug"),
                    "image_url", c.base + "/img/field-" + num(f, "id") + ".png"));
        }
        for (Map<String, Object> t : store.all("tools")) {
            out.add(mapOf("id", String.valueOf(num(t, "id")), "name", t.get("title"), "type", "tool",
                    "slug", String.valueOf(t.get("title")).toLowerCase(Locale.ROOT), "image_url", c.base + "/img/tool-" + num(t, "id") + ".png",
                    "tool_ids", List.of(String.valueOf(num(t, "id")))));
        }
        return out;
    }

    /** The Adobe Live broadcast (log_view=true counts a view) and sessions: upcoming ones by default, else those begun. */
    private StandInServer.Reply adobeLive(StandInServer.Call c, List<String> s, String m) {
        if ("broadcast".equals(s.get(1))) {
            Map<String, Object> on = null;
            for (Map<String, Object> v : store.all("liveVideos")) {
                if ("adobelive".equals(v.get("videoType")) && Boolean.TRUE.equals(v.get("live"))) on = v;
            }
            if (on != null && "true".equals(c.param("log_view"))) on.put("views", num(on, "views") + 1);
            return ok("broadcasting", mapOf("live_video", on == null ? null : mapOf("video", liveVideoDto(on, c), "http_code", 200)));
        }
        if (s.size() == 2) {
            boolean upcoming = c.param("schedule") == null || "upcoming".equals(c.param("schedule"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : store.all("liveVideos")) {
                if ("adobelive".equals(v.get("videoType")) && (num(v, "startedOn") > Store.now()) == upcoming) out.add(v);
            }
            out.sort((a, b) -> Long.compare(num(a, "startedOn"), num(b, "startedOn")));
            return ok("videos", GraphQlApi.map(out, v -> liveVideoDto(v, c)));
        }
        Map<String, Object> v = liveVideo(s.get(2), "adobelive");
        if (v == null) return notFound();
        if (s.size() > 3 && "appreciations".equals(s.get(3))) return appreciateLive(c, m, v);
        return s.size() == 3 ? ok("video", liveVideoDto(v, c)) : notFound();
    }

    private StandInServer.Reply livestream(StandInServer.Call c, List<String> s, String m) {
        Map<String, Object> v = liveVideo(s.get(1), "livestream");
        if (v == null) return notFound();
        if (s.size() > 2 && "appreciations".equals(s.get(2))) return appreciateLive(c, m, v);
        return s.size() == 2 ? ok("livestream", liveVideoDto(v, c)) : notFound();
    }

    /** A live video of the type, by its stream id or its id. */
    private Map<String, Object> liveVideo(String key, String type) {
        for (Map<String, Object> v : store.all("liveVideos")) {
            if (type.equals(v.get("videoType")) && (key.equals(v.get("streamId")) || Store.same(v.get("id"), key))) return v;
        }
        return null;
    }

    private StandInServer.Reply appreciateLive(StandInServer.Call c, String m, Map<String, Object> v) {
        if (!"POST".equals(m) && !"DELETE".equals(m)) return notFound();
        if (c.viewer == null) return denied();
        Store.toggle(v, "appreciatedBy", c.viewer, "POST".equals(m));
        return ok("valid", 1);
    }

    /** An Adobe Live session (its host in users) or a user's livestream (its streamer). */
    private Map<String, Object> liveVideoDto(Map<String, Object> v, StandInServer.Call c) {
        long id = num(v, "id");
        long start = num(v, "startedOn");
        boolean livestream = "livestream".equals(v.get("videoType"));
        Map<String, Object> u = store.find("users", v.get("ownerId"));
        Map<String, Object> user = userDto(u, c);
        Map<String, Object> owner = u == null ? null : mapOf("id", user.get("id"), "username", user.get("username"),
                "display_name", user.get("display_name"), "location", user.get("location"), "images", user.get("images"),
                "is_following", store.follows(c.viewer, user.get("id")));
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("id", id);
        dto.put("title", v.get("title"));
        dto.put("description", str(v, "description"));
        dto.put("thumbnail_url", c.base + "/img/live-" + id + ".png");
        dto.put("created_on", String.valueOf(start));
        dto.put("video_type", v.get("videoType"));
        dto.put("video_id", v.get("videoId"));
        dto.put(livestream ? "iframe_url" : "embed_url", c.base + str(v, "embed"));
        dto.put("is_live", Boolean.TRUE.equals(v.get("live")));
        dto.put("viewers", num(v, "views"));
        dto.put("appreciations", list(v, "appreciatedBy").size());
        dto.put("is_appreciated", contains(v, "appreciatedBy", c.viewer));
        if (livestream) {
            dto.put("stream_id", v.get("streamId"));
            dto.put("user_id", num(v, "ownerId"));
            dto.put("status", Boolean.TRUE.equals(v.get("live")) ? "1" : "2");
            dto.put("video_page_url", c.base + "/videos/" + v.get("streamId"));
            dto.put("streamer", owner);
            List<Object> fields = new ArrayList<>();
            for (Object fid : list(v, "fieldIds")) {
                Map<String, Object> f = store.find("fields", fid);
                if (f != null) fields.add(mapOf("id", num(f, "id"), "name", f.get("name")));
            }
            dto.put("creative_fields", fields);
        } else {
            // the schedule reads these as GMT "yyyy-MM-dd HH:mm:ss"
            DateTimeFormatter gmt = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
            dto.put("start_timestamp", gmt.format(Instant.ofEpochSecond(start)));
            dto.put("end_timestamp", gmt.format(Instant.ofEpochSecond(start + num(v, "durationSeconds"))));
            dto.put("duration_seconds", num(v, "durationSeconds"));
            dto.put("view_count", num(v, "views"));
            dto.put("video_page_url", c.base + "/live/videos/" + id);
            dto.put("users", owner == null ? List.of() : List.of(owner));
            // a session is in one creative field, its first
            Map<String, Object> field = list(v, "fieldIds").isEmpty() ? null : store.find("fields", list(v, "fieldIds").get(0));
            dto.put("creative_category", field == null ? null : mapOf("id", num(field, "id"), "name", field.get("name")));
        }
        return dto;
    }

    private StandInServer.Reply projects(StandInServer.Call c, List<String> s, String m) {
        if (s.size() == 1) {
            List<Map<String, Object>> out = new ArrayList<>();
            if (c.param("ids") != null) {
                for (String id : c.param("ids").split("[,|]")) {
                    Map<String, Object> p = store.find("projects", id);
                    if (p != null && "public".equals(p.get("privacy"))) out.add(p);
                }
            } else if (c.param("user_id") != null) {
                out = store.projectsOf(asLong(c.param("user_id")), false);
            } else {
                for (Map<String, Object> p : filterProjects(c.param("q"))) {
                    if (c.param("tools") == null || contains(p, "toolIds", c.param("tools"))) out.add(p);
                }
            }
            return ok("projects", projectList(out, c));
        }
        Map<String, Object> p = store.find("projects", s.get(1));
        if (p == null || ("private".equals(p.get("privacy")) && !contains(p, "ownerIds", c.viewer))) return notFound();
        long id = num(p, "id");
        if (s.size() == 2) return ok("project", projectDto(p, c));
        switch (s.get(2)) {
            case "appreciate":
                if (c.viewer == null) return denied();
                store.setAppreciated(c.viewer, id, "POST".equals(m));
                return ok();
            case "view":
                p.put("views", num(p, "views") + 1);
                return ok();
            case "collections": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> b : store.all("moodboards")) if (contains(b, "projectIds", id)) out.add(collectionDto(b, c));
                return ok("collections", out);
            }
            case "comments":
                if ("GET".equals(m)) return ok("comments", GraphQlApi.map(store.comments(id), cm -> commentDto(cm, c)));
                if (c.viewer == null) return denied();
                if ("POST".equals(m)) {
                    Map<String, Object> cm = store.addComment(id, c.viewer, c.param("comment"));
                    if (cm == null) return StandInServer.Reply.json(400, mapOf("http_code", 400, "message", "comment is empty"));
                    return ok("id", String.valueOf(num(cm, "id")), "valid", 1);
                }
                if ("DELETE".equals(m) && s.size() > 3) {
                    Map<String, Object> cm = store.find("comments", s.get(3));
                    if (cm == null || num(cm, "projectId") != id) return notFound();
                    if (!Store.same(cm.get("userId"), c.viewer) && !contains(p, "ownerIds", c.viewer)) return denied();
                    store.all("comments").remove(cm);
                    return ok("id", s.get(3), "valid", 1);
                }
                return notFound();
            case "html": {
                // with the project as the editor loads it: its creative fields as ids
                Map<String, Object> editable = projectDto(p, c);
                editable.put("fields", GraphQlApi.map(list(p, "fieldIds"), String::valueOf));
                return ok("html", "<html><body><h1>" + p.get("name") + "</h1><p>" + str(p, "description") + "</p></body></html>",
                        "project", editable);
            }
            default:
                return notFound();
        }
    }

    private StandInServer.Reply collections(StandInServer.Call c, List<String> s, String m) {
        if (s.size() == 1) {
            if ("POST".equals(m)) {
                Map<String, Object> me = signedIn(c);
                if (me == null) return denied();
                Map<String, Object> b = new LinkedHashMap<>();
                b.put("label", c.param("title") == null ? "Untitled" : c.param("title"));
                b.put("ownerIds", new ArrayList<>(List.of(c.viewer)));
                b.put("privacy", c.param("privacy") == null ? "public" : c.param("privacy"));
                List<Object> pids = new ArrayList<>();
                if (c.param("projects") != null) for (String pid : c.param("projects").split("[|,]")) pids.add(asLong(pid));
                b.put("projectIds", pids);
                b.put("createdOn", Store.now());
                b.put("modifiedOn", Store.now());
                store.insert("moodboards", b);
                return ok("valid", 1, "collection", collectionDto(b, c));
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> b : store.all("moodboards")) {
                if (!"private".equals(b.get("privacy")) && (c.param("q") == null || str(b, "label").toLowerCase(Locale.ROOT)
                        .contains(c.param("q").toLowerCase(Locale.ROOT)))) out.add(collectionDto(b, c));
            }
            return ok("collections", out);
        }
        Map<String, Object> b = store.find("moodboards", s.get(1));
        if (b == null || ("private".equals(b.get("privacy")) && !contains(b, "ownerIds", c.viewer))) return notFound();
        boolean owner = contains(b, "ownerIds", c.viewer);
        if (s.size() == 2) {
            switch (m) {
                case "GET": return ok("collection", collectionDto(b, c));
                case "DELETE":
                    if (!owner) return denied();
                    store.all("moodboards").remove(b);
                    store.all("invitations").removeIf(i -> Store.same(i.get("moodboardId"), num(b, "id")));
                    return ok("valid", 1);
                default: // PUT or POST: rename / privacy
                    if (!owner) return denied();
                    if (c.param("title") != null) b.put("label", c.param("title"));
                    if (c.param("privacy") != null) b.put("privacy", c.param("privacy"));
                    b.put("modifiedOn", Store.now());
                    return ok("collection", collectionDto(b, c));
            }
        }
        switch (s.get(2)) {
            case "projects":
                if ("GET".equals(m)) return ok("projects", projectList(projectsOf(b), c));
                if (!owner) return denied();
                if ("POST".equals(m)) {
                    for (String pid : String.valueOf(c.param("projects")).split("[|,]")) {
                        if (store.find("projects", pid) != null) Store.toggle(b, "projectIds", asLong(pid), true);
                    }
                } else if (s.size() > 3) {
                    Store.toggle(b, "projectIds", asLong(s.get(3)), false);
                }
                b.put("modifiedOn", Store.now());
                return ok("valid", 1, "collection", collectionDto(b, c));
            case "follow":
                if (c.viewer == null) return denied();
                Store.toggle(b, "followerIds", c.viewer, "POST".equals(m));
                return ok("valid", 1);
            case "owners": // the owners and the invited ones (pending); POST invites a user
                if ("GET".equals(m)) {
                    List<Object> out = new ArrayList<>();
                    for (Object id : list(b, "ownerIds")) out.add(ownerDto(store.find("users", id), 0, c));
                    for (Map<String, Object> i : store.all("invitations")) {
                        if (Store.same(i.get("moodboardId"), num(b, "id"))) out.add(ownerDto(store.find("users", i.get("userId")), 1, c));
                    }
                    return ok("owners", out);
                }
                if (!owner) return denied();
                if ("POST".equals(m)) {
                    if (store.find("users", c.param("user_id")) == null) return notFound();
                    boolean invited = contains(b, "ownerIds", c.param("user_id")) || store.all("invitations").stream().anyMatch(i ->
                            Store.same(i.get("moodboardId"), num(b, "id")) && Store.same(i.get("userId"), c.param("user_id")));
                    if (!invited) {
                        Map<String, Object> i = new LinkedHashMap<>();
                        i.put("moodboardId", num(b, "id"));
                        i.put("userId", asLong(c.param("user_id")));
                        i.put("fromId", c.viewer);
                        i.put("subject", "Co-own my moodboard");
                        i.put("createdOn", Store.now());
                        store.insert("invitations", i);
                    }
                    // the settings screen takes only 201 as "invited"
                    return StandInServer.Reply.json(201, mapOf("http_code", 201, "valid", 1, "collection", collectionDto(b, c)));
                }
                if (s.size() < 4) return denied();
                store.all("invitations").removeIf(i -> Store.same(i.get("moodboardId"), num(b, "id")) && Store.same(i.get("userId"), asLong(s.get(3))));
                // falls through: removing an owner
            case "coowners":
                if (!owner || s.size() < 4) return denied();
                if (list(b, "ownerIds").size() > 1) Store.toggle(b, "ownerIds", asLong(s.get(3)), false);
                return ok();
            default:
                return notFound();
        }
    }

    /** A moodboard owner as the settings screen reads it. */
    private Map<String, Object> ownerDto(Map<String, Object> u, int pending, StandInServer.Call c) {
        Map<String, Object> dto = userDto(u, c);
        dto.put("pending", pending);
        return dto;
    }

    private StandInServer.Reply notifications(StandInServer.Call c, List<String> s, String m) {
        if (c.viewer == null) return denied();
        List<Map<String, Object>> mine = store.notificationsOf(c.viewer);
        if (s.size() > 1 && "count".equals(s.get(1))) {
            int n = 0;
            if (String.valueOf(c.param("action_set")).startsWith("inbox")) {
                for (Map<String, Object> t : store.threadsOf(c.viewer, null, false)) if (Store.unread(t, c.viewer) > 0) n++;
            } else {
                for (Map<String, Object> x : mine) if (!Boolean.TRUE.equals(x.get("read"))) n++;
            }
            return ok("count", n);
        }
        if (s.size() > 1 && "invitations".equals(s.get(1))) return invitations(c, s, m);
        if ("DELETE".equals(m)) {
            // clears the unread badge: the notifications stay, read
            for (Map<String, Object> n : mine) n.put("read", true);
            return ok();
        }
        Long before = asLong(c.param("offset_ts"));
        int perPage = intParam(c, "per_page", 20);
        List<Object> out = new ArrayList<>();
        boolean more = false;
        long earliest = 0;
        for (Map<String, Object> n : mine) {
            if (before != null && before > 0 && num(n, "createdOn") >= before) continue;
            if (out.size() == perPage) {
                more = true;
                break;
            }
            out.add(notificationDto(n, c));
            earliest = num(n, "createdOn");
            n.put("read", true);
        }
        return ok("notifications", out, "has_more", more ? 1 : 0, "earliest_ts", String.valueOf(earliest));
    }

    /** Pending co-owner invitations of the viewer; PUT accepts one (the viewer becomes an owner), DELETE declines it. */
    private StandInServer.Reply invitations(StandInServer.Call c, List<String> s, String m) {
        if ("GET".equals(m)) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> i : store.all("invitations")) {
                if (!Store.same(i.get("userId"), c.viewer)) continue;
                Map<String, Object> b = store.find("moodboards", i.get("moodboardId"));
                out.add(mapOf("id", num(i, "id"), "subject", i.get("subject"), "created_on", num(i, "createdOn"), "type", "collection_owner",
                        "other_user", userDto(store.find("users", i.get("fromId")), c), "collection", mapOf("id", num(b, "id"),
                                "title", b.get("label"), "label", b.get("label"), "privacy", b.get("privacy"), "url", c.base + "/moodboard/" + num(b, "id"))));
            }
            return ok("invitations", out);
        }
        Map<String, Object> i = s.size() > 2 ? store.find("invitations", s.get(2)) : null;
        if (i == null || !Store.same(i.get("userId"), c.viewer)) return notFound();
        if ("PUT".equals(m)) Store.toggle(store.find("moodboards", i.get("moodboardId")), "ownerIds", c.viewer, true);
        store.all("invitations").remove(i);
        return ok();
    }

    /** A project as the notifications' model reads it: creative fields are objects there. */
    private Map<String, Object> notificationProject(Map<String, Object> p, StandInServer.Call c) {
        Map<String, Object> dto = projectDto(p, c);
        dto.put("fields", GraphQlApi.map(list(p, "fieldIds"), f -> {
            Map<String, Object> field = store.find("fields", f);
            return mapOf("id", num(field, "id"), "label", field.get("name"), "slug", field.get("slug"));
        }));
        return dto;
    }

    private Map<String, Object> notificationDto(Map<String, Object> n, StandInServer.Call c) {
        String action = str(n, "action");
        String key = action.equals("follow") ? "followuser" : action.equals("comment") ? "projectcomment" : action;
        Map<String, Object> data = new LinkedHashMap<>();
        // the row names its actor; its avatar, tap and Follow read the same person under "user"
        data.put("actor", userDto(store.find("users", n.get("actorId")), c));
        data.put("user", userDto(store.find("users", n.get("actorId")), c));
        // a WIP reaction or visit asks the recipient to answer a survey
        if (n.get("surveyId") != null) data.put("survey", mapOf("id", num(n, "surveyId")));
        Map<String, Object> p = store.find("projects", n.get("projectId"));
        if (p != null) {
            data.put("project", notificationProject(p, c));
            data.put("project_id", num(p, "id"));
        }
        if (action.equals("comment") && p != null) {
            for (Map<String, Object> cm : store.comments(num(p, "id"))) {
                if (Store.same(cm.get("userId"), n.get("actorId"))) {
                    data.put("comment", mapOf("id", num(cm, "id"), "comment", cm.get("comment")));
                    break;
                }
            }
        }
        return mapOf("id", num(n, "id"), "created_on", num(n, "createdOn"), "read_on", Boolean.TRUE.equals(n.get("read")) ? num(n, "createdOn") : 0,
                "action_id", num(n, "id"), "action_key", key, "data", data);
    }

    private StandInServer.Reply inbox(StandInServer.Call c, List<String> s, String m) {
        if (c.viewer == null) return denied();
        if (s.size() > 1 && "senders".equals(s.get(1))) {
            List<Object> out = new ArrayList<>();
            String q = c.param("q") == null ? "" : c.param("q").toLowerCase(Locale.ROOT);
            for (Map<String, Object> u : store.all("users")) {
                if (!Store.same(u.get("id"), c.viewer) && (str(u, "username") + " " + str(u, "firstName") + " " + str(u, "lastName"))
                        .toLowerCase(Locale.ROOT).contains(q)) out.add(userDto(u, c));
            }
            return ok("users", out);
        }
        if (s.size() < 2 || !"threads".equals(s.get(1))) return notFound();
        if (s.size() == 2) {
            if ("POST".equals(m)) {
                List<Long> recipients = new ArrayList<>();
                for (String r : String.valueOf(c.param("recipients")).split("[,|]")) {
                    Map<String, Object> u = store.user(r.trim());
                    if (u == null) return notFound();
                    recipients.add(num(u, "id"));
                }
                Map<String, Object> t = store.send(c.viewer, recipients, c.param("message"));
                if (t == null) return StandInServer.Reply.json(400, mapOf("http_code", 400, "message", "message is empty"));
                return ok("thread", threadDto(t, c));
            }
            String folder = c.param("folder");
            List<Object> out = new ArrayList<>();
            boolean archived = "archive".equalsIgnoreCase(folder);
            String box = folder == null || archived ? null : folder.toLowerCase(Locale.ROOT).contains("request") ? "MESSAGE_REQUESTS" : "INBOX";
            for (Map<String, Object> t : store.threadsOf(c.viewer, box, archived)) out.add(threadDto(t, c));
            return ok("threads", out);
        }
        Map<String, Object> t = store.find("threads", s.get(2));
        if (t == null || !contains(t, "participantIds", c.viewer)) return notFound();
        if (s.size() == 3) {
            switch (m) {
                case "GET": return ok("thread", threadDto(t, c));
                case "DELETE":
                    Store.toggle(t, "participantIds", c.viewer, false);
                    return ok();
                default: // PATCH: is_read, folder
                    if ("1".equals(c.param("is_read")) || "true".equals(c.param("is_read"))) {
                        for (Map<String, Object> msg : Store.messages(t)) Store.toggle(msg, "readBy", c.viewer, true);
                    }
                    if (c.param("folder") != null) Store.toggle(t, "archivedBy", c.viewer, "archive".equalsIgnoreCase(c.param("folder")));
                    return ok("thread", threadDto(t, c));
            }
        }
        if ("POST".equals(m)) {
            if (c.param("message") == null || c.param("message").isBlank()) {
                return StandInServer.Reply.json(400, mapOf("http_code", 400, "message", "message is empty"));
            }
            return ok("message", messageDto(store.addMessage(t, c.viewer, c.param("message")), c));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> msg : Store.messages(t)) out.add(messageDto(msg, c));
        return ok("messages", out);
    }

    private Map<String, Object> threadDto(Map<String, Object> t, StandInServer.Call c) {
        List<Map<String, Object>> msgs = Store.messages(t);
        return mapOf("id", t.get("id"), "created_on", num(t, "createdOn"), "modified_on", Store.lastActivity(t),
                "is_read", Store.unread(t, c.viewer) == 0 ? 1 : 0, "unread_count", Store.unread(t, c.viewer),
                "participants", GraphQlApi.map(list(t, "participantIds"), id -> userDto(store.find("users", id), c)),
                "latest_message", msgs.isEmpty() ? null : messageDto(msgs.get(msgs.size() - 1), c));
    }

    private Map<String, Object> messageDto(Map<String, Object> msg, StandInServer.Call c) {
        return mapOf("id", msg.get("id"), "message", msg.get("message"), "created_on", num(msg, "createdOn"),
                "sender", userDto(store.find("users", msg.get("senderId")), c), "is_read", contains(msg, "readBy", c.viewer) ? 1 : 0);
    }

    private StandInServer.Reply jobs(StandInServer.Call c, List<String> s, String m) {
        if (s.size() == 1) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> j : store.all("jobs")) out.add(jobDto(j, c));
            return ok("jobs", out);
        }
        Map<String, Object> j = store.find("jobs", s.get(1));
        if (j == null) return notFound();
        if (s.size() > 2 && "applications".equals(s.get(2)) && "POST".equals(m)) {
            if (c.viewer == null) return denied();
            if (contains(j, "applications", c.viewer)) return StandInServer.Reply.json(409, mapOf("http_code", 409, "message", "already applied"));
            Store.toggle(j, "applications", c.viewer, true);
            j.put("appliedOn_" + c.viewer, Store.now());
            // the legacy apply takes only 201 as "applied"
            return StandInServer.Reply.json(201, mapOf("http_code", 201));
        }
        return ok("job", jobDto(j, c));
    }

    private Map<String, Object> jobDto(Map<String, Object> j, StandInServer.Call c) {
        return mapOf("id", num(j, "id"), "title", j.get("title"), "company", j.get("companyName"), "location", j.get("location"),
                "description", j.get("description"), "type", j.get("jobType"), "posted_on", num(j, "postedOn"),
                "url", c.base + "/joblist/" + num(j, "id"), "applied", contains(j, "applications", c.viewer),
                "has_applied", contains(j, "applications", c.viewer), "team", teamDto(store.find("teams", j.get("teamId")), c));
    }

    private Map<String, Object> teamDto(Map<String, Object> t, StandInServer.Call c) {
        if (t == null) return null;
        List<Map<String, Object>> projects = store.teamProjects(t);
        long views = 0;
        int appreciations = 0;
        for (Map<String, Object> p : projects) {
            views += num(p, "views");
            appreciations += list(p, "appreciatedBy").size();
        }
        return mapOf("id", num(t, "id"), "name", t.get("name"), "display_name", t.get("name"), "url", c.base + "/team/" + num(t, "id"),
                "slug", str(t, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-"),
                "is_following", contains(t, "followerIds", c.viewer) ? 1 : 0, "is_member", contains(t, "memberIds", c.viewer) ? 1 : 0,
                "stats", mapOf("followers", list(t, "followerIds").size(), "members", list(t, "memberIds").size(),
                        "projects", projects.size(), "appreciations", appreciations, "views", views),
                "images", mapOf("50", c.base + "/img/team-" + num(t, "id") + ".png?size=50", "138", c.base + "/img/team-" + num(t, "id") + ".png?size=138"));
    }

    /** A team's page: its details with its members and projects, its projects a page at a time (offset), following it. */
    private StandInServer.Reply teams(StandInServer.Call c, List<String> s, String m) {
        Map<String, Object> t = store.team(URLDecoder.decode(s.get(1), StandardCharsets.UTF_8));
        if (t == null) return notFound();
        List<Map<String, Object>> projects = store.teamProjects(t);
        if (s.size() == 2) {
            Map<String, Object> dto = teamDto(t, c);
            dto.put("members", GraphQlApi.map(list(t, "memberIds"), u -> userDto(store.find("users", u), c)));
            dto.put("project", GraphQlApi.map(projects, p -> projectDto(p, c)));
            return ok("team", dto);
        }
        switch (s.get(2)) {
            case "projects": {
                int from = Math.min(projects.size(), Math.max(0, intParam(c, "offset", 0)));
                int to = Math.min(projects.size(), from + Math.max(0, intParam(c, "per_page", projects.size())));
                return ok("projects", GraphQlApi.map(projects.subList(from, to), p -> projectDto(p, c)), "offset", to);
            }
            case "members": {
                List<Object> members = list(t, "memberIds");
                int from = Math.min(members.size(), Math.max(0, intParam(c, "offset", 0)));
                int to = Math.min(members.size(), from + Math.max(0, intParam(c, "per_page", members.size())));
                return ok("members", GraphQlApi.map(members.subList(from, to), u -> userDto(store.find("users", u), c)), "offset", to);
            }
            case "followers": {
                List<Object> out = new ArrayList<>();
                for (Object u : list(t, "followerIds")) out.add(userDto(store.find("users", u), c));
                return ok("followers", out);
            }
            case "follow":
                if (c.viewer == null) return denied();
                Store.toggle(t, "followerIds", c.viewer, "POST".equals(m));
                return ok("valid", 1);
            default: return notFound();
        }
    }

    /** The project editor: drafts, updates, deletes, clones, and upload URLs that point back here. */
    @SuppressWarnings("unchecked")
    private StandInServer.Reply editor(StandInServer.Call c, List<String> s, String m) {
        if (s.size() < 2 || !"editor".equals(s.get(1))) return notFound();
        if (c.viewer == null) return denied();
        if (s.size() > 2 && s.get(2).startsWith("auto_sign")) {
            String uri = c.base + "/upload/" + store.newId() + "." + (c.param("extension") == null ? "bin" : c.param("extension"));
            return ok("uri", uri, "signed_object", mapOf("location", uri), "upload_id", String.valueOf(store.newId()));
        }
        if (s.size() == 2 && "POST".equals(m)) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("name", c.param("title") == null ? "Untitled" : c.param("title"));
            p.put("ownerIds", new ArrayList<>(List.of(c.viewer)));
            p.put("draft", true);
            p.put("privacy", "private");
            p.put("modifiedOn", Store.now());
            p.put("images", new ArrayList<>());
            store.insert("projects", p);
            // the editor takes only 201 as "created"
            return StandInServer.Reply.json(201, mapOf("http_code", 201, "project", mapOf("id", num(p, "id"))));
        }
        Map<String, Object> p = store.find("projects", s.size() > 2 ? s.get(2) : null);
        if (p == null) return notFound();
        if (!contains(p, "ownerIds", c.viewer)) return denied();
        if (s.size() > 3 && "clone".equals(s.get(3))) {
            Map<String, Object> copy = new LinkedHashMap<>(p);
            copy.remove("id");
            copy.put("name", p.get("name") + " (copy)");
            copy.put("draft", true);
            copy.put("appreciatedBy", new ArrayList<>());
            store.insert("projects", copy);
            return ok("project", mapOf("id", num(copy, "id")));
        }
        if ("DELETE".equals(m)) {
            store.all("projects").remove(p);
            return ok();
        }
        Map<String, Object> changes = new LinkedHashMap<>(c.params);
        if (c.contentType.startsWith("application/json")) changes.putAll(Store.GSON.fromJson(c.text(), Map.class));
        if (changes.get("title") != null) p.put("name", changes.get("title"));
        if (changes.get("description") != null) p.put("description", changes.get("description"));
        if (changes.get("privacy") != null) p.put("privacy", changes.get("privacy"));
        // creative fields and tags come as comma-separated lists, modules as a JSON array
        if (changes.get("fields") != null) p.put("fieldIds", ids(String.valueOf(changes.get("fields"))));
        if (changes.get("tags") != null) {
            List<Object> tags = new ArrayList<>();
            for (String t : String.valueOf(changes.get("tags")).split(",")) if (!t.isBlank()) tags.add(t.trim());
            p.put("tags", tags);
        }
        if (changes.get("modules") != null) {
            List<Object> images = new ArrayList<>();
            for (Map<String, Object> module : (List<Map<String, Object>>) Store.GSON.fromJson(String.valueOf(changes.get("modules")), List.class)) {
                if ("image".equals(module.get("type"))) images.add(editedImage(p, str(module, "src")));
            }
            p.put("images", images);
        }
        if (changes.get("published") != null) {
            boolean publish = "1".equals(String.valueOf(changes.get("published"))) || "true".equals(String.valueOf(changes.get("published")));
            p.put("draft", !publish);
            if (publish) {
                p.put("privacy", "public");
                p.put("publishedOn", Store.now());
            }
        }
        p.put("modifiedOn", Store.now());
        // the editor reads the saved project's id, name, url and 404 cover
        return ok("project", projectDto(p, c));
    }

    private static List<Object> ids(String commaSeparated) {
        List<Object> out = new ArrayList<>();
        for (String id : commaSeparated.split(",")) if (asLong(id) != null) out.add(asLong(id));
        return out;
    }

    /** An image module of the editor: one the project had (its rendition's URL), or a picture uploaded here, its size read from it. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> editedImage(Map<String, Object> project, String src) {
        Matcher had = Pattern.compile("/img/project-" + num(project, "id") + "-(\\d+)\\.png").matcher(src);
        if (had.find() && Integer.parseInt(had.group(1)) < list(project, "images").size()) {
            return (Map<String, Object>) list(project, "images").get(Integer.parseInt(had.group(1)));
        }
        String name = src.matches(".*/(upload|files)/.+") ? src.replaceAll(".*/(upload|files)/", "").replaceAll("\\?.*", "") : null;
        Map<String, Object> img = new LinkedHashMap<>();
        int width = 0;
        int height = 0;
        try {
            BufferedImage picture = name == null || store.uploads.get(name) == null ? null
                    : ImageIO.read(new ByteArrayInputStream(store.uploads.get(name)));
            if (picture != null) {
                width = picture.getWidth();
                height = picture.getHeight();
            }
        } catch (IOException unreadable) {
            // a file that is no picture keeps no size
        }
        img.put("width", width);
        img.put("height", height);
        if (name != null) img.put("upload", name);
        return img;
    }

    private StandInServer.Reply settings(StandInServer.Call c, String m) {
        Map<String, Object> me = signedIn(c);
        if (me == null) return denied();
        @SuppressWarnings("unchecked")
        Map<String, Object> settings = (Map<String, Object>) me.computeIfAbsent("settings", k -> new LinkedHashMap<>(Map.of("safe_browsing", 1)));
        if (!"GET".equals(m)) {
            for (Map.Entry<String, String> e : c.params.entrySet()) {
                if (!e.getKey().equals("api_key") && !e.getKey().equals("client_id") && !e.getKey().equals("locale")) settings.put(e.getKey(), e.getValue());
            }
        }
        return ok("settings", settings);
    }
}
