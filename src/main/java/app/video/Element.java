/*
 * Base class for document elements. It stores a type, text, fill and stroke styles, a source and
 * its own Bundle, and getId picks its result by checking which subclass the instance is.
 * Subclasses such as LayoutElement and UserLikesElement write flags into this Bundle while they
 * are constructed.
 */
package app.video;

import android.os.Bundle;

public abstract class Element implements BlockModel {
    /**
     * Both constructors create this Bundle and it is never replaced; getBundle returns this same
     * object, so writes made through it are visible to every later caller.
     */
    private final Bundle bundle;

    public final ElementStyle fillStyle;
    public final ElementStyle strokeStyle;
    private final ElementSource source;
    private final int type;
    private final String text;

    @Override
    public final Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public final ElementSource getSource() {
        return this.source;
    }

    @Override
    public final int getType() {
        return this.type;
    }

    @Override
    public final String getId() {
        // The first matching type wins: null for AnonymousElement, then the model's getFieldString(242), the
        // UserLikesElement id, the holder model's AL6(), the PhotoElement caption, and otherwise
        // the text.
        return this instanceof AnonymousElement ? null : (this instanceof GraphModelElement ? ((GraphModelElement) this).model.getFieldString(242) : (this instanceof UserLikesElement ? ((UserLikesElement) this).id : (this instanceof ModelHolderElement ? ((ModelHolderElement) this).holder.model.getArticleId() : (!(this instanceof PhotoElement) ? this.text : ((PhotoElement) this).caption))));
    }

    /**
     * Constructor without a builder: both styles are ElementStyle.DEFAULT and the source is null.
     */
    public Element(String text, int type) {
        this.bundle = new Bundle();
        this.fillStyle = ElementStyle.DEFAULT;
        this.strokeStyle = this.fillStyle;
        this.text = text;
        this.type = type;
        this.source = null;
    }

    /**
     * Text is read through getText, so for a CaptionBuilder it comes from that builder's own text
     * field.
     */
    public Element(final ElementBuilder elementBuilder) {
        this.bundle = new Bundle();
        this.type = elementBuilder.type;
        this.text = elementBuilder.getText();
        this.fillStyle = elementBuilder.fillStyle;
        this.strokeStyle = elementBuilder.strokeStyle;
        this.source = elementBuilder.source;
    }
}
