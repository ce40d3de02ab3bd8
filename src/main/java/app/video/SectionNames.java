package app.video;

/**
 * The share sheet's section names, by section number (AdBreakState's section pool); a draft's
 * entry point names the section it was opened for.
 */
public final class SectionNames {
    private SectionNames() {
    }

    public static String forType(Integer section) {
        switch (section) {
            case 1:
                return "GROUPS";
            case 2:
                return "TOP_FRIENDS";
            case 3:
                return "SEARCH";
            case 4:
                return "PREPOPULATED";
            default:
                return "RECENTS";
        }
    }
}
