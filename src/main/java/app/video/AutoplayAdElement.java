/*
 * Element built from a CaptionBuilder that copies its index, offset, limit and text. It always
 * reports the ADS_IN_RELATED_ARTICLES element type with view type 10, and it keeps an active flag.
 */
package app.video;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLDocumentElementType;

public final class AutoplayAdElement extends Element implements BlockModel, TypedElement, ArticleListener {
    public final int index;
    public final int offset;
    public final int limit;
    public final String text;

    /**
     * Starts true. attachContext clears it whatever Context it is given, and setActive can set it
     * either way afterwards.
     */
    private boolean active = true;

    public AutoplayAdElement(final CaptionBuilder captionBuilder) {
        super(captionBuilder);

        this.index = captionBuilder.index;
        this.offset = captionBuilder.offset;
        this.limit = captionBuilder.limit;
        this.text = captionBuilder.text;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.ADS_IN_RELATED_ARTICLES;
    }

    @Override
    public final int getViewType() {
        return 10;
    }

    @Override
    public final void attachContext(Context context) {
        this.active = false;
    }

    @Override
    public final void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }
}
