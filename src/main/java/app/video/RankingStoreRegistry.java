package app.video;

/** The application's one ranking store registry; a store helper makes sure it exists. */
public final class RankingStoreRegistry {
    private static volatile RankingStoreRegistry instance;

    public static RankingStoreRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (RankingStoreRegistry.class) {
                if (instance == null) {
                    instance = new RankingStoreRegistry();
                }
            }
        }
        return instance;
    }
}
