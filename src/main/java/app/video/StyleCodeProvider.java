/*
 * Block model that exposes a boxed integer style code.
 */
package app.video;

public interface StyleCodeProvider extends BlockModel {
    Integer getStyleCode();
}
