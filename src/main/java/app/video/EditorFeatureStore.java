package app.video;

/**
 * The avatar editor's feature settings; the config manager holds the application's one instance.
 */
public final class EditorFeatureStore {
    private static final EditorFeatureStore INSTANCE = new EditorFeatureStore();

    private EditorFeatureStore() {
    }

    public static EditorFeatureStore getInstance(InjectorContext injector) {
        return INSTANCE;
    }
}
