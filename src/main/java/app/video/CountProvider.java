package app.video;

/**
 * A view that reports how many lines of text it shows.
 */
public interface CountProvider {
    int getCount();
}
