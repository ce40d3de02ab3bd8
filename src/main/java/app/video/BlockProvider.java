package app.video;

/**
 * Marks an object that belongs to a block of a rich document or a feature surface.
 */
public interface BlockProvider {
}
