package app.video;

/**
 * An element that holds a linked article; its id is the article's.
 */
public abstract class ModelHolderElement extends Element {
    public final ArticleModelHolder holder;

    public ModelHolderElement(ElementBuilder elementBuilder, ArticleModelHolder holder) {
        super(elementBuilder);
        this.holder = holder;
    }
}
