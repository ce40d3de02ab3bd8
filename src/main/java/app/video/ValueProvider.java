/*
 * Supplies a single untyped value on request.
 */
package app.video;

public interface ValueProvider {
    Object getValue();
}
