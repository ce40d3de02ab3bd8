package app.video;

/**
 * How a fetch may use cached data.
 */
public enum FetchMode {
    STALE_DATA_OKAY,
    CHECK_SERVER_FOR_NEW_DATA,
    DO_NOT_CHECK_SERVER
}
