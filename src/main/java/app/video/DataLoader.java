package app.video;

/**
 * Loads a composer data fetch's data from its data source.
 */
public interface DataLoader {
}
