package app.video;

import com.fasterxml.jackson.core.JsonFactory;

/**
 * Reads viewer contexts sent as JSON.
 */
public final class ViewerContextCodec {
    public final JsonFactory jsonFactory = new JsonFactory();
}
