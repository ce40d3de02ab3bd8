package app.video;

/**
 * Gives the shipping options of one kind (domestic, international, express, pickup); no file shows
 * more of it than its type.
 */
public interface OptionsProvider {
}
