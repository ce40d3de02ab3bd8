package app.video;

/**
 * A model that holds an article, as a model's cached getter hands it out.
 */
public interface ModelHolder {
}
