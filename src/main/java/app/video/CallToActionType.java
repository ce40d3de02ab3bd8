package app.video;

/**
 * What a message's call-to-action button does; OPEN_URL opens its link.
 */
public enum CallToActionType {
    OPEN_URL;

    /** The type of that name, or null for one this app does not handle. */
    public static CallToActionType fromString(String name) {
        for (CallToActionType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
