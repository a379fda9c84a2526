/*
 * Stand-in, for tests and local runs only: the services around the API that the app waits on.
 * - sign-in (/ims/...): authorize answers with a redirect that carries a one-time code, for the
 *   users of data.json; the token endpoint exchanges codes and refresh tokens; profile describes
 *   the signed-in user; jump tokens, logout and revoke.
 * - licence (/mobiles/...): always refuses: the signed-in user's profile, available but granting no item.
 * - billing and app store (/ais/...): answers unpaid, unless a test itself called Store.setPaid.
 * - push registration (/ans/...), feature flags (/fg/...), policy: answer and drop what they are sent.
 * - remote config (/remote-config): the values of the store's remoteConfig table, as the app's fetch reads them.
 * - placeholder pictures (/img/NAME.png) and uploads (/upload/..., read back under /files/...).
 * - app library (/v1/apps/android/LANGUAGE): the apps of the store's apps table and their categories, as the app
 *   library reads them.
 */
package standin;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static standin.GraphQlApi.mapOf;
import static standin.Store.num;
import static standin.Store.str;

final class Services {
    private static final long TOKEN_LIFETIME_MS = 24L * 3600 * 1000;
    private final Store store;
    /** The user whom the sign-in page signs in without asking (-Dstandin.user or StandInServer.signInAs). */
    volatile String defaultUser = System.getProperty("standin.user");

    Services(Store store) {
        this.store = store;
    }

    // ---- sign-in ----

    StandInServer.Reply signIn(StandInServer.Call c) {
        String p = c.path;
        if (p.startsWith("/ims/authorize")) return authorize(c);
        if (p.startsWith("/ims/token")) return token(c);
        if (p.startsWith("/ims/profile") || p.startsWith("/ims/userinfo")) return profile(c);
        if (p.startsWith("/ims/jumptoken")) {
            if (tokenUser(c) == null) return StandInServer.Reply.json(401, mapOf("error", "invalid_token"));
            String target = c.param("target_redirect_uri");
            return StandInServer.Reply.json(200, mapOf("jump", target != null ? target : c.base + "/"));
        }
        if (p.startsWith("/ims/logout") || p.startsWith("/ims/revoke")) {
            String t = c.bearer != null ? c.bearer : c.param("access_token") != null ? c.param("access_token") : c.param("token");
            if (t != null) {
                store.accessTokens.remove(t);
                store.refreshTokens.remove(t);
            }
            String redirect = c.param("redirect_uri");
            return redirect != null ? StandInServer.Reply.redirect(redirect) : StandInServer.Reply.json(200, Map.of());
        }
        if (p.startsWith("/ims/validate_token")) {
            return StandInServer.Reply.json(200, mapOf("valid", tokenUser(c) != null));
        }
        return StandInServer.Reply.json(404, mapOf("error", "not_found"));
    }

    /** The user named by the request (user, login_hint, puser or username: a username, e-mail or id). */
    private Map<String, Object> named(StandInServer.Call c) {
        for (String key : new String[] {"user", "username", "login_hint", "puser", "email"}) {
            String v = c.param(key);
            if (v != null && !v.isBlank()) return store.user(v.trim());
        }
        return defaultUser == null ? null : store.user(defaultUser);
    }

    private StandInServer.Reply authorize(StandInServer.Call c) {
        String redirect = c.param("redirect_uri");
        if (redirect == null) return StandInServer.Reply.text(400, "text/plain", "redirect_uri missing");
        Map<String, Object> u = named(c);
        if (u != null) {
            String location = redirect + (redirect.contains("?") ? "&" : "?");
            if ("device".equals(c.param("response_type"))) {
                String device = Store.token();
                store.refreshTokens.put(device, num(u, "id"));
                location += "device_token=" + device;
            } else {
                String code = Store.token();
                store.codes.put(code, num(u, "id"));
                location += "code=" + code;
            }
            if (c.param("state") != null) location += "&state=" + enc(c.param("state"));
            return StandInServer.Reply.redirect(location);
        }
        if (c.param("idp_token") != null) {
            return StandInServer.Reply.text(403, "text/html; charset=utf-8",
                    "<html><body><p>Sign-in with another provider is not available here.</p></body></html>");
        }
        // the sign-in page: one link per user of the data file, and a form for a username
        StringBuilder html = new StringBuilder("<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Sign in</title></head><body><h1>Sign in</h1><ul>");
        String self = c.path + "?" + (c.exchange.getRequestURI().getRawQuery() == null ? "" : c.exchange.getRequestURI().getRawQuery());
        for (Map<String, Object> user : store.all("users")) {
            html.append("<li><a id=\"user-").append(str(user, "username")).append("\" href=\"").append(self)
                    .append("&user=").append(enc(str(user, "username"))).append("\">")
                    .append(str(user, "firstName")).append(' ').append(str(user, "lastName")).append("</a></li>");
        }
        html.append("</ul><form method=\"get\" action=\"").append(c.path).append("\">");
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            html.append("<input type=\"hidden\" name=\"").append(e.getKey()).append("\" value=\"")
                    .append(e.getValue().replace("\"", "&quot;")).append("\">");
        }
        html.append("<input name=\"user\" placeholder=\"username or e-mail\"><button type=\"submit\">Sign in</button>")
                .append("</form></body></html>");
        return StandInServer.Reply.text(200, "text/html; charset=utf-8", html.toString());
    }

    private StandInServer.Reply token(StandInServer.Call c) {
        String grant = c.param("grant_type");
        Long userId = null;
        if ("authorization_code".equals(grant)) {
            userId = store.codes.remove(String.valueOf(c.param("code")));
        } else if ("refresh_token".equals(grant)) {
            userId = store.refreshTokens.get(String.valueOf(c.param("refresh_token")));
        } else if ("device".equals(grant) || "device_token".equals(grant)) {
            userId = store.refreshTokens.get(String.valueOf(c.param("device_token")));
        }
        if (userId == null) {
            return StandInServer.Reply.json(400, mapOf("error", "invalid_grant", "error_description", "unknown or used code or token"));
        }
        String access = Store.token();
        String refresh = Store.token();
        store.accessTokens.put(access, userId);
        store.refreshTokens.put(refresh, userId);
        return StandInServer.Reply.json(200, mapOf("access_token", access, "refresh_token", refresh, "device_token", refresh,
                "token_type", "bearer", "expires_in", TOKEN_LIFETIME_MS, "user_id", userId + "@standin",
                "account_type", "type1"));
    }

    private Long tokenUser(StandInServer.Call c) {
        String t = c.bearer != null ? c.bearer : c.param("access_token");
        return t == null ? null : store.accessTokens.get(t);
    }

    private StandInServer.Reply profile(StandInServer.Call c) {
        Long id = tokenUser(c);
        Map<String, Object> u = store.find("users", id);
        if (u == null) return StandInServer.Reply.json(401, mapOf("error", "invalid_token"));
        String display = (str(u, "firstName") + " " + str(u, "lastName")).trim();
        return StandInServer.Reply.json(200, mapOf("userId", id + "@standin", "sub", id + "@standin", "email", u.get("email"),
                "email_verified", true, "emailVerified", true, "name", display, "displayName", display, "first_name", u.get("firstName"),
                "last_name", u.get("lastName"), "given_name", u.get("firstName"), "family_name", u.get("lastName"),
                "countryCode", "", "account_type", "type1", "username", u.get("username")));
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---- everything else ----

    StandInServer.Reply handle(StandInServer.Call c) {
        String p = c.path;
        if (p.startsWith("/mobiles/")) return licence(c);
        if (p.startsWith("/ais/")) {
            // billing and app store: unpaid unless a test set it
            boolean paid = store.isPaid(c.viewer);
            if (p.contains("/claim")) {
                return paid ? StandInServer.Reply.json(200, mapOf("status", "PAID"))
                        : StandInServer.Reply.json(402, mapOf("status", "UNPAID", "message", "no purchase found"));
            }
            return StandInServer.Reply.json(200, mapOf("products", java.util.List.of(), "status", paid ? "PAID" : "UNPAID"));
        }
        if (p.startsWith("/ans/")) {
            // push registration: answered, nothing kept
            if (p.contains("/device") && "POST".equals(c.method)) {
                return StandInServer.Reply.json(201, mapOf("device-id", Store.token()));
            }
            return StandInServer.Reply.json(200, Map.of());
        }
        if (p.equals("/remote-config")) {
            Map<String, Object> entries = new java.util.LinkedHashMap<>();
            store.remoteConfig().forEach((k, v) -> entries.put(k, String.valueOf(v)));
            return StandInServer.Reply.json(200, mapOf("entries", entries, "state", entries.isEmpty() ? "NO_TEMPLATE" : "UPDATE"));
        }
        if (p.startsWith("/fg/")) return StandInServer.Reply.json(200, mapOf("releases", java.util.List.of()));
        if (p.endsWith("/policy.json")) return StandInServer.Reply.json(200, Map.of());
        if (p.startsWith("/img/")) return image(p.substring(5));
        if (p.startsWith("/v1/apps/android/")) return appLibrary();
        if (p.startsWith("/upload/")) {
            if (!"PUT".equals(c.method) && !"POST".equals(c.method)) return StandInServer.Reply.json(405, Map.of());
            store.uploads.put(p.substring(8), c.body);
            StandInServer.Reply reply = StandInServer.Reply.json(200, mapOf("size", c.body.length));
            if (c.param("path") != null) {
                // a direct upload of an inbox file: its path is the new asset's id, the location its monitor
                Map<String, Object> asset = new java.util.LinkedHashMap<>(mapOf("path", c.param("path"), "assetId", c.param("path"),
                        "contentType", c.contentType, "contentLength", (long) c.body.length, "createdOn", Store.now()));
                store.insert("assets", asset);
                store.uploads.put(c.param("path"), c.body);
                reply.headers.put("Location", c.base + "/assets/" + c.param("path"));
            }
            return reply;
        }
        if (p.startsWith("/assets/")) {
            // upload monitor: the finished asset, one field a line
            for (Map<String, Object> a : store.all("assets")) {
                if (p.substring(8).equals(a.get("assetId"))) {
                    return StandInServer.Reply.text(200, "application/json", "{\n\"asset-id\": \"" + a.get("assetId") + "\"\n}");
                }
            }
            return StandInServer.Reply.json(404, Map.of());
        }
        if (p.startsWith("/files/")) {
            byte[] b = store.uploads.get(p.substring(7));
            return b == null ? StandInServer.Reply.json(404, Map.of())
                    : new StandInServer.Reply(200, "application/octet-stream", b);
        }
        if (p.equals("/") || p.isEmpty()) return StandInServer.Reply.json(200, mapOf("service", "stand-in"));
        return StandInServer.Reply.json(404, mapOf("http_code", 404, "message", "not found"));
    }

    /**
     * The licence service always refuses, as a licence server does for a user with no entitlement: the signed-in
     * user's access profile, available, whose app profile (for the app id that the request names) grants no
     * accessible item, so every check that looks for the app's item finds none. The profile travels as the app's
     * parser reads it: URL-safe base64 JSON in asnp.payload.
     */
    private StandInServer.Reply licence(StandInServer.Call c) {
        Long id = tokenUser(c);
        if (store.find("users", id) == null) return StandInServer.Reply.json(401, mapOf("error", "invalid_token"));
        Map<?, ?> request = c.text().isBlank() ? Map.of() : Store.GSON.fromJson(c.text(), Map.class);
        Object app = request.get("appDetails") instanceof Map ? ((Map<?, ?>) request.get("appDetails")).get("nglAppId") : null;
        long now = System.currentTimeMillis();
        Map<String, Object> profile = mapOf("profileStatus", "PROFILE_AVAILABLE", "userId", id + "@standin",
                "controlProfile", mapOf("validUptoTimestamp", now, "cacheRefreshControl",
                        mapOf("appRefreshInterval", TOKEN_LIFETIME_MS, "nglLibRefreshInterval", TOKEN_LIFETIME_MS)),
                "appProfile", mapOf("appId", app, "accessibleItems", java.util.List.of()),
                "relationshipProfile", java.util.List.of());
        String payload = java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(Store.GSON.toJson(profile).getBytes(StandardCharsets.UTF_8));
        return StandInServer.Reply.json(200, mapOf("asnp", mapOf("payload", payload)));
    }

    /**
     * The app library: each app of the store with its fields under the names the library reads, and one category
     * (with one sub-category of the same id) for each category that the apps name, the way the library filters them.
     */
    private StandInServer.Reply appLibrary() {
        Map<String, Map<String, Object>> categories = new java.util.LinkedHashMap<>();
        java.util.List<Map<String, Object>> apps = new java.util.ArrayList<>();
        for (Map<String, Object> a : store.all("apps")) {
            String category = str(a, "category");
            categories.computeIfAbsent(category, k -> mapOf("id", k, "name", k,
                    "sub_categories", java.util.List.of(mapOf("id", k, "name", k))));
            apps.add(mapOf("app_id", a.get("id"), "name", a.get("name"), "developer_name", a.get("developer"),
                    "description", a.get("description"), "package_name", a.get("packageName"),
                    "sub_categories", java.util.List.of(category)));
        }
        return StandInServer.Reply.json(200, mapOf("categories", categories.values(), "apps", apps));
    }

    /** A small solid picture whose colour comes from its name, so different pictures look different. */
    private static StandInServer.Reply image(String name) {
        int h = name.replaceAll("\\?.*", "").hashCode();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((h & 0xff) / 255f, 0.45f, 0.8f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return StandInServer.Reply.json(500, Map.of());
        }
        return new StandInServer.Reply(200, "image/png", out.toByteArray());
    }
}
