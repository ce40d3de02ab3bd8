package app.video;

/**
 * A list row with a decorator wrapped around it.
 */
public final class DecoratedLayoutItem implements LayoutItem {
    public final LayoutItem item;
    public final LayoutDecorator decorator;

    public DecoratedLayoutItem(LayoutItem item, LayoutDecorator decorator) {
        this.item = item;
        this.decorator = decorator;
    }
}
