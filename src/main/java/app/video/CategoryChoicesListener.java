package app.video;

/**
 * Told when a choice of an avatar category is picked in its grid.
 */
public interface CategoryChoicesListener {
    void onSelectionChanged(String previewUri, String modelId, String category, String choiceId);
}
