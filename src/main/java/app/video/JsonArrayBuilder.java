package app.video;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/** Fills a JSON array (a list of its items, in order); its factory makes the arrays nested in it. */
public final class JsonArrayBuilder {
    public final List<Object> items;
    public final Factory factory = new Factory();

    public JsonArrayBuilder(List<Object> items) {
        this.items = items;
    }

    public static void add(JsonArrayBuilder array, Object value) {
        array.items.add(value);
    }

    public JsonBuilder addObject() {
        JsonBuilder object = new JsonBuilder(new LinkedHashMap<>());
        items.add(object.fields);
        return object;
    }

    public void addArray(JsonArrayBuilder array) {
        items.add(array.items);
    }

    /** Makes empty arrays. */
    public static final class Factory {
        public JsonArrayBuilder createArray() {
            return new JsonArrayBuilder(new ArrayList<>());
        }
    }
}
