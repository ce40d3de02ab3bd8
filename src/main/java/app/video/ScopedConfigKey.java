package app.video;

/**
 * A preference key that can be moved under an override prefix: while one is set, reads and
 * listeners of the key go to "/" + prefix + its path.
 */
public class ScopedConfigKey extends ConfigKey {
    public ScopedConfigKey(String path) {
        super(path);
    }

    @Override
    protected ConfigKey make(String path) {
        return new ScopedConfigKey(path);
    }

    /** The key moved under the prefix: "/a/b" with "p/" gives "/p/a/b". */
    public static ScopedConfigKey rebase(ScopedConfigKey key, String prefix) {
        return new ScopedConfigKey("/" + prefix + key.path.substring(1));
    }

    /** The key with the prefix taken off again: "/p/a/b" with "p/" gives "/a/b". */
    public static ScopedConfigKey forPrefix(ConfigKey key, String prefix) {
        return new ScopedConfigKey("/" + key.path.substring(1 + prefix.length()));
    }

    /** The key as a scoped key, at the same path. */
    public static ScopedConfigKey of(ConfigKey key, boolean unused) {
        return key instanceof ScopedConfigKey ? (ScopedConfigKey) key : new ScopedConfigKey(key.path);
    }
}
