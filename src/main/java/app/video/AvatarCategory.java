/*
 * Pairs a category grouping, set at construction, with a list of categories that callers fill in
 * later.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLAvatarCategoryGrouping;

import java.util.List;

public final class AvatarCategory {
    public List categories;
    public GraphQLAvatarCategoryGrouping grouping;

    public AvatarCategory(GraphQLAvatarCategoryGrouping grouping) {
        this.grouping = grouping;
    }
}
