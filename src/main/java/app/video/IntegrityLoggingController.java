package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * The browser's integrity logging: the web view its scripts run in, and what they report there,
 * the size of each image of the page by its url.
 */
public final class IntegrityLoggingController {
    public final AutofillDialogHolder fragment;
    public final Map<String, ImageDimensions> dimensionsByUrl = new HashMap<>();

    public IntegrityLoggingController(AutofillDialogHolder fragment) {
        this.fragment = fragment;
    }
}
