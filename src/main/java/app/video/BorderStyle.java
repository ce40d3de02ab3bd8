package app.video;

/**
 * The border of a list row's item; DEFAULT is the plain one the rows start from.
 */
public class BorderStyle {
    public static final BorderStyle DEFAULT = new BorderStyle();
}
