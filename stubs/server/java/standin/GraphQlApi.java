/*
 * Stand-in, for tests and local runs only: the GraphQL endpoint (/v3/graphql) of the stand-in API
 * server. graphql-java executes the app's own documents over schema.graphqls (rebuilt from those
 * documents and the generated types); one resolver per root field computes its answer from the Store.
 */
package standin;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphqlErrorException;
import graphql.execution.CoercedVariables;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.NullValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.ScalarTypeDefinition;
import graphql.language.StringValue;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static standin.Store.asLong;
import static standin.Store.contains;
import static standin.Store.list;
import static standin.Store.num;
import static standin.Store.str;

/**
 * Answers GraphQL requests from the Store's rows. The constructor reads schema.graphqls, gives
 * each scalar that graphql-java does not define a pass-through coercing, and wires one data
 * fetcher per Query root field plus the Mutation fetchers, its own and those Freelance adds.
 * handle turns a GET or POST call into an ExecutionInput and puts the call in the GraphQL context,
 * so resolvers can read the signed-in viewer and the base URL. Root resolvers return plain
 * LinkedHashMap views; the Defaults wiring factory reads the fields below them, runs Lazy values
 * with each field's own arguments, answers Images renditions and fills absent non-null fields with
 * an empty value, while interfaces and unions resolve by each view's __typename.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
final class GraphQlApi {
    // These scalars keep graphql-java's own coercing; every other scalar named in the schema is
    // wired to passThrough below.
    private static final Set<String> BUILT_IN = Set.of("String", "Int", "Float", "Boolean", "ID");
    private final Store store;
    private final GraphQL graphQl;
    // Freelance gets this instance as well as the store; the freelance parts of these views
    // (services, thread files, attachments, briefs, payments) are delegated to it.
    private final Freelance freelance;

    GraphQlApi(Store store) {
        this.store = store;
        // Must be assigned before the wiring below: freelance::serviceSearch reads the field when
        // the method reference is created and would throw a NullPointerException on a null
        // receiver.
        this.freelance = new Freelance(store, this);
        String sdl;
        try (InputStream in = Store.open("schema.graphqls")) {
            sdl = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in schema not readable", e);
        }
        TypeDefinitionRegistry types = new SchemaParser().parse(sdl);
        // Every field not given a fetcher below, and every interface and union, is handled by
        // Defaults.
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new Defaults());
        // Only scalars declared in the schema text are visited, so enums and inputs passed as
        // custom scalars come through unchanged.
        for (ScalarTypeDefinition s : types.scalars().values()) {
            if (!BUILT_IN.contains(s.getName())) wiring.scalar(passThrough(s.getName()));
        }
        // One fetcher per root field of Query, each computing its answer from the store at the
        // time of the call.
        Map<String, DataFetcher> query = new LinkedHashMap<>();
        // A signed-out call has no viewer and gets null here; a signed-in one gets the user view
        // plus the viewer-only fields.
        query.put("viewer", env -> viewer(env) == null ? null : viewerView(viewer(env), env));
        // No privacy check applies to users; an unknown id makes store.find give null and userView
        // answers null.
        query.put("user", env -> userView(store.find("users", env.getArgument("id")), env));
        query.put("project", this::project);
        // A private moodboard is answered only to one of its owners; for anyone else it reads as
        // absent (null), same as an unknown id.
        query.put("moodboard", env -> {
            Map<String, Object> m = store.find("moodboards", env.getArgument("id"));
            return visible(m, viewer(env)) ? moodboardView(m, env) : null;
        });
        // ids may be a list or one id; unknown or invisible boards are dropped, so the answer
        // keeps the request's order but can be shorter than it.
        query.put("moodboards", env -> {
            List<Object> out = new ArrayList<>();
            for (Object id : listArg(env, "ids")) {
                Map<String, Object> m = store.find("moodboards", id);
                if (visible(m, viewer(env))) out.add(moodboardView(m, env));
            }
            return out;
        });
        query.put("search", this::search);
        query.put("forYouFeed", this::forYouFeed);
        query.put("networkFeed", this::networkFeed);
        // Each creative field stands as a gallery whose cover is the field-ID placeholder at 808
        // by 632.
        query.put("galleries", env -> map(store.all("fields"), f -> mapOf("id", f.get("id"), "uniqueSlug", f.get("slug"),
                "backgroundImage", images(env, "field-" + f.get("id"), 808, 632, "ProjectCoverImageSizes"))));
        // Fields are sorted by name with case-sensitive String order, then grouped by upper-cased
        // first letter; the LinkedHashMap keeps groups in first-seen order. For names Branding,
        // Photography, animation the groups come out B, P, A, since lower-case letters sort after
        // upper-case ones.
        query.put("searchFilters", env -> {
            List<Map<String, Object>> fields = new ArrayList<>(store.all("fields"));
            fields.sort(Comparator.comparing(f -> str(f, "name")));
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (Map<String, Object> f : fields) {
                groups.computeIfAbsent(str(f, "name").substring(0, 1).toUpperCase(), k -> new ArrayList<>()).add(filterEntry(f));
            }
            List<Object> alphabetized = new ArrayList<>();
            groups.forEach((name, entries) -> alphabetized.add(mapOf("name", name, "entries", entries)));
            // The popular list is every field in store order, unsorted, in the same entry form as
            // the alphabetized groups.
            return mapOf("creativeFields", mapOf("alphabetized", alphabetized, "popular", map(store.all("fields"), this::filterEntry)));
        });
        // Any job row is answered here whatever its jobType; only freelanceBriefPublicInfo below
        // restricts to briefs.
        query.put("job", env -> jobView(store.find("jobs", env.getArgument("id")), env));
        query.put("combinedJobListings", this::combinedJobListings);
        query.put("freelanceServices", freelance::serviceSearch);
        query.put("freelanceServiceOptions", env -> mapOf("categories", map(store.all("fields"), this::category)));
        // A brief is a job row whose jobType is FREELANCE; any other job id, or an unknown one,
        // answers null.
        query.put("freelanceBriefPublicInfo", env -> {
            Map<String, Object> j = store.find("jobs", env.getArgument("id"));
            return j != null && "FREELANCE".equals(j.get("jobType")) ? briefView(j, env) : null;
        });
        // Fixed options: budgets in USD at scale 1 with four steps, and the timeline options as
        // the store holds them.
        query.put("hiringAvailabilityOptions", env -> mapOf("hiringBudgetCurrency", "USD", "hiringBudgetCurrencyScale", 1,
                "hiringBudgetOptions", List.of(500.0, 1000.0, 5000.0, 10000.0),
                "hiringTimelineOptions", store.all("hiringTimelineOptions")));
        // The uploader timestamp is taken anew at each request; the MIME map is sent as one JSON
        // text under the key inbox, not as an object.
        query.put("siteConfig", env -> mapOf("uploader", mapOf("unixTimestamp", Store.now()),
                "fileExtensionToMimeTypeMap", mapOf("inbox", Store.GSON.toJson(store.data.get("mimeTypes"))),
                // no country is known here: no trial by country
                "viewerConfig", mapOf("isCountryTrialEligible", false, "countryCodeFromIp", null, "profileCountryCode", null)));
        // Both download links are built from the call's base URL and the asset id as given;
        // neither checks that the asset exists or that the viewer may read it.
        query.put("inboxFileAttachmentDownloadUrl", env -> base(env) + "/files/" + env.getArgument("assetId"));
        query.put("freelanceBriefAttachmentDownloadUrl", env -> base(env) + "/files/" + env.getArgument("assetId"));
        // Query and Mutation fetchers are registered by field name; any Query field missing from
        // the map falls to the Defaults fetcher.
        wiring.type("Query", b -> b.dataFetchers(query));
        wiring.type("Mutation", b -> b.dataFetchers(new Mutations().fetchers()));
        // The engine is built once and reused by every call to handle.
        GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(types, wiring.build());
        graphQl = GraphQL.newGraphQL(schema).build();
    }

    // GET reads query, operationName and variables from the URL parameters; any other method reads
    // the body as a JSON object. A request without a query gets 400; every other one gets 200,
    // with resolver errors inside the result's errors list.
    StandInServer.Reply handle(StandInServer.Call c) {
        Map<String, Object> request;
        if ("GET".equals(c.method)) {
            request = new LinkedHashMap<>();
            request.put("query", c.param("query"));
            request.put("operationName", c.param("operationName"));
            // variables arrives as JSON text; Gson parsing into a raw Map turns its numbers into
            // Double, so numeric arguments may reach resolvers as doubles.
            if (c.param("variables") != null) request.put("variables", Store.GSON.fromJson(c.param("variables"), Map.class));
        } else {
            // An empty body makes Gson return null, which the check below answers with 400.
            request = Store.GSON.fromJson(c.text(), Map.class);
        }
        if (request == null || request.get("query") == null) {
            return StandInServer.Reply.json(400, Map.of("errors", List.of(Map.of("message", "no query in the request"))));
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        ExecutionInput input = ExecutionInput.newExecutionInput()
                .query((String) request.get("query"))
                .operationName((String) request.get("operationName"))
                .variables(variables == null ? Map.of() : variables)
                .graphQLContext(Map.of("call", c))
                .build();
        ExecutionResult result = graphQl.execute(input);
        // toSpecification gives data and, when present, errors, so a thrown GraphqlErrorException
        // shows as an error entry while the rest of the data is still answered.
        return StandInServer.Reply.json(200, result.toSpecification());
    }

    // ---- request helpers ----

    static StandInServer.Call call(DataFetchingEnvironment env) {
        // Every fetcher runs inside handle's execution, so the context always carries the call put
        // there.
        GraphQLContext ctx = env.getGraphQlContext();
        return ctx.get("call");
    }

    // Null when the call has no signed-in user; many views treat that as a stranger who owns and
    // follows nothing.
    static Long viewer(DataFetchingEnvironment env) {
        return call(env).viewer;
    }

    // The scheme and host the client used, prefixed to every link and placeholder image URL so
    // they point back at this server.
    static String base(DataFetchingEnvironment env) {
        return call(env).base;
    }

    // Resolvers that need a user call this first; the thrown error fails only the field being
    // resolved and is reported under errors.
    static Long requireViewer(DataFetchingEnvironment env) {
        Long v = viewer(env);
        if (v == null) throw GraphqlErrorException.newErrorException().message("not signed in").build();
        return v;
    }

    // Returned rather than thrown so callers write throw error(...), which lets the compiler see
    // that the branch ends.
    static RuntimeException error(String message) {
        return GraphqlErrorException.newErrorException().message(message).build();
    }

    // The argument in any of the shapes values accepts.
    private static List<Object> listArg(DataFetchingEnvironment env, String name) {
        return values(env.getArgument(name));
    }

    /** A value given as a list or as one item (none: empty). */
    private static List<Object> values(Object o) {
        // Example: null gives [], "7" gives ["7"], [7, 8] gives [7, 8].
        if (o == null) return List.of();
        // Only this case gives a mutable copy; List.of results reject changes, so callers must not
        // edit what they get for null or a single value.
        if (o instanceof Collection) return new ArrayList<>((Collection<?>) o);
        return List.of(o);
    }

    // Absent arguments give the fallback; intValue keeps only the low 32 bits, so a value of
    // 4294967301 (2^32 + 5) reads as 5.
    private static int intArg(DataFetchingEnvironment env, String name, int fallback) {
        Long l = asLong(env.getArgument(name));
        return l == null ? fallback : l.intValue();
    }

    // Keys sit at even positions and values after them; unlike Map.of it allows null values, which
    // views use for absent fields, and it keeps insertion order. An odd count throws at the last
    // key.
    static Map<String, Object> mapOf(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // Applies f in list order into a new list; null results are kept as null entries.
    static <T> List<Object> map(Collection<T> in, Function<T, Object> f) {
        List<Object> out = new ArrayList<>();
        for (T t : in) out.add(f.apply(t));
        return out;
    }

    /** A value computed when the field is selected, with that field's arguments. */
    interface Lazy extends Function<DataFetchingEnvironment, Object> {
    }

    /** A page of items: first/after (cursor = index) or page (1-based), the way the operations ask. */
    static <T> Map<String, Object> connection(List<T> items, Function<T, Object> view, DataFetchingEnvironment env) {
        // first defaults to the whole list, or 1 when the list is empty. Example with 10 items,
        // first 3 and after "4": start 5, end 8, nodes 5 to 7, startCursor "5", endCursor "7",
        // both next and previous pages true.
        int first = intArg(env, "first", items.size() == 0 ? 1 : items.size());
        int start = 0;
        Long after = asLong(env.getArgument("after"));
        if (after != null) start = after.intValue() + 1;
        Long page = asLong(env.getArgument("page"));
        // page is applied after after, so it wins when both are given; page 0 or less is ignored.
        // page 2 with first 3 starts at index 3.
        if (page != null && page > 0) start = (page.intValue() - 1) * first;
        // An offset past the end gives an empty page with null cursors instead of an out-of-range
        // subList.
        start = Math.min(start, items.size());
        // A negative first counts as 0, which also gives an empty page.
        int end = Math.min(items.size(), start + Math.max(first, 0));
        List<Object> nodes = map(items.subList(start, end), view);
        // totalCount is the whole list's size whatever the page; cursors are list indexes written
        // as text, which is how after is read back.
        return mapOf("nodes", nodes, "totalCount", items.size(),
                "pageInfo", mapOf("startCursor", start < end ? String.valueOf(start) : null,
                        "endCursor", start < end ? String.valueOf(end - 1) : null,
                        "hasNextPage", end < items.size(), "hasPreviousPage", start > 0));
    }

    /** Image renditions of one placeholder picture served by the stand-in (/img/NAME.png). */
    static final class Images {
        /**
         * Base URL of the placeholder; renditions add a size query parameter.
         */
        final String url;
        final int width;
        final int height;
        /**
         * The schema object type these renditions stand for; byTypename reads it when an Images
         * value sits where an interface or union is expected.
         */
        final String typename;

        Images(String url, int width, int height, String typename) {
            this.url = url;
            this.width = width;
            this.height = height;
            this.typename = typename;
        }

        /**
         * Answers one field of the image: url, width, height, "original" for size, or a rendition
         * map for names beginning with size_.
         */
        Object field(String name) {
            if (name.equals("url")) return url;
            if (name.equals("width")) return width;
            if (name.equals("height")) return height;
            if (name.equals("size")) return "original";
            // Any other field name gives null, which the Defaults fetcher turns into the empty
            // value of its type.
            if (!name.startsWith("size_")) return null;
            // Only digits and underscores are kept and split on underscores, and the last number
            // decides the width, capped at the original. With width 808: size_404 gives 404,
            // size_max_1200 gives 808, and a name with no digits keeps 808.
            String[] digits = name.replaceAll("[^0-9_]", "").split("_");
            int w = width;
            for (String d : digits) if (!d.isEmpty()) w = Math.min(width, Integer.parseInt(d));
            // Height keeps the aspect ratio in integer division, rounded down: 632 by 808 at width
            // 300 gives 234; Math.max keeps a zero width from dividing by zero.
            return mapOf("url", url + "?size=" + name.substring(5), "width", w, "height", height * w / Math.max(width, 1));
        }
    }

    static Images images(DataFetchingEnvironment env, String name, int width, int height, String typename) {
        // Every placeholder lives at base/img/NAME.png; NAME carries the kind and id, such as
        // cover-42 or user-7.
        return new Images(base(env) + "/img/" + name + ".png", width, height, typename);
    }

    // A missing row is never visible; a row whose privacy is anything but private, absent
    // included, is visible to all, and a private one only to a viewer in its ownerIds.
    private boolean visible(Map<String, Object> row, Long viewer) {
        if (row == null) return false;
        return !"private".equals(row.get("privacy")) || contains(row, "ownerIds", viewer);
    }

    // ---- views ----

    Map<String, Object> filterEntry(Map<String, Object> f) {
        // The entry shape of the search filter lists: numeric id, name as label, slug as value.
        return mapOf("id", num(f, "id"), "label", f.get("name"), "value", f.get("slug"));
    }

    // Builds the public profile of a user as a view map; null when the user is unknown. Fields
    // that cost more or take arguments are Lazy and are computed only when selected.
    Map<String, Object> userView(Map<String, Object> u, DataFetchingEnvironment env) {
        if (u == null) return null;
        long id = num(u, "id");
        Long viewer = viewer(env);
        // viewer is tested for null first because comparing the Long with the long id unboxes it,
        // which would throw on null.
        boolean own = viewer != null && viewer == id;
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "User");
        v.put("id", id);
        v.put("username", u.get("username"));
        v.put("firstName", str(u, "firstName"));
        v.put("lastName", str(u, "lastName"));
        // Trimmed so that an empty part leaves no stray space: first name Ann and no last name
        // gives Ann.
        v.put("displayName", (str(u, "firstName") + " " + str(u, "lastName")).trim());
        // The email is shown only to the profile's owner.
        v.put("email", own ? u.get("email") : null);
        v.put("city", str(u, "city"));
        v.put("state", str(u, "state"));
        v.put("country", str(u, "country"));
        // City and country are always joined, so an empty city gives a location that begins with a
        // comma, as in ", France".
        v.put("location", String.join(", ", List.of(str(u, "city"), str(u, "country"))));
        v.put("occupation", str(u, "occupation"));
        v.put("company", str(u, "company"));
        v.put("website", str(u, "website"));
        v.put("url", base(env) + "/" + u.get("username"));
        v.put("createdOn", num(u, "createdOn"));
        v.put("images", images(env, "user-" + id, 276, 276, "UserImages"));
        v.put("bannerImageUrl", base(env) + "/img/banner-" + id + ".png");
        v.put("isActive", true);
        v.put("isFollowing", store.follows(viewer, id));
        // Reads the viewer's own blockedIds, so it tells whether the viewer blocked this user, not
        // the reverse.
        v.put("isBlocked", viewer != null && contains(store.find("users", viewer), "blockedIds", id));
        v.put("isProfileOwner", own);
        v.put("isMessageButtonVisible", viewer != null && !own);
        v.put("canInteractWith", viewer != null);
        v.put("allowsContactFromAnyone", true);
        v.put("canReceiveFreelanceProposal", viewer != null && !own); // anyone signed in may be sent a proposal or a payment request
        // Any stored availability map counts, whatever its content.
        v.put("isResponsiveToHiring", u.get("availability") != null);
        // Scans every freelance project row on each view; true when any names this user as its
        // hirer.
        v.put("isCommissionedProjectHirer", store.all("freelanceProjects").stream().anyMatch(p -> Store.same(p.get("hirerId"), id)));
        // One paid-state check backs the premium, Creator Pro and creatorPro.isActive fields
        // alike.
        v.put("hasPremiumAccess", store.isPaid(id));
        v.put("isCreatorPro", store.isPaid(id));
        v.put("creatorPro", mapOf("isActive", store.isPaid(id)));
        // following counts the user's own following list, while followers and appreciations come
        // from store-wide counts and views from views(id).
        v.put("stats", mapOf("appreciations", store.appreciationsReceived(id), "followers", store.followerCount(id),
                "following", list(u, "following").size(), "views", views(id)));
        v.put("flags", mapOf("hasDisabledServicesRow", contains(u, "flags", "disabled_services_row")));
        v.put("availabilityInfo", availability(u));
        // Teams whose memberIds hold the user; isFollowing is whether the viewer is among a team's
        // followers.
        v.put("teams", map(store.all("teams").stream().filter(t -> contains(t, "memberIds", id)).collect(java.util.stream.Collectors.toList()),
                t -> mapOf("id", num(t, "id"), "name", t.get("name"), "location", str(t, "location"),
                        "isFollowing", contains(t, "followerIds", viewer), "images", images(env, "team-" + num(t, "id"), 276, 276, "UserTeamsImages"))));
        v.put("features", List.of());
        v.put("creativeFields", creativeFields(store.projectsOf(id, false), env));
        List<Map<String, Object>> work = store.projectsOf(id, false);
        List<Map<String, Object>> boards = moodboardsOf(id, viewer);
        List<Map<String, Object>> liked = appreciatedBy(id);
        // Always the same five tabs in this order; the milestones tab has content only when some
        // milestone is unlocked, and the services tab asks Freelance.
        v.put("profileTabs", List.of(mapOf("title", "Work", "hasContent", !work.isEmpty()),
                mapOf("title", "Moodboards", "hasContent", !boards.isEmpty()),
                mapOf("title", "Appreciations", "hasContent", !liked.isEmpty()),
                mapOf("title", "MILESTONES", "hasContent", milestonesOf(id).stream().anyMatch(m -> m.get("unlockedOn") != null)),
                mapOf("title", "SERVICES", "hasContent", !freelance.servicesOf(id).isEmpty())));
        // Lazy, so milestoneList runs with the arguments of this field's own selection.
        v.put("milestonesReached", (Lazy) e -> milestoneList(id, true, e));
        v.put("milestone", (Lazy) e -> {
            // The type argument is compared as text with each row's type, so an enum name and a
            // string match alike; the first matching milestone of the user wins, none gives null.
            for (Map<String, Object> m : milestonesOf(id)) if (m.get("type").equals(String.valueOf((Object) e.getArgument("type")))) return milestoneView(m, e);
            return null;
        });
        // the owner's own list with includeAllProjects holds their drafts too
        v.put("projects", (Lazy) e -> mapOf("nodes", map(first(own && Boolean.TRUE.equals(e.getArgument("includeAllProjects"))
                ? store.projectsOfAll(id) : work, e), p -> projectView(p, e))));
        // Payment account objects exist only when a status is stored; otherwise the field is null.
        v.put("paypalAccount", u.get("paypalAccountStatus") == null ? null : mapOf("status", u.get("paypalAccountStatus")));
        v.put("stripeAccount", u.get("stripeAccountStatus") == null ? null : mapOf("status", u.get("stripeAccountStatus")));
        // These pages use connection, so each accepts first plus after or page from its own field.
        v.put("profileProjects", (Lazy) e -> connection(work, p -> projectView(p, e), e));
        v.put("appreciatedProjects", (Lazy) e -> connection(liked, p -> projectView(p, e), e));
        v.put("moodboards", (Lazy) e -> connection(boards, m -> moodboardView(m, e), e));
        v.put("freelanceServices", (Lazy) e -> connection(freelance.servicesOf(id), s -> freelance.serviceView(s, e), e));
        v.put("freelanceProjectUserInfo", (Lazy) e -> freelance.userInfo(id, e));
        // the profile's videos: replays unless the state asks for the streams on air
        v.put("livestreams", (Lazy) e -> connection(store.livestreamsOf(id, listArg(e, "state").contains("LIVE")
                && !listArg(e, "state").contains("REPLAYS")), s -> mapOf("id", num(s, "id"), "streamId", s.get("streamId"),
                "title", s.get("title"), "thumbnailUrl", base(e) + "/img/live-" + num(s, "id") + ".png"), e));
        // The map is mutable on purpose: viewerView and hiringContact add and overwrite fields on
        // it.
        return v;
    }

    // Keeps the first N items from the start; after and page are not read here.
    private static <T> List<T> first(List<T> items, DataFetchingEnvironment env) {
        return items.subList(0, Math.min(items.size(), intArg(env, "first", items.size())));
    }

    // Sums the view counts of the projects projectsOf(userId, false) gives, so it changes as those
    // rows change.
    private long views(long userId) {
        long n = 0;
        for (Map<String, Object> p : store.projectsOf(userId, false)) n += num(p, "views");
        return n;
    }

    private List<Map<String, Object>> milestonesOf(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Store order is kept; the ids are compared as numbers.
        for (Map<String, Object> m : store.all("milestones")) if (num(m, "userId") == userId) out.add(m);
        return out;
    }

    /** A user's milestones by kind (the type's prefix); only the reached ones when asked. */
    private Map<String, Object> milestoneList(long userId, boolean reachedOnly, DataFetchingEnvironment env) {
        // All three lists are always present, so a user with no milestones answers three empty
        // lists, not null.
        Map<String, Object> out = mapOf("earnings", new ArrayList<>(), "freelanceJobs", new ArrayList<>(), "galleryFeatures", new ArrayList<>());
        for (Map<String, Object> m : milestonesOf(userId)) {
            if (reachedOnly && m.get("unlockedOn") == null) continue;
            String type = String.valueOf(m.get("type"));
            // Example: FREELANCE_JOB_5 goes to freelanceJobs, EARNINGS_1000 to earnings, and any
            // other type, such as a gallery feature, to galleryFeatures.
            String kind = type.startsWith("EARNINGS") ? "earnings" : type.startsWith("FREELANCE_JOB") ? "freelanceJobs" : "galleryFeatures";
            ((List<Object>) out.get(kind)).add(milestoneView(m, env));
        }
        return out;
    }

    private Map<String, Object> milestoneView(Map<String, Object> m, DataFetchingEnvironment env) {
        String type = String.valueOf(m.get("type"));
        Map<String, Object> u = store.find("users", m.get("userId"));
        // One 200 by 200 png icon map serves as both the mini and the original size.
        Map<String, Object> icon = mapOf("url", base(env) + "/img/milestone-" + type + ".png", "width", 200, "height", 200, "type", "png");
        // isUnlocked follows unlockedOn alone; the share link joins the owner's username with
        // sharePath.
        return mapOf("__typename", "UserMilestone", "type", type, "level", m.get("level"), "title", str(m, "title"),
                "description", str(m, "description"), "progressTowards", m.get("progressTowards"),
                "isUnlocked", m.get("unlockedOn") != null, "unlockedOn", m.get("unlockedOn"),
                "iconImages", mapOf("sizeMini", icon, "sizeOriginal", icon),
                "backgroundImage", mapOf("url", base(env) + "/img/milestone-bg-" + type + ".png"),
                "shareUrl", base(env) + "/" + u.get("username") + "/milestones/" + sharePath(m), "milestoneImage", mapOf("imageUrl", icon.get("url")));
    }

    /** A milestone's link path in the form the app's link handler reads: jobs/N, earn/N or feature/N. */
    private static String sharePath(Map<String, Object> m) {
        String type = String.valueOf(m.get("type"));
        // Example: FREELANCE_JOB_10 gives jobs/10 and EARNINGS_1000 gives earn/1000.
        if (type.startsWith("FREELANCE_JOB_")) return "jobs/" + type.substring("FREELANCE_JOB_".length());
        if (type.startsWith("EARNINGS_")) return "earn/" + type.substring("EARNINGS_".length());
        // getOrDefault falls back to level only when featureId is missing as a key; a featureId
        // stored as null gives feature/null.
        return "feature/" + m.getOrDefault("featureId", m.get("level"));
    }

    private List<Map<String, Object>> appreciatedBy(long userId) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Only published projects count, kept in the order store.published gives them.
        for (Map<String, Object> p : store.published()) if (contains(p, "appreciatedBy", userId)) out.add(p);
        return out;
    }

    private List<Map<String, Object>> moodboardsOf(long userId, Long viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : store.all("moodboards")) {
            // A board is listed when the user owns it and the viewer may see it, so another
            // person's private boards never show on a profile.
            if (contains(m, "ownerIds", userId) && visible(m, viewer)) out.add(m);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> availability(Map<String, Object> u) {
        // A user without availability answers null, so the client hides the section.
        Map<String, Object> a = (Map<String, Object>) u.get("availability");
        if (a == null) return null;
        // Copied so the derived fields added below never land in the stored row.
        Map<String, Object> v = new LinkedHashMap<>(a);
        v.put("userId", num(u, "id"));
        v.put("allowedCurrencies", List.of("USD", "EUR", "GBP"));
        v.put("budgetCurrency", str(a, "currency"));
        v.put("budgetCurrencyScale", 1);
        // compensationMin mirrors the stored budgetMin under the name the client reads.
        v.put("compensationMin", a.get("budgetMin"));
        // availabilityTimeline is one of the app's availability options (now, in_a_month, ...); hiringTimeline names an option of hiringTimelineOptions
        v.remove("hiringTimeline");
        for (Map<String, Object> t : store.all("hiringTimelineOptions")) {
            if (t.get("key").equals(a.get("hiringTimeline"))) v.put("hiringTimeline", t);
        }
        List<Object> cats = new ArrayList<>();
        // Stored category ids that name no field are dropped.
        for (Object id : list(a, "categories")) {
            Map<String, Object> f = store.find("fields", id);
            if (f != null) cats.add(category(f));
        }
        v.put("categories", cats);
        return v;
    }

    /** A creative field as a service category: the fields are one level, so each one offers itself to pick. */
    private Object category(Map<String, Object> f) {
        // The child repeats the field's own id and name, giving a two-level tree with one leaf.
        return mapOf("id", num(f, "id"), "name", f.get("name"), "children", List.of(mapOf("id", num(f, "id"), "name", f.get("name"))));
    }

    // Distinct fields across all given projects in first-seen order, matched by id; unknown field
    // ids are skipped. The id is sent as text here, unlike filterEntry's number.
    private List<Object> creativeFields(List<Map<String, Object>> projects, DataFetchingEnvironment env) {
        List<Object> out = new ArrayList<>();
        List<Object> seen = new ArrayList<>();
        for (Map<String, Object> p : projects) {
            for (Object id : list(p, "fieldIds")) {
                Map<String, Object> f = store.find("fields", id);
                if (f == null || seen.contains(f.get("id"))) continue;
                seen.add(f.get("id"));
                out.add(mapOf("id", String.valueOf(num(f, "id")), "name", f.get("name"),
                        "url", base(env) + "/search/projects?field=" + f.get("slug")));
            }
        }
        return out;
    }

    // Builds a project view; null for a missing row. Owners and modules are Lazy and computed only
    // when selected.
    Map<String, Object> projectView(Map<String, Object> p, DataFetchingEnvironment env) {
        if (p == null) return null;
        long id = num(p, "id");
        Long viewer = viewer(env);
        // own decides whether the password check of allModules applies to this viewer.
        boolean own = contains(p, "ownerIds", viewer);
        // Lower-case name with each run of other characters turned into one hyphen: Brand Book:
        // Vol 2 gives brand-book-vol-2, and Hello! gives hello- with a trailing hyphen.
        String slug = str(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        // The cast through List<?> reads the stored list as maps without a check; every image row
        // is then read with num.
        List<Map<String, Object>> imgs = (List<Map<String, Object>>) (List<?>) list(p, "images");
        // The cover takes the first image's size, or 808 by 632 when the project has no images.
        int cw = imgs.isEmpty() ? 808 : (int) num(imgs.get(0), "width");
        int ch = imgs.isEmpty() ? 632 : (int) num(imgs.get(0), "height");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "Project");
        v.put("id", id);
        v.put("name", p.get("name"));
        v.put("slug", slug);
        v.put("url", base(env) + "/gallery/" + id + "/" + slug);
        v.put("description", str(p, "description"));
        v.put("publishedOn", num(p, "publishedOn"));
        v.put("modifiedOn", num(p, "modifiedOn"));
        // Upper-cased stored privacy, or the empty text when none is stored.
        v.put("privacyLevel", str(p, "privacy").toUpperCase(Locale.ROOT));
        v.put("isPrivate", "private".equals(p.get("privacy")));
        v.put("isPasswordProtected", p.get("password") != null);
        v.put("matureAccess", "allowed");
        v.put("hasMatureContent", false);
        v.put("premium", 0);
        v.put("isBoosted", false);
        // Sent as the number 1 or 0, not as a boolean.
        v.put("isOwner", own ? 1 : 0);
        v.put("isAppreciated", contains(p, "appreciatedBy", viewer));
        v.put("isCommentingAllowed", true);
        v.put("colors", p.get("colors"));
        v.put("covers", images(env, "cover-" + id, cw, ch, "ProjectCoverImageSizes"));
        v.put("license", mapOf("license", "all-rights-reserved", "id", 1, "label", "All rights reserved"));
        v.put("owners", (Lazy) e -> map(list(p, "ownerIds"), o -> userView(store.find("users", o), e)));
        v.put("stats", mapOf("views", mapOf("all", num(p, "views")),
                "appreciations", mapOf("all", list(p, "appreciatedBy").size()),
                "comments", mapOf("all", store.comments(id).size())));
        // Unknown field ids give null entries that stay in the list, unlike creativeFields, which
        // drops them.
        v.put("fields", map(list(p, "fieldIds"), fid -> {
            Map<String, Object> f = store.find("fields", fid);
            return f == null ? null : mapOf("id", num(f, "id"), "label", f.get("name"), "slug", f.get("slug"),
                    "url", base(env) + "/galleries/" + f.get("slug"),
                    "backgroundImage", images(env, "field-" + num(f, "id"), 808, 632, "ProjectCoverImageSizes"));
        }));
        // Unknown tool ids also give null entries; the search link filters by the tool's numeric
        // id.
        v.put("tools", map(list(p, "toolIds"), tid -> {
            Map<String, Object> t = store.find("tools", tid);
            return t == null ? null : mapOf("tag_id", num(t, "id"), "title", t.get("title"),
                    "url", base(env) + "/search/projects?tools=" + num(t, "id"),
                    "backgroundImage", images(env, "tool-" + num(t, "id"), 808, 632, "ProjectCoverImageSizes"));
        }));
        v.put("autoTags", map(list(p, "tags"), t -> mapOf("title", t)));
        v.put("features", List.of());
        v.put("teams", List.of());
        // Lazy so projectPassword is read from this field's own arguments.
        v.put("allModules", (Lazy) e -> {
            Object given = e.getArgument("projectPassword");
            // A locked project yields its modules only to an owner or when projectPassword equals
            // the stored password as text; anyone else gets a field error instead.
            if (p.get("password") != null && !own && !String.valueOf(p.get("password")).equals(given)) {
                throw error("password required");
            }
            List<Object> modules = new ArrayList<>();
            // One image module per stored image, in stored order.
            for (int i = 0; i < imgs.size(); i++) modules.add(imageModule(p, i, e));
            return modules;
        });
        return v;
    }

    // Builds the image module for the project's i-th image.
    private Map<String, Object> imageModule(Map<String, Object> p, int i, DataFetchingEnvironment env) {
        Map<String, Object> img = (Map<String, Object>) list(p, "images").get(i);
        long pid = num(p, "id");
        int w = (int) num(img, "width");
        int h = (int) num(img, "height");
        // a picture uploaded by the editor is served back as it was sent
        Images sizes = img.get("upload") != null ? new Images(base(env) + "/files/" + img.get("upload"), w, h, "ProjectModuleImageSizes")
                : images(env, "project-" + pid + "-" + i, w, h, "ProjectModuleImageSizes");
        // Module id is project id times 100 plus index: project 42, image 3 gives 4203, so ids of
        // different projects stay apart only while each has fewer than 100 images.
        return mapOf("__typename", "ImageModule", "id", pid * 100 + i, "projectId", pid, "src", sizes.url,
                "width", w, "height", h, "imageSizes", sizes, "caption", "", "captionPlain", "",
                "alignment", "center", "captionAlignment", "center", "fullBleed", 0,
                "flexWidth", (double) w, "flexHeight", (double) h, "colors", p.get("colors"),
                "project", (Lazy) e -> projectView(p, e));
    }

    Map<String, Object> moodboardView(Map<String, Object> m, DataFetchingEnvironment env) {
        if (m == null) return null;
        long id = num(m, "id");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "Moodboard");
        v.put("id", id);
        v.put("label", m.get("label"));
        v.put("privacy", m.get("privacy"));
        // Spaces in the label become hyphens; case and other characters are left as stored.
        v.put("url", base(env) + "/moodboard/" + id + "/" + str(m, "label").replace(' ', '-'));
        v.put("createdOn", num(m, "createdOn"));
        v.put("modifiedOn", num(m, "modifiedOn"));
        v.put("projectCount", list(m, "projectIds").size());
        v.put("followerCount", list(m, "followerIds").size());
        v.put("isFollowing", contains(m, "followerIds", viewer(env)));
        v.put("owners", (Lazy) e -> map(list(m, "ownerIds"), o -> userView(store.find("users", o), e)));
        List<Map<String, Object>> items = new ArrayList<>();
        // Project ids that no longer name a project are dropped, so items can hold fewer than
        // projectCount.
        for (Object pid : list(m, "projectIds")) {
            Map<String, Object> p = store.find("projects", pid);
            if (p != null) items.add(p);
        }
        // Each item wraps a project view with a 808 by 632 cover and a fixed 404 rendition link.
        v.put("items", (Lazy) e -> connection(items, p -> {
            Images cover = images(e, "cover-" + num(p, "id"), 808, 632, "ProjectCoverImageSizes");
            return mapOf("id", num(p, "id"), "entityType", "PROJECT", "entity", projectView(p, e), "sizes", cover,
                    "images", List.of(mapOf("size", "404", "url", cover.url + "?size=404")));
        }, e));
        return v;
    }

    // Builds an inbox thread view; null for a missing row. The message list is reversed once here
    // and shared by both message fields.
    Map<String, Object> threadView(Map<String, Object> t, DataFetchingEnvironment env) {
        if (t == null) return null;
        Long viewer = viewer(env);
        // Copied so reversing does not touch the list that Store.messages returns.
        List<Map<String, Object>> msgs = new ArrayList<>(Store.messages(t));
        Collections.reverse(msgs); // newest first
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "InboxThread");
        v.put("id", String.valueOf(t.get("id")));
        v.put("createdOn", num(t, "createdOn"));
        v.put("modifiedOn", Store.lastActivity(t));
        // Archiving is kept per person, so each participant sees the flag they set themselves.
        v.put("isArchived", contains(t, "archivedBy", viewer));
        // a thread begun from a job (an application's message, a question about a brief) names that job
        Map<String, Object> job = store.find("jobs", t.get("jobId"));
        // isJob is true only when the stored jobId names a job that still exists.
        v.put("isJob", job != null);
        v.put("isMessagingEnabled", true);
        // a hire-me or service inquiry rides on a message; the thread shows the last one above its messages
        Map<String, Object> inquiry = null;
        // Scans from the first stored message onward, so the last message holding an inquiry
        // attachment wins.
        for (Map<String, Object> m : Store.messages(t)) {
            for (Object a : list(m, "attachments")) {
                if (List.of("hireMeData", "freelanceServiceInquiry").contains(((Map<?, ?>) a).get("kind"))) inquiry = m;
            }
        }
        // Copied to a variable that is not reassigned so the lambda below can capture it.
        Map<String, Object> lastInquiry = inquiry;
        v.put("containsInquiry", inquiry != null);
        v.put("lastInquiryMessage", (Lazy) e -> lastInquiry == null ? null : messageView(lastInquiry, e));
        v.put("unreadCount", Store.unread(t, viewer));
        v.put("fileAttachmentCount", freelance.threadFiles(t).size());
        // A thread tied to a job shows it as a brief when its jobType is FREELANCE, otherwise as a
        // job; other threads have no parents.
        v.put("parentEntities", (Lazy) e -> job == null ? List.of()
                : List.of("FREELANCE".equals(job.get("jobType")) ? briefView(job, e) : jobView(job, e)));
        // Everyone in the thread but the viewer; ids that no longer name a user give null entries.
        v.put("recipients", (Lazy) e -> {
            List<Object> out = new ArrayList<>();
            for (Object id : list(t, "participantIds")) {
                if (!Store.same(id, viewer)) out.add(userView(store.find("users", id), e));
            }
            return out;
        });
        v.put("fileAttachments", (Lazy) e -> connection(freelance.threadFiles(t), a -> freelance.fileView(a, e), e));
        // messages honours after and before cursors; messagesWithCursor ignores them and pages
        // from the newest message.
        v.put("messages", (Lazy) e -> messagePage(msgs, e.getArgument("after"), e.getArgument("before"), e));
        v.put("messagesWithCursor", (Lazy) e -> messagePage(msgs, null, null, e));
        return v;
    }

    /**
     * A page of a thread's messages, newest first. Cursors are message ids: after gives older
     * messages than that one, before gives newer ones.
     */
    private Map<String, Object> messagePage(List<Map<String, Object>> msgs, Object after, Object before, DataFetchingEnvironment env) {
        // Example with ids newest first [9, 8, 7, 6, 5]: after 8 makes from 2, and first 2 gives
        // [7, 6]; before 6 makes to 3, and first 2 gives [8, 7]. A cursor that names no message is
        // ignored.
        int from = 0;
        int to = msgs.size();
        for (int i = 0; i < msgs.size(); i++) {
            String id = String.valueOf(msgs.get(i).get("id"));
            if (after != null && id.equals(String.valueOf(after))) from = i + 1;
            if (before != null && id.equals(String.valueOf(before))) to = i;
        }
        // first defaults to every message between the two cursors.
        int first = intArg(env, "first", to - from);
        // With before, the page is the messages just newer than it, taken from the end of the
        // range; otherwise it starts right after the after cursor.
        List<Map<String, Object>> page = before != null
                ? msgs.subList(Math.max(from, to - first), to) : msgs.subList(from, Math.min(to, from + first));
        // The page's first message's position in the full list sets hasPreviousPage; an empty page
        // gives -1 and so false.
        int start = msgs.indexOf(page.isEmpty() ? null : page.get(0));
        return mapOf("nodes", map(page, m -> messageView(m, env)),
                "pageInfo", mapOf("startCursor", page.isEmpty() ? null : String.valueOf(page.get(0).get("id")),
                        "endCursor", page.isEmpty() ? null : String.valueOf(page.get(page.size() - 1).get("id")),
                        "hasNextPage", !page.isEmpty() && start + page.size() < msgs.size(), "hasPreviousPage", start > 0));
    }

    // Builds one message view; isRead tells whether the viewer is in the message's readBy.
    Map<String, Object> messageView(Map<String, Object> m, DataFetchingEnvironment env) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "InboxThreadMessage");
        v.put("id", String.valueOf(m.get("id")));
        v.put("message", str(m, "message"));
        v.put("createdOn", num(m, "createdOn"));
        v.put("isRead", contains(m, "readBy", viewer(env)));
        // Attachments are left to Freelance, which knows the kinds of items riding on a message.
        v.put("attachments", (Lazy) e -> freelance.attachments(m, e));
        v.put("sender", (Lazy) e -> userView(store.find("users", m.get("senderId")), e));
        return v;
    }

    // Adds the fields only a user sees about themselves to their profile view; null when the
    // viewer is unknown.
    private Map<String, Object> viewerView(Long viewer, DataFetchingEnvironment env) {
        Map<String, Object> u = store.find("users", viewer);
        Map<String, Object> v = userView(u, env);
        if (v == null) return null;
        v.put("activeGatekeepers", store.data.get("gatekeepers"));
        // Overwrites userView's creatorPro with a version that also carries the badge choice.
        v.put("creatorPro", mapOf("isActive", store.isPaid(viewer), "showBadge", contains(u, "flags", "showProBadge"),
                "initialSubscriptionDate", null, "expiresOn", null));
        // availability is for creatives with published work
        v.put("canSetAvailability", !store.projectsOf(viewer, false).isEmpty());
        // STRIPE when the user has not chosen a provider.
        v.put("preferredPaymentProvider", u.getOrDefault("preferredPaymentProvider", "STRIPE"));
        int unreadNotes = 0;
        // Counts every notification not marked read with a true value; a missing read flag counts
        // as unread.
        for (Map<String, Object> n : store.notificationsOf(viewer)) if (!Boolean.TRUE.equals(n.get("read"))) unreadNotes++;
        v.put("notificationCounts", mapOf("total", unreadNotes));
        int requests = 0;
        // Counts request threads that have unread messages, not the messages: two threads with
        // three unread each give 2.
        for (Map<String, Object> t : store.threadsOf(viewer, "MESSAGE_REQUESTS", false)) if (Store.unread(t, viewer) > 0) requests++;
        v.put("inboxThreadCounts", mapOf("messageRequests", requests));
        v.put("inboxThreads", (Lazy) e -> {
            // Without a filter the viewer's INBOX threads that are not archived are listed.
            Map<String, Object> filter = e.getArgument("filter") instanceof Map ? e.getArgument("filter") : Map.of();
            Object box = filter.get("boxLocation");
            boolean archived = Boolean.TRUE.equals(filter.get("isArchived"));
            return connection(store.threadsOf(viewer, box == null ? "INBOX" : String.valueOf(box), archived),
                    t -> threadView(t, e), e);
        });
        v.put("inboxThread", (Lazy) e -> {
            Object id = e.getArgument("id");
            Map<String, Object> t = id != null ? store.find("threads", id) : null;
            // id takes precedence; recipientIds are read only when no id is given, and select the
            // viewer's thread with exactly those people as store.threadWith finds it.
            if (id == null && e.getArgument("recipientIds") != null) {
                List<Long> others = new ArrayList<>();
                for (Object o : listArg(e, "recipientIds")) others.add(asLong(o));
                t = store.threadWith(viewer, others);
            }
            // A thread the viewer does not take part in answers null, the same as an unknown id.
            return t != null && contains(t, "participantIds", viewer) ? threadView(t, e) : null;
        });
        v.put("moodboards", (Lazy) e -> {
            // moodboardsOf gives a new list, so removeIf below filters only this answer; with
            // contains, only boards holding that project id are kept.
            List<Map<String, Object>> boards = moodboardsOf(viewer, viewer);
            if (e.getArgument("contains") instanceof Map) {
                Object pid = ((Map<?, ?>) e.getArgument("contains")).get("id");
                boards.removeIf(m -> !contains(m, "projectIds", pid));
            }
            return connection(boards, m -> moodboardView(m, e), e);
        });
        v.put("draftProjects", (Lazy) e -> {
            List<Map<String, Object>> drafts = store.projectsOf(viewer, true);
            return mapOf("count", drafts.size(), "projects", map(drafts, p -> projectView(p, e)));
        });
        // Jobs of every type and status the viewer applied to or saved, expired ones included,
        // paged like any connection.
        v.put("appliedCombinedJobs", (Lazy) e -> jobConnection(j -> contains(j, "applications", viewer), e));
        v.put("savedCombinedJobs", (Lazy) e -> jobConnection(j -> contains(j, "savedBy", viewer), e));
        v.put("freelanceBriefs", (Lazy) e -> freelance.briefs(viewer, e));
        // Computed when the viewer view is built, not Lazy, so it runs even when payments is not
        // selected.
        v.put("payments", freelance.payments(viewer));
        v.put("allMilestones", (Lazy) e -> milestoneList(viewer, false, e));
        return v;
    }

    // The fields common to every job listing; jobView and briefView build on this map and
    // overwrite some entries.
    Map<String, Object> combinedJobView(Map<String, Object> j, DataFetchingEnvironment env) {
        Long viewer = viewer(env);
        long id = num(j, "id");
        Map<String, Object> owner = store.find("users", j.get("ownerId"));
        Images logo = images(env, "company-" + id, 180, 180, "CombinedJobListingItemCompanyImageSizes");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("__typename", "CombinedJobListingItem");
        v.put("id", id);
        v.put("jobType", j.get("jobType"));
        v.put("title", j.get("title"));
        v.put("location", j.get("location"));
        v.put("isRemote", Boolean.TRUE.equals(j.get("isRemote")));
        // Budgets are sent as doubles whatever number type the row holds; a missing budget stays
        // null.
        v.put("budgetMin", j.get("budgetMin") == null ? null : ((Number) j.get("budgetMin")).doubleValue());
        v.put("budgetMax", j.get("budgetMax") == null ? null : ((Number) j.get("budgetMax")).doubleValue());
        v.put("companyName", j.get("companyName"));
        v.put("company", mapOf("name", j.get("companyName"), "url", null, "imageSizes", logo));
        v.put("freelanceCompanyLogo", logo);
        v.put("url", base(env) + "/joblist/" + id);
        // Null when the owner no longer exists; otherwise the trimmed full name.
        v.put("ownerName", owner == null ? null : (str(owner, "firstName") + " " + str(owner, "lastName")).trim());
        v.put("hasApplied", contains(j, "applications", viewer));
        v.put("appliedOn", appliedOn(j, viewer));
        v.put("isSaved", contains(j, "savedBy", viewer));
        // A job whose expiresOn equals the current time already counts as EXPIRED.
        v.put("status", num(j, "expiresOn") > Store.now() ? "ACTIVE" : "EXPIRED");
        v.put("expiresOn", num(j, "expiresOn"));
        // A user view with recruiter fields set to fixed values; null when the owner is unknown.
        v.put("hiringContact", (Lazy) e -> {
            Map<String, Object> u = userView(owner, e);
            if (u != null) {
                u.put("isVerifiedRecruiterOrganization", false);
                u.put("recruiterPro", mapOf("isActive", false));
                u.put("socialReferences", List.of());
            }
            return u;
        });
        return v;
    }

    // Reads the per-viewer key apply writes; a signed-out call looks up appliedOn_null, which
    // apply never writes since it needs a viewer, so it gets null.
    private Long appliedOn(Map<String, Object> j, Long viewer) {
        Object on = j.get("appliedOn_" + viewer);
        return on == null ? null : asLong(on);
    }

    // The combined view with the job-page fields added; null for a missing row.
    Map<String, Object> jobView(Map<String, Object> j, DataFetchingEnvironment env) {
        if (j == null) return null;
        Map<String, Object> v = combinedJobView(j, env);
        Long viewer = viewer(env);
        v.put("__typename", "JobItem");
        v.put("description", j.get("description"));
        v.put("postedOn", num(j, "postedOn"));
        v.put("isExpired", num(j, "expiresOn") <= Store.now());
        v.put("isOwner", Store.same(j.get("ownerId"), viewer));
        v.put("isPosted", true);
        v.put("applicationsCount", list(j, "applications").size());
        v.put("locationDisplay", str(j, "location"));
        v.put("remoteStatus", remoteStatus(j));
        // Same value as status: ACTIVE or EXPIRED.
        v.put("jobStatus", v.get("status"));
        v.put("companyType", "COMPANY");
        v.put("salaryMin", j.get("salaryMin"));
        v.put("salaryMax", j.get("salaryMax"));
        // A salary is taken as yearly whenever a minimum is stored.
        v.put("salaryTimeframe", j.get("salaryMin") == null ? null : "YEARLY");
        v.put("creator", (Lazy) e -> userView(store.find("users", j.get("ownerId")), e));
        // Unknown field ids give null entries; the id is sent as text.
        v.put("creativeFields", map(list(j, "fieldIds"), fid -> {
            Map<String, Object> f = store.find("fields", fid);
            return f == null ? null : mapOf("id", String.valueOf(num(f, "id")), "name", f.get("name"),
                    "url", base(env) + "/galleries/" + f.get("slug"));
        }));
        return v;
    }

    // jobView with the brief names added; the company field is replaced by the company's name as
    // text, the logo moving to companyLogo.
    Map<String, Object> briefView(Map<String, Object> j, DataFetchingEnvironment env) {
        Map<String, Object> v = jobView(j, env);
        v.put("__typename", "FreelanceBriefPublicInfo");
        v.put("appliedOnDate", appliedOn(j, viewer(env)));
        v.put("expirationDate", num(j, "expiresOn"));
        // budgets are kept in minor units, cents unless the job says otherwise
        v.put("currencyScale", j.getOrDefault("currencyScale", 100));
        v.put("currency", j.getOrDefault("currency", "USD")); // the budget's currency, as the briefs of Freelance give it
        v.put("company", j.get("companyName")); // a brief names its company as text, beside its logo
        v.put("companyLogo", v.get("freelanceCompanyLogo"));
        v.put("isCommissionedProject", false);
        v.put("applicantCount", list(j, "applications").size());
        // Each field of the brief is shown as a one-leaf service category.
        v.put("categories", map(list(j, "fieldIds"), fid -> category(store.find("fields", fid))));
        return v;
    }

    private static String remoteStatus(Map<String, Object> j) {
        // Only two states: a job not marked remote counts as onsite.
        return Boolean.TRUE.equals(j.get("isRemote")) ? "REMOTE" : "ONSITE";
    }

    /** A job's pay range in minor units, as the filter sends it: a brief's budget, a full-time job's salary times 100. */
    private static double[] payRange(Map<String, Object> j) {
        // A budget wins over a salary when both are set, and a missing maximum is open-ended. A
        // salary of 50000 to 70000 gives [5000000, 7000000].
        if (j.get("budgetMin") != null) return new double[] {num(j, "budgetMin"), j.get("budgetMax") == null ? Double.MAX_VALUE : num(j, "budgetMax")};
        if (j.get("salaryMin") != null) return new double[] {num(j, "salaryMin") * 100.0, j.get("salaryMax") == null ? Double.MAX_VALUE : num(j, "salaryMax") * 100.0};
        // A job with neither budget nor salary has no range and fails any budget filter.
        return null;
    }

    // Filters every job in store order and pages the result; totalJobs counts the filtered jobs
    // before paging.
    private Map<String, Object> jobConnection(java.util.function.Predicate<Map<String, Object>> keep, DataFetchingEnvironment env) {
        List<Map<String, Object>> jobs = new ArrayList<>();
        for (Map<String, Object> j : store.all("jobs")) if (keep.test(j)) jobs.add(j);
        Map<String, Object> c = connection(jobs, j -> combinedJobView(j, env), env);
        c.put("metaContent", mapOf("totalJobs", jobs.size()));
        return c;
    }

    // ---- root resolvers ----

    private Object project(DataFetchingEnvironment env) {
        // Private projects are answered only to their owners; otherwise null.
        Map<String, Object> p = store.find("projects", env.getArgument("id"));
        return visible(p, viewer(env)) ? projectView(p, env) : null;
    }

    // A missing or blank query matches everything. Matching is case-insensitive substring search
    // on each value's text, so a tag list matches on its printed form: q "o, p" matches tags
    // [logo, print] through "[logo, print]".
    private static boolean matches(String q, Object... values) {
        if (q == null || q.isBlank()) return true;
        String needle = q.toLowerCase(Locale.ROOT).trim();
        for (Object v : values) if (v != null && String.valueOf(v).toLowerCase(Locale.ROOT).contains(needle)) return true;
        return false;
    }

    private Object search(DataFetchingEnvironment env) {
        // A missing type reads as NULL, which names no kind below and so falls through to the
        // project search.
        String type = String.valueOf(env.<Object>getArgument("type")).toUpperCase(Locale.ROOT);
        Object qa = env.getArgument("query");
        String q = qa == null ? null : String.valueOf(qa);
        Long viewer = viewer(env);
        List<Object> hits = new ArrayList<>();
        // Inbox search needs a signed-in viewer; a type naming both MESSAGE and THREAD returns
        // both kinds of hits.
        if (type.contains("INBOX")) {
            for (Map<String, Object> t : store.threadsOf(requireViewer(env), null, false)) {
                for (Map<String, Object> m : Store.messages(t)) {
                    if (type.contains("MESSAGE") && matches(q, m.get("message"))) {
                        // A message hit's matches holds the query text itself, or the empty text
                        // without a query.
                        hits.add(mapOf("__typename", "InboxMessageSearchResult", "inboxThread", threadView(t, env), "matches", List.of(q == null ? "" : q),
                                "message", messageView(m, env), "id", m.get("id")));
                    }
                }
                if (type.contains("THREAD")) {
                    // a thread matches by its people's names; its matches are the ids of the people who matched
                    List<Object> people = new ArrayList<>();
                    for (Object id : list(t, "participantIds")) {
                        Map<String, Object> u = store.find("users", id);
                        // The viewer's own name is never matched; a hit lists the ids of the other
                        // participants who matched.
                        if (!Store.same(id, viewer) && matches(q, u.get("username"), u.get("firstName"), u.get("lastName"),
                                (str(u, "firstName") + " " + str(u, "lastName")).trim())) people.add(num(u, "id"));
                    }
                    if (!people.isEmpty()) {
                        hits.add(mapOf("__typename", "InboxThreadSearchResult", "inboxThread", threadView(t, env), "matches", people));
                    }
                }
            }
        } else if (type.contains("USER") || type.contains("PEOPLE") || type.contains("CREATIVE")) {
            // the hire type: available for freelance work, for full-time work, or both (all)
            Map<String, Object> filter = env.getArgument("filter") instanceof Map ? env.getArgument("filter") : Map.of();
            // A filter given as anything but a map is treated as empty, so no hire-type test
            // applies.
            Map<String, Object> hire = filter.get("userAvailability") instanceof Map ? (Map<String, Object>) filter.get("userAvailability") : Map.of();
            // Only one of the two flags narrows the search; both or neither keep every user, and
            // an empty query matches every user.
            boolean freelanceOnly = Boolean.TRUE.equals(hire.get("availableForFreelance")) && !Boolean.TRUE.equals(hire.get("availableForFt"));
            boolean fullTimeOnly = Boolean.TRUE.equals(hire.get("availableForFt")) && !Boolean.TRUE.equals(hire.get("availableForFreelance"));
            for (Map<String, Object> u : store.all("users")) {
                Map<String, Object> a = u.get("availability") instanceof Map ? (Map<String, Object>) u.get("availability") : Map.of();
                if (freelanceOnly && !Boolean.TRUE.equals(a.get("isAvailableFreelance"))) continue;
                // pro members only; available now (their availability timeline is "now"); LinkedIn-verified names (none is, here)
                if (Boolean.TRUE.equals(filter.get("hasSubscription")) && !store.isPaid(num(u, "id"))) continue;
                // Either form of the available-now filter requires the timeline now.
                if ((Boolean.TRUE.equals(filter.get("isAvailableNow")) || Boolean.TRUE.equals(hire.get("availableNow")))
                        && !"now".equals(a.get("availabilityTimeline"))) continue;
                if (Boolean.TRUE.equals(filter.get("isNameVerifiedLinkedIn"))) continue;
                // the location filter: a country's ISO code, a state, a city (its location id is its name)
                if (filter.get("country") != null && !String.valueOf(filter.get("country")).equalsIgnoreCase(Store.countryCode(str(u, "country")))) continue;
                if (filter.get("state") != null && !String.valueOf(filter.get("state")).equalsIgnoreCase(str(u, "state"))) continue;
                if (filter.get("city") != null && !String.valueOf(filter.get("city")).equalsIgnoreCase(str(u, "city"))) continue;
                if (fullTimeOnly && !Boolean.TRUE.equals(a.get("isAvailableFullTime"))) continue;
                // Text matching happens last, over the username, names, occupation and city.
                if (matches(q, u.get("username"), u.get("firstName"), u.get("lastName"), u.get("occupation"), u.get("city"))) {
                    hits.add(userView(u, env));
                }
            }
        } else if (type.contains("MOODBOARD")) {
            // Only boards the viewer may see are searched, by label.
            for (Map<String, Object> m : store.all("moodboards")) {
                if (visible(m, viewer) && matches(q, m.get("label"))) hits.add(moodboardView(m, env));
            }
        } else if (type.contains("IMAGE")) {
            // Image search returns one module per image of each published project that matches.
            for (Map<String, Object> p : store.published()) {
                if (!matches(q, p.get("name"), p.get("description"), p.get("tags"))) continue;
                for (int i = 0; i < list(p, "images").size(); i++) hits.add(imageModule(p, i, env));
            }
        } else {
            // a project search's filter: its creative field and its tool
            Map<String, Object> filter = env.getArgument("filter") instanceof Map ? env.getArgument("filter") : Map.of();
            for (Map<String, Object> p : store.published()) {
                // Field and tool filters are single ids tested against the project's lists.
                if (filter.get("field") != null && !contains(p, "fieldIds", filter.get("field"))) continue;
                if (filter.get("tools") != null && !contains(p, "toolIds", filter.get("tools"))) continue;
                if (matches(q, p.get("name"), p.get("description"), p.get("tags"))) hits.add(projectView(p, env));
            }
        }
        // Hits are already views, so the identity function pages them as they are.
        Map<String, Object> c = connection(hits, x -> x, env);
        // The count covers all hits before paging.
        c.put("metaContent", mapOf("totalEntityCount", hits.size(), "csam", null));
        return c;
    }

    @SuppressWarnings("unchecked")
    private Object forYouFeed(DataFetchingEnvironment env) {
        Long viewer = viewer(env);
        List<Object> exclude = listArg(env, "excludeProjectIds");
        Map<String, Object> u = store.find("users", viewer);
        // A signed-out viewer has no seen list, so only excludeProjectIds filters.
        List<Object> seen = u == null ? List.of() : list(u, "seenProjectIds");
        List<Object> slugs = listArg(env, "followedCategorySlugs");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> p : store.published()) {
            long id = num(p, "id");
            // Ids are compared with Store.same, so excluded or seen ids given as text or as
            // numbers both match.
            if (exclude.stream().anyMatch(x -> Store.same(x, id)) || seen.stream().anyMatch(x -> Store.same(x, id))) continue;
            // the viewer's own projects and locked ones are not recommended
            if (contains(p, "ownerIds", viewer) || p.get("password") != null) continue;
            // With followed category slugs, a project stays only when one of its known fields has
            // such a slug; an empty list keeps all.
            if (!slugs.isEmpty() && list(p, "fieldIds").stream().noneMatch(f -> {
                Map<String, Object> field = store.find("fields", f);
                return field != null && slugs.contains(field.get("slug"));
            })) continue;
            items.add(p);
        }
        // Each recommendation wraps the project view with the action RECOMMENDED.
        return connection(items, p -> mapOf("action", "RECOMMENDED", "entity", projectView(p, env)), env);
    }

    private Object networkFeed(DataFetchingEnvironment env) {
        // Needs a signed-in viewer; published projects of people the viewer follows, in store
        // order.
        Long viewer = requireViewer(env);
        List<Object[]> items = new ArrayList<>();
        for (Map<String, Object> p : store.published()) {
            // a locked project's modules need its password, which a feed has not: it is left out, as For You does
            if (p.get("password") != null) continue;
            // The first followed owner is the actor, and the break keeps a project with several
            // followed owners from appearing twice.
            for (Object owner : list(p, "ownerIds")) {
                if (store.follows(viewer, owner)) {
                    items.add(new Object[] {p, owner});
                    break;
                }
            }
        }
        return connection(items, it -> mapOf("action", "PUBLISHED",
                "actor", userView(store.find("users", it[1]), env), "project", projectView((Map<String, Object>) it[0], env)), env);
    }

    @SuppressWarnings("unchecked")
    private Object combinedJobListings(DataFetchingEnvironment env) {
        // Job search: a text query plus filters, all combined with AND, over jobs that have not
        // expired.
        Object qa = env.getArgument("query");
        String q = qa == null ? null : String.valueOf(qa);
        Map<String, Object> filter = env.getArgument("filter") instanceof Map ? env.getArgument("filter") : Map.of();
        // an absent or empty list filters nothing; budgets come in minor units
        List<Object> types = values(filter.get("jobTypes"));
        // Remote status compares with REMOTE or ONSITE as remoteStatus gives them.
        List<Object> remote = values(filter.get("remoteStatus"));
        List<Object> fields = values(filter.get("creativeFields"));
        Long min = asLong(filter.get("budgetMin"));
        Long max = asLong(filter.get("budgetMax"));
        // With a budget filter, a job stays when its pay range overlaps it. Filter min 100000 and
        // max 300000 keeps a budget of 150000 to 400000 because 400000 is at least the min and
        // 150000 is at most the max.
        return jobConnection(j -> {
            double[] pay = payRange(j);
            return matches(q, j.get("title"), j.get("companyName"), j.get("description"))
                    && (types.isEmpty() || types.contains(j.get("jobType")))
                    && (remote.isEmpty() || remote.contains(remoteStatus(j)))
                    && (fields.isEmpty() || fields.stream().anyMatch(f -> contains(j, "fieldIds", f)))
                    && (min == null && max == null || pay != null && (min == null || pay[1] >= min) && (max == null || pay[0] <= max))
                    && num(j, "expiresOn") > Store.now();
        }, env);
    }

    /** The mutations: each changes the store and answers from it. */
    private final class Mutations {
        /**
         * Builds the Mutation fetchers; those that act for a user call requireViewer, so
         * signed-out calls get an error.
         */
        Map<String, DataFetcher> fetchers() {
            Map<String, DataFetcher> m = new LinkedHashMap<>();
            // The viewer must take part in the thread, and a blank message is refused before
            // anything is stored.
            m.put("createInboxMessage", env -> {
                Long viewer = requireViewer(env);
                Map<String, Object> t = store.find("threads", env.getArgument("threadId"));
                if (t == null || !contains(t, "participantIds", viewer)) throw error("no such thread");
                String text = env.getArgument("message");
                if (text == null || text.isBlank()) throw error("message is empty");
                return messageView(store.addMessage(t, viewer, text), env);
            });
            // Starts a thread with the given people; the answer is the thread's view, with any
            // inquiry or invite attached to its last message.
            m.put("createInboxThread", env -> {
                Long viewer = requireViewer(env);
                List<Long> recipients = new ArrayList<>();
                Object r = env.getArgument("recipients");
                // Recipients may come as an object, whose first value is used, as a list of ids or
                // id objects, or as comma-separated text: "12,15" gives "12" and "15".
                if (r instanceof Map) r = ((Map<?, ?>) r).values().iterator().next();
                for (Object o : r instanceof Collection ? (Collection<?>) r : List.of(String.valueOf(r).split(","))) {
                    Object id = o instanceof Map ? ((Map<?, ?>) o).get("id") : o;
                    Map<String, Object> u = store.user(id);
                    // Each recipient is looked up before sending, so one unknown id fails the
                    // mutation before any message is sent.
                    if (u == null) throw error("no such recipient: " + id);
                    recipients.add(num(u, "id"));
                }
                Map<String, Object> t = store.send(viewer, recipients, env.getArgument("message"));
                if (t == null) throw error("message is empty");
                // A question about a brief ties the thread to the brief's id, which threadView
                // then shows as its parent.
                if (env.getArgument("freelanceBriefQuestion") instanceof Map) t.put("jobId", ((Map<?, ?>) env.getArgument("freelanceBriefQuestion")).get("briefId"));
                // a hire-me inquiry, a service inquiry or a brief invite rides on the message
                for (String kind : List.of("hireMeData", "freelanceServiceInquiry", "freelanceBriefInvite")) {
                    // Each kind given is added to the attachments of the thread's last message
                    // with the argument as its params.
                    if (env.getArgument(kind) != null) list(Store.messages(t).get(Store.messages(t).size() - 1), "attachments")
                            .add(mapOf("kind", kind, "params", env.getArgument(kind)));
                }
                return threadView(t, env);
            });
            // Adds the viewer to the readBy of every message in each listed thread they take part
            // in, then returns those threads' views.
            m.put("markInboxThreadsAsRead", env -> {
                Long viewer = requireViewer(env);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> t : own(env, viewer)) {
                    for (Map<String, Object> msg : Store.messages(t)) Store.toggle(msg, "readBy", viewer, true);
                    out.add(threadView(t, env));
                }
                return out;
            });
            // These batch changes act only on listed threads that the viewer takes part in, skip
            // the others silently, and return the ids of those changed.
            m.put("archiveInboxThreads", env -> ids(own(env, requireViewer(env)), t -> Store.toggle(t, "archivedBy", viewer(env), true)));
            m.put("unarchiveInboxThreads", env -> ids(own(env, requireViewer(env)), t -> Store.toggle(t, "archivedBy", viewer(env), false)));
            m.put("moveInboxThreadsToBoxLocation", env -> ids(own(env, requireViewer(env)),
                    t -> Store.setFolder(t, viewer(env), String.valueOf(env.<Object>getArgument("boxLocation")))));
            // Deleting removes only the viewer from the thread; the other participants keep it,
            // and the viewer's later lookups fail the participant check.
            m.put("deleteInboxThread", env -> {
                Long viewer = requireViewer(env);
                Map<String, Object> t = store.find("threads", env.getArgument("threadId"));
                if (t == null || !contains(t, "participantIds", viewer)) throw error("no such thread");
                Store.toggle(t, "participantIds", viewer, false);
                return String.valueOf(t.get("id"));
            });
            m.put("deleteInboxThreads", env -> ids(own(env, requireViewer(env)), t -> Store.toggle(t, "participantIds", viewer(env), false)));
            // Adds the target to the viewer's blockedIds and returns the target's view, whose
            // isBlocked then reads true.
            m.put("blockUser", env -> {
                Map<String, Object> u = store.user(env.getArgument("userId"));
                if (u == null) throw error("no such user");
                Store.toggle(store.find("users", requireViewer(env)), "blockedIds", num(u, "id"), true);
                return userView(u, env);
            });
            // saveJob and saveFreelanceBrief share one path; it reads the field name to decide
            // which view and error type to give.
            m.put("saveJob", env -> saveJob(env, true));
            // isRemoved gives the toggle's result and is false for an unknown job.
            m.put("removeSavedJob", env -> {
                Map<String, Object> j = store.find("jobs", env.getArgument("id"));
                return mapOf("isRemoved", j != null && Store.toggle(j, "savedBy", requireViewer(env), false));
            });
            m.put("saveFreelanceBrief", env -> saveJob(env, true));
            m.put("removeSavedFreelanceBrief", env -> saveJob(env, false));
            m.put("applyToJob", env -> apply(env, "JobItem", "ApplyToJobError"));
            m.put("applyToFreelanceBrief", env -> apply(env, "FreelanceBriefPublicInfo", "ApplyToFreelanceBriefError"));
            // Entities may be plain ids or objects with entityId; each is added to the viewer's
            // seenProjectIds, which forYouFeed then leaves out. The type defaults to PROJECT.
            m.put("saveForYouFeedContentSeen", env -> {
                Map<String, Object> u = store.find("users", requireViewer(env));
                List<Object> saved = new ArrayList<>();
                for (Object e : listArg(env, "entities")) {
                    Object id = e instanceof Map ? ((Map<?, ?>) e).get("entityId") : e;
                    Store.toggle(u, "seenProjectIds", asLong(id), true);
                    saved.add(mapOf("entityId", asLong(id), "entityType", e instanceof Map ? ((Map<?, ?>) e).get("entityType") : "PROJECT"));
                }
                return mapOf("savedEntities", saved);
            });
            m.put("setUserFlag", env -> flag(env, true));
            m.put("removeUserFlag", env -> flag(env, false));
            m.put("showCreatorProBadge", env -> {
                Map<String, Object> u = store.find("users", requireViewer(env));
                boolean show = Boolean.TRUE.equals(env.getArgument("showBadge"));
                Store.toggle(u, "flags", "showProBadge", show);
                return mapOf("creatorPro", mapOf("showBadge", show));
            });
            // The stored availability is replaced by these ten arguments, absent ones stored as
            // null, while the earlier hiringTimeline is carried over since it is not an argument
            // here.
            m.put("saveUserAvailabilityInfo", env -> {
                Map<String, Object> u = store.find("users", requireViewer(env));
                Map<String, Object> a = new LinkedHashMap<>();
                for (String k : List.of("isAvailableFullTime", "isOpenToRelocation", "isLookingForRemote", "isAvailableFreelance",
                        "currency", "availabilityTimeline", "buttonCTAType", "categories", "budgetMin", "budgetMax")) {
                    a.put(k, env.getArgument(k));
                }
                if (u.get("availability") instanceof Map) a.put("hiringTimeline", ((Map<?, ?>) u.get("availability")).get("hiringTimeline"));
                u.put("availability", a);
                Map<String, Object> v = availability(u);
                // The answer holds only the first category, or null when none is known.
                v.put("categories", ((List<?>) v.get("categories")).isEmpty() ? null : ((List<?>) v.get("categories")).get(0));
                return v;
            });
            // Impressions are echoed back and nothing is stored.
            m.put("saveSearchProjectImpression", env -> mapOf("savedProjectIds", listArg(env, "projectIds"),
                    "savedBoostedProjectIds", listArg(env, "boostedProjectIds")));
            // Added last, so a mutation name Freelance also uses replaces the entry above.
            freelance.addMutations(m);
            return m;
        }

        /**
         * The threads named by threadIds that exist and include the viewer; the rest are left out.
         */
        private List<Map<String, Object>> own(DataFetchingEnvironment env, Long viewer) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : listArg(env, "threadIds")) {
                Map<String, Object> t = store.find("threads", id);
                if (t != null && contains(t, "participantIds", viewer)) out.add(t);
            }
            return out;
        }

        /**
         * Applies the change to each thread in order and returns their ids as text.
         */
        private List<Object> ids(List<Map<String, Object>> threads, java.util.function.Consumer<Map<String, Object>> change) {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : threads) {
                change.accept(t);
                out.add(String.valueOf(t.get("id")));
            }
            return out;
        }

        /**
         * On an unknown job the error type follows the field: saveJob gives SaveJobError,
         * saveFreelanceBrief SaveFreelanceBriefError, and removeSavedFreelanceBrief
         * RemoveSavedFreelanceBriefError.
         */
        private Object saveJob(DataFetchingEnvironment env, boolean on) {
            Long viewer = requireViewer(env);
            Map<String, Object> j = store.find("jobs", env.getArgument("id"));
            boolean brief = env.getField().getName().contains("Brief");
            if (j == null) {
                return mapOf("__typename", !brief ? "SaveJobError" : on ? "SaveFreelanceBriefError" : "RemoveSavedFreelanceBriefError",
                        "errorMessage", "no such job");
            }
            Store.toggle(j, "savedBy", viewer, on);
            return brief ? briefView(j, env) : jobView(j, env);
        }

        private Object apply(DataFetchingEnvironment env, String okType, String errorType) {
            Long viewer = requireViewer(env);
            // Briefs are named by briefId and jobs by id.
            Map<String, Object> j = store.find("jobs", env.getArgument(env.getArguments().containsKey("briefId") ? "briefId" : "id"));
            // Checked in this order: unknown job, the viewer's own job, an earlier application,
            // expiry; the first problem found is returned as the error type with its message.
            String problem = j == null ? "no such job" : Store.same(j.get("ownerId"), viewer) ? "you posted this job"
                    : contains(j, "applications", viewer) ? "already applied"
                    : num(j, "expiresOn") <= Store.now() ? "this job has expired" : null;
            if (problem != null) return mapOf("__typename", errorType, "errorMessage", problem);
            Store.toggle(j, "applications", viewer, true);
            // Stored under a per-viewer key that appliedOn reads back.
            j.put("appliedOn_" + viewer, Store.now());
            Object message = env.getArgument("message");
            // A non-blank message opens or continues a conversation with the job's owner, tagged
            // with the job id.
            if (message != null && !String.valueOf(message).isBlank()) {
                store.send(viewer, List.of(num(j, "ownerId")), String.valueOf(message)).put("jobId", num(j, "id"));
            }
            Map<String, Object> v = okType.equals("JobItem") ? jobView(j, env) : briefView(j, env);
            // The answer carries the viewer's thread with the owner, or null when no such thread
            // exists, as when no message was sent.
            Map<String, Object> t = store.threadWith(viewer, List.of(num(j, "ownerId")));
            v.put("inboxThread", t == null ? null : threadView(t, env));
            return v;
        }

        /**
         * Adds or removes the named flag on the viewer and echoes its name.
         */
        private Object flag(DataFetchingEnvironment env, boolean on) {
            Map<String, Object> u = store.find("users", requireViewer(env));
            String flag = env.getArgument("flag");
            Store.toggle(u, "flags", flag, on);
            return mapOf("flag", flag);
        }
    }

    // ---- schema plumbing ----

    /** Custom scalars (enums, inputs and untyped values of the app's documents) pass through unchanged. */
    private static GraphQLScalarType passThrough(String name) {
        // Values pass in and out as they are, so enums, inputs and untyped values of the app's
        // documents reach resolvers as strings, numbers, lists and maps.
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                // An Images value that ends up in a scalar field is sent as its url and size only.
                if (value instanceof Images) {
                    Images i = (Images) value;
                    return mapOf("url", i.url, "width", i.width, "height", i.height);
                }
                return value;
            }

            @Override
            public Object parseValue(Object value, GraphQLContext context, Locale locale) {
                return value;
            }

            @Override
            public Object parseLiteral(graphql.language.Value<?> value, CoercedVariables variables, GraphQLContext context, Locale locale) {
                // Literals written in the document are turned into plain Java values by literal.
                return literal(value, variables);
            }
        }).build();
    }

    // Integers become long and decimals double; a variable reference reads the coerced variables;
    // lists and objects are converted item by item; any other kind gives null.
    private static Object literal(graphql.language.Value<?> v, CoercedVariables variables) {
        if (v instanceof VariableReference) return variables.get(((VariableReference) v).getName());
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        if (v instanceof NullValue) return null;
        if (v instanceof ArrayValue) {
            List<Object> out = new ArrayList<>();
            for (graphql.language.Value<?> x : ((ArrayValue) v).getValues()) out.add(literal(x, variables));
            return out;
        }
        if (v instanceof ObjectValue) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (ObjectField f : ((ObjectValue) v).getObjectFields()) out.put(f.getName(), literal(f.getValue(), variables));
            return out;
        }
        return null;
    }

    /**
     * Fields below the root read the view maps: a Lazy value is computed with the field's arguments;
     * Images answer their renditions; a field the store holds nothing for gets the empty value of
     * its type (null where nullable; false, 0, "" or [] where the client needs a value).
     */
    private static final class Defaults implements WiringFactory {
        /**
         * Images carry their own typename; a map names its type in __typename; anything else
         * resolves to no type.
         */
        private final TypeResolver byTypename = env -> {
            Object o = env.getObject();
            String name = o instanceof Images ? ((Images) o).typename
                    : o instanceof Map ? String.valueOf(((Map<?, ?>) o).get("__typename")) : null;
            return name == null ? null : env.getSchema().getObjectType(name);
        };

        @Override
        public boolean providesTypeResolver(InterfaceWiringEnvironment environment) {
            // Every interface and union of the schema gets this resolver, so each view must set
            // __typename.
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(InterfaceWiringEnvironment environment) {
            return byTypename;
        }

        @Override
        public boolean providesTypeResolver(UnionWiringEnvironment environment) {
            return true;
        }

        @Override
        public TypeResolver getTypeResolver(UnionWiringEnvironment environment) {
            return byTypename;
        }

        /**
         * The default fetcher of every field without its own: reads the field's name from the
         * parent map or Images.
         */
        @Override
        public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment environment) {
            return env -> {
                Object source = env.getSource();
                String name = env.getField().getName();
                Object value;
                if (source instanceof Images) {
                    value = ((Images) source).field(name);
                } else if (source instanceof Map) {
                    value = ((Map<?, ?>) source).get(name);
                } else {
                    value = null;
                }
                // Applied with this field's environment, so a Lazy value sees this field's
                // arguments.
                if (value instanceof Lazy) value = ((Lazy) value).apply(env);
                // A missing value becomes the empty value of the field's declared type.
                return value != null ? value : empty(env.getFieldType());
            };
        }

        /**
         * Nullable types give null; a non-null list gives [], a non-null object an empty map whose
         * own fields then get defaults, Boolean false, Int 0, Float 0.0, and any other type, ID,
         * String and custom scalars included, the empty text.
         */
        private static Object empty(GraphQLType type) {
            if (!(type instanceof GraphQLNonNull)) return null;
            GraphQLType inner = GraphQLTypeUtil.unwrapNonNull(type);
            if (inner instanceof GraphQLList) return List.of();
            if (inner instanceof GraphQLObjectType) return new LinkedHashMap<>();
            switch (GraphQLTypeUtil.simplePrint(inner)) {
                case "Boolean": return false;
                case "Int": return 0;
                case "Float": return 0.0;
                default: return "";
            }
        }
    }
}
