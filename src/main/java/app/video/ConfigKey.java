package app.video;

/**
 * A preference key: its path names the stored value.
 */
public class ConfigKey extends ConfigNamespace {
    public ConfigKey(String path) {
        super(path);
    }

    @Override
    protected ConfigKey make(String path) {
        return new ConfigKey(path);
    }
}
