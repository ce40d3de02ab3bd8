package app.video;

import java.util.Map;

/** A group of named values logged as one nested object. */
public final class Payload {
    public final Map values;

    public Payload(Map values) {
        this.values = values;
    }
}
