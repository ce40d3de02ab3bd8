/*
 * Mutable builder for ItemListElement. Every field starts null and is copied by reference, so the
 * element ends up sharing the same items list.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

/** Builder for {@link ItemListElement}. */
public final class ItemListBuilder extends ElementBuilder {
    public List items;
    public GSTModelShape1S0000000 model;
    public String subtitle;
    public GraphQLDocumentTextDirectionEnum textDirection;
    public String title;

    public ItemListBuilder(final int type) {
        super(type);
    }
}
