/*
 * Holds one shared ItemStyle, (36, 22, BorderStyle.DEFAULT), built once at class load.
 */
package app.video;

public final class ListItemConstants {
    public static final ItemStyle DEFAULT_STYLE;

    static {
        ItemStyle itemStyle;
        itemStyle = new ItemStyle(36, 22, BorderStyle.DEFAULT);

        DEFAULT_STYLE = itemStyle;
    }
}
