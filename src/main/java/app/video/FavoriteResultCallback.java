package app.video;

/**
 * Told once a favourite add or remove call reports back.
 */
public interface FavoriteResultCallback {
    void onResult(boolean result);
}
