package app.video;

/**
 * An event being filled: its params as a JSON object (the analytics event's params) and the
 * component flags it goes out with; send() logs it.
 */
public final class JsonEventBuilder {
    private final AnalyticsEvent event;
    private final JsonBuilder params;
    public int flags;

    public JsonEventBuilder(AnalyticsEvent event) {
        this.event = event;
        this.params = new JsonBuilder(event.params);
    }

    public JsonBuilder getParams() {
        return params;
    }

    public void putString(String key, String value) {
        params.putString(key, value);
    }

    public void putNumber(String key, Number value) {
        params.putNumber(key, value);
    }

    public void putBoolean(String key, Boolean value) {
        JsonBuilder.putBoolean(params, key, value);
    }

    public boolean isSampled() {
        return event.isSampled();
    }

    public void send() {
        event.log();
    }
}
