package app.video;

/**
 * Makes the JSON writers analytics batches are written with (type only: its users only hold it).
 */
public final class JsonGeneratorFactory {
}
