package app.video;

/**
 * A press target whose scale a touch spring drives; the spring clicks it when the press ends.
 */
public interface Scalable {
    boolean performClick();

    void setScale(float scale);
}
