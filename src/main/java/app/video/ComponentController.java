package app.video;

/**
 * The game screen's control of its overlay components (menus, sheets), named by ComponentType.
 */
public interface ComponentController {
    /** Hides the component of the given type. */
    void A2P(Integer componentType);
}
