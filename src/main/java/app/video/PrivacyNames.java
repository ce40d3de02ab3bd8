package app.video;

/**
 * Names of the temp-file privacy levels (ComponentType.DEFAULT, PRIVATE, TEMPORARY), also used as
 * their directory names.
 */
public final class PrivacyNames {
    private PrivacyNames() {
    }

    public static String nameOf(Integer privacy) {
        if (privacy == ComponentType.PRIVATE) {
            return "PRIVATE";
        }
        return privacy == ComponentType.TEMPORARY ? "TEMPORARY" : "DEFAULT";
    }
}
