/*
 * Collects one layout node's parts in public fields and builds a LayoutItem from them: a
 * LayoutNode, wrapped once per non-null decorator. layoutSpec starts as LayoutSpec.DEFAULT, so
 * callers that never set it still pass a spec.
 */
package app.video;

import com.google.common.collect.ImmutableList;

import java.util.LinkedList;
import java.util.List;

public final class LayoutTreeBuilder {

    private final LinkedList decorators;

    public long key;
    public LayoutStyle layoutStyle;
    public LayoutSpec layoutSpec;
    public IconSpec iconStyle;
    public TextSpec textStyle;
    public final ImmutableList.Builder children;
    public CharSequence text;

    public LayoutTreeBuilder() {
        this.children = ImmutableList.builder();
        this.layoutSpec = LayoutSpec.DEFAULT;
        this.decorators = new LinkedList();
    }

    public LayoutItem build() {
        Object layoutItem;

        layoutItem = new LayoutNode(this.key, this.layoutStyle, this.textStyle, this.iconStyle, (ImmutableList) this.children.build(), this.layoutSpec, this.text);

        List list = this.decorators;
        if (!list.isEmpty()) {
            // Wraps the node once per non-null decorator, in list order.
            for (LayoutDecorator decorator : (List<LayoutDecorator>) list) {
                if (decorator != null) {
                    // Each wrap takes the previous result, so the first decorator ends up
                    // innermost and the last outermost.
                    layoutItem = new DecoratedLayoutItem((LayoutItem) layoutItem, decorator);
                }
            }
        }

        return (LayoutItem) layoutItem;
    }
}
