package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Reads the url (field 502) of a link or offer model.
 */
public final class UrlExtractor {
    private UrlExtractor() {
    }

    public static String extractUrl(GSTModelShape1S0000000 model) {
        return model == null ? null : model.getFieldString(502);
    }
}
