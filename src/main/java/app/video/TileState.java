package app.video;

/**
 * The badge state a thread tile shows over its picture.
 */
public enum TileState {
    NONE,
    ACTIVE_NOW,
    RECENTLY_ACTIVE,
    SMS,
    TINCAN,
    WORK_DND_STATUS,
    WORK_MCC_EXTERNAL_USER
}
