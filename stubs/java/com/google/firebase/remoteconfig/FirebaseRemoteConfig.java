// Stand-in for Firebase Remote Config (firebase-config is not served here): there is no config server to fetch
// from, so fetchAndActivate fetches the values from the app's own API server (GET /remote-config on the base URL of
// the environment that the app uses), which the stand-in server answers from its store, and activates them; the
// getters read the activated values, and a key that has none reads unset (false, 0).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.telvono.behancefoundation.networking.WebServiceUtility;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    /** The values that Remote Config reads as true. */
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Executor FETCHES = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "remote-config-fetch");
        thread.setDaemon(true);
        return thread;
    });

    private volatile Map<String, String> activated = Collections.emptyMap();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Fetches the server's values and activates them; the result tells whether any value changed. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(FETCHES, () -> {
            Map<String, String> fetched = fetch();
            boolean changed = !fetched.equals(activated);
            activated = fetched;
            return changed;
        });
    }

    public boolean getBoolean(String key) {
        String value = activated.get(key);
        return value != null && TRUE.matcher(value).matches();
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(activated.get(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The server's answer: {"entries": {"key": "value", ...}}. */
    private static Map<String, String> fetch() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(WebServiceUtility.getBaseUrl() + "/remote-config").openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("fetch answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject entries = new JSONObject(body.toString(StandardCharsets.UTF_8.name())).optJSONObject("entries");
            Map<String, String> values = new HashMap<>();
            if (entries != null) {
                for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, entries.getString(key));
                }
            }
            return values;
        } finally {
            connection.disconnect();
        }
    }
}
