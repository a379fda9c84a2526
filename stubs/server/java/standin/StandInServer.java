/*
 * Stand-in, for tests and local runs only: one local HTTPS server that plays the services the app
 * talks to and that can't be had here: its API server (GraphQL at /v3/graphql, REST under /v2/, reports at /report/),
 * the sign-in service, the licence service (always refuses), billing (unpaid), push registration,
 * analytics and remote config. start() picks a free port on this machine and returns the base URL.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class StandInServer {
    /** Password of stubs/server/standin-keystore.p12 and standin-truststore.p12. */
    public static final String STORE_PASSWORD = "standin";

    private final Store store;
    private final GraphQlApi graphQl;
    private final RestApi rest;
    private final Services services;
    private HttpsServer server;
    private ExecutorService pool;
    private String baseUrl;

    public StandInServer() {
        this(Store.load());
    }

    public StandInServer(Store store) {
        this.store = store;
        this.graphQl = new GraphQlApi(store);
        this.rest = new RestApi(store);
        this.services = new Services(store);
    }

    /** Starts on a free port of the loopback interface; returns the base URL, e.g. https://localhost:40123. */
    public synchronized String start() throws IOException {
        if (server != null) return baseUrl;
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        pool = Executors.newFixedThreadPool(4);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
        baseUrl = "https://localhost:" + server.getAddress().getPort();
        return baseUrl;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        baseUrl = null;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /**
     * Makes the sign-in page sign in this user of data.json (username, e-mail or id) at once, the way
     * a person would pick it; null shows the page again. Same as -Dstandin.user=NAME.
     */
    public void signInAs(String user) {
        services.defaultUser = user;
    }

    /** The store, for a test's own calls (e.g. store().setPaid(userId, true)). */
    public Store store() {
        return store;
    }

    private static SSLContext sslContext() throws IOException {
        try (InputStream in = Store.open("standin-keystore.p12")) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            ks.load(in, STORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            // The JDK builds its TLS tables once per JVM, on the first engine. Robolectric puts Conscrypt first
            // among the providers, and Conscrypt's EC parameters can't build them, so the first engine is made
            // here with Conscrypt set aside.
            java.security.Provider[] providers = java.security.Security.getProviders();
            for (int i = 0; i < providers.length; i++) {
                if (!providers[i].getName().equals("Conscrypt")) continue;
                java.security.Security.removeProvider("Conscrypt");
                try {
                    ctx.createSSLEngine();
                } finally {
                    java.security.Security.insertProviderAt(providers[i], i + 1);
                }
            }
            ctx.createSSLEngine();
            return ctx;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException("stand-in keystore not usable", e);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Call call;
        Reply reply;
        try {
            call = new Call(ex, baseUrl);
            synchronized (store) {
                call.viewer = call.bearer == null ? null : store.accessTokens.get(call.bearer);
                reply = route(call);
            }
        } catch (RuntimeException e) {
            reply = Reply.json(500, Map.of("http_code", 500, "message", String.valueOf(e)));
        }
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        byte[] body = reply.body;
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    private Reply route(Call c) {
        String p = c.path;
        if (p.startsWith("/v3/graphql")) return graphQl.handle(c);
        if (p.startsWith("/v2/") || p.startsWith("/utilities/") || p.startsWith("/report/")) return rest.handle(c);
        if (p.startsWith("/ims/")) return services.signIn(c);
        return services.handle(c);
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer();
        System.out.println(s.start());
        Thread.currentThread().join();
    }

    /** One request: method, path, query and form parameters, body, bearer token and the signed-in user. */
    static final class Call {
        /** A URL-encoded form: name=value pairs joined by &. */
        private static final Pattern FORM = Pattern.compile("[\\w.*%+-]+=[\\w.*%+-]*(&[\\w.*%+-]+=[\\w.*%+-]*)*");
        final String method;
        final String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        final String bearer;
        final String base;
        final HttpExchange exchange;
        Long viewer;

        Call(HttpExchange ex, String base) throws IOException {
            this.exchange = ex;
            this.base = base;
            // HttpURLConnection has no PATCH: such clients send POST with the method in this header
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            method = (override != null ? override : ex.getRequestMethod()).toUpperCase();
            path = ex.getRequestURI().getRawPath();
            parse(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.isEmpty() && FORM.matcher(new String(body, StandardCharsets.ISO_8859_1)).matches()) {
                // a form sent with no Content-Type (the SDK's profile PUT) is read as the form it is
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/form-data")) {
                Multipart.parse(contentType, body, params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = null;
            if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) token = auth.substring(7).trim();
            if ((token == null || token.isEmpty()) && params.containsKey("user_token")) token = params.get("user_token");
            bearer = token == null || token.isEmpty() || "null".equals(token) ? null : token;
        }

        private void parse(String q) {
            if (q == null || q.isEmpty()) return;
            for (String part : q.split("&")) {
                int eq = part.indexOf('=');
                String k = eq < 0 ? part : part.substring(0, eq);
                String v = eq < 0 ? "" : part.substring(eq + 1);
                try {
                    params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                } catch (IllegalArgumentException notAForm) {
                    return; // a file sent with a form content type: its bytes stay in body
                }
            }
        }

        String param(String name) {
            return params.get(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** Path segments after the prefix, e.g. segments("/v2/") of /v2/users/5 is [users, 5]. */
        List<String> segments(String prefix) {
            String rest = path.substring(prefix.length());
            if (rest.endsWith("/")) rest = rest.substring(0, rest.length() - 1);
            return rest.isEmpty() ? List.of() : List.of(rest.split("/"));
        }
    }

    /** One answer. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8",
                    Store.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String type, String text) {
            return new Reply(status, type, text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String location) {
            Reply r = new Reply(302, "text/plain", new byte[0]);
            r.headers.put("Location", location);
            return r;
        }
    }
}
