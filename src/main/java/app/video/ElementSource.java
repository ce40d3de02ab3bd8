package app.video;

/**
 * Where a block's layout comes from: the spacing on its four sides, its alignment and its width
 * type (null when unset).
 */
public interface ElementSource {
    BlockMargins getBounds();

    Integer getAlignment();

    Integer getWidthType();
}
