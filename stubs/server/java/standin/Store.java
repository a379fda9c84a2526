/*
 * Stand-in, for tests and local runs only: the in-memory store of the stand-in API server. It is
 * seeded from stubs/server/data.json; every answer of the server is computed from it and every
 * mutation changes it.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the JSON tables of data.json as lists of string-keyed maps, finds rows by comparing ids as
 * longs or as text, and works out follows, counts, inbox folders and unread messages by scanning
 * those lists on each call, so nothing derived is cached. Mutations change the same maps in place;
 * follows, appreciations and comments also add a notification row for each recipient other than
 * the actor. Only newId, setPaid and isPaid lock on their own. The server calls the other methods
 * while holding the store's monitor, and a test that calls them directly while the server runs has
 * to take that lock too.
 */
public final class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();

    final Map<String, Object> data;
    /** Issued sign-in state: one-time codes, access and refresh tokens, each to a user id. */
    final Map<String, Long> codes = new HashMap<>();
    final Map<String, Long> accessTokens = new HashMap<>();
    final Map<String, Long> refreshTokens = new HashMap<>();
    /** Uploaded bytes by upload name, and finished assets by asset id. */
    final Map<String, byte[]> uploads = new HashMap<>();
    /** Users whose purchase the billing stand-in counts as paid: only a test's own call adds one. */
    private final Set<Long> paid = new HashSet<>();
    private long nextId = 100000;

    Store(Map<String, Object> data) {
        this.data = data;
    }

    /** Reads data.json from the class path (resource standin/data.json) or from stubs/server/. */
    public static Store load() {
        try (InputStream in = open("data.json")) {
            Map<String, Object> map = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
            return new Store(map);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in data file not readable", e);
        }
    }

    static InputStream open(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in != null) {
            return in;
        }
        return Files.newInputStream(Path.of(System.getProperty("standin.dir", "stubs/server"), name));
    }

    // ---- billing: answers unpaid unless a test says otherwise ----

    public synchronized void setPaid(long userId, boolean isPaid) {
        if (isPaid) paid.add(userId); else paid.remove(userId);
    }

    synchronized boolean isPaid(Long userId) {
        return userId != null && paid.contains(userId);
    }

    // ---- tables ----

    /** The remote config values (key to value) that the app's fetch activates; a key that is absent reads unset. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> remoteConfig() {
        return (Map<String, Object>) data.computeIfAbsent("remoteConfig", k -> new LinkedHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> all(String table) {
        return (List<Map<String, Object>>) data.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public Map<String, Object> find(String table, Object id) {
        if (id == null) return null;
        String key = String.valueOf(id instanceof Number ? ((Number) id).longValue() : id);
        for (Map<String, Object> row : all(table)) {
            Object rid = row.get("id");
            String r = String.valueOf(rid instanceof Number ? ((Number) rid).longValue() : rid);
            if (r.equals(key)) return row;
        }
        return null;
    }

    Map<String, Object> user(Object idOrName) {
        Map<String, Object> u = find("users", asLong(idOrName));
        if (u != null) return u;
        for (Map<String, Object> row : all("users")) {
            if (String.valueOf(idOrName).equalsIgnoreCase(String.valueOf(row.get("username")))
                    || String.valueOf(idOrName).equalsIgnoreCase(String.valueOf(row.get("email")))) return row;
        }
        return null;
    }

    /** A team by its id or its name (any case). */
    Map<String, Object> team(Object idOrName) {
        Map<String, Object> t = find("teams", asLong(idOrName));
        if (t != null) return t;
        for (Map<String, Object> row : all("teams")) {
            if (String.valueOf(idOrName).equalsIgnoreCase(String.valueOf(row.get("name")))) return row;
        }
        return null;
    }

    /** A team's projects: the published projects of its members, the newest first. */
    List<Map<String, Object>> teamProjects(Map<String, Object> team) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : published()) {
            if (list(p, "ownerIds").stream().anyMatch(o -> contains(team, "memberIds", o))) out.add(p);
        }
        return out;
    }

    Map<String, Object> insert(String table, Map<String, Object> row) {
        if (!row.containsKey("id")) row.put("id", newId());
        all(table).add(row);
        return row;
    }

    synchronized long newId() {
        return ++nextId;
    }

    static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---- values ----

    static Long asLong(Object o) {
        if (o instanceof Number) return ((Number) o).longValue();
        if (o == null) return null;
        try {
            return Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static long num(Map<String, Object> row, String key) {
        Long l = asLong(row.get(key));
        return l == null ? 0 : l;
    }

    /** A country's ISO code from its English name (the users' country); the name itself when none matches. */
    static String countryCode(String name) {
        for (String iso : java.util.Locale.getISOCountries()) {
            if (new java.util.Locale("", iso).getDisplayCountry(java.util.Locale.ENGLISH).equalsIgnoreCase(name)) return iso;
        }
        return name;
    }

    static String str(Map<String, Object> row, String key) {
        Object o = row.get(key);
        return o == null ? "" : String.valueOf(o);
    }

    /** The list under key, created when absent; numbers in it are Longs. */
    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }

    static boolean contains(Map<String, Object> row, String key, Object value) {
        for (Object o : list(row, key)) {
            if (same(o, value)) return true;
        }
        return false;
    }

    static boolean same(Object a, Object b) {
        Long la = asLong(a), lb = asLong(b);
        if (la != null && lb != null) return la.equals(lb);
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /** Adds or removes value in the list under key; says whether the list changed. */
    static boolean toggle(Map<String, Object> row, String key, Object value, boolean on) {
        boolean has = contains(row, key, value);
        if (on && !has) {
            list(row, key).add(value);
            return true;
        }
        if (!on && has) {
            list(row, key).removeIf(o -> same(o, value));
            return true;
        }
        return false;
    }

    // ---- relations and the changes that mutations make ----

    boolean follows(Long follower, Object followee) {
        Map<String, Object> u = find("users", follower);
        return u != null && contains(u, "following", followee);
    }

    int followerCount(Object userId) {
        int n = 0;
        for (Map<String, Object> u : all("users")) if (contains(u, "following", userId)) n++;
        return n;
    }

    boolean setFollow(Long follower, long followee, boolean on) {
        Map<String, Object> u = find("users", follower);
        if (u == null || find("users", followee) == null) return false;
        if (toggle(u, "following", followee, on) && on) notify(followee, follower, "follow", null);
        return true;
    }

    boolean setAppreciated(Long userId, long projectId, boolean on) {
        Map<String, Object> p = find("projects", projectId);
        if (p == null || userId == null) return false;
        if (toggle(p, "appreciatedBy", userId, on) && on) {
            for (Object owner : list(p, "ownerIds")) notify(asLong(owner), userId, "appreciate", projectId);
        }
        return true;
    }

    List<Map<String, Object>> projectsOf(Object userId, boolean drafts) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : all("projects")) {
            if (contains(p, "ownerIds", userId) && Boolean.TRUE.equals(p.get("draft")) == drafts) out.add(p);
        }
        out.sort((a, b) -> Long.compare(num(b, "publishedOn"), num(a, "publishedOn")));
        return out;
    }

    /** All of a user's projects, drafts and private ones too, the newest first. */
    List<Map<String, Object>> projectsOfAll(Object userId) {
        List<Map<String, Object>> out = projectsOf(userId, false);
        out.addAll(projectsOf(userId, true));
        return out;
    }

    List<Map<String, Object>> published() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : all("projects")) {
            if (!Boolean.TRUE.equals(p.get("draft")) && "public".equals(p.get("privacy"))) out.add(p);
        }
        out.sort((a, b) -> Long.compare(num(b, "publishedOn"), num(a, "publishedOn")));
        return out;
    }

    int appreciationsReceived(Object userId) {
        int n = 0;
        for (Map<String, Object> p : projectsOf(userId, false)) n += list(p, "appreciatedBy").size();
        return n;
    }

    /** A user's own livestreams (not the Adobe Live sessions): those on air, or else the replays of past ones. */
    List<Map<String, Object>> livestreamsOf(Object userId, boolean onAir) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> v : all("liveVideos")) {
            if (!"livestream".equals(v.get("videoType")) || !same(v.get("ownerId"), userId)) continue;
            boolean live = Boolean.TRUE.equals(v.get("live"));
            if (onAir ? live : !live && num(v, "startedOn") <= now()) out.add(v);
        }
        out.sort((a, b) -> Long.compare(num(b, "startedOn"), num(a, "startedOn")));
        return out;
    }

    /** The comments on a user's published projects. */
    int commentsReceived(Object userId) {
        int n = 0;
        for (Map<String, Object> p : projectsOf(userId, false)) n += comments(num(p, "id")).size();
        return n;
    }

    List<Map<String, Object>> comments(long projectId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : all("comments")) if (num(c, "projectId") == projectId) out.add(c);
        out.sort((a, b) -> Long.compare(num(b, "createdOn"), num(a, "createdOn")));
        return out;
    }

    Map<String, Object> addComment(long projectId, Long userId, String text) {
        Map<String, Object> p = find("projects", projectId);
        if (p == null || userId == null || text == null || text.isBlank()) return null;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("projectId", projectId);
        c.put("userId", userId);
        c.put("comment", text);
        c.put("createdOn", now());
        insert("comments", c);
        for (Object owner : list(p, "ownerIds")) notify(asLong(owner), userId, "comment", projectId);
        return c;
    }

    void notify(Long recipient, Long actor, String action, Long projectId) {
        if (recipient == null || recipient.equals(actor)) return;
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("userId", recipient);
        n.put("actorId", actor);
        n.put("action", action);
        if (projectId != null) n.put("projectId", projectId);
        n.put("createdOn", now());
        n.put("read", false);
        insert("notifications", n);
    }

    List<Map<String, Object>> notificationsOf(Long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> n : all("notifications")) if (same(n.get("userId"), userId)) out.add(n);
        out.sort((a, b) -> Long.compare(num(b, "createdOn"), num(a, "createdOn")));
        return out;
    }

    // ---- inbox ----

    /** The viewer's threads in a box (INBOX or REQUESTS), archived ones only when archived is true. */
    List<Map<String, Object>> threadsOf(Long userId, String box, boolean archived) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : all("threads")) {
            if (!contains(t, "participantIds", userId)) continue;
            if (contains(t, "archivedBy", userId) != archived) continue;
            if (box != null && !box.equalsIgnoreCase(folder(t, userId))) continue;
            out.add(t);
        }
        out.sort((a, b) -> Long.compare(lastActivity(b), lastActivity(a)));
        return out;
    }

    @SuppressWarnings("unchecked")
    static String folder(Map<String, Object> thread, Long userId) {
        Object f = ((Map<String, Object>) thread.computeIfAbsent("folder", k -> new HashMap<>())).get(String.valueOf(userId));
        return f == null ? "INBOX" : String.valueOf(f);
    }

    @SuppressWarnings("unchecked")
    static void setFolder(Map<String, Object> thread, Long userId, String box) {
        ((Map<String, Object>) thread.computeIfAbsent("folder", k -> new HashMap<>())).put(String.valueOf(userId), box);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> messages(Map<String, Object> thread) {
        return (List<Map<String, Object>>) (List<?>) list(thread, "messages");
    }

    static long lastActivity(Map<String, Object> thread) {
        long last = num(thread, "createdOn");
        for (Map<String, Object> m : messages(thread)) last = Math.max(last, num(m, "createdOn"));
        return last;
    }

    static int unread(Map<String, Object> thread, Long userId) {
        int n = 0;
        for (Map<String, Object> m : messages(thread)) if (!contains(m, "readBy", userId)) n++;
        return n;
    }

    Map<String, Object> threadWith(Long viewer, List<Long> others) {
        Set<Long> want = new HashSet<>(others);
        want.add(viewer);
        for (Map<String, Object> t : all("threads")) {
            Set<Long> have = new HashSet<>();
            for (Object o : list(t, "participantIds")) have.add(asLong(o));
            if (have.equals(want)) return t;
        }
        return null;
    }

    Map<String, Object> addMessage(Map<String, Object> thread, Long sender, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(newId()));
        m.put("senderId", sender);
        m.put("message", text);
        m.put("createdOn", now());
        m.put("readBy", new ArrayList<>(List.of(sender)));
        messages(thread).add(m);
        list(thread, "archivedBy").clear();
        return m;
    }

    /** Finds the thread between the viewer and the recipients or starts one, then adds the message. */
    Map<String, Object> send(Long viewer, List<Long> recipients, String text) {
        if (viewer == null || recipients.isEmpty() || text == null || text.isBlank()) return null;
        for (Long r : recipients) if (find("users", r) == null) return null;
        Map<String, Object> t = threadWith(viewer, recipients);
        if (t == null) {
            t = new LinkedHashMap<>();
            t.put("id", String.valueOf(newId()));
            List<Object> ids = new ArrayList<>(recipients);
            ids.add(0, viewer);
            t.put("participantIds", ids);
            t.put("createdOn", now());
            for (Long r : recipients) setFolder(t, r, follows(r, viewer) ? "INBOX" : "MESSAGE_REQUESTS");
            setFolder(t, viewer, "INBOX");
            all("threads").add(t);
        }
        addMessage(t, viewer, text);
        return t;
    }
}
