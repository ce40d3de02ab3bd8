package app.video;

/**
 * The model of a text that a text factory turns into a component.
 */
public interface TextModel {
}
