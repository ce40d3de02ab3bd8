package app.video;

/**
 * Told how the match-player sheet closed.
 */
public interface DismissListener {
    /** The player confirmed. */
    void A00();

    /** The sheet closed without a confirmation. */
    void A01();
}
