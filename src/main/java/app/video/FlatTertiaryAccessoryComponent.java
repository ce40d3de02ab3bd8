package app.video;

/**
 * The tertiary variant of the flat icon button of a list item.
 */
public class FlatTertiaryAccessoryComponent extends FlatPrimaryAccessoryComponent {
}
