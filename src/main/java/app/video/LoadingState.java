package app.video;

/**
 * The stages of loading an embedded post preview.
 */
public enum LoadingState {
    FETCHING_DATA,
    LOADING_WEBVIEW,
    LOADED,
    ERROR
}
