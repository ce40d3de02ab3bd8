/*
 * Builds a text element whose kind starts from the source model's format. createElement returns a
 * ListItemElement when the builder is an AdRequestBuilder and a RichTextElement otherwise, and
 * createBlock returns that same choice typed as BlockModel.
 */
package app.video;

public class TypedBlock extends ElementBuilder {
    public TextFormat mKind;
    public int mLevel = 0;
    public final Object sourceData;

    /**
     * obj must be a TypedTreeModel. mKind starts from its format, and callers may overwrite it
     * afterwards.
     */
    public TypedBlock(int i, Object obj) {
        super(i);
        this.sourceData = obj;
        this.mKind = TextFormat.fromValue(HeaderModel.getFormat((TypedTreeModel) obj));
    }

    public final BlockModel createBlock() {
        if (!(this instanceof AdRequestBuilder)) {
            return createElement();
        }
        return ((AdRequestBuilder) this).createElement();
    }

    public final TextBlockModel createElement() {
        if (!(this instanceof AdRequestBuilder)) {
            return new RichTextElement(this);
        }
        AdRequestBuilder listItemBuilder = (AdRequestBuilder) this;
        return new ListItemElement(listItemBuilder);
    }
}
