package app.video;

/**
 * Where a composer data fetch takes its data from.
 */
public interface DataSource {
}
