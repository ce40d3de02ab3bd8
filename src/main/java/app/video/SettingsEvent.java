package app.video;

/**
 * A setting the user changed: its key name and its new value.
 */
public final class SettingsEvent {
    public final String name;
    public final Object value;

    public SettingsEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
