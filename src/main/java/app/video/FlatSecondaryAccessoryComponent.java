package app.video;

/**
 * The secondary variant of the flat icon button of a list item.
 */
public class FlatSecondaryAccessoryComponent extends FlatPrimaryAccessoryComponent {
}
