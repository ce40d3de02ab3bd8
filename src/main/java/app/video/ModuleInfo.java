package app.video;

/**
 * An app module and whether its code is loaded into the app.
 */
public final class ModuleInfo {
    public final String name;
    public final boolean loaded;

    public ModuleInfo(String name, boolean loaded) {
        this.name = name;
        this.loaded = loaded;
    }
}
