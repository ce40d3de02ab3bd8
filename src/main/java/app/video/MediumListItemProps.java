/*
 * Empty LayoutItem type that MediumListItemFactory reports as its model class.
 */
package app.video;

public final class MediumListItemProps implements LayoutItem {
    public MediumListItemProps() {
    }
}
