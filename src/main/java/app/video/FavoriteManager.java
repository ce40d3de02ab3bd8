package app.video;

/**
 * Adds a game to, or takes it off, the player's favourites on the server, and tells the caller
 * whether the server took the change.
 */
public final class FavoriteManager {
    private final UserActionSubmitter submitter;

    public FavoriteManager(InjectorContext injector) {
        this.submitter = new UserActionSubmitter(injector);
    }

    public final void setFavorite(String gameId, String userKey, boolean favorite, String source, FavoriteResultCallback callback) {
        UserActionInputBuilder builder = new UserActionInputBuilder();
        builder.action = favorite ? "FAVORITE" : "UNFAVORITE";
        builder.gameId = gameId;
        this.submitter.submitAction(new UserActionInput(builder), new UserActionListener() {
            @Override
            public void onSuccess() {
                callback.onResult(true);
            }

            @Override
            public void onFailure(Throwable error) {
                callback.onResult(false);
            }
        });
    }
}
