package app.video;

/**
 * A path in the preference key tree ("/bug_reporting/rageshake/"). Keys below it are made by
 * appending to its path; keys compare and sort by path.
 */
public abstract class ConfigNamespace implements Comparable<ConfigNamespace> {
    public final String path;

    protected ConfigNamespace(String path) {
        this.path = path;
    }

    /** A key of this kind at the given path. */
    protected abstract ConfigKey make(String path);

    /** The key at this path with the given part appended. */
    public ConfigKey child(String part) {
        return make(path + part);
    }

    public ConfigKey extend(String part) {
        return child(part);
    }

    public ConfigKey getKey(String part) {
        return child(part);
    }

    public ConfigKey getParam(String part) {
        return child(part);
    }

    /** This key kept apart for the given user. */
    public ConfigKey forUser(String userId) {
        return child(userId);
    }

    public String getPath() {
        return path;
    }

    /** The last part of the path, without its slashes. */
    public String getName() {
        String p = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        return p.substring(p.lastIndexOf('/') + 1);
    }

    /** True when this key is the given one or lies below it. */
    public boolean isUnder(ConfigNamespace prefix) {
        return path.startsWith(prefix.path);
    }

    @Override
    public int compareTo(ConfigNamespace other) {
        return path.compareTo(other.path);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigNamespace && path.equals(((ConfigNamespace) o).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
