package app.video;

/**
 * Preference keys of the carousel's NUX, under the carousel/ namespace; the ALT keys are the
 * alternate set that a carousel may count under instead.
 */
public final class CarouselPrefKeys {
    private static final ConfigKey root = ConfigStore.ROOT.extend("carousel/");
    public static final ConfigKey NUDGE_COUNT = root.extend("nudge_count");
    public static final ConfigKey ALT_NUDGE_COUNT = root.extend("alt_nudge_count");
    public static final ConfigKey NUX_COUNT = root.extend("nux_count");
    public static final ConfigKey NUX_COUNT_ALTERNATE = root.extend("alt_nux_count");
    public static final ConfigKey NUX_LAST_SHOWN = root.extend("nux_last_shown");
    public static final ConfigKey NUX_LAST_SHOWN_ALTERNATE = root.extend("alt_nux_last_shown");
    public static final ConfigKey SETTLED_PAGE = root.extend("settled_page");
    public static final ConfigKey SETTLED_PAGE_ALTERNATE = root.extend("alt_settled_page");

    private CarouselPrefKeys() {
    }
}
