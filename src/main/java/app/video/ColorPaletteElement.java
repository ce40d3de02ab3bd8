/*
 * Element that copies three int values, primary, secondary and tertiary, from a ListStyleBuilder,
 * on top of the type and styles that Element takes.
 */
package app.video;

public final class ColorPaletteElement extends Element implements BlockModel {
    public final int primary;
    public final int secondary;
    public final int tertiary;

    public ColorPaletteElement(final ListStyleBuilder listStyleBuilder) {
        super(listStyleBuilder);
        this.primary = listStyleBuilder.primary;
        this.tertiary = listStyleBuilder.tertiary;
        this.secondary = listStyleBuilder.secondary;
    }
}
