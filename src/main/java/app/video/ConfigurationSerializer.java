package app.video;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * The app's shared JSON mapper, made on first use.
 */
public final class ConfigurationSerializer extends ObjectMapper {
    private static ConfigurationSerializer instance;

    public static synchronized ConfigurationSerializer getInstance() {
        if (instance == null) {
            instance = new ConfigurationSerializer();
        }
        return instance;
    }
}
