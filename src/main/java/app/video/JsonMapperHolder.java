package app.video;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the JSON mapper that stored JSON texts (e.g. the address history) are read with.
 */
public final class JsonMapperHolder {
    public static volatile JsonMapperHolder instance;
    public final ObjectMapper mapper;

    public JsonMapperHolder(ObjectMapper mapper) {
        this.mapper = mapper;
    }
}
