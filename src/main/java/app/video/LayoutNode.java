/*
 * An immutable row record whose seven fields the constructor sets once without checks, so null
 * values are stored as given and children holds the nested rows.
 */
package app.video;

import com.google.common.collect.ImmutableList;

/**
 * One built list row: its key, styles, child rows, measures and text.
 */
public final class LayoutNode implements LayoutItem {
    public final long key;
    public final LayoutStyle layoutStyle;
    public final TextSpec textStyle;
    public final IconSpec iconStyle;
    /**
     * A raw ImmutableList, so the compiler does not check the type of its elements.
     */
    public final ImmutableList children;
    public final LayoutSpec layoutSpec;
    public final CharSequence text;

    public LayoutNode(long key, LayoutStyle layoutStyle, TextSpec textStyle, IconSpec iconStyle, ImmutableList children,
            LayoutSpec layoutSpec, CharSequence text) {
        this.key = key;
        this.layoutStyle = layoutStyle;
        this.textStyle = textStyle;
        this.iconStyle = iconStyle;
        this.children = children;
        this.layoutSpec = layoutSpec;
        this.text = text;
    }
}
