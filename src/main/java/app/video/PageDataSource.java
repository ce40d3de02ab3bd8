package app.video;

/**
 * Where loaded data came from: the server (fresh), a cache in some state, or nowhere.
 */
public enum PageDataSource {
    FROM_SERVER,
    FROM_CACHE_UP_TO_DATE,
    FROM_CACHE_STALE,
    NO_DATA,
    FROM_CACHE_INCOMPLETE,
    FROM_CACHE_HAD_SERVER_ERROR,
    FROM_LOCAL_DISK
}
