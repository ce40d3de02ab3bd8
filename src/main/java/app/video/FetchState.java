package app.video;

/**
 * Where a root query section's fetch stands. Sections switch on the ordinal: 0 and 1 are still
 * loading, 2 has the answer, 3 failed.
 */
public enum FetchState {
    INITIAL, DOWNLOADING, DOWNLOADED, DOWNLOAD_ERROR
}
