package app.video;

/**
 * Makes the root section (or render unit) of a list screen; each factory names its own make
 * method.
 */
public interface SectionFactoryInterface {
}
