package app.video;

/**
 * Told by the category registry when the selected category's choices start loading (false) or are loaded.
 */
public interface CategoryListener {
    void onCategoryLoaded(String category, boolean loaded);
}
