package app.video;

/**
 * A ticket tier row's quantity picker changed; position is the quantity now chosen.
 */
public final class TierQuantityEvent {
    public int position;
}
