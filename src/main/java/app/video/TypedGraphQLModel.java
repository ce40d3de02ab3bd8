package app.video;

/**
 * A model whose shape is told by its type tag.
 */
public interface TypedGraphQLModel {
}
