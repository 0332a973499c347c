// Stand-in for Google's Remote Config service (firebase-config is not served here): each key's
// value is a setting, the system property "remoteconfig.<key>" or else the line of
// remote_config.properties (in stubs/) that names the key.
package com.google.firebase.remoteconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private final Properties values = new Properties();

    /**
     * Read once, with no fetch or activate step as Remote Config has.
     */
    private FirebaseRemoteConfig() {
        try (InputStream in = FirebaseRemoteConfig.class.getResourceAsStream("/remote_config.properties")) {
            if (in != null) {
                values.load(in);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The key's value, or "" for a key no setting gives, as Remote Config answers. */
    public String getString(String key) {
        return System.getProperty("remoteconfig." + key, values.getProperty(key, ""));
    }
}
