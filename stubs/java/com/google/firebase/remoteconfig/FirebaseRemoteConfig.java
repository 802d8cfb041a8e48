// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not served here). There is
// no Remote Config server to reach: what a fetch would deliver is handed in by the caller (setServerValues, a
// test's own call), fetchAndActivate activates it (true when that changed something), and getString answers the
// activated value, else the in-app default read from the <defaultsMap> XML given to setDefaultsAsync. The XML is
// read through the context given to init(Context), or else the default FirebaseApp's. Nothing is kept on disk:
// init, the app's start, begins with the defaults alone.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;
    private static Context appContext;

    private final Map<String, String> values = new HashMap<>();
    private final Map<String, String> server = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        // Needs no FirebaseApp here, while the library's getInstance throws IllegalStateException
        // when the default app has not been initialized.
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    /** Gives the context whose resources hold the defaults XML (needed when no default FirebaseApp exists). */
    public static synchronized void init(@NonNull Context context) {
        appContext = context.getApplicationContext();
        FirebaseRemoteConfig config = getInstance();
        synchronized (config.values) {
            config.server.clear();
            config.activated.clear();
        }
    }

    /** What the Remote Config server holds from now on: the next fetch delivers these values. */
    public void setServerValues(@NonNull Map<String, String> fetched) {
        synchronized (values) {
            server.clear();
            server.putAll(fetched);
        }
    }

    /** Fetches are not throttled here: each fetchAndActivate takes what the server holds then. */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        try {
            // The XML is read on the caller's thread and the task is already complete on return,
            // while the library's defaults task completes in the background.
            Map<String, String> defaults = readDefaults(context(), resourceId);
            synchronized (values) {
                values.putAll(defaults);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Fetches what the server holds and activates it in place of the previous activated set. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        synchronized (values) {
            // The task is already complete on return, with no network call, unlike the library's
            // fetch, which runs in the background.
            boolean changed = !activated.equals(server);
            activated.clear();
            activated.putAll(server);
            return Tasks.forResult(changed);
        }
    }

    /** The activated value for key, else the default, or "" when there is none (as Remote Config answers). */
    @NonNull
    public String getString(@NonNull String key) {
        synchronized (values) {
            String value = activated.containsKey(key) ? activated.get(key) : values.get(key);
            return value == null ? "" : value;
        }
    }

    private static synchronized Context context() {
        if (appContext != null) return appContext;
        return FirebaseApp.getInstance().getApplicationContext();
    }

    // <defaultsMap><entry><key>k</key><value>v</value></entry>...</defaultsMap>
    private static Map<String, String> readDefaults(Context context, int resourceId) throws Exception {
        Map<String, String> defaults = new HashMap<>();
        XmlResourceParser parser = context.getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) defaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } finally {
            parser.close();
        }
        return defaults;
    }
}
