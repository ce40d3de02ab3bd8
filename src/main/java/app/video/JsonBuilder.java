/*
 * Builds nested maps and lists that mirror a JSON object: each put writes straight into the fields
 * map it was given, and putObject and putArray insert a new empty container and return a builder
 * over it, so later writes to the child appear in the parent.
 */
package app.video;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fills a JSON object (a map of its fields, in the order put); nested objects and arrays too. */
public final class JsonBuilder {
    public final Map<String, Object> fields;

    public JsonBuilder(Map<String, Object> fields) {
        this.fields = fields;
    }

    public void putString(String key, String value) {
        fields.put(key, value);
    }

    public void putNumber(String key, Number value) {
        fields.put(key, value);
    }

    public static void putBoolean(JsonBuilder builder, String key, Boolean value) {
        builder.fields.put(key, value);
    }

    public JsonBuilder putObject(String key) {
        JsonBuilder object = new JsonBuilder(new LinkedHashMap<>());
        fields.put(key, object.fields);
        return object;
    }

    public JsonArrayBuilder putArray(String key) {
        JsonArrayBuilder array = new JsonArrayBuilder(new ArrayList<>());
        fields.put(key, array.items);
        return array;
    }
}
