package app.video;

/**
 * Work run once the app's UI has loaded.
 */
public interface AppInitializer {
    String getSimpleName();

    void init();
}
