/*
 * Element that takes the item list, model, title, subtitle and text direction from an
 * ItemListBuilder and exposes them as final fields.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** Element used for a list of items with a title and a subtitle. */
public final class ItemListElement extends Element implements BlockModel {
    public final List items;
    public final GSTModelShape1S0000000 model;
    public final String subtitle;
    public final GraphQLDocumentTextDirectionEnum textDirection;
    public final String title;

    public ItemListElement(final ItemListBuilder itemListBuilder) {
        super(itemListBuilder);
        this.subtitle = itemListBuilder.subtitle;
        // This is the same list object the builder holds. final only fixes the reference, so
        // changes made to the list through the builder remain visible here.
        this.items = itemListBuilder.items;
        this.title = itemListBuilder.title;
        this.model = itemListBuilder.model;
        this.textDirection = itemListBuilder.textDirection;
    }
}
